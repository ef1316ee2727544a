/*
 * Holds a LinearLayout root, a cover FrameLayout and an image view; of the four views the
 * constructor takes, the info frame is not stored, and no lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearFrameBinding implements ViewBinding {
    
    public final FrameLayout flCover;
    public final ImageView imgView;

    public final LinearLayout rootView;

    public LinearFrameBinding(LinearLayout root, FrameLayout cover, FrameLayout info, ImageView img) {

        this.rootView = root;
        this.flCover = cover;
        this.imgView = img;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the root LinearLayout of an image item plus its indicator FrameLayout and icon ImageView,
 * all copied from the constructor's arguments, with getRoot returning the LinearLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class FrameImageItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout flIndicator;
    public final ImageView ivIcon;

    public FrameImageItemBinding(LinearLayout llRoot, FrameLayout flIndicator, FrameLayout flIcon, ImageView ivIcon) {
        this.root = llRoot;
        this.flIndicator = flIndicator;
        this.ivIcon = ivIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

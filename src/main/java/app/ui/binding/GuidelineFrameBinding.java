/*
 * Holds the root ConstraintLayout of a cover layout plus its cover frame and cover image; the
 * constructor takes eight views but stores only these three references, so the others cannot be
 * reached through this object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineFrameBinding implements ViewBinding {
    
    public final FrameLayout flCover;
    public final ImageView imgCover;

    public final ConstraintLayout rootView;

    public GuidelineFrameBinding(ConstraintLayout root, FrameLayout frame, Guideline line, ImageView ad, ImageView cover, TextView author, TextView name, View tag) {

        this.rootView = root;
        this.flCover = frame;
        this.imgCover = cover;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Wraps a ConstraintLayout item holding three icons and two labels; the constructor copies
 * references from its arguments and getRoot returns the layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final TextView tvLabel;
    public final TextView tvSubLabel;

    /**
     * Callers must pass views by position: icon one, then the guideline, then icons two and three,
     * so swapping arguments would silently assign the wrong images.
     */
    public GuidelineItemBinding(ConstraintLayout clRoot, View barrier, ImageView ivIcon1, Guideline guideline, ImageView ivIcon2, ImageView ivIcon3, TextView tvLabel, TextView tvSubLabel, View line) {
        this.root = clRoot;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvLabel = tvLabel;
        this.tvSubLabel = tvSubLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

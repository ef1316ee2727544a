/*
 * Stores the views passed to its constructor by position, and getRoot returns the root
 * ConstraintLayout. Two TextView fields take their value from parameters with other names, so
 * callers must order arguments by the assignments below, not by field names.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root with one framed image and five text views. All are final and
 * set once in the constructor.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flPosition1;
    public final ImageView ivPosition1;
    public final TextView tvPosition1;
    public final TextView tvPosition2;
    public final TextView tvPosition3;
    public final TextView tvPosition4;
    public final TextView tvVersion;

    public ActivityAboutBinding(ConstraintLayout clRoot, ConstraintLayout clContainer, FrameLayout flPosition1, ImageView ivPosition1, ImageView ivPosition2, TextView ivPosition3, TextView ivPosition4, TextView tvPosition1, TextView tvPosition2, TextView tvPosition3, TextView tvPosition4) {
        this.root = clRoot;
        this.flPosition1 = flPosition1;
        this.ivPosition1 = ivPosition1;
        // tvPosition1 takes the ivPosition4 parameter, the seventh argument, which is declared a
        // TextView despite its prefix.
        this.tvPosition1 = ivPosition4;
        this.tvPosition2 = tvPosition2;
        this.tvPosition3 = tvPosition3;
        this.tvPosition4 = tvPosition4;
        // tvVersion takes the tvPosition1 parameter, the eighth argument.
        this.tvVersion = tvPosition1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

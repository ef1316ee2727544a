/*
 * Holds typed references to the splash layout's views so callers reach them without lookups of
 * their own. getRoot returns the ConstraintLayout passed first to the constructor, which is what
 * gets attached to the window.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Binding for the splash screen. The Group field lets its member views be handled together.
 * All fields are set once.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flIcon;
    public final Group groupSub;
    public final ImageView ivIcon1;
    public final TextView tvLabel;
    public final TextView tvSubLabel;

    /**
     * Nine views come in and six are kept. ivIcon1 takes the second ImageView, imageView2, while
     * imageView, imageView3 and linearLayout are not assigned to any field.
     */
    public ActivitySplashBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.flIcon = frameLayout;
        this.groupSub = group;
        this.ivIcon1 = imageView2;
        this.tvLabel = textView;
        this.tvSubLabel = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

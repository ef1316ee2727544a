/*
 * Keeps three references from a ConstraintLayout-rooted layout: the root, one FrameLayout and a
 * nested ImageFrameBinding, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTeamWorkBinding implements ViewBinding {
    
    public final FrameLayout flTwoCover;
    /**
     * holder is typed ImageFrameBinding rather than View, so callers go through its own members
     * instead of treating it as a view.
     */
    public final ImageFrameBinding holder;

    public final ConstraintLayout rootView;

    /**
     * Of the thirteen arguments, only the root, frame and model are kept, and model is stored as
     * holder. All the other views are accepted and not stored.
     */
    public ActivityTeamWorkBinding(ConstraintLayout root, View v0, View bg, View cover, View v3, FrameLayout frame, ImageFrameBinding model, ImageView img0, ImageView img1, ImageView img2, TextView tv0, TextView tv1, TextView tv2) {

        // No argument is null-checked, so a null passed by the caller reaches the matching field
        // unchanged.
        this.rootView = root;
        this.flTwoCover = frame;
        this.holder = model;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

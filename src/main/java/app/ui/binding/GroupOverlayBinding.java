/*
 * Holds typed references to a ConstraintLayout screen that has a frame, a constraint Group, an
 * image and two plain views. A caller builds it from twelve views given in a fixed order, then
 * reads the fields to toggle or fill those views. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Arguments are matched by position: the first ImageView becomes imageView, and view and view2
     * come from the last two arguments, so inserting a parameter shifts every later mapping.
     */
    public GroupOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                                @NonNull Group group, @NonNull ImageView imageView,
                                @NonNull ImageView imageView2, @NonNull TextView textView,
                                @NonNull TextView textView2, @NonNull TextView textView3,
                                @NonNull TextView textView4, @NonNull TextView textView5,
                                @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.group = group;
        this.imageView = imageView;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

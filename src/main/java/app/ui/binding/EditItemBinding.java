package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final TextView label;
    public final EditText input;
    public final ImageView icon;
    public final ImageView action;

    /**
     * rootConstraint is not stored, and root is what getRoot returns. icon and action are both
     * ImageView, so swapping them compiles but binds the wrong views.
     */
    public EditItemBinding(ConstraintLayout root,
                              ConstraintLayout rootConstraint,
                              EditText input,
                              FrameLayout frame,
                              ImageView icon, ImageView action, TextView label) {
        this.root = root;
        this.input = input;
        this.frame = frame;
        this.icon = icon;
        this.action = action;
        this.label = label;
    }

    @Override public View getRoot() { return root; }
}

/*
 * Holds final references to an input layout's EditText, frame, icon and three text views. The
 * caller passes every view in through the constructor, since nothing is looked up here, and
 * getRoot returns the root layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFrameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ImageView icon;

    public final TextView hint;
    public final TextView counter;
    public final TextView label;
    public final EditText input;

    /**
     * The parameter order differs from the field order: label comes before counter here. A call
     * that swaps those two TextViews still compiles but puts each view in the wrong field.
     */
    public EditFrameBinding(ConstraintLayout root,
                              ConstraintLayout rootConstraint,
                              EditText input,
                              FrameLayout frame,
                              ImageView icon, TextView hint,
                              TextView label, TextView counter) {
        this.root = root;
        this.input = input;
        this.frame = frame;
        this.icon = icon;
        this.hint = hint;
        this.label = label;
        this.counter = counter;
    }

    @Override public View getRoot() { return root; }
}

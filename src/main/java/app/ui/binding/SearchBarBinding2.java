/*
 * Holds final references to an input layout's two EditTexts, left and right icons, frame, and
 * hint, action and label text views. The caller passes every view in through the constructor,
 * since no lookup happens here, and getRoot returns the root layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView hint;
    public final FrameLayout frame;
    public final TextView label;
    public final EditText secondaryInput;
    public final TextView action;

    /**
     * Arguments are matched by position only. Input and secondaryInput are both EditText, and
     * hint, action and label are all TextView, so any mix-up within either group compiles and
     * fills the wrong fields.
     */
    public SearchBarBinding2(ConstraintLayout root,
                              ConstraintLayout rootConstraint,
                              EditText input,
                              EditText secondaryInput,
                              FrameLayout frame,
                              ImageView leftIcon, ImageView rightIcon,
                              TextView hint, TextView action, TextView label) {
        this.root = root;
        this.input = input;
        this.secondaryInput = secondaryInput;
        this.frame = frame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.hint = hint;
        this.action = action;
        this.label = label;
    }

    @Override public View getRoot() { return root; }
}

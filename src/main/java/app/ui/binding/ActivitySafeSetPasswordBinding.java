/*
 * Binds the set-password layout. inflate builds activity_safe_set_password without a parent and
 * gives the constructor the top view plus five children found by id. The constructor keeps the
 * views in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySafeSetPasswordBinding implements ViewBinding {
    /**
     * This is also the object that getRoot returns.
     */
    public final ConstraintLayout root;
    public final FrameLayout fl;
    public final TextView tvFinish;
    public final EditText etPassword;
    public final ImageView ivBack;
    public final ImageView ivPasswordClear;

    /**
     * rootConstraint is not stored, and root is what getRoot returns. icon and action are both
     * ImageView, so swapping them compiles but binds the wrong views.
     */
    public ActivitySafeSetPasswordBinding(ConstraintLayout root,
                              ConstraintLayout rootConstraint,
                              EditText input,
                              FrameLayout frame,
                              ImageView icon, ImageView action, TextView label) {
        this.root = root;
        this.etPassword = input;
        this.fl = frame;
        this.ivBack = icon;
        this.ivPasswordClear = action;
        this.tvFinish = label;
    }

    @Override public View getRoot() { return root; }

    public static ActivitySafeSetPasswordBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_safe_set_password, null, false);
        // The top view is cast to ConstraintLayout and fills both leading slots. iv_back lands in
        // ivBack and iv_password_clear in ivPasswordClear by position alone. An absent id reaches
        // the constructor as null, and a view of the wrong type throws ClassCastException here.
        return new ActivitySafeSetPasswordBinding((ConstraintLayout) root, (ConstraintLayout) root, root.findViewById(R.id.et_password),
                root.findViewById(R.id.fl), root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_password_clear),
                root.findViewById(R.id.tv_finish));
    }
}

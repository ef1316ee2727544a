/*
 * Binds the change-mobile layout. inflate builds activity_safe_change_bind_mobile with no parent,
 * looks up nine children by id and passes them, with the top view, to the constructor. The
 * constructor stores them in final fields. Callers then read the inputs and buttons through those
 * fields instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The change-mobile screen (activity_safe_change_bind_mobile): new mobile, password and SMS code.
 * All references are final and fixed at construction.
 */
public final class ActivitySafeChangeBindMobileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMobileClear;

    @NonNull
    public final ImageView ivPasswordClear;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvResend;

    /**
     * portLayout comes right after rootView, then the host, name and port EditTexts in that order.
     * Swapping same-typed arguments still compiles, so keep call sites in step.
     */
    public ActivitySafeChangeBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout portLayout,
                            @NonNull EditText hostEditText, @NonNull EditText nameEditText,
                            @NonNull EditText portEditText, @NonNull FrameLayout hostLayout,
                            @NonNull ImageView m1, @NonNull ImageView m2,
                            @NonNull ImageView m3, @NonNull TextView nameText,
                            @NonNull TextView portText) {
        this.rootView = rootView;
        // hostEditText fills etMobile, nameEditText fills etPassword and portEditText fills
        // etVerifyCode. The field name, not the parameter name, says which view it holds.
        this.etMobile = hostEditText;
        this.etPassword = nameEditText;
        this.etVerifyCode = portEditText;
        this.fl = hostLayout;
        // The three ImageViews are matched by position: m1 to ivBack, m2 to ivMobileClear, m3 to
        // ivPasswordClear.
        this.ivBack = m1;
        this.ivMobileClear = m2;
        this.ivPasswordClear = m3;
        this.tvFinish = nameText;
        this.tvResend = portText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static ActivitySafeChangeBindMobileBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_safe_change_bind_mobile, null, false);
        // The top view fills both ConstraintLayout slots. Order matters for ids of the same type:
        // et_mobile, et_password, et_verify_code for the EditTexts; iv_back, iv_mobile_clear,
        // iv_password_clear for the ImageViews; then tv_finish before tv_resend. Swapping
        // et_password and et_verify_code would still compile. A missing id is passed as null.
        return new ActivitySafeChangeBindMobileBinding((ConstraintLayout) root, (ConstraintLayout) root, root.findViewById(R.id.et_mobile),
                root.findViewById(R.id.et_password), root.findViewById(R.id.et_verify_code), root.findViewById(R.id.fl),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_mobile_clear),
                root.findViewById(R.id.iv_password_clear), root.findViewById(R.id.tv_finish),
                root.findViewById(R.id.tv_resend));
    }
}

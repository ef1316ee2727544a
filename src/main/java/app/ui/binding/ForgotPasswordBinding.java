package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the password change and reset screens (activity_safe_change_password,
 * activity_login_forget_password). Its root is a ConstraintLayout.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvResend;

  /**
   * root and the second parameter are both ConstraintLayouts. etPassword precedes etVerifyCode and
   * both are EditTexts, so either pair can be swapped without a compile error.
   */
  public ForgotPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etPassword,
      @NonNull EditText etVerifyCode, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack, @NonNull ImageView ivPasswordClear,
      @NonNull TextView tvFinish, @NonNull TextView tvMobile,
      @NonNull TextView tvResend) {
    this.root = root;
    this.ivBack = ivBack;
    this.etVerifyCode = etVerifyCode;
    this.tvFinish = tvFinish;
    this.ivPasswordClear = ivPasswordClear;
    this.etPassword = etPassword;
    this.tvMobile = tvMobile;
    this.fl = fl;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

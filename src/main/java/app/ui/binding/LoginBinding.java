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
 * Binding for the login screen. Its root is a ConstraintLayout.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final FrameLayout captchaLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearButton;

  /**
   * The first two parameters are both ConstraintLayouts, so root must come first. accountInput
   * precedes passwordInput and both are EditTexts, so a swap compiles. loginButton (the "forgot
   * password" link), tvLogin (the login button) and forgotText (the agreement) are TextViews.
   */
  public LoginBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText accountInput, @NonNull EditText passwordInput,
      @NonNull FrameLayout captchaLayout, @NonNull ImageView captchaImage,
      @NonNull ImageView logoImage, @NonNull ImageView clearButton,
      @NonNull TextView loginButton, @NonNull TextView tvLogin,
      @NonNull TextView forgotText) {
    this.root = root;
    this.accountInput = accountInput;
    this.captchaImage = captchaImage;
    this.captchaLayout = captchaLayout;
    this.tvLogin = tvLogin;
    this.forgotText = forgotText;
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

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
 * Binding for the password reset screen. Its root is a ConstraintLayout.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final FrameLayout submitLayout;

  @NonNull
  public final TextView titleText;

  /**
   * root and the second parameter are both ConstraintLayouts. codeInput precedes phoneInput and
   * both are EditTexts, so either pair can be swapped without a compile error.
   */
  public ForgotPasswordBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText codeInput,
      @NonNull EditText phoneInput, @NonNull FrameLayout submitLayout,
      @NonNull ImageView closeButton, @NonNull ImageView logoImage,
      @NonNull TextView extraText, @NonNull TextView sendCodeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.codeInput = codeInput;
    this.extraText = extraText;
    this.logoImage = logoImage;
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.submitLayout = submitLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

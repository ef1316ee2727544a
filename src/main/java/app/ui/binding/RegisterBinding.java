/*
 * Holds registration screen views under a ConstraintLayout root: phone and code inputs, a spring
 * layout, a submit frame and several text views. Only root and the nine views declared as fields
 * can be reached through the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final FrameLayout submitLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow the layout's view list, not the fields. codeInput comes before phoneInput,
   * and both are AppCompatEditText. tipText, loginText, protocolText and titleText form a run of
   * TextViews, so misordered arguments compile. The scroll view, icon, labels, footer, status text
   * and two dividers are accepted but not kept.
   */
  public RegisterBinding(@NonNull ConstraintLayout root, @NonNull TextView agreeText,
      @NonNull TextView headerText, @NonNull TextView subtitleText,
      @NonNull TextView phoneLabel, @NonNull TextView codeLabel,
      @NonNull TextView passwordLabel, @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatEditText phoneInput, @NonNull FrameLayout submitLayout,
      @NonNull TextView sendCodeText, @NonNull ImageView iconImage,
      @NonNull TextView statusText, @NonNull SpringScrollView scrollView,
      @NonNull SpringLayout springLayout, @NonNull TextView footerText,
      @NonNull TextView tipText, @NonNull TextView loginText,
      @NonNull TextView protocolText, @NonNull TextView titleText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.root = root;
    this.agreeText = agreeText;
    this.codeInput = codeInput;
    this.tipText = tipText;
    this.loginText = loginText;
    this.phoneInput = phoneInput;
    this.protocolText = protocolText;
    this.springLayout = springLayout;
    this.submitLayout = submitLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

/**
 * Fields and constructor match VerifyCodeBinding2 one for one, but the two are separate types and
 * neither can stand in for the other.
 */
public final class VerifyCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final VerifyCodeView codeView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tipText;

  /**
   * codeView is passed before codeLayout, the reverse of the field order.
   */
  public VerifyCodeDialogBinding(@NonNull LinearLayout root, @NonNull VerifyCodeView codeView,
      @NonNull FrameLayout codeLayout, @NonNull ImageView closeButton, @NonNull TextView tipText) {
    this.root = root;
    this.codeLayout = codeLayout;
    this.codeView = codeView;
    this.closeButton = closeButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

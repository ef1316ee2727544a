/*
 * Inflates activity_teenager_password and wraps its views: a VerifyCodeView, a FrameLayout, an
 * ImageView and a TextView, under the LinearLayout root that getRoot returns. Callers obtain an
 * instance through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

/**
 * Fields and constructor match ActivityTeenagerCloseBinding one for one, but the two are separate types
 * and neither can stand in for the other.
 */
public final class ActivityTeenagerPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final VerifyCodeView et;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tv;

  /**
   * codeView is passed before codeLayout, the reverse of the field order.
   */
  public ActivityTeenagerPasswordBinding(@NonNull LinearLayout root, @NonNull VerifyCodeView codeView,
      @NonNull FrameLayout codeLayout, @NonNull ImageView closeButton, @NonNull TextView tipText) {
    this.root = root;
    this.fl = codeLayout;
    this.et = codeView;
    this.image = closeButton;
    this.tv = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The teenager-mode password screen (activity_teenager_password): the four-character code, the back button and the
   * confirm button.
   */
  public static ActivityTeenagerPasswordBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the returned view is the layout root and nothing
    // is attached until the caller adds getRoot().
    View root = inflater.inflate(R.layout.activity_teenager_password, null, false);
    // The id order mirrors the constructor, with et before fl. Each findViewById result goes in
    // unchecked, and the cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityTeenagerPasswordBinding((LinearLayout) root, root.findViewById(R.id.et), root.findViewById(R.id.fl),
        root.findViewById(R.id.image), root.findViewById(R.id.tv));
  }
}

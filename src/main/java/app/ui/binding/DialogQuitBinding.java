package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogQuitBinding implements ViewBinding {
  public final LinearLayout buttonBar;

  public final Button negativeButton;

  public final Button positiveButton;

  public final FrameLayout root;

  /**
   * Both buttons are plain Buttons, so positive and negative are told apart only by argument
   * order. getRoot returns root.
   */
  public DialogQuitBinding(FrameLayout root, Button positiveButton, Button negativeButton, LinearLayout buttonRow, TextView messageView) {
    this.root = root;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonBar = buttonRow;
  }

  @Override
  public View getRoot() {return this.root;}
}

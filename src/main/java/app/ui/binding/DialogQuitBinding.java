package app.ui.binding;

import com.evranix.comic.R;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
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

  /**
   * The quit dialog of MainActivity; buttonBar holds its feed ad.
   */
  public static DialogQuitBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_quit, null, false));
  }

  public static DialogQuitBinding bind(View view) {
    return new DialogQuitBinding((FrameLayout) view, view.findViewById(R.id.btn_exit),
        view.findViewById(R.id.btn_stay), view.findViewById(R.id.ll_ad), view.findViewById(R.id.tv_message));
  }

  @Override
  public View getRoot() {return this.root;}
}

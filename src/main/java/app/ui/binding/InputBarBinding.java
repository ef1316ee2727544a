package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBarBinding implements ViewBinding {
  public final EditText primaryInput;

  public final FrameLayout frame;

  public final ImageView leftIcon;

  public final EditText secondaryInput;

  public final ImageView rightIcon;

  public final ConstraintLayout root;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Arguments share types (two EditTexts, two ImageViews, two TextViews), so position alone
   * decides which view each field gets. Callers must follow this exact order.
   */
  public InputBarBinding(ConstraintLayout root, ConstraintLayout innerFrame, EditText primaryInput,
      EditText line, FrameLayout adContainer, ImageView leftIcon, ImageView rightIcon,
      TextView subtitleView, TextView titleView) {
    this.root = root;
    this.primaryInput = primaryInput;
    this.secondaryInput = line;
    this.frame = adContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = subtitleView;
    this.subtitleView = titleView;
  }

  /**
   * getRoot returns root, the outer ConstraintLayout.
   */
  @Override
  public View getRoot() {return this.root;}
}

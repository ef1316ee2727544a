/*
 * Binds the bind-mobile screen. inflate builds activity_safe_bind_mobile without a parent, finds
 * each child by id and passes them to the constructor in its fixed order. The constructor only
 * stores what it is given, so it can also take views the caller found itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The bind-mobile screen (activity_safe_bind_mobile).
 */
public final class ActivitySafeBindMobileBinding implements ViewBinding {
  public final EditText etMobile;

  public final FrameLayout fl;

  public final ImageView leftIcon;

  public final EditText etVerifyCode;

  public final ImageView ivMobileClear;

  public final ConstraintLayout root;

  public final TextView tvFinish;

  public final TextView tvResend;

  /**
   * Arguments share types (two EditTexts, two ImageViews, two TextViews), so position alone
   * decides which view each field gets. Callers must follow this exact order.
   */
  public ActivitySafeBindMobileBinding(ConstraintLayout root, ConstraintLayout innerFrame, EditText primaryInput,
      EditText line, FrameLayout adContainer, ImageView leftIcon, ImageView rightIcon,
      TextView subtitleView, TextView titleView) {
    this.root = root;
    this.etMobile = primaryInput;
    this.etVerifyCode = line;
    this.fl = adContainer;
    this.leftIcon = leftIcon;
    this.ivMobileClear = rightIcon;
    this.tvFinish = subtitleView;
    this.tvResend = titleView;
  }

  /**
   * getRoot returns root, the outer ConstraintLayout.
   */
  @Override
  public View getRoot() {return this.root;}

  public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_safe_bind_mobile, null, false);
    // The inflated top view fills both ConstraintLayout slots. Ids map in order: et_mobile to
    // etMobile, et_verify_code to etVerifyCode, left_icon to leftIcon, iv_mobile_clear to
    // ivMobileClear, tv_finish to tvFinish, tv_resend to tvResend. A missing id is passed as null,
    // and a view of the wrong type throws ClassCastException here.
    return new ActivitySafeBindMobileBinding((ConstraintLayout) root, (ConstraintLayout) root, root.findViewById(R.id.et_mobile),
        root.findViewById(R.id.et_verify_code), root.findViewById(R.id.fl), root.findViewById(R.id.left_icon),
        root.findViewById(R.id.iv_mobile_clear), root.findViewById(R.id.tv_finish), root.findViewById(R.id.tv_resend));
  }
}

package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class TitleSubtitleBinding implements ViewBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public TitleSubtitleBinding(TextView subtitleView, TextView titleView) {
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * getRoot returns subtitleView as this binding's view; titleView is held only as a field.
   */
  @Override
  public View getRoot() {return this.subtitleView;}
}

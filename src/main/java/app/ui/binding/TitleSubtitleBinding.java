package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleSubtitleBinding implements u1dad.u1f23.u1d6f {
  public final TextView subtitleView;

  public final TextView titleView;

  public TitleSubtitleBinding(TextView subtitleView, TextView titleView) {
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * ᵯ returns subtitleView as this binding's view; titleView is held only as a field.
   */
  @Override
  public View ᵯ() {return this.subtitleView;}
}

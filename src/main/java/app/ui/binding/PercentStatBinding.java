/*
 * Holds the views of a percentage statistic block under a FrameLayout root: a PercentView, six
 * text views and one plain extra view. The caller supplies all of them and they are exposed as
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.PercentView;

public final class PercentStatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View extraView;

  /**
   * Six of the nine arguments are TextViews, and percentView sits between countText and hintText.
   * TextView arguments given in the wrong order therefore compile without error.
   */
  public PercentStatBinding(@NonNull FrameLayout root, @NonNull TextView countText,
      @NonNull PercentView percentView, @NonNull TextView hintText, @NonNull TextView labelText,
      @NonNull TextView subText, @NonNull TextView unitText, @NonNull TextView valueText,
      @NonNull View extraView) {
    this.root = root;
    this.countText = countText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.percentView = percentView;
    this.subText = subText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

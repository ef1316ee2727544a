/*
 * Keeps the views of a card row, each set once in the constructor from a view the caller has
 * already looked up; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class CardItemBinding implements ViewBinding {
  public final TextView actionView;

  public final TextView bodyView;

  public final ImageView image;

  public final ConstraintLayout root;

  public final TextView subtitleView;

  public final TextView titleView;

  public CardItemBinding(ConstraintLayout root, View v, ImageView image, Group cover,
      Guideline line2, ImageView divider, TextView titleView, TextView tagLayout,
      TextView subtitleView, View subtitleLayout, TextView descContainer) {
    this.root = root;
    this.image = image;
    this.titleView = titleView;
    // The text fields are shifted from their parameter names: subtitleView takes tagLayout,
    // bodyView takes the subtitleView argument and actionView takes descContainer.
    this.subtitleView = tagLayout;
    this.bodyView = subtitleView;
    this.actionView = descContainer;
  }

  @Override
  public View getRoot() {return this.root;}
}

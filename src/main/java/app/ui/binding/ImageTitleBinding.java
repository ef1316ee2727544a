/*
 * Holds the views of an image-and-title layout that the caller has already found; it inflates
 * nothing. The icon argument becomes the image field, and titleView and subtitleView keep their
 * own arguments.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTitleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  public final TextView subtitleView;

  public final TextView titleView;

  public ImageTitleBinding(ConstraintLayout root, ConstraintLayout layout, ImageView icon, TextView subtitleView,
      TextView titleView) {
    this.root = root;
    this.image = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {return this.root;}
}

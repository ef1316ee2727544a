/*
 * Stores caller-supplied views as they are, with no lookup, inflation or null check, so each field
 * is exactly the reference passed in; fl takes the frame argument.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the root LinearLayout, a frame and an image. getRoot returns root.
 */
public final class LinearImageBinding implements ViewBinding {
  public final FrameLayout fl;

  public final ImageView image;

  public final LinearLayout root;

  public LinearImageBinding(LinearLayout root, FrameLayout frame, FrameLayout line, ImageView image) {
    this.root = root;
    this.fl = frame;
    this.image = image;
  }

  @Override
  public View getRoot() {return this.root;}
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the root LinearLayout, a frame and an image. ᵯ returns root.
 */
public final class LinearImageBinding implements u1dad.u1f23.u1d6f {
  public final FrameLayout frame;

  public final ImageView image;

  public final LinearLayout root;

  public LinearImageBinding(LinearLayout root, FrameLayout frame, FrameLayout line, ImageView image) {
    this.root = root;
    this.frame = frame;
    this.image = image;
  }

  @Override
  public View ᵯ() {return this.root;}
}

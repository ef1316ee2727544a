/*
 * Inflates a layout with no parent, then looks up a frame, an image and a label inside it, in that
 * order. All four views are wrapped in a binding, and getRoot hands back the inflated FrameLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameImageLabelBinding implements ViewBinding {
  public final FrameLayout frame;

  public final FrameLayout root;

  public final ImageView image;

  public final TextView label;

  public FrameImageLabelBinding(FrameLayout root, FrameLayout frame, ImageView image,
      TextView label) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.label = label;
  }

  @Override
  public View getRoot() {return this.root;}

  public static FrameImageLabelBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131427627, null, false);
    // i always holds the ID of the lookup in progress. The first view found null stops the chain,
    // and the exception at the end names the resource for that ID.
    int i = 2131230974;
    FrameLayout frame = (FrameLayout)rootView.findViewById(i);
    if(frame != null) {
      i = 2131231040;
      ImageView image = (ImageView)rootView.findViewById(i);
      if(image != null) {
        i = 2131231863;
        TextView label = (TextView)rootView.findViewById(i);
        if(label != null)
          return new FrameImageLabelBinding((FrameLayout)rootView, frame, image, label);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}

/*
 * Inflates a small layout and looks up a FrameLayout and a TextView in it, returning a binding
 * only when both are present. Otherwise inflate throws with the resource name of the missing view.
 * getRoot returns the inflated root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.R;

public final class ToastLoaddingBinding implements ViewBinding {
  public final FrameLayout frame;

  public final FrameLayout root;

  public final TextView textView;

  /**
   * The parameters take root before frame, while the fields declare frame first, so passing
   * arguments in field order would swap the two FrameLayouts.
   */
  public ToastLoaddingBinding(FrameLayout root, FrameLayout frame, TextView textView) {
    this.root = root;
    this.frame = frame;
    this.textView = textView;
  }

  @Override
  public View getRoot() {return this.root;}

  public static ToastLoaddingBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must add the root. The root must be a
    // FrameLayout.
    View rootView = inflater.inflate(2131427682, null, false);
    int i = 2131231537;
    FrameLayout frame = (FrameLayout)rootView.findViewById(i);
    if(frame != null) {
      // This ID comes from the Kwad SDK's R class, unlike the numeric ID used for the frame.
      i = R.id.text;
      TextView textView = (TextView)rootView.findViewById(i);
      // A null from either lookup skips the constructor, so inflate never returns a binding with a
      // missing frame or textView.
      if(textView != null)
        return new ToastLoaddingBinding((FrameLayout)rootView, frame, textView);
    }
    // i holds the ID of the lookup that failed, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}

/*
 * Produces a binding for the video row layout. inflate never lets the inflater attach the row; it
 * adds the view to parent itself when asked, then passes it to bind. bind looks up the five child
 * views one by one and fails with the resource name of the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evranix.comic.mvvm.view.widget.player.MPVV;
import com.evranix.comic.mvvm.view.widget.player.PlayPauseView;

public final class VideoPlayerBinding implements ViewBinding {
  public final ProgressBar progressBar;

  public final PlayPauseView playPauseView;

  public final View shadowView;

  public final FrameLayout root;

  public final View touchView;

  public final MPVV videoView;

  public VideoPlayerBinding(FrameLayout root, View listTitle, ProgressBar titleView,
      PlayPauseView frame, View shadowView1, MPVV titleRight) {
    this.root = root;
    // Fields follow argument order, not names: shadowView takes listTitle, progressBar takes
    // titleView, playPauseView takes frame, touchView takes shadowView1 and videoView takes
    // titleRight.
    this.shadowView = listTitle;
    this.progressBar = titleView;
    this.playPauseView = frame;
    this.touchView = shadowView1;
    this.videoView = titleRight;
  }

  /**
   * Inflates the video row layout into parent (attached when attachToParent) and binds it.
   */
  public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters. The row is added by addView only
    // when attachToParent is true, and bind receives the row view in both cases.
    View view = inflater.inflate(com.evranix.comic.R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public View getRoot() {return this.root;}

  public static VideoPlayerBinding bind(View rootView) {
    // i tracks the ID being looked up, so the final exception reports the resource name of
    // whichever view came back null.
    int i = 2131230840;
    View listTitle = rootView.findViewById(i);
    if(listTitle != null) {
      i = 2131231643;
      ProgressBar progressBar = (ProgressBar)rootView.findViewById(i);
      if(progressBar != null) {
        i = 2131231650;
        PlayPauseView playPause = (PlayPauseView)rootView.findViewById(i);
        if(playPause != null) {
          i = 2131231996;
          View shadowView = rootView.findViewById(i);
          if(shadowView != null) {
            i = 2131232020;
            MPVV titleRight = (MPVV)rootView.findViewById(i);
            if(titleRight != null)
              return new VideoPlayerBinding((FrameLayout)rootView, listTitle, progressBar, playPause, shadowView, titleRight);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}

/*
 * Wraps the home layout's views so callers reach them through fields. inflate builds the view tree
 * from activity_main with no parent and hands it to bind. bind casts the top view to FrameLayout
 * and looks up each child by id. bind can also be called on its own for a tree that is already
 * inflated.
 */
package app.ui.binding;

import com.evranix.comic.R;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.evranix.comic.mvvm.view.widget.MyFrameLayout;

/**
 * A plain holder for the home layout's views. getRoot returns root, the outer FrameLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final LinearLayout bottomBar;

  public final MyFrameLayout container;

  public final ImageView coverImage;

  public final FrameLayout frame;

  public final DragFloatActionView floatActionView;

  public final FrameLayout overlay;

  public final FrameLayout root;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Arguments are positional, and root, frame and overlay share the FrameLayout type. Swapping any
   * two of them still compiles but binds the wrong views.
   */
  public ActivityMainBinding(FrameLayout root, DragFloatActionView floatActionView, FrameLayout frame,
      MyFrameLayout container, FrameLayout overlay, ImageView coverImage, LinearLayout bottomBar,
      TabLayout tabLayout, ViewPager viewPager) {
    this.root = root;
    this.floatActionView = floatActionView;
    this.frame = frame;
    this.container = container;
    this.overlay = overlay;
    this.coverImage = coverImage;
    this.bottomBar = bottomBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The main screen (MainActivity): home tabs in frame, the other tabs' pages in container.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller
    // attaches getRoot itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View view) {
    // Each id maps to the constructor slot that follows root: drag_float_view to floatActionView,
    // fl_frame to frame, fl_container to container, fl_overlay to overlay. A top view that is not
    // a FrameLayout throws ClassCastException, and an id absent from the tree leaves its field
    // null.
    return new ActivityMainBinding((FrameLayout) view, view.findViewById(R.id.drag_float_view),
        view.findViewById(R.id.fl_frame), view.findViewById(R.id.fl_container),
        view.findViewById(R.id.fl_overlay), view.findViewById(R.id.iv_cover),
        view.findViewById(R.id.bottom_bar), view.findViewById(R.id.tab_layout),
        view.findViewById(R.id.view_pager));
  }

  @Override
  public View getRoot() {return this.root;}
}

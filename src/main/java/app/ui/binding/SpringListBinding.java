package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * getRoot returns root, the outer LinearLayout.
 */
public final class SpringListBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final LinearLayout listHost;

  public final FrameLayout frame;

  public final LinearLayout root;

  public final SpaceRecyclerView spaceRecycler;

  public final SpringLayout springLayout;

  public final RecyclerView recyclerA;

  public final RecyclerView recyclerB;

  public final RecyclerView recyclerC;

  public final RecyclerView recyclerD;

  public final ImageView image;

  public final ConstraintLayout header;

  public final LinearLayout footer;

  public final TextView titleView;

  /**
   * Fourteen positional arguments with repeated types, including three LinearLayouts and four
   * RecyclerViews. bottomBar becomes listHost, centerContainer becomes footer, and menuContainer
   * becomes spaceRecycler. recyclerA to recyclerD keep their order.
   */
  public SpringListBinding(LinearLayout root, AppBarLayout appBarLayout, ConstraintLayout header,
      FrameLayout frame, ImageView image, LinearLayout bottomBar,
      LinearLayout centerContainer, SpaceRecyclerView menuContainer,
      RecyclerView recyclerA, RecyclerView recyclerB, RecyclerView recyclerC, RecyclerView recyclerD,
      SpringLayout springLayout,
      TextView textView) {
    this.root = root;
    this.appBar = appBarLayout;
    this.header = header;
    this.frame = frame;
    this.image = image;
    this.listHost = bottomBar;
    this.footer = centerContainer;
    this.spaceRecycler = menuContainer;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.springLayout = springLayout;
    this.titleView = textView;
  }

  @Override
  public View getRoot() {return this.root;}
}

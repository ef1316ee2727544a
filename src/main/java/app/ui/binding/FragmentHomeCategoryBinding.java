/*
 * Holds fourteen view references from a layout with an AppBarLayout, a header ConstraintLayout, a
 * FrameLayout, a SpaceRecyclerView, four RecyclerViews and a SpringLayout. The only way to build
 * it is the constructor, so a caller must find every view and pass it in the declared order.
 */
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
public final class FragmentHomeCategoryBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final LinearLayout ll;

  public final FrameLayout fl;

  public final LinearLayout root;

  /**
   * rv is the SpaceRecyclerView and is a separate view from the four plain RecyclerView fields rv1
   * to rv4.
   */
  public final SpaceRecyclerView rv;

  public final SpringLayout springLayout;

  public final RecyclerView rv1;

  public final RecyclerView rv2;

  public final RecyclerView rv3;

  public final RecyclerView rv4;

  public final ImageView image;

  public final ConstraintLayout cl;

  /**
   * footer and ll are both LinearLayouts distinct from root, and which view each holds depends
   * only on argument order.
   */
  public final LinearLayout footer;

  public final TextView tvCheck;

  /**
   * Fourteen positional arguments with repeated types, including three LinearLayouts and four
   * RecyclerViews. bottomBar becomes ll, centerContainer becomes footer, and menuContainer
   * becomes rv. recyclerA to recyclerD become rv1 to rv4.
   */
  public FragmentHomeCategoryBinding(LinearLayout root, AppBarLayout appBarLayout, ConstraintLayout header,
      FrameLayout frame, ImageView image, LinearLayout bottomBar,
      LinearLayout centerContainer, SpaceRecyclerView menuContainer,
      RecyclerView recyclerA, RecyclerView recyclerB, RecyclerView recyclerC, RecyclerView recyclerD,
      SpringLayout springLayout,
      TextView textView) {
    // Every argument is stored and none is dropped. There are no null checks, so a null argument
    // stays null in its field.
    this.root = root;
    this.appBar = appBarLayout;
    this.cl = header;
    this.fl = frame;
    this.image = image;
    this.ll = bottomBar;
    this.footer = centerContainer;
    this.rv = menuContainer;
    this.rv1 = recyclerA;
    this.rv2 = recyclerB;
    this.rv3 = recyclerC;
    this.rv4 = recyclerD;
    this.springLayout = springLayout;
    this.tvCheck = textView;
  }

  @Override
  public View getRoot() {return this.root;}
}

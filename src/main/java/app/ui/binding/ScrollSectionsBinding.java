/*
 * Gathers the views of a scrolling screen: four sections and two recycler views held in a spring
 * scroll view and a spring layout, together with two text items and top and bottom images. Every
 * field is assigned once in the constructor from a view the caller supplies, and nothing is
 * inflated or looked up here, so a null argument simply becomes a null field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class ScrollSectionsBinding implements ViewBinding {
  public final ImageView bottomImage;

  public final LinearLayout sectionA;

  public final LinearLayout sectionB;

  public final LinearLayout sectionC;

  public final SpaceRecyclerView spaceRecycler;

  public final LinearLayout sectionD;

  public final TextView textA;

  public final TextView textB;

  /**
   * root is the RelativeLayout returned by getRoot.
   */
  public final RelativeLayout root;

  public final SpringLayout springLayout;

  public final ImageView topImage;

  public final SpringScrollView scrollView;

  public final RecyclerView recyclerView;



  public ScrollSectionsBinding(RelativeLayout root, ImageView backgroundImage, ImageView topImage, LinearLayout section1, LinearLayout section2, LinearLayout section3,
      LinearLayout section4, SpringScrollView nestedScrollView,
      SpaceRecyclerView spaceRecycler, RecyclerView recyclerView, SpringLayout springLayout, TextView titleView,
      TextView itemA, TextView itemB,
                               ImageView aDefault) {
    this.root = root;
    this.topImage = topImage;
    // sectionA to sectionD take section1 to section4, in the same order.
    this.sectionA = section1;
    this.sectionB = section2;
    this.sectionC = section3;
    this.sectionD = section4;
    // scrollView is typed as SpringScrollView and takes the nestedScrollView argument.
    this.scrollView = nestedScrollView;
    this.spaceRecycler = spaceRecycler;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    // textA and textB come from the itemA and itemB arguments.
    this.textA = itemA;
    this.textB = itemB;
    // bottomImage takes the last argument, aDefault, while topImage takes the topImage argument.
    this.bottomImage = aDefault;
  }

  @Override
  public View getRoot() {return this.root;}
}

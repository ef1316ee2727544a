/*
 * Binds the search screen. inflate builds activity_search with no parent and looks up eighteen
 * children through an id array. It stops at the first missing one, then casts each view to its
 * constructor slot. The constructor stores them in fields whose order differs from its parameters.
 * Anyone adding a view must keep the id array, the casts and the parameter list in the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Binding for the tag search screen: search input, history and hot lists, a result area and a
 * TagView. Its root is a LinearLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final NestedScrollView nsvNull;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final SpaceRecyclerView rv;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView titleText;

  /**
   * Positional order here is unlike the field order. The five LinearLayouts (contentLayout through
   * tagLayout) and the two RecyclerViews (historyList, hotList) share types. Swapping, for
   * example, historyList and hotList compiles but fills each list's adapter into the other.
   * spaceList has its own type and cannot be confused with them.
   */
  public ActivitySearchBinding(@NonNull LinearLayout root, @NonNull SpringScrollView scrollView,
      @NonNull EditText searchInput, @NonNull FrameLayout searchLayout,
      @NonNull ImageView searchIcon, @NonNull ImageView backButton,
      @NonNull ImageView clearButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout hotLayout, @NonNull LinearLayout tagLayout,
      @NonNull NestedScrollView resultLayout, @NonNull SpaceRecyclerView spaceList,
      @NonNull RecyclerView historyList, @NonNull RecyclerView hotList,
      @NonNull SpringLayout springLayout, @NonNull TagView tagView,
      @NonNull TextView titleText) {
    this.root = root;
    // backButton and clearButton keep their parameter names. The remaining ImageView, searchIcon,
    // goes to ivSearchClear.
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.ivSearchClear = searchIcon;
    this.ll = contentLayout;
    this.llLike = extraLayout;
    // historyList fills rvLike and hotList fills rvHot, and inflate passes the view with id rvLike
    // for historyList.
    this.rvLike = historyList;
    this.llHistory = historyLayout;
    this.rvHot = hotList;
    this.llHot = hotLayout;
    this.nsvNull = resultLayout;
    this.etSearch = searchInput;
    this.fl = searchLayout;
    this.rv = spaceList;
    // tagLayout, the fifth LinearLayout, becomes feedContainer.
    this.feedContainer = tagLayout;
    this.tagView = tagView;
    this.sl = springLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates layout activity_search and looks its views up.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_search, null, false);
    // Each index here pairs with the cast at the same index below. nsv is slot 0
    // (SpringScrollView), rvLike is slot 13, rvHot is slot 14 and tv_history is slot 17
    // (TextView). Inserting an id shifts every later index out of line with its cast.
    int[] ids = {R.id.nsv, R.id.etSearch, R.id.fl, R.id.ivSearchClear, R.id.backButton, R.id.clearButton, R.id.ll,
        R.id.llLike, R.id.llHistory, R.id.llHot, R.id.feedContainer, R.id.nsvNull, R.id.rv, R.id.rvLike, R.id.rvHot,
        R.id.sl, R.id.tag_view, R.id.tv_history};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById returns null for an id that is not in the tree, and that is the only failure
      // this loop checks.
      views[i] = root.findViewById(ids[i]);
      if (views[i] == null) {
        // The message ends with the id's resource name, for example the full name of rvHot if slot
        // 14 is absent. The loop stops at the first gap, so later ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The casts are checked only at run time. A view whose type does not match its slot throws
    // ClassCastException here, even though the null check passed.
    return new ActivitySearchBinding((LinearLayout) root, (SpringScrollView) views[0], (EditText) views[1],
        (FrameLayout) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
        (LinearLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (LinearLayout) views[9],
        (LinearLayout) views[10], (NestedScrollView) views[11], (SpaceRecyclerView) views[12],
        (RecyclerView) views[13], (RecyclerView) views[14], (SpringLayout) views[15], (TagView) views[16],
        (TextView) views[17]);
  }
}

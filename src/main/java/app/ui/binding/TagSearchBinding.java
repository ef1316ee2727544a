package app.ui.binding;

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

import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Binding for the tag search screen: search input, history and hot lists, a result area and a
 * TagView. Its root is a LinearLayout.
 */
public final class TagSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final NestedScrollView resultLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SpaceRecyclerView spaceList;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Positional order here is unlike the field order. The five LinearLayouts (contentLayout through
   * tagLayout) and the two RecyclerViews (historyList, hotList) share types. Swapping, for
   * example, historyList and hotList compiles but fills each list's adapter into the other.
   * spaceList has its own type and cannot be confused with them.
   */
  public TagSearchBinding(@NonNull LinearLayout root, @NonNull SpringScrollView scrollView,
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
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.extraLayout = extraLayout;
    this.historyList = historyList;
    this.historyLayout = historyLayout;
    this.hotList = hotList;
    this.hotLayout = hotLayout;
    this.resultLayout = resultLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.spaceList = spaceList;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.springLayout = springLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

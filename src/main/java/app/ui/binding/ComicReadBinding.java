package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds direct references to the views of the comic reading screen. Every field is final, set once
 * in the constructor and marked non-null, so callers can use them without lookups or null checks.
 */
public final class ComicReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final ImageView catalogButton;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ComicReadRecyclerView pageList;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final DragFloatActionView floatActionView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View divider;

  /**
   * Arguments are matched by position, and this order does not follow the field order. Many
   * parameters share a type (eleven ImageViews, seven LinearLayouts, four TextViews), so a swapped
   * pair still compiles but binds the wrong view.
   */
  public ComicReadBinding(@NonNull FrameLayout root, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout controlBar, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull LinearLayout settingsPanel,
      @NonNull ConstraintLayout contentLayout, @NonNull ComicReadRecyclerView pageList,
      @NonNull DragFloatActionView floatActionView, @NonNull EditText searchInput,
      @NonNull FrameLayout loadingLayout, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull ImageView brightnessIcon,
      @NonNull ImageView catalogButton, @NonNull ImageView coverImage,
      @NonNull ImageView downloadButton, @NonNull ImageView backButton,
      @NonNull ImageView menuButton, @NonNull ImageView errorIcon, @NonNull CardView infoCard,
      @NonNull FrameLayout overlay, @NonNull LinearLayout topBar, @NonNull ImageView nextButton,
      @NonNull RelativeLayout headerLayout, @NonNull SeekBar brightnessSeekBar,
      @NonNull SeekBar progressSeekBar, @NonNull SpringLayout springLayout,
      @NonNull LinearLayout extraPanel, @NonNull FrameLayout errorLayout,
      @NonNull ImageView prevButton, @NonNull TextView chapterText, @NonNull TextView pageText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull View shadowView,
      @NonNull View divider) {
    // Each assignment takes its value by parameter name, not by position in the list, so
    // reordering the signature without updating callers is what breaks, not these lines.
    this.root = root;
    this.bottomBar = bottomBar;
    this.brightnessIcon = brightnessIcon;
    this.brightnessSeekBar = brightnessSeekBar;
    this.catalogButton = catalogButton;
    this.chapterText = chapterText;
    this.contentLayout = contentLayout;
    this.controlBar = controlBar;
    this.coverImage = coverImage;
    this.downloadButton = downloadButton;
    this.leftPanel = leftPanel;
    this.loadingLayout = loadingLayout;
    this.overlay = overlay;
    this.pageText = pageText;
    this.pageList = pageList;
    this.progressSeekBar = progressSeekBar;
    this.rightPanel = rightPanel;
    this.settingsPanel = settingsPanel;
    this.springLayout = springLayout;
    this.timeText = timeText;
    this.floatActionView = floatActionView;
    this.backButton = backButton;
    this.topBar = topBar;
    this.menuButton = menuButton;
    this.headerLayout = headerLayout;
    this.errorLayout = errorLayout;
    this.errorIcon = errorIcon;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.titleText = titleText;
    this.infoCard = infoCard;
    this.searchInput = searchInput;
    this.shadowView = shadowView;
    this.divider = divider;
  }

  /**
   * Returns the outermost FrameLayout. This is the view callers of ViewBinding attach or inflate
   * into, never an inner layout such as contentLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

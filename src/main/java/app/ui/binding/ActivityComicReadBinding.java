/*
 * inflate inflates the reading layout with no parent and passes it to bind. bind looks every view
 * up by id and hands the views to the constructor in parameter order, and the constructor copies
 * them into fields by name. getRoot then gives callers the outer FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds direct references to the views of the comic reading screen. Every field is final, set once
 * in the constructor and marked non-null, so callers can use them without lookups or null checks.
 */
public final class ActivityComicReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivBrightness;

  /**
   * sbBrightness and sbProgress are the only SeekBars, arguments 26 and 27, so swapping them still
   * compiles.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ImageView ivDetails;

  /**
   * Found by R.id.top_tv_name, one of the four TextView parameters near the end of the list.
   */
  @NonNull
  public final TextView topTvName;

  @NonNull
  public final ConstraintLayout clBrightness;

  /**
   * From R.id.ll_progress, the third argument, between bottomLl and bottomCatalog.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout bottomCatalog;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * lyAd and adContainer are both FrameLayouts, from R.id.ly_ad (22nd argument) and
   * R.id.ad_container (30th), so swapping the two still compiles.
   */
  @NonNull
  public final FrameLayout lyAd;

  @NonNull
  public final TextView tvProgress;

  /**
   * A ComicReadRecyclerView from R.id.crrv; bind throws ClassCastException if the view at that id
   * has another type.
   */
  @NonNull
  public final ComicReadRecyclerView crrv;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final LinearLayout bottomProgress;

  @NonNull
  public final LinearLayout bottomBrightness;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvComment;

  /**
   * A DragFloatActionView from R.id.drag_float_view, cast at the bind call like every other
   * argument.
   */
  @NonNull
  public final DragFloatActionView dragFloatView;

  /**
   * Found by R.id.iv_read_back, not by an iv_back id.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout despite its Fl suffix, from R.id.top_fl.
   */
  @NonNull
  public final LinearLayout topFl;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvSend;

  /**
   * The only CardView here, from R.id.bottom_tip, passed between ivAdClose and lyAd.
   */
  @NonNull
  public final CardView bottomTip;

  @NonNull
  public final EditText etComment;

  /**
   * Typed as a plain View despite the tv prefix, so TextView calls need a cast.
   */
  @NonNull
  public final View tvBottomAlpha;

  /**
   * Also a plain View, the last argument, found by R.id.iv_night_overlay.
   */
  @NonNull
  public final View ivNightOverlay;

  /**
   * Arguments are matched by position, and this order does not follow the field order. Many
   * parameters share a type (eleven ImageViews, seven LinearLayouts, four TextViews), so a swapped
   * pair still compiles but binds the wrong view.
   */
  public ActivityComicReadBinding(@NonNull FrameLayout root, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout bottomCatalog,
      @NonNull LinearLayout bottomProgress, @NonNull LinearLayout bottomBrightness,
      @NonNull ConstraintLayout clBrightness, @NonNull ComicReadRecyclerView crrv,
      @NonNull DragFloatActionView dragFloatView, @NonNull EditText etComment,
      @NonNull FrameLayout flBottom, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull ImageView ivBrightness,
      @NonNull ImageView ivDetails, @NonNull ImageView ivMask,
      @NonNull ImageView ivNight, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull ImageView ivAdClose, @NonNull CardView bottomTip,
      @NonNull FrameLayout lyAd, @NonNull LinearLayout topFl, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rl, @NonNull SeekBar sbBrightness,
      @NonNull SeekBar sbProgress, @NonNull SpringLayout springLayout,
      @NonNull LinearLayout extraPanel, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivPrevious, @NonNull TextView topTvName, @NonNull TextView tvProgress,
      @NonNull TextView tvComment, @NonNull TextView tvSend, @NonNull View tvBottomAlpha,
      @NonNull View ivNightOverlay) {
    // Each assignment takes its value by parameter name, not by position in the list, so
    // reordering the signature without updating callers is what breaks, not these lines.
    this.root = root;
    // bottomLl, llProgress, bottomCatalog, bottomProgress and bottomBrightness are the first five
    // LinearLayout arguments, from bottom_ll, ll_progress, bottom_catalog, bottom_progress and
    // bottom_brightness.
    this.bottomLl = bottomLl;
    this.ivBrightness = ivBrightness;
    this.sbBrightness = sbBrightness;
    this.ivDetails = ivDetails;
    this.topTvName = topTvName;
    this.clBrightness = clBrightness;
    this.llProgress = llProgress;
    this.ivMask = ivMask;
    this.ivNight = ivNight;
    this.bottomCatalog = bottomCatalog;
    this.flBottom = flBottom;
    this.lyAd = lyAd;
    this.tvProgress = tvProgress;
    this.crrv = crrv;
    this.sbProgress = sbProgress;
    this.bottomProgress = bottomProgress;
    this.bottomBrightness = bottomBrightness;
    this.springLayout = springLayout;
    this.tvComment = tvComment;
    this.dragFloatView = dragFloatView;
    this.ivBack = ivBack;
    this.topFl = topFl;
    this.ivMenu = ivMenu;
    this.rl = rl;
    this.adContainer = adContainer;
    this.ivAdClose = ivAdClose;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvSend = tvSend;
    this.bottomTip = bottomTip;
    this.etComment = etComment;
    this.tvBottomAlpha = tvBottomAlpha;
    this.ivNightOverlay = ivNightOverlay;
  }

  /**
   * No parent and attachToRoot false: the root's layout_ attributes are ignored, and the caller
   * attaches the returned root itself.
   */
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_comic_read, null, false));
  }

  /**
   * Looks the views up by id in the constructor's order; the layout holds every one of them.
   */
  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View v) {
    // The cast of v throws ClassCastException unless the layout's root is a FrameLayout, and each
    // lookup is cast to its parameter's type here. Position 12 gets R.id.iv_catalog and position
    // 13 gets R.id.iv_progress, as leadingIcon and trailingIcon; position 29 gets R.id.ll_buttons
    // as extraPanel. A lookup that finds nothing passes null, which the @NonNull marks do not
    // stop.
    return new ActivityComicReadBinding((FrameLayout) v, v.findViewById(R.id.bottom_ll),
        v.findViewById(R.id.ll_progress), v.findViewById(R.id.bottom_catalog),
        v.findViewById(R.id.bottom_progress), v.findViewById(R.id.bottom_brightness),
        v.findViewById(R.id.cl_brightness), v.findViewById(R.id.crrv),
        v.findViewById(R.id.drag_float_view), v.findViewById(R.id.et_comment),
        v.findViewById(R.id.fl_bottom), v.findViewById(R.id.iv_catalog),
        v.findViewById(R.id.iv_progress), v.findViewById(R.id.iv_brightness),
        v.findViewById(R.id.iv_details), v.findViewById(R.id.iv_mask),
        v.findViewById(R.id.iv_night), v.findViewById(R.id.iv_read_back),
        v.findViewById(R.id.iv_menu), v.findViewById(R.id.iv_ad_close),
        v.findViewById(R.id.bottom_tip), v.findViewById(R.id.ly_ad), v.findViewById(R.id.top_fl),
        v.findViewById(R.id.iv_next), v.findViewById(R.id.rl), v.findViewById(R.id.sb_brightness),
        v.findViewById(R.id.sb_progress), v.findViewById(R.id.spring_layout),
        v.findViewById(R.id.ll_buttons), v.findViewById(R.id.ad_container),
        v.findViewById(R.id.iv_previous), v.findViewById(R.id.top_tv_name),
        v.findViewById(R.id.tv_progress), v.findViewById(R.id.tv_comment),
        v.findViewById(R.id.tv_send), v.findViewById(R.id.tv_bottom_alpha),
        v.findViewById(R.id.iv_night_overlay));
  }

  /**
   * Returns the outermost FrameLayout. This is the view callers of ViewBinding attach or inflate
   * into, never an inner layout such as clBrightness.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Same object as the root field, which is the v passed to bind.
    return root;
  }
}

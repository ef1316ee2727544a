/*
 * Turns an inflated details layout into typed fields: inflate inflates with no parent and hands
 * the view to bind, bind looks up each child by id in the constructor's parameter order, and the
 * constructor copies the arguments into final fields. getRoot returns the ConstraintLayout root.
 * Several lookups use numeric id literals instead of R.id names; either way, which field gets a
 * view is fixed only by argument position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.widget.MarqueeButton;
import com.evranix.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Binding for the comic details screen (ComicDetailsActivity), built on a ConstraintLayout root.
 * The Banner, scroll, tag and recycler widgets are all fixed at construction. Field names often
 * differ from the parameter that fills them, so follow the assignments, not the names.
 */
public final class ActivityComicDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up in bind by a numeric id literal and cast to MarqueeButton at that call, so the
     * view at that id must be a MarqueeButton or bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeButton bRecord;

    /**
     * A plain TextView from R.id.b_shelf, despite the b prefix it shares with bRecord.
     */
    @NonNull
    public final TextView bShelf;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clChapter;

    @NonNull
    public final CardView cv;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout flTopBlack;

    @NonNull
    public final FrameLayout flTopWhite;

    @NonNull
    public final FrameLayout flDetails;

    /**
     * A FrameLayout despite its ll prefix, found by R.id.ll_ad.
     */
    @NonNull
    public final FrameLayout llAd;

    @NonNull
    public final ImageView ivTop;

    /**
     * ivBack and ivMenu are found by numeric id literals, and reach the constructor as imageView3
     * and imageView4.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMenu;

    /**
     * A RatioImageView found by R.id.iv_cover; bind throws ClassCastException if the view at that
     * id has another type.
     */
    @NonNull
    public final RatioImageView ivCover;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final ImageView ivFollow;

    /**
     * Found by a numeric id literal through layoutClassify, the first LinearLayout parameter.
     */
    @NonNull
    public final LinearLayout llChapter;

    /**
     * A CardView despite its ll prefix, found by a numeric id literal through layoutDigest.
     */
    @NonNull
    public final CardView llWatchAd;

    /**
     * A ConstraintLayout despite its ll prefix, found by R.id.ll_bottom.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llCommentInput;

    /**
     * llCommentMore and llCommentWrite come from numeric id literals, while llCommentInput and
     * llCommentNull, which sit between them in the list, use R.id names.
     */
    @NonNull
    public final LinearLayout llCommentMore;

    @NonNull
    public final LinearLayout llCommentNull;

    @NonNull
    public final LinearLayout llCommentWrite;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final SpringScrollView nsv;

    /**
     * From R.id.tv_author through the tvBottom parameter.
     */
    @NonNull
    public final TextView tvAuthor;

    /**
     * Found by a numeric id literal; the ImageView cast at the call decides whether bind succeeds.
     */
    @NonNull
    public final ImageView reminder;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rvCatalog;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvLike;

    @NonNull
    public final SpringLayout sl;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvComicName;

    @NonNull
    public final TextView tvHeat;

    /**
     * A StretchTextView from R.id.tv_introduce, reached through tvCommonTitle.
     */
    @NonNull
    public final StretchTextView tvIntroduce;

    /**
     * A TextView found by a numeric id literal through tvLabel.
     */
    @NonNull
    public final TextView reminderVip;

    /**
     * Found by a numeric id literal through tvRange, not by a tv_send id.
     */
    @NonNull
    public final TextView tvSend;

    /**
     * From R.id.tv_status, passed as tvRangeFree.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * tvTopName comes from R.id.tv_top_name through tvSearch, and tvUpdate from R.id.tv_update
     * through tvSort.
     */
    @NonNull
    public final TextView tvTopName;

    @NonNull
    public final TextView tvUpdate;

    /**
     * v, vMask and vTop are plain Views from R.id.v, v_mask and v_top, the last three arguments.
     */
    @NonNull
    public final View v;

    @NonNull
    public final View vMask;

    @NonNull
    public final View vTop;

    /**
     * Takes 56 views positionally, with long runs of the same type (ImageView, LinearLayout,
     * TextView). A reordered call compiles silently, so any change here must match every caller.
     */
    public ActivityComicDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
                            @NonNull MarqueeButton btMore, @NonNull TextView btnMore,
                            @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2,
                            @NonNull CardView card1, @NonNull CardView card2,
                            @NonNull EditText editText, @NonNull FrameLayout frameLayout,
                            @NonNull FrameLayout frameLayout10, @NonNull FrameLayout frameLayout11,
                            @NonNull FrameLayout frameLayout12, @NonNull ImageView imageView,
                            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                            @NonNull ImageView imageView4,
                            @NonNull RatioImageView imageView16, @NonNull ImageView imageView5,
                            @NonNull ImageView imageView6, @NonNull ImageView imageView7,
                            @NonNull ImageView imageView8, @NonNull ImageView imageView9,
                            @NonNull LinearLayout layoutClassify,
                            @NonNull CardView layoutDigest, @NonNull ConstraintLayout layoutHead2,
                            @NonNull LinearLayout layoutHost, @NonNull LinearLayout layoutSort,
                            @NonNull LinearLayout layoutSort2, @NonNull LinearLayout layoutSort3,
                            @NonNull LinearLayout layoutSort4, @NonNull LinearLayout layoutSort5,
                            @NonNull LinearLayout layoutSort6, @NonNull LinearLayout layoutSort7,
                            @NonNull LinearLayout layoutSort8,
                            @NonNull SpringScrollView scrollView, @NonNull TextView tvBottom,
                            @NonNull ImageView tvCancel, @NonNull RelativeLayout rl,
                            @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvPopular,
                            @NonNull RecyclerView rvRange, @NonNull SpringLayout springLayout,
                            @NonNull TagView tabView, @NonNull TextView tvTag,
                            @NonNull TextView tvClassify,
                            @NonNull TextView tvComment, @NonNull StretchTextView tvCommonTitle,
                            @NonNull TextView tvLabel, @NonNull TextView tvRange,
                            @NonNull TextView tvRangeFree, @NonNull TextView tvSearch,
                            @NonNull TextView tvSort,
                            @NonNull View view16, @NonNull View view17, @NonNull View view18) {
        this.rootView = rootView;
        // btMore is a MarqueeButton and btnMore a plain TextView. Their names differ by one
        // letter, so check the type when picking one.
        this.bRecord = btMore;
        this.bShelf = btnMore;
        this.cl = c1;
        this.clChapter = c2;
        this.cv = card1;
        this.etComment = editText;
        // flTopBlack, flTopWhite, flDetails and llAd come from frameLayout, frameLayout10,
        // frameLayout11 and frameLayout12, in that order.
        this.flTopBlack = frameLayout;
        this.flTopWhite = frameLayout10;
        this.flDetails = frameLayout11;
        this.llAd = frameLayout12;
        // ImageView fields take these arguments: ivTop from imageView, ivBack from imageView3,
        // ivMenu from imageView4, ivStatus from imageView5, ivMore from imageView7, ivUpdate from
        // imageView8, ivFollow from imageView9.
        this.ivTop = imageView;
        this.ivBack = imageView3;
        this.ivMenu = imageView4;
        // imageView16 is the only RatioImageView. Its parameter sits between imageView4 and
        // imageView5 in the list.
        this.ivCover = imageView16;
        this.ivStatus = imageView5;
        this.ivMore = imageView7;
        this.ivUpdate = imageView8;
        this.ivFollow = imageView9;
        // llChapter and llWatchAd take layoutClassify and layoutDigest, the two arguments right
        // after the ImageView run.
        this.llChapter = layoutClassify;
        this.llWatchAd = layoutDigest;
        // llBottom is filled from the layoutHead2 argument.
        this.llBottom = layoutHead2;
        // llComment, llCommentInput, llCommentMore, llCommentNull and llCommentWrite take
        // layoutHost and then layoutSort to layoutSort4, in that order.
        this.llComment = layoutHost;
        this.llCommentInput = layoutSort;
        this.llCommentMore = layoutSort2;
        this.llCommentNull = layoutSort3;
        this.llCommentWrite = layoutSort4;
        // llFollow and llLike take layoutSort6 and layoutSort7, which follow layoutSort5 in the
        // list.
        this.llFollow = layoutSort6;
        this.llLike = layoutSort7;
        this.nsv = scrollView;
        this.tvAuthor = tvBottom;
        // reminder comes from tvCancel, an ImageView despite its prefix.
        this.reminder = tvCancel;
        this.rl = rl;
        // rvCatalog, rvComment and rvLike take rvCommon, rvPopular and rvRange, which bind finds
        // by rv_catalog, rv_comment and rv_like.
        this.rvCatalog = rvCommon;
        this.rvComment = rvPopular;
        this.rvLike = rvRange;
        this.sl = springLayout;
        // tagView is typed TagView.
        this.tagView = tabView;
        // tvComicName, tvHeat and tvIntroduce take tvClassify, tvComment and tvCommonTitle.
        this.tvComicName = tvClassify;
        this.tvHeat = tvComment;
        this.tvIntroduce = tvCommonTitle;
        this.reminderVip = tvLabel;
        this.tvSend = tvRange;
        this.tvStatus = tvRangeFree;
        this.tvTopName = tvSearch;
        this.tvUpdate = tvSort;
        this.v = view16;
        this.vMask = view17;
        this.vTop = view18;
    }

    /**
     * Inflates the details layout. The views the constructor does not keep (banner, card2,
     * imageView2, imageView6, layoutSort5, layoutSort8, tvTag) are not in it; null is passed for
     * them.
     */
    @NonNull
    public static ActivityComicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // applied until a caller adds the view to a parent, then passes the tree to bind.
        return bind(inflater.inflate(R.layout.activity_comic_details, null, false));
    }

    @NonNull
    public static ActivityComicDetailsBinding bind(@NonNull View root) {
        // The root cast throws ClassCastException if the layout's top view is not a
        // ConstraintLayout. Every other argument is cast at this call to its parameter's type, and
        // a lookup that finds nothing passes null into a @NonNull field without complaint. To move
        // a view to another field, change its position here and in the constructor together; for
        // example, the fifth argument, R.id.cl, becomes cl, and the sixth, R.id.cl_chapter,
        // becomes clChapter.
        return new ActivityComicDetailsBinding((ConstraintLayout) root, null,
                root.findViewById(2131230811), root.findViewById(R.id.b_shelf),
                root.findViewById(R.id.cl), root.findViewById(R.id.cl_chapter),
                root.findViewById(R.id.cv), null,
                root.findViewById(R.id.et_comment), root.findViewById(R.id.fl_top_black),
                root.findViewById(R.id.fl_top_white), root.findViewById(R.id.fl_details),
                root.findViewById(R.id.ll_ad), root.findViewById(R.id.iv_top),
                null, root.findViewById(2131231046),
                root.findViewById(2131231108),
                root.findViewById(R.id.iv_cover), root.findViewById(R.id.iv_status),
                null, root.findViewById(R.id.iv_more),
                root.findViewById(R.id.iv_update), root.findViewById(R.id.iv_follow),
                root.findViewById(2131231544),
                root.findViewById(2131231564), root.findViewById(R.id.ll_bottom),
                root.findViewById(R.id.ll_comment), root.findViewById(R.id.ll_comment_input),
                root.findViewById(2131231547), root.findViewById(R.id.ll_comment_null),
                root.findViewById(2131231549), null,
                root.findViewById(2131231528), root.findViewById(R.id.ll_like),
                null,
                root.findViewById(R.id.nsv), root.findViewById(R.id.tv_author),
                root.findViewById(2131231666), root.findViewById(R.id.rl),
                root.findViewById(R.id.rv_catalog), root.findViewById(R.id.rv_comment),
                root.findViewById(R.id.rv_like), root.findViewById(R.id.sl),
                root.findViewById(R.id.tag_view), null,
                root.findViewById(R.id.tv_comic_name),
                root.findViewById(R.id.tv_heat), root.findViewById(R.id.tv_introduce),
                root.findViewById(2131231667), root.findViewById(2131231950),
                root.findViewById(R.id.tv_status), root.findViewById(R.id.tv_top_name),
                root.findViewById(R.id.tv_update),
                root.findViewById(R.id.v), root.findViewById(R.id.v_mask), root.findViewById(R.id.v_top));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout held as rootView, which is distinct from cl and
        // clChapter.
        return rootView;
    }
}

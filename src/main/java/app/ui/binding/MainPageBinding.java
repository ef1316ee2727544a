package app.ui.binding;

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

import com.evranix.comic.mvvm.view.widget.MarqueeButton;
import com.evranix.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Binding for a page built on a ConstraintLayout root. The Banner, scroll, tag and recycler
 * widgets are all fixed at construction. Field names often differ from the parameter that fills
 * them, so follow the assignments, not the names.
 */
public final class MainPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MarqueeButton btMore;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final ConstraintLayout c1;

    @NonNull
    public final ConstraintLayout c2;

    @NonNull
    public final CardView card1;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frameLayout16;

    @NonNull
    public final FrameLayout frameLayout18;

    @NonNull
    public final FrameLayout frameLayout19;

    @NonNull
    public final FrameLayout frameLayout21;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final RatioImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final LinearLayout layoutClassify;

    @NonNull
    public final CardView layoutDigest;

    @NonNull
    public final ConstraintLayout layoutHead;

    @NonNull
    public final LinearLayout layoutHost;

    @NonNull
    public final LinearLayout layoutSort;

    @NonNull
    public final LinearLayout layoutSort2;

    @NonNull
    public final LinearLayout layoutSort3;

    @NonNull
    public final LinearLayout layoutSort4;

    @NonNull
    public final LinearLayout layoutSort6;

    @NonNull
    public final LinearLayout layoutSort7;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rvCommon;

    @NonNull
    public final RecyclerView rvPopular;

    @NonNull
    public final RecyclerView rvRange;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tabView;

    @NonNull
    public final TextView tvClassify;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final StretchTextView tvCommonTitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvRangeFree;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final View view16;

    @NonNull
    public final View view17;

    @NonNull
    public final View view18;

    /**
     * Takes 56 views positionally, with long runs of the same type (ImageView, LinearLayout,
     * TextView). A reordered call compiles silently, so any change here must match every caller.
     */
    public MainPageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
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
        this.btMore = btMore;
        this.btnMore = btnMore;
        this.c1 = c1;
        this.c2 = c2;
        this.card1 = card1;
        this.editText = editText;
        // frameLayout16, 18, 19 and 21 come from frameLayout, frameLayout10, frameLayout11 and
        // frameLayout12, in that order. The numbers in the names do not line up.
        this.frameLayout16 = frameLayout;
        this.frameLayout18 = frameLayout10;
        this.frameLayout19 = frameLayout11;
        this.frameLayout21 = frameLayout12;
        // ImageView fields take these arguments: imageView13 from imageView, imageView14 from
        // imageView3, imageView15 from imageView4, imageView17 from imageView5, imageView18 from
        // imageView7, imageView33 from imageView8, imageView34 from imageView9.
        this.imageView13 = imageView;
        this.imageView14 = imageView3;
        this.imageView15 = imageView4;
        // imageView16 is the only RatioImageView. Its parameter sits between imageView4 and
        // imageView5 in the list.
        this.imageView16 = imageView16;
        this.imageView17 = imageView5;
        this.imageView18 = imageView7;
        this.imageView33 = imageView8;
        this.imageView34 = imageView9;
        this.layoutClassify = layoutClassify;
        this.layoutDigest = layoutDigest;
        // layoutHead is filled from the layoutHead2 argument.
        this.layoutHead = layoutHead2;
        this.layoutHost = layoutHost;
        this.layoutSort = layoutSort;
        this.layoutSort2 = layoutSort2;
        this.layoutSort3 = layoutSort3;
        this.layoutSort4 = layoutSort4;
        // layoutSort6 and layoutSort7 take the arguments of the same names, which follow
        // layoutSort5 in the list.
        this.layoutSort6 = layoutSort6;
        this.layoutSort7 = layoutSort7;
        this.scrollView = scrollView;
        this.tvBottom = tvBottom;
        // tvCancel is an ImageView despite its prefix. Code that expects text on it will not
        // compile.
        this.tvCancel = tvCancel;
        this.rl = rl;
        this.rvCommon = rvCommon;
        this.rvPopular = rvPopular;
        this.rvRange = rvRange;
        this.springLayout = springLayout;
        // tabView is typed TagView.
        this.tabView = tabView;
        this.tvClassify = tvClassify;
        this.tvComment = tvComment;
        this.tvCommonTitle = tvCommonTitle;
        this.tvLabel = tvLabel;
        this.tvRange = tvRange;
        this.tvRangeFree = tvRangeFree;
        this.tvSearch = tvSearch;
        this.tvSort = tvSort;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

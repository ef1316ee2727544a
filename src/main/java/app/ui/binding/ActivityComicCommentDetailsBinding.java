/*
 * Pairs a static inflate factory with a constructor that stores views passed by position. inflate
 * looks each view up by id in constructor order, and getRoot hands back the RelativeLayout root.
 * Callers read the public fields directly after inflation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the comment details page (ComicCommentDetailsActivity). Views of the same
 * type share a type in the constructor, so argument order is the only thing that fixes which view
 * each field refers to.
 */
public final class ActivityComicCommentDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout fl;

    /**
     * A FrameLayout despite its ll prefix, found in inflate by R.id.ll_input.
     */
    @NonNull
    public final FrameLayout llInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llKouDian;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llCommentNull;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final TextView tvReplyCount;

    @NonNull
    public final TextView tvLikeCount;

    /**
     * Typed as TextView rather than Button, filled from R.id.btnSend.
     */
    @NonNull
    public final TextView btnSend;

    /**
     * Stored as given, without null checks. Four LinearLayout parameters and two FrameLayout
     * parameters sit side by side, so reordering them at the call site still compiles. textD is
     * declared as View, unlike textA to textC.
     */
    public ActivityComicCommentDetailsBinding(@NonNull RelativeLayout root, @NonNull EditText etComment,
                              @NonNull FrameLayout frameA, @NonNull FrameLayout frameB,
                              @NonNull ImageView imageA, @NonNull ImageView imageB,
                              @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
                              @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD,
                              @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
                              @NonNull SpringLayout springLayout, @NonNull TextView textA,
                              @NonNull TextView textB, @NonNull TextView textC,
                              @NonNull View textD) {
        this.root = root;
        this.etComment = etComment;
        this.fl = frameA;
        this.llInput = frameB;
        this.ivBack = imageA;
        this.ivLike = imageB;
        // The four LinearLayouts land in this order: llKouDian, llComment, llCommentNull, ll, from
        // the ids llKouDian, llComment, ll_comment_null and ll.
        this.llKouDian = layoutA;
        this.llComment = layoutB;
        this.llCommentNull = layoutC;
        this.ll = layoutD;
        this.rl = relativeLayout;
        this.rv = recyclerView;
        this.refreshLayout = springLayout;
        // tvReplyCount, tvLikeCount and btnSend take textA, textB and textC in order, matching
        // tv_reply_count, tv_like_count and btnSend in inflate.
        this.tvReplyCount = textA;
        this.tvLikeCount = textB;
        this.btnSend = textC;
    }

    /**
     * Inflates the comment details layout. textD, which the constructor does not keep, is not in
     * it.
     */
    @NonNull
    public static ActivityComicCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into LayoutParams, and the view stays detached until a caller adds it.
        View root = inflater.inflate(R.layout.activity_comic_comment_details, null, false);
        // Each findViewById result is cast to its parameter's type at this call, so an id whose
        // view has another type throws ClassCastException here, while a missing id passes null
        // into a @NonNull field. The root cast likewise throws if the layout's root is not a
        // RelativeLayout.
        return new ActivityComicCommentDetailsBinding((RelativeLayout) root, root.findViewById(R.id.et_comment),
                root.findViewById(R.id.fl), root.findViewById(R.id.ll_input),
                root.findViewById(R.id.ivBack), root.findViewById(R.id.iv_like),
                root.findViewById(R.id.llKouDian), root.findViewById(R.id.llComment),
                root.findViewById(R.id.ll_comment_null), root.findViewById(R.id.ll),
                root.findViewById(R.id.rl), root.findViewById(R.id.rv),
                root.findViewById(R.id.refresh_layout), root.findViewById(R.id.tv_reply_count),
                root.findViewById(R.id.tv_like_count), root.findViewById(R.id.btnSend), null);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the inflated RelativeLayout, the same object as the root field.
        return root;
    }

}

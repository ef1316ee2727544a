/*
 * Wraps the views of a scrolling page. inflate builds the view tree with no parent, passes the
 * root and twenty-three child views found by id to the constructor, and the constructor copies a
 * subset of them into fields. Callers attach adapters through recyclerA and recyclerB and show
 * state through the image and text fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds a ConstraintLayout root with scrolling content, two RecyclerViews and status texts.
 * getRoot returns rootView, not scrollView or springLayout.
 */
public final class ScrollRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameA;

    @NonNull
    public final ConstraintLayout layoutA;

    @NonNull
    public final ConstraintLayout layoutB;

    @NonNull
    public final FrameLayout frameB;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final ImageView imageC;

    @NonNull
    public final ConstraintLayout layoutC;

    @NonNull
    public final ConstraintLayout layoutD;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerA;

    @NonNull
    public final RecyclerView recyclerB;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextView textE;

    /**
     * Every argument is matched by position, and inflate passes its findViewById results in
     * exactly this order, so adding or moving a parameter here needs the same change in that
     * argument list.
     */
    public ScrollRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                                  @NonNull ConstraintLayout s4, @NonNull ConstraintLayout s5,
                                  @NonNull FrameLayout frameLayout3, @NonNull ImageView ivLeft,
                                  @NonNull ImageView ivAl,
                                  @NonNull ImageView ivTop, @NonNull ImageView imageView,
                                  @NonNull ConstraintLayout s6, @NonNull ConstraintLayout s7,
                                  @NonNull SpringScrollView scrollView4, @NonNull RecyclerView rvAl,
                                  @NonNull RecyclerView rvCl, @NonNull SpringLayout springLayout,
                                  @NonNull RelativeLayout rl, @NonNull RelativeLayout rl2,
                                  @NonNull TextView tvCl,
                                  @NonNull TextView tvClw, @NonNull TextView tvRc,
                                  @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
                                  @NonNull TextView tvStatus3, @NonNull TextView tvStatus4) {
        this.rootView = rootView;
        // The first four arguments after the root map straight onto frameA, layoutA, layoutB and
        // frameB, which inflate fills from frame_a, layout_a, layout_b and frame_b.
        this.frameA = frameLayout;
        this.layoutA = s4;
        this.layoutB = s5;
        this.frameB = frameLayout3;
        // imageA takes ivAl, the second of the four ImageView arguments, coming after ivLeft.
        this.imageA = ivAl;
        this.imageB = ivTop;
        // The imageC field takes the fourth ImageView argument, after ivTop.
        this.imageC = imageView;
        this.layoutC = s6;
        this.layoutD = s7;
        // layoutC and layoutD, scrollView, the two recyclers and springLayout take arguments nine
        // through fourteen after the root, which inflate supplies from layout_c, layout_d,
        // scroll_view, recycler_a, recycler_b and spring_layout.
        this.scrollView = scrollView4;
        this.recyclerA = rvAl;
        this.recyclerB = rvCl;
        this.springLayout = springLayout;
        // textA takes the first TextView argument and textB the third. textC through textE take
        // the next three in order.
        this.textA = tvCl;
        this.textB = tvRc;
        this.textC = tvStatus;
        this.textD = tvStatus2;
        this.textE = tvStatus3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the welfare layout with no parent and looks up every view by id.
     */
    @NonNull
    public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own top view, unattached; the
        // caller must add getRoot to a container itself.
        View root = inflater.inflate(R.layout.fragment_welfare, null, false);
        // The cast requires the layout's top view to be a ConstraintLayout. Because matching is by
        // position, image_back ends up in imageA, image_back_b in imageB, text_login in textB and
        // text_sign in textC, not in fields whose names match.
        return new ScrollRecyclerBinding((ConstraintLayout) root, root.findViewById(R.id.frame_a),
                root.findViewById(R.id.layout_a), root.findViewById(R.id.layout_b),
                root.findViewById(R.id.frame_b), root.findViewById(R.id.iv_left),
                root.findViewById(R.id.image_back), root.findViewById(R.id.image_back_b),
                root.findViewById(R.id.image_c), root.findViewById(R.id.layout_c),
                root.findViewById(R.id.layout_d), root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.recycler_a), root.findViewById(R.id.recycler_b),
                root.findViewById(R.id.spring_layout), root.findViewById(R.id.rl),
                root.findViewById(R.id.rl2), root.findViewById(R.id.text_a),
                root.findViewById(R.id.tv_clw), root.findViewById(R.id.text_login),
                root.findViewById(R.id.text_sign), root.findViewById(R.id.text_d),
                root.findViewById(R.id.text_e), root.findViewById(R.id.tv_status4));
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds a ConstraintLayout root with scrolling content, two RecyclerViews and status texts.
 * getRoot returns rootView, not scrollView4 or springLayout.
 */
public final class ScrollRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout s4;

    @NonNull
    public final ConstraintLayout s5;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final ImageView ivAl;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout s6;

    @NonNull
    public final ConstraintLayout s7;

    @NonNull
    public final SpringScrollView scrollView4;

    @NonNull
    public final RecyclerView rvAl;

    @NonNull
    public final RecyclerView rvCl;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView tvCl;

    @NonNull
    public final TextView tvRc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatus2;

    @NonNull
    public final TextView tvStatus3;

    /**
     * Takes 24 views positionally, including four ConstraintLayouts, four ImageViews, two
     * RelativeLayouts and seven TextViews. A reordered call compiles but binds the wrong views.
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
        this.frameLayout = frameLayout;
        this.s4 = s4;
        this.s5 = s5;
        this.frameLayout3 = frameLayout3;
        // ivAl is the second of the four ImageView arguments, coming after ivLeft.
        this.ivAl = ivAl;
        this.ivTop = ivTop;
        // The imageView field takes the fourth ImageView argument, after ivTop.
        this.imageView = imageView;
        this.s6 = s6;
        this.s7 = s7;
        this.scrollView4 = scrollView4;
        this.rvAl = rvAl;
        this.rvCl = rvCl;
        this.springLayout = springLayout;
        // tvCl takes the first TextView argument and tvRc the third. tvStatus through tvStatus3
        // take the next three in order.
        this.tvCl = tvCl;
        this.tvRc = tvRc;
        this.tvStatus = tvStatus;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

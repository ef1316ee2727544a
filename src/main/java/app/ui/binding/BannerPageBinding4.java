/*
 * Holds direct references to the views of a banner page whose root is a FrameLayout, so callers
 * can reach each child without looking it up again. The constructor only stores the references it
 * is handed and does no lookup or null check, so whoever builds it must pass the matching views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerPageBinding4 implements ViewBinding {

    public final ConstraintLayout clCardBg;
    public final View divider;
    public final BannerBackdropView imgBg;
    public final BannerSubscript homebannerSubscript;
    public final IndicatorView indicateView;
    public final GifItemBinding pagerHolder;
    public final RecyclerView recyclerView;
    public final SpringLayout refreshLayout;
    public final SpringScrollView scrollview;

    public final FrameLayout rootView;

    /**
     * The parameter order differs from the field order, so each argument is matched to its field
     * by name below, not by position.
     */
    public BannerPageBinding4(FrameLayout root, BannerSubscript subscript, BannerBackdropView bg, ConstraintLayout layout, GifItemBinding holder, IndicatorView indicate, RecyclerView recycler, SpringLayout refresh, SpringScrollView scroll, View view) {

        this.rootView = root;
        this.homebannerSubscript = subscript;
        this.imgBg = bg;
        this.clCardBg = layout;
        this.pagerHolder = holder;
        this.indicateView = indicate;
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
        this.scrollview = scroll;
        this.divider = view;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout passed in as root, which is the outermost view of this layout.
        return rootView;
    }
}

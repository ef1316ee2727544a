/*
 * Holds typed references to the views of a banner page whose root is a FrameLayout. An instance is
 * built either by calling the constructor directly or through bind, which finds each child by id
 * under a given root view. bind checks the children one at a time and either returns a fully
 * populated binding or throws an exception naming the first id it could not find. The pagerHolder
 * view found along the way is handed to GifItemBinding.bind, and the result is kept as itemHolder.
 * getRoot returns the same root that was passed in.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.R;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class BannerPageBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout fl;
    public final BannerBackdropView bbv;
    public final BannerSubscript b;
    public final IndicatorView indicator;
    public final SpringLayout springLayout;
    /**
     * In bind this comes from GifItemBinding.bind applied to the view found under
     * R.id.pagerHolder; constructor callers supply it directly.
     */
    public final GifItemBinding itemHolder;
    public final SpringScrollView scrollView;
    public final RecyclerView rv;
    public final View vShadow;

    /**
     * Arguments are matched only by position, and several parameters are stored under different
     * names, such as backdrop into bbv and divider into vShadow. divider is typed as plain View,
     * so any view passed in that slot compiles.
     */
    public BannerPageBinding(FrameLayout root, BannerSubscript subscript,
                                BannerBackdropView backdrop,
                                ConstraintLayout content, GifItemBinding itemHolder,
                                IndicatorView indicator, RecyclerView list,
                                SpringLayout springLayout, SpringScrollView scrollView,
                                View divider) {
        this.root = root;
        this.b = subscript;
        this.bbv = backdrop;
        this.fl = content;
        this.itemHolder = itemHolder;
        this.indicator = indicator;
        this.rv = list;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.vShadow = divider;
    }

    /**
     * Looks the views up by the ids of the banner page layouts (banner_page,
     * fragment_home_recommend); the header holder is bound as a GifItemBinding.
     */
    public static BannerPageBinding bind(View view) {
        // id is reassigned before every lookup. When a check fails, it still holds the id that
        // came back null, so the exception after the nested checks can report that id.
        int id = R.id.subscriptView;
        BannerSubscript subscript = view.findViewById(id);
        if (subscript != null) {
            id = R.id.backdropView;
            BannerBackdropView backdrop = view.findViewById(id);
            if (backdrop != null) {
                id = R.id.contentLayout;
                ConstraintLayout content = view.findViewById(id);
                if (content != null) {
                    id = R.id.pagerHolder;
                    View holder = view.findViewById(id);
                    if (holder != null) {
                        id = R.id.indicatorView;
                        IndicatorView indicator = view.findViewById(id);
                        if (indicator != null) {
                            id = R.id.recyclerView;
                            RecyclerView list = view.findViewById(id);
                            if (list != null) {
                                id = R.id.springLayout;
                                SpringLayout springLayout = view.findViewById(id);
                                if (springLayout != null) {
                                    id = R.id.scrollView;
                                    SpringScrollView scrollView = view.findViewById(id);
                                    if (scrollView != null) {
                                        id = R.id.dividerView;
                                        View divider = view.findViewById(id);
                                        if (divider != null) {
                                            // The root is cast to FrameLayout, so a root of
                                            // another type throws ClassCastException here even
                                            // when every child view was found.
                                            return new BannerPageBinding((FrameLayout) view, subscript, backdrop, content,
                                                    GifItemBinding.bind(holder), indicator, list, springLayout, scrollView, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when some lookup returned null. For example, if both recyclerView
        // and dividerView are absent, the checks stop at recyclerView, so the message names that
        // id and not dividerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the FrameLayout stored by the constructor; no lookup happens here.
     */
    @Override public View getRoot() { return root; }
}

/*
 * Holds direct references to the views of a banner page so callers can reach them without repeated
 * lookups. The constructor only stores the nine views it is given, and getRoot hands back the
 * outer FrameLayout. Nothing here inflates or searches, so whoever constructs it must supply views
 * that already belong to one hierarchy.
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

public final class BannerPageBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final BannerSubscript subscriptView;
    public final BannerBackdropView backdropView;
    public final ConstraintLayout contentLayout;
    public final IndicatorView indicatorView;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final SpringScrollView scrollView;
    public final View footerView;

    /**
     * Every argument is stored exactly as given, with no null or type checks, so a null passed
     * here only surfaces later, when code reads that field and calls a method on it.
     */
    public BannerPageBinding2(FrameLayout rootView, BannerSubscript subscriptView, BannerBackdropView backdropView, ConstraintLayout contentLayout, IndicatorView indicatorView, RecyclerView recyclerView, SpringLayout springLayout, SpringScrollView scrollView, View footerView) {
        this.rootView = rootView;
        this.subscriptView = subscriptView;
        this.backdropView = backdropView;
        this.contentLayout = contentLayout;
        this.indicatorView = indicatorView;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * itemHolder is held as a binding object, not as a View.
 */
public final class BannerPageBinding3 implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout content;
    public final BannerBackdropView backdrop;
    public final BannerSubscript subscript;
    public final IndicatorView indicator;
    public final SpringLayout springLayout;
    public final GifItemBinding itemHolder;
    public final SpringScrollView scrollView;
    public final RecyclerView list;
    public final View divider;

    /**
     * subscript and backdrop come before content here, unlike the field order, so call sites must
     * follow this parameter list. divider is a plain View, so any view type is accepted there.
     */
    public BannerPageBinding3(FrameLayout root, BannerSubscript subscript,
                                BannerBackdropView backdrop,
                                ConstraintLayout content, GifItemBinding itemHolder,
                                IndicatorView indicator, RecyclerView list,
                                SpringLayout springLayout, SpringScrollView scrollView,
                                View divider) {
        this.root = root;
        this.subscript = subscript;
        this.backdrop = backdrop;
        this.content = content;
        this.itemHolder = itemHolder;
        this.indicator = indicator;
        this.list = list;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    @Override public View getRoot() { return root; }
}

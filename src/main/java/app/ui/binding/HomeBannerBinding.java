package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of a banner screen. Each field is final and set once in the constructor.
 */
public final class HomeBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner bannerView;
    public final TextView bannerHint;
    public final CardView cvCard;
    public final DragFloatActionView flIcon;
    public final FrameLayout flIndicator;
    public final ImageView imageView;
    public final ImageView ivSheet;
    public final RecyclerView recyclerView;
    public final SpringLayout slContainer;
    public final TextView tvHint;

    public HomeBannerBinding(ConstraintLayout root, Banner bannerView, TextView bannerHint, ConstraintLayout clContainer, CardView cvCard, DragFloatActionView flIcon, FrameLayout flIndicator, ImageView imageView, ImageView ivBlur, LinearLayout llBanner, RecyclerView recyclerView, SpringLayout slContainer, TextView tvHint) {
        this.root = root;
        this.bannerView = bannerView;
        this.bannerHint = bannerHint;
        this.cvCard = cvCard;
        this.flIcon = flIcon;
        this.flIndicator = flIndicator;
        this.imageView = imageView;
        // The ivSheet field is filled from the argument named ivBlur.
        this.ivSheet = ivBlur;
        this.recyclerView = recyclerView;
        this.slContainer = slContainer;
        this.tvHint = tvHint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Groups the views of a home banner section under a root ConstraintLayout. These are a banner,
 * footer text, ad card, draggable float action, a frame, two images, a list, a spring layout and a
 * balance text. Its only constructor copies them from arguments whose names often differ from the
 * fields they fill, so each must be passed by position.
 */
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

public final class HomeBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Banner banner;
    public final TextView footer;
    public final CardView cvAd;
    public final DragFloatActionView floatAction;
    public final FrameLayout fl;
    public final ImageView cover;
    public final ImageView badge;
    public final RecyclerView rv;
    public final SpringLayout spring;
    public final TextView balance;

    /**
     * Mapping by position: bannerHint fills footer, cvCard fills cvAd, flIcon fills floatAction,
     * flIndicator fills fl, imageView fills cover, recyclerView fills rv, slContainer fills spring
     * and tvHint fills balance.
     */
    public HomeBannerBinding(ConstraintLayout root, Banner bannerView, TextView bannerHint, ConstraintLayout clContainer, CardView cvCard, DragFloatActionView flIcon, FrameLayout flIndicator, ImageView imageView, ImageView ivBlur, LinearLayout llBanner, RecyclerView recyclerView, SpringLayout slContainer, TextView tvHint) {
        this.root = root;
        this.banner = bannerView;
        this.footer = bannerHint;
        this.cvAd = cvCard;
        this.floatAction = flIcon;
        this.fl = flIndicator;
        this.cover = imageView;
        // The badge field is filled from the argument named ivBlur.
        this.badge = ivBlur;
        this.rv = recyclerView;
        this.spring = slContainer;
        this.balance = tvHint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

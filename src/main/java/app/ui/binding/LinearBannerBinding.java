/*
 * Wraps an inflated LinearLayout and its six child views in final fields, so callers reach each
 * view without a lookup. The constructor only stores what it is given and performs no lookup or
 * null check. Whoever builds it must pass a banner and a backdrop that come from the same layout,
 * and must wire them together itself. getRoot hands the LinearLayout back as the binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a Banner, its BannerBackdropView and four text views under a LinearLayout root. The banner
 * and the backdrop arrive as separate views, and nothing here links them.
 */
public final class LinearBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final BannerBackdropView backdropView;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    public LinearBannerBinding(@NonNull LinearLayout root, @NonNull Banner banner,
                              @NonNull BannerBackdropView backdropView, @NonNull TextView textA,
                              @NonNull TextView textB, @NonNull TextView textC,
                              @NonNull TextView textD) {
        this.root = root;
        this.banner = banner;
        this.backdropView = backdropView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout held in root, so attaching getRoot() attaches every view
        // this binding holds.
        return root;
    }

}

/*
 * Holds ready references to a card layout's views, so callers can reach the Banner widget and the
 * card directly, with no lookups. getRoot hands back the outer CardView passed as rootView, which
 * the host attaches to its own parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.Banner;

public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView cardView;

    public BannerCardBinding(@NonNull CardView rootView, @NonNull Banner banner, @NonNull CardView cardView) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

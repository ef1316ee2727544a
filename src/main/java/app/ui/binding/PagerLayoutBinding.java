/*
 * Wraps a LinearLayout root that holds a nested LinearLayout, a TextView and a ViewPager. The
 * constructor stores each reference, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class PagerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * root and layoutA share the LinearLayout type. Swapping the first two arguments compiles, yet
     * it makes getRoot return the inner layout.
     */
    public PagerLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutA,
                               @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.root = root;
        this.layoutA = layoutA;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

/*
 * Holds the views of a tabbed pager screen: a RelativeLayout root, a FrameLayout, an ImageView, a
 * LinearLayout, a material TabLayout and a ViewPager. All of them are passed to the constructor
 * and kept as public final fields. The class only stores references, and nothing in it links the
 * TabLayout to the ViewPager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each parameter has its own distinct type, so arguments in the wrong order fail to compile
     * rather than landing in the wrong field.
     */
    public TabPagerBinding(@NonNull RelativeLayout root, @NonNull FrameLayout contentLayout,
                            @NonNull ImageView imageView, @NonNull LinearLayout tabContainer,
                            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

/*
 * Holds the views of a tabbed page: a FrameLayout root with a header frame, two LinearLayouts, a
 * TabLayout, a title TextView and a ViewPager. They are exposed as public final fields, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout headerContainer;
    public final LinearLayout titleLayout;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * Parameters map to fields by position, not by their names. For example, the TabLayout
     * argument becomes tabLayout and the ViewPager argument becomes viewPager, so callers should
     * go by type and position when passing views.
     */
    public TabPageBinding(FrameLayout rootView, FrameLayout headerContainer, LinearLayout emptyFrame, LinearLayout emptyContainer, TabLayout emptyContent, TextView emptyLayout, ViewPager emptyTabLayout) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.titleLayout = emptyFrame;
        this.contentLayout = emptyContainer;
        this.tabLayout = emptyContent;
        this.titleText = emptyLayout;
        this.viewPager = emptyTabLayout;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

/*
 * Gathers the views of a search page into one object. These include an app bar, a text input,
 * several image views, a tag view, a SpringLayout with a RecyclerView, layout containers and a set
 * of text fields. The constructor takes views already found elsewhere and copies them into public
 * final fields, and getRoot returns the outer FrameLayout. Nothing is looked up here, so the
 * caller is responsible for matching each argument to the right view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

public final class SearchPageBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final FrameLayout headerContainer;
    public final FrameLayout bottomContainer;
    public final FrameLayout emptyContainer;
    public final ImageView coverImage;
    public final ImageView actionIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final LinearLayout listContainer;
    public final RelativeLayout footerLayout;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView descText;
    public final TextView tipText;
    /**
     * divider and overlayView are typed as plain View, so callers needing type-specific methods
     * must cast them.
     */
    public final View divider;
    public final View overlayView;

    /**
     * Arguments are positional, and many share a type (several FrameLayouts, ImageViews and
     * TextViews). Swapping two of the same type therefore still compiles but binds the wrong view,
     * so call sites must follow this exact parameter order. Views are stored without null checks.
     */
    public SearchPageBinding2(FrameLayout rootView, AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout innerLayout, EditText searchInput, FrameLayout headerContainer, FrameLayout frameLayout, FrameLayout bottomContainer, FrameLayout emptyContainer,
                               ImageView coverImage, ImageView actionIcon, ImageView shareIcon, ImageView moreIcon, LinearLayout listContainer, LinearLayout bottomLayout, RelativeLayout footerLayout, RecyclerView recyclerView,
                               SpringLayout springLayout, TagView tagView, TextView titleText, TextView authorText, TextView statusText, TextView countText, TextView timeText, TextView descText, TextView tipText, View divider, View overlayView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.headerContainer = headerContainer;
        this.bottomContainer = bottomContainer;
        this.emptyContainer = emptyContainer;
        this.coverImage = coverImage;
        this.actionIcon = actionIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.listContainer = listContainer;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.descText = descText;
        this.tipText = tipText;
        this.divider = divider;
        this.overlayView = overlayView;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

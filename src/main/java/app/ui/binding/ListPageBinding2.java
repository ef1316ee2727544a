/*
 * Holds the views of a list page: a LinearLayout root, a FrameLayout container, a SpringLayout, a
 * SpaceRecyclerView, and an image and text view. The constructor stores each reference as given
 * without any lookups, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ListPageBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView emptyIcon;
    public final SpaceRecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TextView emptyText;

    /**
     * Views are not checked here, so a null argument shows up only when its field is later used.
     */
    public ListPageBinding2(LinearLayout rootView, FrameLayout container, ImageView emptyIcon, SpaceRecyclerView recyclerView, SpringLayout springLayout, TextView emptyText) {
        this.rootView = rootView;
        this.container = container;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.emptyText = emptyText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

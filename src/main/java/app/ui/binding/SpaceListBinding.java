package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list layout under a LinearLayout root. recyclerView is typed as
 * SpaceRecyclerView, so callers see that class's API directly.
 */
public final class SpaceListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SpaceRecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    public SpaceListBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
                             @NonNull SpaceRecyclerView recyclerView, @NonNull SpringLayout springLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

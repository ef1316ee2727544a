/*
 * Inflates fragment_free and binds its FrameLayout, a SpaceRecyclerView and a SpringLayout under a
 * LinearLayout root. inflate looks the three up in turn and returns a binding only when all are
 * found; otherwise it throws NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list layout under a LinearLayout root. recyclerView is typed as
 * SpaceRecyclerView, so callers see that class's API directly.
 */
public final class FragmentFreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SpaceRecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    public FragmentFreeBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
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

    /**
     * Inflates layout fragment_free (a header frame over a paged list) and looks its views up.
     */
    public static FragmentFreeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_free, null, false);
        // id is moved to each lookup's resource id before the call, so the exception below names
        // the first one that came back null. For example, if fl is found and rv is not, id is left
        // at R.id.rv and the message names rv.
        int id = R.id.fl;
        FrameLayout frameLayout = root.findViewById(id);
        if (frameLayout != null) {
            id = R.id.rv;
            SpaceRecyclerView recyclerView = root.findViewById(id);
            if (recyclerView != null) {
                id = R.id.sl;
                SpringLayout springLayout = root.findViewById(id);
                if (springLayout != null) {
                    // The LinearLayout cast happens last, after all three children are known to
                    // exist, so a wrong root type surfaces as ClassCastException rather than the
                    // NullPointerException below.
                    return new FragmentFreeBinding((LinearLayout) root, frameLayout, recyclerView, springLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

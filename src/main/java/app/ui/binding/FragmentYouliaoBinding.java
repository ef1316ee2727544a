/*
 * Keeps four views the caller passes in: a root SpringLayout, a RecyclerView, a second
 * SpringLayout reference and an ImageView. getRoot returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Both root and sl are SpringLayouts passed in separately. Nothing here checks whether they
 * are the same view.
 */
public final class FragmentYouliaoBinding implements ViewBinding {
    public final SpringLayout root;
    public final RecyclerView rv;
    public final SpringLayout sl;
    /**
     * Filled from the slTitle parameter. It is the only non-layout view held here.
     */
    public final ImageView view;

    public FragmentYouliaoBinding(SpringLayout slRoot, RecyclerView recyclerView, SpringLayout slSpring, ImageView slTitle) {
        this.root = slRoot;
        this.rv = recyclerView;
        this.sl = slSpring;
        this.view = slTitle;
    }

    @Override
    public View getRoot() {
        // Returns root, never sl, even when the two differ.
        return root;
    }
}

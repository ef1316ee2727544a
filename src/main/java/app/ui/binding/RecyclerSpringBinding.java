package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Both root and slSpring are SpringLayouts passed in separately. Nothing here checks whether they
 * are the same view.
 */
public final class RecyclerSpringBinding implements u1dad.u1f23.u1d6f {
    public final SpringLayout root;
    public final RecyclerView recyclerView;
    public final SpringLayout slSpring;
    public final ImageView slTitle;

    public RecyclerSpringBinding(SpringLayout slRoot, RecyclerView recyclerView, SpringLayout slSpring, ImageView slTitle) {
        this.root = slRoot;
        this.recyclerView = recyclerView;
        this.slSpring = slSpring;
        this.slTitle = slTitle;
    }

    @Override
    public View ᵯ() {
        return root;
    }
}

package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Both root and slSpring are SpringLayouts passed in separately. Nothing here checks whether they
 * are the same view.
 */
public final class RecyclerSpringBinding implements ViewBinding {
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
    public View getRoot() {
        return root;
    }
}

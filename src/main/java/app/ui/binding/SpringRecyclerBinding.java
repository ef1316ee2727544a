/*
 * Holds references for a layout whose root is a SpringLayout holding a LinearLayout and a
 * RecyclerView; getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringRecyclerBinding implements ViewBinding {
    @NonNull
    public final SpringLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * rootView and springLayout are separate parameters of the same type, so a caller whose root
     * is itself the SpringLayout can pass the same object for both, as RatioItemBinding.bind does
     * with its root.
     */
    public SpringRecyclerBinding(@NonNull SpringLayout rootView, @NonNull LinearLayout contentLayout,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull SpringLayout springLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

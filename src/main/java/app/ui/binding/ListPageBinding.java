/*
 * Holds the root LinearLayout of a list page together with an icon ImageView, a RecyclerView and
 * three TextViews. All of them are supplied to the constructor and exposed as public final fields,
 * and getRoot returns the LinearLayout to satisfy ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView reloadText;

    @NonNull
    public final TextView hintText;

    /**
     * The three TextView parameters sit next to each other, so passing them in another order
     * compiles but silently swaps emptyText, reloadText and hintText.
     */
    public ListPageBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
                            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
                            @NonNull TextView reloadText, @NonNull TextView hintText) {
        this.root = root;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.reloadText = reloadText;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

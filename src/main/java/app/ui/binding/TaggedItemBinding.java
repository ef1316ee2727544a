/*
 * Gives typed access to a vertical item's cover, name, tag view, author and title, with the
 * LinearLayout root also acting as the tag container. bind finds the children by ID in a fixed
 * order, casts the root partway through, and builds the binding. getRoot returns the root, which
 * is the same object as tagContainer.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class TaggedItemBinding implements ViewBinding {

    public final LinearLayout root;
    public final RatioImageView cover;
    public final LinearLayout tagContainer;
    public final TagView tagView;
    public final TextView author;
    public final TextView name;
    public final TextView title;

    public TaggedItemBinding(LinearLayout root, RatioImageView cover, TextView name,
                               LinearLayout tagContainer, TagView tagView, TextView author,
                               TextView title) {
        this.root = root;
        this.cover = cover;
        this.name = name;
        this.tagContainer = tagContainer;
        this.tagView = tagView;
        this.author = author;
        this.title = title;
    }

    /**
     * The cover and name are looked up before the root is cast. A root that is not a LinearLayout
     * therefore fails with the missing-view exception if cover or name is absent, and with
     * ClassCastException only once both are found. These lookups use the same IDs for cover, name,
     * tags, author and title as TagCardBinding.bind.
     */
    public static TaggedItemBinding bind(View view) {
        int id = 2131231040;
        RatioImageView cover = (RatioImageView) view.findViewById(id);
        if (cover != null) {
            id = 2131231118;
            TextView name = (TextView) view.findViewById(id);
            if (name != null) {
                // The root view itself serves as the tag container.
                LinearLayout tagContainer = (LinearLayout) view;
                id = 2131231797;
                TagView tagView = (TagView) view.findViewById(id);
                if (tagView != null) {
                    id = 2131231892;
                    TextView author = (TextView) view.findViewById(id);
                    if (author != null) {
                        // This ID is read from the R class rather than from a literal, so it
                        // follows that resource's value at build time.
                        id = R.id.tv_title;
                        TextView title = (TextView) view.findViewById(id);
                        if (title != null) {
                            return new TaggedItemBinding((LinearLayout) view, cover, name, tagContainer, tagView, author, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's ID. For
        // example, a missing author reports the author's ID. getResourceName throws
        // Resources.NotFoundException if the ID is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }

}

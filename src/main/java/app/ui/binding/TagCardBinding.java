/*
 * Gives typed access to a card layout's cover, name, tag view, author and title, with the root
 * also kept as the content layout. bind casts the root, then finds seven children by ID in a fixed
 * order and constructs the binding, so any single missing child aborts the whole bind. getRoot
 * returns the root, which is the same object as content.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class TagCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TagView tags;
    public final ConstraintLayout content;
    public final TextView author;
    public final TextView title;
    public final TextView name;
    public final RatioImageView cover;

    /**
     * The constructor takes the card container and the footer along with the stored views. Because
     * CardView, LinearLayout and TagView are distinct types here, a misplaced argument among those
     * fails to compile, while the four TextViews depend on position alone.
     */
    public TagCardBinding(ConstraintLayout root, ConstraintLayout content,
                            CardView container, RatioImageView cover,
                            TextView name, LinearLayout footer, TagView tags,
                            TextView author, TextView title) {
        this.root = root;
        this.content = content;
        this.cover = cover;
        this.name = name;
        this.tags = tags;
        this.author = author;
        this.title = title;
    }

    /**
     * Checks container, cover, name, footer, tags, author and title in that order, assigning id
     * before each lookup. The first null skips all later lookups, so a layout that lacks the
     * footer reports the footer's ID even if tags and title are also missing. The cast above
     * happens first, so a root of the wrong type fails before any lookup.
     */
    public static TagCardBinding bind(View view) {
        // The root view itself serves as the content layout.
        ConstraintLayout content = (ConstraintLayout) view;
        int id = 2131230913;
        CardView container = (CardView) view.findViewById(id);
        if (container != null) {
            id = 2131231040;
            RatioImageView cover = (RatioImageView) view.findViewById(id);
            if (cover != null) {
                id = 2131231118;
                TextView name = (TextView) view.findViewById(id);
                if (name != null) {
                    id = 2131231562;
                    LinearLayout footer = (LinearLayout) view.findViewById(id);
                    if (footer != null) {
                        id = 2131231797;
                        TagView tags = (TagView) view.findViewById(id);
                        if (tags != null) {
                            id = 2131231892;
                            TextView author = (TextView) view.findViewById(id);
                            if (author != null) {
                                // This ID comes from the R class rather than from a literal, so it
                                // follows whatever value that resource has at build time.
                                id = R.id.tv_title;
                                TextView title = (TextView) view.findViewById(id);
                                if (title != null) {
                                    return new TagCardBinding((ConstraintLayout) view, content, container, cover, name, footer, tags, author, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup. getResourceName maps the failing ID to its resource name
        // for the message and throws Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }
}

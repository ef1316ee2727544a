/*
 * Gives typed access to an item layout's cover image, rounded avatar image, stretching title and
 * subtitle. bind finds the four children under a root view in a fixed order, wraps them together
 * with that root, and exposes them as final fields. getRoot returns the same root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evranix.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

public final class ComicItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView cover;
    public final RoundImageView avatar;
    public final TextView subtitle;
    public final StretchTextView title;

    public ComicItemBinding(ConstraintLayout root, ImageView cover,
                               RoundImageView avatar,
                               StretchTextView title, TextView subtitle) {
        this.root = root;
        this.cover = cover;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Looks up cover, avatar, title and subtitle in that order and overwrites id before each
     * lookup. The first null skips the remaining lookups, so a layout that lacks only the subtitle
     * is reported by the subtitle's resource name.
     */
    public static ComicItemBinding bind(View view) {
        int id = 2131231119;
        ImageView cover = (ImageView) view.findViewById(id);
        if (cover != null) {
            id = 2131231673;
            RoundImageView avatar = (RoundImageView) view.findViewById(id);
            if (avatar != null) {
                id = 2131231888;
                StretchTextView title = (StretchTextView) view.findViewById(id);
                if (title != null) {
                    id = 2131231925;
                    TextView subtitle = (TextView) view.findViewById(id);
                    if (subtitle != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a root of another type fails here with ClassCastException
                        // rather than with the missing-view message.
                        return new ComicItemBinding((ConstraintLayout) view, cover, avatar, title, subtitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }
}

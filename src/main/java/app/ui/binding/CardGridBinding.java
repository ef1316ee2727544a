/*
 * Gives typed access to the children of one inflated card layout: an image, an icon, a badge, a
 * title and the root. The static bind method finds each required child under the given root by
 * resource ID in a fixed order and passes them to the constructor, and getRoot returns that same
 * root. If any child is missing, the whole bind stops with an exception that names the ID it could
 * not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardGridBinding implements ViewBinding {
    public final ImageView image;
    public final ImageView icon;
    public final ImageView badge;
    public final ConstraintLayout footer;
    public final TextView title;
    public final ConstraintLayout root;

    public CardGridBinding(ConstraintLayout root, CardView avatar, ImageView image,
                             ImageView icon, ImageView badge, ConstraintLayout footer,
                             TextView title) {
        this.root = root;
        this.image = image;
        this.icon = icon;
        this.badge = badge;
        this.footer = footer;
        this.title = title;
    }

    /**
     * Checks each child in turn and sets id just before each lookup. When a lookup returns null,
     * control drops to the throw while id still holds the failing ID. For example, a view that
     * lacks only the badge is reported by the badge's ID, not by the image's.
     */
    public static CardGridBinding bind(View view) {
        int id = 2131230910;
        CardView avatar = (CardView) view.findViewById(id);
        if (avatar != null) {
            id = 2131231061;
            ImageView image = (ImageView) view.findViewById(id);
            if (image != null) {
                id = 2131231074;
                ImageView icon = (ImageView) view.findViewById(id);
                if (icon != null) {
                    id = 2131231094;
                    ImageView badge = (ImageView) view.findViewById(id);
                    if (badge != null) {
                        // The root view itself serves as the footer layout.
                        ConstraintLayout footer = (ConstraintLayout) view;
                        id = 2131231878;
                        TextView title = (TextView) view.findViewById(id);
                        if (title != null) {
                            return new CardGridBinding((ConstraintLayout) view, avatar, image, icon, badge, footer, title);
                        }
                    }
                }
            }
        }
        // This point is reached only after a null lookup. getResourceName turns the numeric ID
        // into its resource name for the message, and it throws Resources.NotFoundException if the
        // ID is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }
}

/*
 * Binds a CardView item to its two ImageViews, a LinearLayout and a TextView. bind looks each
 * child up by resource id and either builds the binding or throws NullPointerException naming the
 * first child it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardIconItemBinding implements ViewBinding {

    public final CardView root;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final TextView label;

    /**
     * icon and image are both ImageView, so swapping them at a call site still compiles and binds
     * the wrong views.
     */
    public CardIconItemBinding(CardView root, ImageView icon, ImageView image,
                              LinearLayout container, TextView label) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.label = label;
    }

    /**
     * Children are looked up in a fixed order and the first null stops the chain. The root is cast
     * to CardView only after all four are found.
     */
    public static CardIconItemBinding bind(View view) {
        // id is reassigned before each findViewById so that, once a lookup returns null and the
        // nested ifs fall through, the throw below resolves the name of that same id.
        int id = 2131231040;
        ImageView icon = (ImageView) view.findViewById(id);
        if (icon != null) {
            id = 2131231074;
            ImageView image = (ImageView) view.findViewById(id);
            if (image != null) {
                id = 2131231537;
                LinearLayout container = (LinearLayout) view.findViewById(id);
                if (container != null) {
                    id = 2131231878;
                    TextView label = (TextView) view.findViewById(id);
                    if (label != null) {
                        // The CardView cast happens only here, so a root of another type throws
                        // ClassCastException, and only after all four children were found.
                        return new CardIconItemBinding((CardView) view, icon, image, container, label);
                    }
                }
            }
        }
        // id names the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }

}

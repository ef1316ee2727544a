/*
 * Binds a card layout whose root is a ConstraintLayout. bind looks up each required child by
 * resource ID and wraps them in one object. The lookups run in a fixed order and stop at the first
 * missing view, and the ID being sought is kept in i so the thrown error can name it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;

public final class CardImageBinding implements ViewBinding {
    
    public final ConstraintLayout constraintLayout;
    public final ImageView imgHot;
    public final RatioImageView imgView;
    public final TextView tvAuthor;
    public final TextView tvName;

    public final ConstraintLayout rootView;

    /**
     * When built through bind, root and layout are the same view, so rootView and constraintLayout
     * refer to one object.
     */
    public CardImageBinding(ConstraintLayout root, ConstraintLayout layout, CardView card, ImageView hot, RatioImageView img, TextView author, TextView name) {

        this.rootView = root;
        this.imgHot = hot;
        this.imgView = img;
        this.tvAuthor = author;
        this.tvName = name;
        this.constraintLayout = layout;
    }

    public static CardImageBinding bind(View view) {
        // The cast throws ClassCastException before any lookup if the passed view is not a
        // ConstraintLayout.
        ConstraintLayout rootView = (ConstraintLayout) view;
        
        // i is set to the ID of each lookup just before it runs, so after a null result it names
        // exactly the view that was missing.
        int i = 2131230913;
        CardView card = view.findViewById(2131230913);
        if (card != null) {
            i = 2131231040;
            ImageView hot = view.findViewById(
                2131231040
            );
            if (hot != null) {
                i = 2131231061;
                RatioImageView img = view.findViewById(2131231061);
                if (img != null) {
                    i = 2131231922;
                    TextView author = view.findViewById(2131231922);
                    if (author != null) {
                        i = 2131231969;
                        TextView name = view.findViewById(2131231969);
                        if (name != null) {
                            return new CardImageBinding(
                                (ConstraintLayout) view,
                                rootView,
                                card,
                                hot,
                                img,
                                author,
                                name
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // resource name for the message, e.g. a missing author view reports the fourth ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

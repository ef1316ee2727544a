/*
 * Binds an already inflated item layout to typed references. bind treats the given root as a
 * ConstraintLayout, finds each required child by id in a fixed order and builds the binding, or
 * throws an exception naming the first id it could not find. rootView and contentLayout both refer
 * to that same root view. Adapters then use the fields to reach the image, the tag and the three
 * text views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ItemTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RatioImageView imageView;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    public ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                           @NonNull CardView headLayout, @NonNull RatioImageView imageView,
                           @NonNull TagView tagView, @NonNull TextView titleText,
                           @NonNull TextView subtitleText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.tagView = tagView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the start throws ClassCastException
     * before any lookup runs; each findViewById call searches the whole subtree under rootView.
     */
    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // The first required child that is missing leaves the block with its id for the error below.
        bad_id: {
            // The card is looked up first, so a layout that lacks several views reports the card's
            // id ahead of the image, tag or text ids.
            id = 2131230913;
            CardView headLayout = (CardView) rootView.findViewById(id);
            if (headLayout == null) {
                break bad_id;
            }
            id = 2131231061;
            RatioImageView imageView = (RatioImageView) rootView.findViewById(id);
            if (imageView == null) {
                break bad_id;
            }
            id = 2131231797;
            TagView tagView = (TagView) rootView.findViewById(id);
            if (tagView == null) {
                break bad_id;
            }
            id = 2131231870;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break bad_id;
            }
            id = 2131231892;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break bad_id;
            }
            id = 2131231922;
            TextView priceText = (TextView) rootView.findViewById(id);
            if (priceText == null) {
                break bad_id;
            }
            return new ItemTagBinding((ConstraintLayout) rootView, contentLayout, headLayout, imageView, tagView,
                    titleText, subtitleText, priceText);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view's resource; if only the price view is absent, the sixth id is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds the views of a cover row: a ConstraintLayout root, two images and two text fields. They
 * are supplied by the caller and stored unchanged, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCoverBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * No lookup happens here, so the caller must already have found each view in the same row
     * hierarchy.
     */
    public ItemCoverBinding(ConstraintLayout rootView, ImageView coverImage, ImageView badgeImage, TextView titleText, TextView subtitleText, TextView countText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

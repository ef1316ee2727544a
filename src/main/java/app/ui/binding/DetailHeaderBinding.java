package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to a header laid out in a ConstraintLayout root, with cover, share icon, search
 * input and text rows.
 */
public final class DetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final FrameLayout imageContainer;
    public final ImageView coverImage;
    public final ImageView shareIcon;
    public final LinearLayout infoLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout actionLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are matched by position. subtitleText comes before titleText, and both are
     * TextView, so swapping them at a call site compiles and shows each text in the other's place.
     */
    public DetailHeaderBinding(ConstraintLayout rootView, ConstraintLayout innerLayout, EditText searchInput, FrameLayout imageContainer, ImageView coverImage, ImageView shareIcon, LinearLayout infoLayout, LinearLayout tagLayout, LinearLayout actionLayout, TextView hintText, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.imageContainer = imageContainer;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

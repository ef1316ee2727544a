/*
 * Binds a list row that shows a GIF view, three images and four text fields. bind searches the
 * given root for each child by resource ID in a fixed order, builds the binding only when all
 * eight are found, and otherwise throws naming the first missing view. The resulting fields never
 * change, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.GifView;

public final class GifItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final GifView gifView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView actionText;

    public GifItemBinding(ConstraintLayout rootView, ImageView iconImage, ImageView leftImage, ImageView rightImage, GifView gifView, TextView titleText, TextView subtitleText, TextView timeText, TextView actionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.gifView = gifView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    /**
     * Lookups stop at the first view that comes back null. Nested ifs keep each found view in
     * scope for the final constructor call, so the binding is created only when every required
     * child exists.
     */
    public static GifItemBinding bind(View rootView) {
        // id is updated before each findViewById so that, on failure, it still holds the ID of the
        // lookup that returned null. For example, if the three images are found but the GifView
        // lookup fails, id keeps the GifView's ID and the message names it.
        int id = 2131231052;
        ImageView iconImage = rootView.findViewById(2131231052);
        if (iconImage != null) {
            id = 2131231067;
            ImageView leftImage = rootView.findViewById(2131231067);
            if (leftImage != null) {
                id = 2131231069;
                ImageView rightImage = rootView.findViewById(2131231069);
                if (rightImage != null) {
                    id = 2131231096;
                    GifView gifView = rootView.findViewById(2131231096);
                    if (gifView != null) {
                        id = 2131231879;
                        TextView titleText = rootView.findViewById(2131231879);
                        if (titleText != null) {
                            id = 2131231900;
                            TextView subtitleText = rootView.findViewById(2131231900);
                            if (subtitleText != null) {
                                id = 2131231905;
                                TextView timeText = rootView.findViewById(2131231905);
                                if (timeText != null) {
                                    id = 2131231932;
                                    TextView actionText = rootView.findViewById(2131231932);
                                    if (actionText != null) {
                                        // The root itself is cast to ConstraintLayout, so a row
                                        // whose root is another type throws ClassCastException
                                        // even when every child was found.
                                        return new GifItemBinding((ConstraintLayout) rootView, iconImage, leftImage, rightImage, gifView, titleText, subtitleText, timeText, actionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. getResourceName turns the tracked integer ID into
        // its readable resource name for the message, and itself throws if the resources do not
        // know that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

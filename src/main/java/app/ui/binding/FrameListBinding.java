/*
 * Keeps final references to a frame-rooted layout's cover and badge images and its title,
 * subtitle, author, date and tags text views. The caller supplies every view through the
 * constructor, and getRoot returns the frame.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView cover;
    public final ImageView badge;
    public final TextView titleText;
    public final TextView subtitle;
    public final TextView author;
    public final TextView date;
    public final TextView tags;

    /**
     * Many neighbouring parameters share a type, such as the run of ImageViews and the five
     * TextViews from titleText to tags. A call with arguments out of position still compiles and
     * binds the wrong view to a field, so the declared order must be followed exactly.
     */
    public FrameListBinding(FrameLayout root, ImageView headerImage,
                              ImageView cover, ImageView badge,
                              TextView headerText, TextView captionText,
                              TextView labelText, TextView infoText,
                              ImageView frameImage, ImageView shadowImage, ImageView overlayImage,
                              ImageView borderImage, TextView titleText,
                              TextView subtitle, TextView author, TextView date,
                              TextView tags, View divider, View footer) {
        this.root = root;
        this.cover = cover;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.author = author;
        this.date = date;
        this.tags = tags;
    }

    @Override public View getRoot() { return root; }
}

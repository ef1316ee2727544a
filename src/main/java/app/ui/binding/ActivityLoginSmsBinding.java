/*
 * Gathers the SMS login screen's views into final fields for callers to use. The constructor takes
 * views that were already found and stores them without looking anything up, so the calling code
 * alone fixes which view each field holds.
 */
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
 * The SMS login screen (activity_login_sms): the mobile field, its clear icon, the back button, the
 * password/QQ/extra login rows, the agreement text and the send button.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText et;
    public final FrameLayout fl;
    public final ImageView coverImage;
    public final ImageView ivClear;
    public final LinearLayout infoLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout actionLayout;
    public final TextView tvProtocol;
    public final TextView tvSend;

    /**
     * Arguments are matched by position. subtitleText comes before titleText, and both are
     * TextView, so swapping them at a call site compiles and shows each text in the other's place.
     */
    public ActivityLoginSmsBinding(ConstraintLayout rootView, ConstraintLayout innerLayout, EditText searchInput, FrameLayout imageContainer, ImageView coverImage, ImageView shareIcon, LinearLayout infoLayout, LinearLayout tagLayout, LinearLayout actionLayout, TextView hintText, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        // et is filled from searchInput and ivClear from shareIcon. A call site must pass those
        // views in those slots even though the parameter names differ from the field names.
        this.et = searchInput;
        this.fl = imageContainer;
        this.coverImage = coverImage;
        this.ivClear = shareIcon;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.tvProtocol = subtitleText;
        this.tvSend = titleText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        // Returns rootView, the outer ConstraintLayout passed first to the constructor.
        return rootView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one switch list item, so callers reach them by field instead of repeated
 * lookups. Every field is final and is set once in the constructor.
 */
public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout switchLayout;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View divider;

    /**
     * Arguments are stored as given. Nullness is only declared by the annotations and is not
     * checked here. Several neighbouring parameters share a type, so a swapped order at the call
     * site still compiles but binds the wrong views.
     */
    public SwitchItemBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout bottomLayout,
                              @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
                              @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout switchLayout,
                              @NonNull FrameLayout coverFrame, @NonNull ImageView coverImage, @NonNull ImageView extraImage,
                              @NonNull ImageView imageMore, @NonNull RoundImageView avatarImage, @NonNull Switch toggleSwitch,
                              @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
                              @NonNull TextView timeText, @NonNull View divider) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.switchLayout = switchLayout;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
        this.divider = divider;
    }

    /**
     * Returns the top-level LinearLayout, the view to attach to a parent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

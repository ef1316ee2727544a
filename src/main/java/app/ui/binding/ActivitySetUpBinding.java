/*
 * Binds the settings layout. inflate builds activity_set_up with no parent, looks up sixteen
 * children by id and hands them, with the root, to the constructor in a fixed order. The
 * constructor keeps them in final fields whose names do not follow the ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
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
 * Holds the views of the settings screen, so callers reach them by field instead of repeated
 * lookups. Every field is final and is set once in the constructor.
 */
public final class ActivitySetUpBinding implements ViewBinding {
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
    public ActivitySetUpBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout bottomLayout,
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
        // avatarImage is a RoundImageView, so passing inflate's iv_avatar lookup to it throws
        // ClassCastException if the layout holds a plain ImageView there.
        this.avatarImage = avatarImage;
        // toggleSwitch is the only Switch, and it is filled from sw_auto_buy.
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

    /**
     * The settings screen (activity_set_up): the bar with the back button, the profile row (avatar,
     * nickname), the account-safety, teenager-mode, auto-buy (switch) and clear-history rows, and
     * the logout button (timeText).
     */
    public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached for the caller to attach through
        // getRoot.
        View root = inflater.inflate(R.layout.activity_set_up, null, false);
        // The mapping is purely positional: cl_clear_history becomes bottomLayout, cl_profile
        // becomes contentLayout, cl_teenager footerLayout, cl_safe leftLayout, cl_auto_buy
        // switchLayout, fl coverFrame, iv_back coverImage, iv_avatar avatarImage, sw_auto_buy
        // toggleSwitch, tv_nickname titleText, tv_teenager subtitleText, tv_clear_history
        // countText, tv_logout timeText and v_line divider. Find the field a handler needs from
        // this list, not from its name. Moving an id one slot among neighbours of the same type
        // compiles and swaps rows. A missing id passes null, and a top view that is not a
        // LinearLayout throws ClassCastException.
        return new ActivitySetUpBinding((LinearLayout) root, root.findViewById(R.id.cl_clear_history),
                root.findViewById(R.id.cl_profile), root.findViewById(R.id.cl_teenager), root.findViewById(R.id.cl_safe),
                root.findViewById(R.id.cl_auto_buy), root.findViewById(R.id.fl), root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_clear_more), root.findViewById(R.id.iv_more), root.findViewById(R.id.iv_avatar),
                root.findViewById(R.id.sw_auto_buy), root.findViewById(R.id.tv_nickname), root.findViewById(R.id.tv_teenager),
                root.findViewById(R.id.tv_clear_history), root.findViewById(R.id.tv_logout), root.findViewById(R.id.v_line));
    }
}

/*
 * Binds a pay pack row. inflate builds the layout and passes the inflated view to bind, which
 * looks up seven views by id inside a labeled block and leaves the block at the first null. When
 * every lookup succeeds, it returns a binding over the root cast to ConstraintLayout. An early
 * exit falls through to one NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

/**
 * Holds the views of a pay pack row. bind() builds it from an already inflated view.
 */
public final class ItemPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView extraText;

    public ItemPayBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                                 @NonNull TextView rightLayout, @NonNull View divider,
                                 @NonNull TextView messageText, @NonNull TextView positiveText,
                                 @NonNull TextView negativeText, @NonNull TextView extraText) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.extraText = extraText;
    }

    /**
     * Inflates a pay pack row (layout item_pay) and binds it.
     */
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind receives exactly the view that LayoutInflater.inflate returns.
        return bind(inflater.inflate(R.layout.item_pay, parent, attachToParent));
    }

    /**
     * Looks up each required view by id in a fixed order and stops at the first one that is
     * absent. The root itself must be a ConstraintLayout, or the cast before the return throws
     * ClassCastException.
     */
    @NonNull
    public static ItemPayBinding bind(@NonNull View root) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and leaves id holding the id that was not
        // found.
        missingId: {
            id = 2131231631;
            // findViewById takes TextView from the assignment, so a view of another class under
            // this id throws ClassCastException instead of the missing-view error.
            TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231651;
            // Required like the others: if this lookup returns null, bind ends with this id in the
            // message.
            TextView rightLayout = root.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131231787;
            // Typed as View, so any view class under this id satisfies the lookup.
            View divider = root.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = 2131231788;
            TextView messageText = root.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131231789;
            TextView positiveText = root.findViewById(id);
            if (positiveText == null) {
                break missingId;
            }

            id = 2131231937;
            TextView negativeText = root.findViewById(id);
            if (negativeText == null) {
                break missingId;
            }

            // This is the last lookup. If it returns null, id still holds this value when the
            // block is left.
            id = 2131231968;
            TextView extraText = root.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ItemPayBinding((ConstraintLayout) root, titleText, rightLayout, divider,
                    messageText, positiveText, negativeText, extraText);
        }
        // Only the first missing view is named, even if several are absent. getResourceName throws
        // Resources.NotFoundException when the id has no resource entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that bind cast from the inflated view.
        return root;
    }

}

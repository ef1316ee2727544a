/*
 * Binds a comment row. inflate builds the item_comment layout and hands the inflated view to bind,
 * which resolves thirteen children by id in a nested chain. When any lookup returns null, control
 * falls through every closing brace to a single throw. The root is cast to LinearLayout and used
 * for both rootView and leftLayout, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.evranix.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

/**
 * Binding for a comment row with cover images, a nested RecyclerView and several text fields,
 * under a LinearLayout root.
 */
public final class ItemCommentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout frameLayout;
    public final ImageView coverImage;
    public final ImageView statusIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout bottomLayout;
    /**
     * Must be a RoundImageView in the layout. findViewById takes its type from the assignment, so
     * a view of another class under this id throws ClassCastException, not the missing-view error.
     */
    public final RoundImageView roundCover;
    public final RecyclerView recyclerView;
    /**
     * Typed StretchTextView, so the layout must use that class under this id, or bind fails with
     * ClassCastException.
     */
    public final StretchTextView summaryText;
    public final TextView authorText;
    public final TextView categoryText;
    public final TextView ratingText;
    public final TextView sizeText;
    public final TextView timeText;

    /**
     * Stores the arguments as given, with no null checks. Only bind guarantees that every field is
     * non-null.
     */
    public ItemCommentBinding(LinearLayout rootView, FrameLayout frameLayout, ImageView coverImage, ImageView statusIcon, LinearLayout leftLayout, LinearLayout bottomLayout, RoundImageView roundCover, RecyclerView recyclerView, StretchTextView summaryText, TextView authorText, TextView categoryText, TextView ratingText, TextView sizeText, TextView timeText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.leftLayout = leftLayout;
        this.bottomLayout = bottomLayout;
        this.roundCover = roundCover;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    /**
     * Inflates a comment row (layout item_comment).
     */
    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view returned by LayoutInflater.inflate goes straight to bind, which searches and
        // casts it.
        return bind(inflater.inflate(com.evranix.comic.R.layout.item_comment, parent, attachToParent));
    }

    /**
     * Resolves children in a fixed order and fails on the first missing one. id always holds the
     * id of the lookup in progress, so the message names that view.
     */
    public static ItemCommentBinding bind(View rootView) {
        // The first id is set before any lookup, so a missing frame layout is also reported by
        // name.
        int id = 2131230983;
        FrameLayout frameLayout = rootView.findViewById(2131230983);
        if (frameLayout != null) {
            id = 2131231072;
            ImageView coverImage = rootView.findViewById(2131231072);
            if (coverImage != null) {
                id = 2131231119;
                ImageView statusIcon = rootView.findViewById(2131231119);
                if (statusIcon != null) {
                    // leftLayout is the root itself cast to LinearLayout, not a looked-up child.
                    // The rootView and leftLayout fields therefore end up as the same object. This
                    // cast runs only after the first three lookups succeed, so a missing child
                    // among those is reported before a wrong root type is.
                    LinearLayout leftLayout = (LinearLayout) rootView;
                    // Example: if bottomLayout is absent, the frame, cover, status icon and root
                    // cast have already succeeded, and id holds the bottom layout's id when the
                    // throw is reached.
                    id = 2131231555;
                    LinearLayout bottomLayout = rootView.findViewById(2131231555);
                    if (bottomLayout != null) {
                        id = 2131231673;
                        RoundImageView roundCover = rootView.findViewById(2131231673);
                        if (roundCover != null) {
                            id = 2131231693;
                            // Only the nested RecyclerView itself is found here. Its adapter and
                            // layout manager are left to whoever uses the binding.
                            RecyclerView recyclerView = rootView.findViewById(2131231693);
                            if (recyclerView != null) {
                                id = 2131231888;
                                StretchTextView summaryText = rootView.findViewById(2131231888);
                                if (summaryText != null) {
                                    id = 2131231901;
                                    TextView authorText = rootView.findViewById(2131231901);
                                    if (authorText != null) {
                                        id = 2131231914;
                                        TextView categoryText = rootView.findViewById(2131231914);
                                        if (categoryText != null) {
                                            id = 2131231925;
                                            TextView ratingText = rootView.findViewById(2131231925);
                                            if (ratingText != null) {
                                                id = 2131231946;
                                                TextView sizeText = rootView.findViewById(2131231946);
                                                // The size text is the last literal id. Only the
                                                // time text follows, using an id from a different R
                                                // class than the one inflate uses for the layout.
                                                if (sizeText != null) {
                                                    // Same kind of lookup as the others. The id comes
                                                    // from the generated R class rather than a literal,
                                                    // and both are plain resource ids.
                                                    id = R.id.tv_time;
                                                    TextView timeText = rootView.findViewById(R.id.tv_time);
                                                    if (timeText != null) {
                                                        // The root cast value is passed twice, once as
                                                        // rootView and once as leftLayout.
                                                        return new ItemCommentBinding(leftLayout, frameLayout, coverImage, statusIcon, leftLayout, bottomLayout, roundCover, recyclerView, summaryText, authorText, categoryText, ratingText, sizeText, timeText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName adds the readable name of that
        // id to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        // Returns the cast root LinearLayout, which is the same view bind also stored as
        // leftLayout.
        return rootView;
    }
}

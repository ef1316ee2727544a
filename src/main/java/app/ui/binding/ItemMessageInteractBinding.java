/*
 * Binds an interaction message row. inflate builds the row detached, adds it to parent only when
 * asked, then passes the row to bind. bind looks up eight children by id in a nested chain and
 * builds the binding only when all of them are present. A missing child ends in one
 * NullPointerException naming its resource, and a root that is not a LinearLayout ends in
 * ClassCastException at construction.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.melvitix.tools.widget.RoundImageView;

/**
 * Holds the views of one inflated item layout. Every field is final and set once by the
 * constructor, so a binding never switches to other views.
 */
public final class ItemMessageInteractBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivIcon;
    public final ImageView ivImage;
    public final RoundImageView ivAvatar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvTime;
    public final TextView tvTime2;
    /**
     * Holds the view found at the last id in bind. It is typed as a plain View, so any view class
     * under that id fits.
     */
    public final View vUnread;

    /**
     * No null checks here. Only bind guarantees that every argument is present.
     */
    public ItemMessageInteractBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RoundImageView ivAvatar, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.root = linearLayout;
        this.ivIcon = imageView;
        this.ivImage = imageView2;
        this.ivAvatar = ivAvatar;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
        this.tvTime = textView3;
        this.tvTime2 = textView4;
        this.vUnread = view;
    }

    /**
     * Looks up each child by id in a fixed order and stops at the first one that is not found. The
     * root itself must be a LinearLayout, or the cast when building the binding throws
     * ClassCastException.
     */
    public static ItemMessageInteractBinding bind(View view) {
        // id of the view being looked up, named in the error when it is missing
        int id = 2131231072;
        ImageView ivIcon;
        // Each step stores the next id before looking it up, so the error below names exactly the
        // view that came back null.
        if ((ivIcon = view.findViewById(2131231072)) != null) {
            id = 2131231119;
            ImageView ivImage;
            if ((ivImage = view.findViewById(2131231119)) != null) {
                id = 2131231672;
                RoundImageView ivAvatar;
                if ((ivAvatar = view.findViewById(2131231672)) != null) {
                    id = 2131231888;
                    TextView tvTitle;
                    if ((tvTitle = view.findViewById(2131231888)) != null) {
                        id = 2131231902;
                        TextView tvSubtitle;
                        if ((tvSubtitle = view.findViewById(2131231902)) != null) {
                            id = 2131231922;
                            TextView tvTime;
                            if ((tvTime = view.findViewById(2131231922)) != null) {
                                // Recorded before the lookup like the other ids. This one comes
                                // from the R class imported at the top, not the one inflate uses
                                // for the layout.
                                id = R.id.tv_time;
                                TextView tvTime2;
                                if ((tvTime2 = view.findViewById(R.id.tv_time)) != null) {
                                    id = 2131232009;
                                    View divider;
                                    if ((divider = view.findViewById(2131232009)) != null) {
                                        // The cast runs only after all eight lookups succeed, so a
                                        // missing child is always reported before a wrong root
                                        // type.
                                        return new ItemMessageInteractBinding((LinearLayout) view, ivIcon, ivImage, ivAvatar, tvTitle, tvSubtitle, tvTime, tvTime2, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the interaction message row layout into parent (attached when attachToParent) and binds it.
     */
    public static ItemMessageInteractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself, so bind searches and casts the row
        // rather than parent.
        View view = inflater.inflate(com.evranix.comic.R.layout.item_message_interact, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. addView appends the row after
            // any children parent already has.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout that bind cast from the inflated row.
        return root;
    }
}

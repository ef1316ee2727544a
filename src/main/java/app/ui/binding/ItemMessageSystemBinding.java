/*
 * Binds a system message row. inflate builds the row detached, adds it to parent only when asked,
 * and hands the row to bind. bind finds six children by id in a nested chain, recording each id
 * before its lookup. If all are found, the root is cast to LinearLayout and the binding is built.
 * Otherwise a single NullPointerException names the first missing resource.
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
 * Binding for a timed list row whose root is a LinearLayout. All fields are final and fixed at
 * construction.
 */
public final class ItemMessageSystemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivFree;
    public final RoundImageView ivImg;
    public final TextView tvAuthor;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Holds the view from the last lookup in bind, typed as a plain View so its class is not
     * constrained.
     */
    public final View vUnread;

    public ItemMessageSystemBinding(LinearLayout llRoot, ImageView ivFree, RoundImageView ivImg, TextView tvTitle, TextView tvAuthor, TextView tvTime, View viewDivider) {
        this.root = llRoot;
        this.ivFree = ivFree;
        this.ivImg = ivImg;
        this.tvAuthor = tvTitle;
        this.tvTime = tvAuthor;
        this.tvTitle = tvTime;
        this.vUnread = viewDivider;
    }

    /**
     * Requires six children, checked in this order. The first one that is missing ends the chain
     * and is named in the exception. Nothing is returned partly bound.
     */
    public static ItemMessageSystemBinding bind(View rootView) {
        // id of the view being looked up, named in the error when it is missing
        int id = 2131231095;
        ImageView ivFree;
        // Each step records the next id before its lookup, so the error below names the view that
        // came back null.
        if ((ivFree = rootView.findViewById(2131231095)) != null) {
            // This id and the later ones also appear in ItemMessageInteractBinding.bind, so both
            // message rows share those child ids.
            id = 2131231672;
            RoundImageView ivImg;
            if ((ivImg = rootView.findViewById(2131231672)) != null) {
                id = 2131231888;
                TextView tvTitle;
                if ((tvTitle = rootView.findViewById(2131231888)) != null) {
                    id = 2131231922;
                    TextView tvAuthor;
                    if ((tvAuthor = rootView.findViewById(2131231922)) != null) {
                        id = R.id.tv_time;
                        TextView tvTime;
                        if ((tvTime = rootView.findViewById(R.id.tv_time)) != null) {
                            id = 2131232009;
                            View viewDivider;
                            if ((viewDivider = rootView.findViewById(2131232009)) != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException even after every lookup succeeds.
                                return new ItemMessageSystemBinding((LinearLayout) rootView, ivFree, ivImg, tvTitle, tvAuthor, tvTime, viewDivider);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates the system message row layout into parent (attached when attachToParent) and binds it.
     */
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the row itself rather than parent, which is what bind
        // needs to search and cast.
        View view = inflater.inflate(com.evranix.comic.R.layout.item_message_system, parent, false);
        if (attachToParent) {
            // parent must be non-null here. addView places the row after its existing children.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout that bind cast from the row.
        return root;
    }
}

/*
 * Binds the chapter "more" cell. inflate builds the layout and hands the inflated view to bind,
 * which finds the icon and label by id and reuses the root LinearLayout as the content layout. It
 * either returns a complete binding or throws naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemChapterMoreBinding implements ViewBinding {
    
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView labelView;

    /**
     * When built through bind, this is the same object as contentLayout.
     */
    public final LinearLayout rootView;

    public ItemChapterMoreBinding(LinearLayout root, ImageView icon, LinearLayout layout, TextView label) {

        this.rootView = root;
        this.iconView = icon;
        this.contentLayout = layout;
        this.labelView = label;
    }

    /**
     * Inflates the "more" cell at the end of a chapter row (layout item_chapter_more).
     */
    public static ItemChapterMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(com.evranix.comic.R.layout.item_chapter_more, parent, attachToParent));
    }

    /**
     * The passed view is the layout root itself and must be a LinearLayout. Throws
     * NullPointerException naming the first required child not found.
     */
    public static ItemChapterMoreBinding bind(View view) {
        // i holds the ID of the lookup in progress, so the exception message names the view that
        // came back null.
        int i = 2131231040;

        ImageView iconView = view.findViewById(2131231040);
        if (iconView != null) {
            // The cast runs only after the icon is found. A missing icon is therefore reported as
            // NullPointerException before a wrong root type can raise ClassCastException.
            LinearLayout contentLayout = (LinearLayout) view;
            TextView label = view.findViewById(2131231863);
            if (label != null) {
                // The root is passed twice, once as root and once as the content layout.
                return new ItemChapterMoreBinding(contentLayout, iconView, contentLayout, label);
            }

            // Reached only when the label is missing. If the icon was missing instead, i still
            // holds the icon's id from its initial value.
            i = 2131231863;
        }
        // Both failure paths end here, and getResourceName turns i into the readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

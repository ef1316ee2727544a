/*
 * Binds a row made of a ConstraintLayout with an icon and three text fields. inflate creates the
 * row detached, attaches it to the parent by hand when asked, then passes it to bind. bind finds
 * each child by ID in turn and throws an exception naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ItemNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;

    public ItemNameBinding(ConstraintLayout rootView, ImageView iconImage, TextView titleText, TextView subtitleText, TextView textView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = textView;
    }

    /**
     * id always holds the ID currently being searched, so the exception below reports exactly
     * which child was absent. The root is cast to ConstraintLayout only after all four lookups
     * succeed.
     */
    public static ItemNameBinding bind(View rootView) {
        int id = 2131231071;
        ImageView iconImage = rootView.findViewById(2131231071);
        if (iconImage != null) {
            id = 2131231892;
            TextView titleText = rootView.findViewById(2131231892);
            if (titleText != null) {
                id = 2131231904;
                TextView subtitleText = rootView.findViewById(2131231904);
                if (subtitleText != null) {
                    // This lookup uses a named resource constant instead of a literal, but the
                    // same null check and error path apply.
                    id = R.id.tv_title;
                    TextView nameText = rootView.findViewById(R.id.tv_title);
                    if (nameText != null) {
                        return new ItemNameBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText, nameText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the welfare task row layout into parent (attached when attachToParent) and binds it.
     */
    public static ItemNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the new row itself, so bind receives
        // the row's root rather than the parent. Adding it afterwards gives the same attachment as
        // inflating it attached.
        View view = inflater.inflate(com.evranix.comic.R.layout.item_task, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a title row whose root is a FrameLayout. bind casts the root, then finds the icon and
 * three text views by ID one after another. It builds the binding only when all four are present
 * and otherwise throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    public ItemTitleBinding(FrameLayout rootView, FrameLayout frameLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView countText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public static ItemTitleBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any child is searched. frameLayout and rootView end up referring to the same
        // object.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // id follows each lookup, so if, say, the icon and title are found but the subtitle is
        // not, id still holds the subtitle's ID when control falls through.
        int id = 2131231060;
        ImageView iconImage = rootView.findViewById(2131231060);
        if (iconImage != null) {
            id = 2131231889;
            TextView titleText = rootView.findViewById(2131231889);
            if (titleText != null) {
                id = 2131231898;
                TextView subtitleText = rootView.findViewById(2131231898);
                if (subtitleText != null) {
                    id = 2131231937;
                    TextView countText = rootView.findViewById(2131231937);
                    if (countText != null) {
                        return new ItemTitleBinding((FrameLayout) rootView, frameLayout, iconImage, titleText, subtitleText, countText);
                    }
                }
            }
        }
        // getResourceName converts the tracked ID into a readable resource name for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

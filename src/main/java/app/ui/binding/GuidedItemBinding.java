package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView background;
    public final TextView status;
    public final TextView subtitle;
    public final TextView name;
    public final ImageView icon;
    public final TextView label;
    public final TextView price;

    /**
     * Only eight of the fourteen arguments get a field. label, subtitle, status, name and price
     * are all TextView, so parameter order alone decides which field each lands in.
     */
    public GuidedItemBinding(ConstraintLayout root, View overlay, ImageView background,
                               ImageView icon, Group action,
                               Guideline guide, ImageView badge,
                               LinearLayout panel, TextView label, TextView subtitle,
                               TextView status, TextView name,
                               View divider, TextView price) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.label = label;
        this.name = name;
        this.price = price;
        this.subtitle = subtitle;
        this.status = status;
    }

    @Override public View getRoot() { return root; }
}

/*
 * Builds a binding for the dialog_buy_chapter layout. inflate inflates it without a parent and
 * hands the view to bind, which looks up thirteen child ids, passes them with the root to the
 * constructor, and nine of those views become fields. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evranix.comic.R;

public final class DialogBuyChapterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView background;
    public final TextView status;
    public final TextView subtitle;
    public final TextView name;
    public final ImageView icon;
    public final ImageView badge;
    public final TextView label;
    public final TextView price;

    /**
     * Only nine of the fourteen arguments get a field. label, subtitle, status, name and price
     * are all TextView, so parameter order alone decides which field each lands in.
     */
    public DialogBuyChapterBinding(ConstraintLayout root, View overlay, ImageView background,
                               ImageView icon, Group action,
                               Guideline guide, ImageView badge,
                               LinearLayout panel, TextView label, TextView subtitle,
                               TextView status, TextView name,
                               View divider, TextView price) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.badge = badge;
        this.label = label;
        this.name = name;
        this.price = price;
        this.subtitle = subtitle;
        this.status = status;
    }

    public static DialogBuyChapterBinding inflate(LayoutInflater inflater) {
        // The view is inflated detached, with no parent and attachToParent false, so whatever
        // shows the dialog must add getRoot() itself.
        return bind(inflater.inflate(R.layout.dialog_buy_chapter, null, false));
    }

    /**
     * The reader's buy dialog: icon closes it, badge and label toggle auto-buy, price and
     * subtitle show the price and the balance, name buys and status opens the VIP page.
     */
    public static DialogBuyChapterBinding bind(View v) {
        // Ids line up with constructor parameters: iv_close fills icon, iv_auto_buy fills badge,
        // tv_auto_buy goes to label, tv_balance to subtitle, tv_vip to status, tv_buy to name and
        // tv_price to price. No result is null-checked, so an id the layout lacks leaves its field
        // null, and a root that is not a ConstraintLayout throws ClassCastException.
        return new DialogBuyChapterBinding((ConstraintLayout) v, v.findViewById(R.id.v_overlay),
                v.findViewById(R.id.iv_background), v.findViewById(R.id.iv_close),
                v.findViewById(R.id.group_action), v.findViewById(R.id.guide),
                v.findViewById(R.id.iv_auto_buy), v.findViewById(R.id.ll_panel),
                v.findViewById(R.id.tv_auto_buy), v.findViewById(R.id.tv_balance),
                v.findViewById(R.id.tv_vip), v.findViewById(R.id.tv_buy),
                v.findViewById(R.id.v_divider), v.findViewById(R.id.tv_price));
    }

    @Override public View getRoot() { return root; }
}

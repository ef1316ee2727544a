/*
 * Gives the VIP-only unlock dialog typed references to its views. inflate builds the layout, casts
 * its root to LinearLayout and looks up each child by id, passing them to the public constructor
 * in field order. getRoot returns the root that the dialog shows.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

/**
 * The reader's unlock dialog once no free unlocks are left: only the VIP offer.
 */
public final class DialogUnlockChapter2Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final ImageView vipIcon;
    public final TextView tvTitleTip;
    public final TextView tvContent;
    public final TextView vipTip;

    public DialogUnlockChapter2Binding(LinearLayout root, ImageView closeBtn, ImageView vipIcon,
                                       TextView tvTitleTip, TextView tvContent, TextView vipTip) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.vipIcon = vipIcon;
        this.tvTitleTip = tvTitleTip;
        this.tvContent = tvContent;
        this.vipTip = vipTip;
    }

    public static DialogUnlockChapter2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true the inflater returns parent itself rather than the layout's root, so
        // the cast and the id lookups below would then apply to parent.
        View v = inflater.inflate(R.layout.dialog_unlock_chapter2, parent, attach);
        return new DialogUnlockChapter2Binding((LinearLayout) v, v.findViewById(R.id.close_btn),
                v.findViewById(R.id.vip_icon), v.findViewById(R.id.tv_title_tip),
                v.findViewById(R.id.tv_content), v.findViewById(R.id.vip_tip));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

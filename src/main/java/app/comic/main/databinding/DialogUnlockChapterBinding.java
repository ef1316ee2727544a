/*
 * Gives the ad-or-VIP unlock dialog typed references to its views: the close and tip icons, title,
 * text, remaining-count label and the two action buttons. inflate builds dialog_unlock_chapter,
 * looks up each child by id and passes them to the constructor in field order. getRoot returns the
 * root LinearLayout that the dialog displays.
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
 * The reader's unlock dialog while free unlocks are left: watch an ad, or become a VIP.
 */
public final class DialogUnlockChapterBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final ImageView tipIcon;
    public final TextView tvTitleTip;
    public final TextView tvContent;
    public final TextView numberOfTimes;
    public final TextView watchAd;
    public final TextView vipBtn;

    public DialogUnlockChapterBinding(LinearLayout root, ImageView closeBtn, ImageView tipIcon,
                                      TextView tvTitleTip, TextView tvContent, TextView numberOfTimes,
                                      TextView watchAd, TextView vipBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.tipIcon = tipIcon;
        this.tvTitleTip = tvTitleTip;
        this.tvContent = tvContent;
        this.numberOfTimes = numberOfTimes;
        this.watchAd = watchAd;
        this.vipBtn = vipBtn;
    }

    public static DialogUnlockChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(R.layout.dialog_unlock_chapter, parent, attach);
        // The eight arguments are positional, so a new view must go in the same place here and in
        // the constructor. The root is cast to LinearLayout, so the layout's top element must
        // remain one.
        return new DialogUnlockChapterBinding((LinearLayout) v, v.findViewById(R.id.close_btn),
                v.findViewById(R.id.tip_icon), v.findViewById(R.id.tv_title_tip),
                v.findViewById(R.id.tv_content), v.findViewById(R.id.number_of_times),
                v.findViewById(R.id.watch_ad), v.findViewById(R.id.vip_btn));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Keeps typed references to an ImageView and four TextViews under a LinearLayout root; bind fills
 * them from an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

/**
 * The "watch an ad to unlock" dialog of UnlockAdDialogBuilder (layout dialog_unlock_chapter_ad_mod).
 */
public final class DialogUnlockChapterAdModBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView tvTitleTip;
    public final TextView tvContent;
    public final TextView numberOfTimes;
    public final TextView watchAd;

    public DialogUnlockChapterAdModBinding(LinearLayout root, ImageView image, TextView tvTitleTip,
                                           TextView tvContent, TextView numberOfTimes, TextView watchAd) {
        this.root = root;
        this.image = image;
        this.tvTitleTip = tvTitleTip;
        this.tvContent = tvContent;
        this.numberOfTimes = numberOfTimes;
        this.watchAd = watchAd;
    }

    public static DialogUnlockChapterAdModBinding bind(View v) {
        // Each findViewById result goes straight to the constructor, so an id the view lacks ends
        // up as a null field instead of an exception, and a root that is not a LinearLayout throws
        // ClassCastException. bind does no inflating, so the caller supplies a view already built
        // from the layout.
        return new DialogUnlockChapterAdModBinding((LinearLayout) v, v.findViewById(R.id.image),
                v.findViewById(R.id.tv_title_tip), v.findViewById(R.id.tv_content),
                v.findViewById(R.id.number_of_times), v.findViewById(R.id.watch_ad));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Keeps the root FrameLayout of an icon item together with its icon image, label container and
 * label text, each copied unchanged from the constructor; getRoot returns that FrameLayout for
 * attaching the item.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconLabelItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivIcon;
    public final LinearLayout llLabel;
    public final TextView tvLabel;

    public IconLabelItemBinding(FrameLayout flRoot, ImageView ivIcon, LinearLayout llLabel, TextView tvLabel) {
        this.root = flRoot;
        this.ivIcon = ivIcon;
        this.llLabel = llLabel;
        this.tvLabel = tvLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

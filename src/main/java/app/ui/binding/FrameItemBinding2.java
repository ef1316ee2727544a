package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameItemBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView caption;
    public final TextView subtitle;
    public final TextView title;

    /**
     * caption, subtitle and title are all TextView, so the compiler cannot catch arguments passed
     * in the wrong order.
     */
    public FrameItemBinding2(LinearLayout root, FrameLayout frame,
                               ImageView image, TextView caption, TextView subtitle,
                               TextView title) {
        this.root = root;
        this.frame = frame;
        this.image = image;
        this.caption = caption;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override public View getRoot() { return root; }
}

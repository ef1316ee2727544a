/*
 * Inflates activity_teenager and keeps typed references to its frame, image and three text views,
 * with getRoot returning the LinearLayout root. inflate is the only factory here; the constructor
 * simply stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivityTeenagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout fl;
    public final ImageView image;
    public final TextView tvContent;
    public final TextView tvOpen;
    public final TextView tvTitle;

    /**
     * caption, subtitle and title are all TextView, so the compiler cannot catch arguments passed
     * in the wrong order.
     */
    public ActivityTeenagerBinding(LinearLayout root, FrameLayout frame,
                               ImageView image, TextView caption, TextView subtitle,
                               TextView title) {
        this.root = root;
        this.fl = frame;
        this.image = image;
        this.tvContent = caption;
        this.tvOpen = subtitle;
        this.tvTitle = title;
    }

    @Override public View getRoot() { return root; }

    public static ActivityTeenagerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the layout root itself, detached, so no
        // parent layout params apply and the caller must add getRoot() to a container.
        View root = inflater.inflate(R.layout.activity_teenager, null, false);
        // No lookup result is checked. An id the layout lacks leaves its field null, and a root of
        // any type other than LinearLayout throws ClassCastException.
        return new ActivityTeenagerBinding((LinearLayout) root, root.findViewById(R.id.fl), root.findViewById(R.id.image),
                root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_open), root.findViewById(R.id.tv_title));
    }
}

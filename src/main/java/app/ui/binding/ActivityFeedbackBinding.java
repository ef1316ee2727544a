/*
 * Carries references to an input row's views, handed in by whoever builds it. The class never
 * inflates a layout or looks a view up, so the caller decides which view lands in each field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an input row: two edit fields, an icon inside its frame, and two text views. All are fixed
 * after construction.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etInput;
    public final EditText etInput2;
    public final FrameLayout flIcon;
    public final ImageView ivIcon;
    public final TextView tvLabel;
    public final TextView tvPopup;

    /**
     * Arguments are matched by position. etInput and etInput2 are both EditText, and tvLabel and
     * tvPopup are both TextView, so a swapped pair compiles and binds each field to the other's
     * view.
     */
    public ActivityFeedbackBinding(LinearLayout linearLayout, EditText editText, EditText editText2, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.etInput = editText;
        this.etInput2 = editText2;
        this.flIcon = frameLayout;
        this.ivIcon = imageView;
        this.tvLabel = textView;
        this.tvPopup = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

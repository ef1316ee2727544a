/*
 * Binds a ConstraintLayout row holding an image, a relative info block, a linear container and a
 * source image. bind checks the four children in order and returns a binding only when all are
 * present; otherwise it throws naming the first one that was missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRelativeBinding implements ViewBinding {

    public final ImageView img_view;
    public final ConstraintLayout rootView;
    public final LinearLayout ll_root;
    public final RelativeLayout rl_info;
    public final ImageView rl_source;

    public ConstraintRelativeBinding(ConstraintLayout root, ImageView img, RelativeLayout relative, LinearLayout linear, ImageView source) {
        this.rootView = root;
        this.img_view = img;
        this.rl_info = relative;
        this.ll_root = linear;
        this.rl_source = source;
    }

    public static ConstraintRelativeBinding bind(View view) {
        // i starts at the first ID and changes only in the else branches or just before the last
        // lookup, which still leaves it naming whichever lookup failed.
        int i = 2131231040;

        ImageView img_view = view.findViewById(2131231040);
        if (img_view != null) {
            RelativeLayout rl = view.findViewById(2131231538);
            if (rl != null) {
                LinearLayout ll = view.findViewById(2131231572);
                if (ll != null) {
                    i = 2131231667;
                    ImageView source = view.findViewById(2131231667);
                    if (source != null) {
                        // The root is cast only here, after all four children were found; a
                        // non-ConstraintLayout root fails with ClassCastException at this point.
                        return new ConstraintRelativeBinding((ConstraintLayout) view, img_view, rl, ll, source);
                    }
                }
                else{
                    i = 2131231572;
                }
            }
            else{
                i = 2131231538;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    @Override
    public View getRoot() {
        return rootView;
    }
}

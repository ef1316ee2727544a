/*
 * Binds a row with a ratio image and time, label and title text views under a LinearLayout root.
 * bind looks up the four children in order and stops at the first one missing, throwing with its
 * name. Otherwise it returns a binding in which the root view also serves as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;

public final class LinearRatioImageBinding implements ViewBinding {
    
    public final RatioImageView imgView;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final LinearLayout contentLayout;
    public final TextView tvLabel;

    public final LinearLayout rootView;

    public LinearRatioImageBinding(LinearLayout root, RatioImageView img, TextView time, LinearLayout layout, TextView label, TextView title) {

        this.rootView = root;
        this.imgView = img;
        this.tvTime = time;
        this.tvTitle = title;
        this.contentLayout = layout;
        this.tvLabel = label;
    }

    public static LinearRatioImageBinding bind(View view) {
        // i holds the ID of the lookup in progress so the final exception can name the view that
        // was absent.
        int i = 2131231040;

        RatioImageView imgView = view.findViewById(
            2131231040
        );
        if (imgView != null) {

            i = 2131231118;
            TextView tvTime = view.findViewById(
                2131231118
            );
            if (tvTime != null) {
                // The root itself serves as contentLayout; this cast runs only after the first two
                // lookups succeed and throws ClassCastException if the view is not a LinearLayout.
                LinearLayout contentLayout = (LinearLayout) view;

                i = 2131231969;
                TextView tvLabel = view.findViewById(
                    2131231969
                );
                if (tvLabel != null) {
                    
                    i = R.id.tv_title;
                    TextView tvTitle = view.findViewById(
                        R.id.tv_title
                    );
                    if (tvTitle != null) {

                        // contentLayout is passed both as root and as layout, so rootView and
                        // contentLayout refer to one object.
                        return new LinearRatioImageBinding(
                            contentLayout,
                            imgView,
                            tvTime,
                            contentLayout,
                            tvLabel,
                            tvTitle
                        );
                    }
                }
            }
        }

        // Reached only on a null lookup; e.g. if the label view is missing, i still holds the
        // third ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

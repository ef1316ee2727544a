/*
 * Binds an inflated list item whose root is a LinearLayout. bind looks up an image, a text view, a
 * status text and a title by id, reuses the root itself as layoutRoot, and throws with the
 * resource name of the first id it cannot find. A binding created through bind therefore holds the
 * same object in rootView and in layoutRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;

public final class RatioItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RatioImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    public RatioItemBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView imageView,
                             @NonNull TextView textView, @NonNull LinearLayout layoutRoot,
                             @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.layoutRoot = layoutRoot;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, but the cast only happens after the image and first text
     * lookups, so a wrong root type shows up as a ClassCastException only when both of those views
     * exist.
     */
    @NonNull
    public static RatioItemBinding bind(@NonNull View rootView) {
        int id;
        // The first required child that is missing leaves the block with its id for the error below.
        bad_id: {
            id = 2131231040;
            RatioImageView imageView = (RatioImageView) rootView.findViewById(id);
            if (imageView == null) {
                break bad_id;
            }
            id = 2131231118;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break bad_id;
            }
            // No lookup is needed here because the item root also serves as layoutRoot; a failed
            // cast throws at once rather than taking the bad_id path.
            LinearLayout layoutRoot = (LinearLayout) rootView;
            id = 2131231969;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break bad_id;
            }
            // Unlike the other lookups, this id comes from the generated R class, but the result
            // is checked the same way.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break bad_id;
            }
            return new RatioItemBinding(layoutRoot, imageView, textView, layoutRoot, tvStatus,
                    tvTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

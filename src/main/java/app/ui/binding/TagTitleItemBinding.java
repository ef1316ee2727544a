/*
 * Binds a title row rooted in a LinearLayout, with cover, author, summary and title views. bind
 * finds four children by id in order and throws with the resource name of the first one absent.
 * The root view itself is passed twice, both as root and as tvHSummary.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;

public final class TagTitleItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final RatioImageView ivCover;
    public final TextView tvAuthor;
    public final LinearLayout tvHSummary;
    public final TextView tvSummary;
    public final TextView tvTitle;

    public TagTitleItemBinding(LinearLayout root, RatioImageView ivCover, TextView tvAuthor, LinearLayout tvHSummary, TextView tvSummary, TextView tvTitle) {
        this.root = root;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvHSummary = tvHSummary;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    public static TagTitleItemBinding bind(View rootView) {
        // id of the view being looked up, named in the error when it is missing
        int id = 2131231040;
        RatioImageView ivCover;
        if ((ivCover = rootView.findViewById(2131231040)) != null) {
            id = 2131231118;
            TextView tvAuthor;
            if ((tvAuthor = rootView.findViewById(2131231118)) != null) {
                // The cast comes after the author lookup, so a root that is not a LinearLayout
                // fails with ClassCastException only when the cover and author are both present.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = 2131231892;
                TextView tvSummary;
                if ((tvSummary = rootView.findViewById(2131231892)) != null) {
                    id = R.id.tv_title;
                    TextView tvTitle;
                    if ((tvTitle = rootView.findViewById(R.id.tv_title)) != null) {
                        // llRoot is passed for both root and tvHSummary, so the two fields refer
                        // to the same LinearLayout, and changes through either affect the whole
                        // row.
                        return new TagTitleItemBinding(llRoot, ivCover, tvAuthor, llRoot, tvSummary, tvTitle);
                    }
                }
            }
        }

        // If the cover is found but the author is missing, id still holds the author lookup's
        // value, and the message names that resource.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

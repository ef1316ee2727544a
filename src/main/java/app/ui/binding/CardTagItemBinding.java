/*
 * Binds a card item laid out in a ConstraintLayout, exposing its cover image, author, tags,
 * summary and title views. bind looks up seven children by id in a fixed order. It throws with the
 * resource name of the first one absent, and otherwise constructs the binding from the found
 * views. getRoot hands back the root ConstraintLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class CardTagItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clContainer;
    public final RatioImageView ivCover;
    public final TextView tvAuthor;
    public final TagView tvPageTags;
    public final TextView tvSummary;
    public final TextView tvTitle;

    /**
     * When built by bind, root and clContainer receive the same object, because bind passes the
     * given view for both.
     */
    public CardTagItemBinding(ConstraintLayout root, ConstraintLayout clContainer, CardView cvCover, RatioImageView ivCover, TextView tvAuthor, LinearLayout llPageTags, TagView tvPageTags, TextView tvSummary, TextView tvTitle) {
        this.root = root;
        this.clContainer = clContainer;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvPageTags = tvPageTags;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    public static CardTagItemBinding bind(View view) {
        // id of the view being looked up, named in the error when it is missing
        int id = 2131230913;
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when every child exists.
        ConstraintLayout clContainer = (ConstraintLayout) view;
        CardView cvCover;
        // Lookups run in this order: cover card, cover image, author, tag container, tag view,
        // summary, title. A null at any step leaves id on that step's value and skips to the
        // throw.
        if ((cvCover = view.findViewById(2131230913)) != null) {
            id = 2131231040;
            RatioImageView ivCover;
            if ((ivCover = view.findViewById(2131231040)) != null) {
                id = 2131231118;
                TextView tvAuthor;
                if ((tvAuthor = view.findViewById(2131231118)) != null) {
                    id = 2131231562;
                    LinearLayout llPageTags;
                    if ((llPageTags = view.findViewById(2131231562)) != null) {
                        id = 2131231797;
                        TagView tvPageTags;
                        if ((tvPageTags = view.findViewById(2131231797)) != null) {
                            id = 2131231892;
                            TextView tvSummary;
                            if ((tvSummary = view.findViewById(2131231892)) != null) {
                                id = R.id.tv_title;
                                TextView tvTitle;
                                if ((tvTitle = view.findViewById(R.id.tv_title)) != null) {
                                    // Every lookup has succeeded here, so each argument passed is
                                    // non-null; the view is cast once more for the root parameter.
                                    return new CardTagItemBinding((ConstraintLayout) view, clContainer, cvCover, ivCover, tvAuthor, llPageTags, tvPageTags, tvSummary, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. If only the summary is missing, id holds
        // the value assigned just before its search, and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds direct references to the child views of one book detail row, rooted in a LinearLayout, so
 * callers reach each view without repeated lookups. The static bind method searches for each
 * required child by resource id in a fixed order. It stops at the first child that is absent and
 * throws with that id's resource name. Otherwise it builds the binding, casting the given view to
 * LinearLayout as the root, and getRoot returns that root to the ViewBinding interface.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;

public final class BookDetailItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivCover;
    public final ImageView ivFinish;
    public final TextView tvAuthor;
    public final LinearLayout tvChapterTitle;
    public final TextView tvNewChapter;
    public final TextView tvNewDate;
    public final View viewDivider;

    /**
     * Arguments arrive in the order bind passes them: root, two images, the author text, two
     * LinearLayouts, two texts, then the divider.
     */
    public BookDetailItemBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, View view) {
        this.root = linearLayout;
        this.ivCover = imageView;
        this.ivFinish = imageView2;
        this.tvAuthor = textView;
        this.tvChapterTitle = linearLayout2;
        this.tvNewChapter = textView2;
        this.tvNewDate = textView3;
        this.viewDivider = view;
    }

    public static BookDetailItemBinding bind(View view) {
        // id of the view being looked up, named in the error when it is missing
        int id = 2131231040;
        ImageView ivCover;
        // Each step assigns id before searching, so the first null drops through every enclosing
        // if to the throw; if the cover and finish images are found but the author text is not, id
        // still holds the author lookup's value.
        if ((ivCover = view.findViewById(2131231040)) != null) {
            id = 2131231054;
            ImageView ivFinish;
            if ((ivFinish = view.findViewById(2131231054)) != null) {
                id = 2131231118;
                TextView tvAuthor;
                if ((tvAuthor = view.findViewById(2131231118)) != null) {
                    id = 2131231537;
                    LinearLayout tvChapterTitle;
                    if ((tvChapterTitle = view.findViewById(2131231537)) != null) {
                        id = 2131231538;
                        LinearLayout tvLastTime;
                        if ((tvLastTime = view.findViewById(2131231538)) != null) {
                            id = 2131231969;
                            TextView tvNewChapter;
                            if ((tvNewChapter = view.findViewById(2131231969)) != null) {
                                id = R.id.tv_title;
                                TextView tvNewDate;
                                // The view stored as tvNewDate is looked up with R.id.tv_title,
                                // the only lookup in this method that uses a named resource
                                // constant.
                                if ((tvNewDate = view.findViewById(R.id.tv_title)) != null) {
                                    id = 2131231996;
                                    View viewDivider;
                                    if ((viewDivider = view.findViewById(2131231996)) != null) {
                                        // The cast of the passed view to LinearLayout happens only
                                        // after every child lookup succeeded, and throws
                                        // ClassCastException if the root is another type.
                                        return new BookDetailItemBinding((LinearLayout) view, ivCover, ivFinish, tvAuthor, tvChapterTitle, tvLastTime, tvNewChapter, tvNewDate, viewDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

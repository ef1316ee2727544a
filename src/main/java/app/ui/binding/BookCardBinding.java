/*
 * Holds typed references to the views of a book card rooted at a ConstraintLayout. bind looks up
 * nine child views by id in a fixed order and, if all are found, passes them together with the
 * cast root to the constructor. If any lookup fails, bind throws an exception naming the first id
 * that was missing. The constructor keeps seven of those views, plus the root, as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.melvitix.tools.widget.tag.TagView;

import androidx.viewbinding.ViewBinding;

public final class BookCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shadowImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * cardView and layout are accepted here without being stored, but bind still requires both to
     * be found before it reaches this constructor.
     */
    public BookCardBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
                            @NonNull FrameLayout layout, @NonNull ImageView coverImage,
                            @NonNull ImageView shadowImage, @NonNull TextView titleText,
                            @NonNull TagView tagView, @NonNull TextView authorText,
                            @NonNull TextView countText, @NonNull TextView nameText) {
        this.root = root;
        this.coverImage = coverImage;
        this.shadowImage = shadowImage;
        this.titleText = titleText;
        this.tagView = tagView;
        this.authorText = authorText;
        this.countText = countText;
        this.nameText = nameText;
    }

    @NonNull
    public static BookCardBinding bind(@NonNull View root) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup break out to the shared error path below with
        // id still holding the failing value. The only way out of the block besides break is the
        // return inside it.
        missingId: {
            // These ids are integer literals, while the last lookup uses the R.id.tv_title
            // constant; findViewById treats both the same way.
            id = 2131230910;
            CardView cardView = root.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131230982;
            FrameLayout layout = root.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131231040;
            ImageView coverImage = root.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131231102;
            ImageView shadowImage = root.findViewById(id);
            if (shadowImage == null) {
                break missingId;
            }

            id = 2131231118;
            TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231797;
            TagView tagView = root.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            id = 2131231892;
            TextView authorText = root.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = 2131231941;
            TextView countText = root.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Because this view is checked last, it is reported missing only when all eight
            // earlier lookups succeeded.
            id = R.id.tv_title;
            TextView nameText = root.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException after all lookups have passed.
            return new BookCardBinding((ConstraintLayout) root, cardView, layout, coverImage,
                    shadowImage, titleText, tagView, authorText, countText, nameText);
        }
        // getResourceName turns the failed numeric id into its resource name for the message. For
        // example, a null titleText lookup reports the name of the id stored just before that
        // lookup.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

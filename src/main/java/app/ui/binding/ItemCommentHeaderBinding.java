/*
 * Binds the header of a comment's page. inflate builds the layout, casts its root to LinearLayout
 * and looks up twelve children by resource id, passing each straight into the constructor, which
 * stores it in a final field. No lookup result is checked, so findViewById's null for an id absent
 * from the layout is stored as is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evranix.comic.R;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.tag.TagView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a comment header. The field types fix what each view must be in the layout,
 * for example coverImage is a RoundImageView rather than a plain ImageView.
 */
public final class ItemCommentHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * There are three ImageView parameters in a row and five TextView parameters in a row.
     * Argument position is the only thing that ties each view to its field, so a wrong order still
     * compiles.
     */
    public ItemCommentHeaderBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout itemLayout,
                            @NonNull ImageView iconImage, @NonNull ImageView arrowImage,
                            @NonNull ImageView badgeImage, @NonNull RoundImageView coverImage,
                            @NonNull TagView tagView, @NonNull TextView titleText,
                            @NonNull TextView subtitleText, @NonNull TextView statusText,
                            @NonNull TextView ratingText, @NonNull TextView countText,
                            @NonNull TextView dateText) {
        // Each parameter goes to the field of the same name, in the same order, so the
        // constructor's argument order is the only mapping from view to field.
        this.root = root;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.tagView = tagView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
    }

    /**
     * Inflates the header of a comment's page (layout item_comment_header): the comment, and the
     * comic it is about in itemLayout.
     */
    @NonNull
    public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_header, parent, attachToParent);
        // Each findViewById call takes its type from the parameter it fills, so a view of the
        // wrong class under an id throws ClassCastException here. Arguments run in constructor
        // order: item layout, the three images, the cover, the tag view, then the five texts.
        return new ItemCommentHeaderBinding((LinearLayout) root, root.findViewById(R.id.item_layout),
                root.findViewById(R.id.icon_image), root.findViewById(R.id.arrow_image),
                root.findViewById(R.id.badge_image), root.findViewById(R.id.cover_image),
                root.findViewById(R.id.tag_view), root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text), root.findViewById(R.id.status_text),
                root.findViewById(R.id.rating_text), root.findViewById(R.id.count_text),
                root.findViewById(R.id.date_text));
    }

    /**
     * Returns the top-level LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}

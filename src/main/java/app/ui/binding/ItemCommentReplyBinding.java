/*
 * Binds a reply row. inflate builds the layout, casts its root to LinearLayout, finds nine
 * children by id and passes them to the constructor, which stores them in final fields. getRoot
 * returns the root. No findViewById result is checked, so an id absent from the layout reaches its
 * field as null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.melvitix.tools.widget.RoundImageView;

/**
 * Binding for a user row. avatarImage is typed RoundImageView, while avatarBadge and avatarIcon
 * are plain ImageViews.
 */
public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * After the root, arguments come grouped by view type rather than in field order. The two
   * LinearLayouts and the four TextViews each share a type, so swapped arguments compile silently.
   */
  public ItemCommentReplyBinding(@NonNull LinearLayout root, @NonNull ImageView avatarBadge,
      @NonNull ImageView avatarIcon, @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout infoLayout, @NonNull RoundImageView avatarImage,
      @NonNull TextView contentText, @NonNull TextView extraText,
      @NonNull TextView levelText, @NonNull TextView nameText) {
    this.root = root;
    this.avatarBadge = avatarBadge;
    this.avatarIcon = avatarIcon;
    // Fields are assigned in declaration order, not parameter order. avatarImage, the sixth
    // argument, is the fourth field set here.
    this.avatarImage = avatarImage;
    this.actionLayout = actionLayout;
    this.contentText = contentText;
    this.extraText = extraText;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  /**
   * Inflates a reply row (layout item_comment_reply).
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_reply, parent, attachToParent);
    // The ids are listed in parameter order, so action_layout and info_layout come right after the
    // two ImageViews and before avatar_image. Each call's type is taken from the parameter it
    // fills.
    return new ItemCommentReplyBinding((LinearLayout) root, root.findViewById(R.id.avatar_badge),
        root.findViewById(R.id.avatar_icon), root.findViewById(R.id.action_layout),
        root.findViewById(R.id.info_layout), root.findViewById(R.id.avatar_image),
        root.findViewById(R.id.content_text), root.findViewById(R.id.extra_text),
        root.findViewById(R.id.level_text), root.findViewById(R.id.name_text));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout cast in inflate.
    return root;
  }

}

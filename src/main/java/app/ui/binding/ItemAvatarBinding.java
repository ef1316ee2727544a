/*
 * Holds the views of an avatar row under a RelativeLayout root: an avatar frame with a rounded
 * image, badge and cover images, and name, description and time texts. The caller supplies every
 * view already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView coverImage;

  /**
   * Parameters are grouped by type, not by field order. badgeImage and coverImage are both
   * ImageViews, and the three texts are all TextViews, so swapping any of them compiles but binds
   * the wrong view.
   */
  public ItemAvatarBinding(@NonNull RelativeLayout root, @NonNull FrameLayout avatarLayout,
      @NonNull ImageView badgeImage, @NonNull ImageView coverImage,
      @NonNull RoundImageView avatarImage, @NonNull TextView descText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.root = root;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.descText = descText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

/*
 * Binds a chapter list cell. inflate builds the view tree and passes it to bind, which looks up
 * the thumbnail, info layout, tag list and title by ID and returns a binding holding them. The
 * root must be a LinearLayout, and a missing child stops binding with an exception naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Parameters come in a different order from the fields. root and infoLayout, the first and third
   * arguments, are both LinearLayouts, so swapping them still compiles.
   */
  public ChapterItemBinding(@NonNull LinearLayout root, @NonNull ImageView thumbnail,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView tagList,
      @NonNull TextView titleText) {
    this.root = root;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates a chapter cell (layout item_chapter) into parent without attaching it unless asked.
   */
  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return bind(inflater.inflate(com.evranix.comic.R.layout.item_chapter, parent, attachToParent));
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id names
    // the first view not found. For example, if the thumbnail exists but the info layout does not,
    // id holds the second ID.
    missingId: {
      id = 2131231040;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131231559;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131231682;
      RecyclerView tagList = (RecyclerView) rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = 2131231863;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ChapterItemBinding((LinearLayout) rootView, thumbnail, infoLayout, tagList,
          titleText);
    }
    // This is reached only through a break. getResourceName turns the failed numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

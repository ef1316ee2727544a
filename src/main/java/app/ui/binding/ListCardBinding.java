/*
 * Bundles the views of a card that holds a list: three icons, a recycler view, text views and an
 * image. All of them are passed in ready-made and exposed through the fields, and getRoot returns
 * the FrameLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListCardBinding implements ViewBinding {
  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  public final FrameLayout root;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ImageView imageView;

  public final TextView captionView;

  public ListCardBinding(FrameLayout root, ImageView iconA, ImageView iconB, ImageView iconC,
      LinearLayout listContainer, LinearLayout recyclerContainer, RecyclerView recyclerView1,
      TextView titleView, TextView textView, TextView subtitleView, ImageView imageView) {
    this.root = root;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    // listContainer is set from the recyclerContainer argument, not from the parameter that shares
    // its name.
    this.listContainer = recyclerContainer;
    this.recyclerView = recyclerView1;
    this.titleView = titleView;
    // The text fields shift against their parameters: subtitleView takes textView and captionView
    // takes the subtitleView argument.
    this.subtitleView = textView;
    this.captionView = subtitleView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {return this.root;}
}

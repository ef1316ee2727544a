/*
 * Gives typed access to a SpringLayout root, a second SpringLayout, a LinearLayout header and a
 * RecyclerView. The constructor only stores its arguments, and getRoot hands back the root so the
 * caller can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Binding for a list wrapped in a SpringLayout, with a header above the RecyclerView.
 */
public final class SpringHeaderListBinding implements ViewBinding {
  @NonNull
  public final SpringLayout root;

  @NonNull
  public final SpringLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root and contentLayout are both SpringLayouts, passed first and last. Swapping them compiles
   * without complaint.
   */
  public SpringHeaderListBinding(@NonNull SpringLayout root, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout contentLayout) {
    this.root = root;
    // Fields are assigned by name rather than in parameter order: contentLayout comes from the
    // fourth argument.
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

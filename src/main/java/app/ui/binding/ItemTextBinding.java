/*
 * Holds a ConstraintLayout row with one text view and a divider view, stored as given; getRoot
 * returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;
    public final View divider;

    /**
     * No lookups or null checks are made on the supplied views.
     */
    public ItemTextBinding(ConstraintLayout rootView, TextView textView, View divider) {
        this.rootView = rootView;
        this.textView = textView;
        this.divider = divider;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

/*
 * Wraps a layout that is nothing but a single TextView, so the root view and the count text are
 * one and the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

public final class CounterBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView countText;

    public CounterBinding(TextView rootView, TextView countText) {
        this.rootView = rootView;
        this.countText = countText;
    }

    /**
     * Inflates a one-line row (layout item_counter) and binds it.
     */
    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root doubles as countText, which is why the same view is passed twice to
        // the constructor below.
        TextView view = (TextView) inflater.inflate(R.layout.item_counter, parent, attachToParent);
        return new CounterBinding(view, view);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

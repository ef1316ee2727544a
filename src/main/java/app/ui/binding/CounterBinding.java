package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose whole layout is a single TextView. The root is already that type, so no cast is
 * needed to read or set its text.
 */
public final class CounterBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView countText;

    public CounterBinding(TextView rootView, TextView countText) {
        this.rootView = rootView;
        this.countText = countText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}

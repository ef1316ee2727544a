/*
 * Wraps a FrameLayout root with a title and a subtitle TextView; the constructor keeps only those
 * three of the views it is given and performs no lookup itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final TextView titleView;
    public final TextView subtitleView;

    public FrameTextBinding(FrameLayout root, View imgview, TextView title, ImageView icon, TextView tvtime, View view) {

        this.rootView = root;
        this.titleView = title;
        this.subtitleView = tvtime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

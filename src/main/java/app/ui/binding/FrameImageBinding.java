/*
 * Keeps typed references to a frame layout's image and text views for callers that fill them in;
 * getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The textView field is filled from the fourth argument, so the order of the two TextView
     * arguments decides which view the field ends up holding.
     */
    public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
                              @NonNull TextView textView2, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

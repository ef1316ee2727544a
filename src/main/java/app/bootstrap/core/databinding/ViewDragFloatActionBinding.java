/*
 * Holds the root frame and the two image views of the drag-float layout. bind finds the images
 * inside a root that the caller has already inflated, and getRoot hands that frame back to whoever
 * attaches it.
 */
package app.bootstrap.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.R;

/**
 * Binding of view_drag_float_action: the floating image and its close image.
 */
public final class ViewDragFloatActionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivClose;

    public ViewDragFloatActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
                                      @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDragFloatActionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When a lookup fails, the exception below then names
        // the resource of the missing view, iv or iv_close.
        int id = R.id.iv;
        ImageView iv = rootView.findViewById(id);
        if (iv != null) {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                // The root itself must be a FrameLayout; any other view type fails this cast with
                // ClassCastException.
                return new ViewDragFloatActionBinding((FrameLayout) rootView, iv, ivClose);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

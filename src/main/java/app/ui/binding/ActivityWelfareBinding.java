/*
 * Keeps a LinearLayout root, one FrameLayout and one ImageView from a layout, with getRoot handing
 * the root to whoever attaches it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWelfareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Two FrameLayout arguments come in a row, and the frameLayout field takes the first. Their
     * order at a call site decides which one is bound.
     */
    public ActivityWelfareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
                             @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView) {
        // frameLayout2 is not assigned to any field, so only the first FrameLayout argument stays
        // reachable through this binding.
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

package app.comic.ui.listeners;

import android.view.View;

import app.ui.binding.PercentStatBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows v only while subText can still scroll down.
 */
public final class ComicReadBottomVisibilityTask implements Runnable {
    public final PercentStatBinding binding;

    public ComicReadBottomVisibilityTask(PercentStatBinding percentStatBinding) {
        this.binding = percentStatBinding;
    }

    @Override
    public final void run() {
        // Scrolled to the bottom, or the content fits, so hide v (8 is View.GONE).
        if (!this.binding.subText.canScrollVertically(1)) {
            View view = this.binding.v;
            Intrinsics.checkNotNullExpressionValue(view, "binding.v");
            view.setVisibility(8);
            return;
        }
        View view2 = this.binding.v;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.v");
        view2.setVisibility(0);
    }

}

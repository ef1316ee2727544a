/*
 * Runnable that shows extraView only while the subText view can still scroll further down, and
 * hides it otherwise.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.ui.binding.PercentStatBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ComicReadBottomVisibilityTask implements Runnable {
    public final PercentStatBinding binding;

    public ComicReadBottomVisibilityTask(PercentStatBinding percentStatBinding) {
        this.binding = percentStatBinding;
    }

    @Override
    public final void run() {
        // canScrollVertically(1) tests downward scrolling. It is false when the text is at its
        // bottom or fits entirely, and then extraView is set to GONE (8). Otherwise it is set to
        // VISIBLE (0).
        if (!this.binding.subText.canScrollVertically(1)) {
            View view = this.binding.extraView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.extraView");
            view.setVisibility(8);
            return;
        }
        View view2 = this.binding.extraView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.extraView");
        view2.setVisibility(0);
    }

}

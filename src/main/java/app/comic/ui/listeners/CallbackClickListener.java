/*
 * Wraps an ActionCallback as a view click listener that records each click with ClickTracker
 * before running the callback.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class CallbackClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    public CallbackClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Tracking comes first, so the click is recorded even if the callback throws.
        ClickTracker.trackClick(view);
        callback.onAction();
    }
}

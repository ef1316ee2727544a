/*
 * Adapts an ActionCallback to the RetryCallback interface, so each retry request simply runs the
 * wrapped action.
 */
package app.comic.ui.listeners;

import app.bootstrap.core.dialog.ActionCallback;
import app.core.dialog.callback.RetryCallback;

public final class RefreshCallbackAdapter implements RetryCallback {
    public final ActionCallback callback;

    public RefreshCallbackAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry() {
        callback.onAction();
    }
}

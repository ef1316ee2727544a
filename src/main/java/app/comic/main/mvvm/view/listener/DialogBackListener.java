/*
 * Wraps an ActionCallback in a Runnable whose run only calls dismiss, for code that takes a plain
 * Runnable.
 */
package app.comic.main.mvvm.view.listener;

import app.bootstrap.core.dialog.ActionCallback;

/**
 * A back press on a dialog that cannot be cancelled closes it.
 */
public final class DialogBackListener implements Runnable {
    public final ActionCallback dialog;

    public DialogBackListener(ActionCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}

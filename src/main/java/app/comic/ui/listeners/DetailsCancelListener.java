/*
 * When a dialog on the comic details screen is cancelled, runs the activity's loginDialog callback
 * if one is set.
 */
package app.comic.ui.listeners;

import android.content.DialogInterface;

import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import app.bootstrap.core.dialog.ActionCallback;

public final class DetailsCancelListener implements DialogInterface.OnCancelListener {
    public final ComicDetailsActivity activity;

    public DetailsCancelListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActionCallback actionCallback = activity.loginDialog;
        // A null loginDialog makes the cancel a no-op rather than a crash.
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }
}

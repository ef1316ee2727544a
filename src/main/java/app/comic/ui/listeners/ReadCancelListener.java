/*
 * When a dialog on the reading screen is cancelled, runs the activity's pendingDialog callback and
 * then closes the reading screen.
 */
package app.comic.ui.listeners;

import android.content.DialogInterface;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.bootstrap.core.dialog.ActionCallback;

public final class ReadCancelListener implements DialogInterface.OnCancelListener {
    public final ComicReadActivityV2 activity;

    public ReadCancelListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActionCallback actionCallback = activity.pendingDialog;
        actionCallback.onAction();
        // Finish is requested only after the callback has returned.
        activity.finish();
    }
}

/*
 * Serves as a dialog's cancel listener: at cancel time it reads activity.loginDialog and calls its
 * onAction.
 */
package app.comic.main.mvvm.view.listener;

import android.content.DialogInterface;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.bootstrap.core.dialog.ActionCallback;

/**
 * The reader's login prompt was cancelled: it is closed, and the locked chapter stays unread.
 */
public final class LoginCancelListener implements DialogInterface.OnCancelListener {
    public final ComicReadActivityV2 activity;

    public LoginCancelListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The field is read when the cancel happens, so a dialog assigned later is the one acted
        // on; a null one is skipped.
        ActionCallback loginDialog = activity.loginDialog;
        if (loginDialog != null) {
            loginDialog.onAction();
        }
    }
}

/*
 * Runs on every dismissal of the new-user dialog. It decides from activity.showNewUserDialog alone
 * whether to call showRewardAd(2) and never checks which button closed the dialog.
 */
package app.comic.main.mvvm.view.listener;

import android.content.DialogInterface;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * The new-user dialog closed. Its close button has already cleared showNewUserDialog (the plain
 * gift); closed by the double button, the flag still stands and reward ad 2 is shown, whose
 * reward doubles the gift.
 */
public final class NewUserDismissListener implements DialogInterface.OnDismissListener {
    public final ComicReadActivityV2 activity;

    public NewUserDismissListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.showNewUserDialog) {
            activity.showRewardAd(2);
        }
    }
}

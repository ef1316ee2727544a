package app.comic.main.mvvm.view.listener;

import android.content.DialogInterface;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Once the new-user dialog is closed, onResume does not show it again.
 */
public final class NewUserDismissListener implements DialogInterface.OnDismissListener {
    public final ComicReadActivityV2 activity;

    public NewUserDismissListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.setShowNewUserDialog(false);
    }
}

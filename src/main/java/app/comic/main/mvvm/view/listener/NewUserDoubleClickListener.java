package app.comic.main.mvvm.view.listener;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

/**
 * The new-user gift doubled: the dialog closes and its reader shows reward ad 2, whose reward
 * gives task "22" with welfare "1".
 */
public final class NewUserDoubleClickListener implements View.OnClickListener {
    public final ActionCallback dialog;

    public NewUserDoubleClickListener(ActionCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
        ((ComicReadActivityV2) dialog.dialog.getOwnerActivity()).showRewardAd(2);
    }
}

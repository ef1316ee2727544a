package app.comic.main.mvvm.view.listener;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

/**
 * The new-user gift taken without the ad: task "22" is rewarded once (welfare "0").
 */
public final class NewUserCloseListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;
    public final ActionCallback dialog;

    public NewUserCloseListener(ComicReadActivityV2 activity, ActionCallback dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        activity.taskViewModel.put("22", "0");
        dialog.dismiss();
    }
}

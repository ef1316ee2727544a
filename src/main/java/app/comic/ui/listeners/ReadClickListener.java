/*
 * Click handler on the reader screen that starts quick login for the reading activity and then
 * closes its login dialog.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.ads.QuickLoginManager;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.Objects;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class ReadClickListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;

    public ReadClickListener(ComicReadActivityV2 comicReadActivityV2) {
        this.activity = comicReadActivityV2;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        QuickLoginManager loginManager = QuickLoginManager.INSTANCE;
        ComicReadActivityV2 comicReadActivityV2 = this.activity;
        Objects.requireNonNull(comicReadActivityV2);
        // The login call receives the activity itself, and a null activity fails here before any
        // login starts.
        loginManager.login(comicReadActivityV2);
        ActionCallback actionCallback = this.activity.loginDialog;
        // The login dialog field may be unset, in which case only the login runs.
        if (actionCallback != null) {
            actionCallback.dismiss();
        }
    }
}

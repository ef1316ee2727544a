/*
 * Share button handler that maps the platform label it was built with to a share key and asks the
 * activity's presenter to share with it when a presenter exists. It then always runs the callback.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.SafeActivity;

import app.analytics.core.click.ClickTracker;
import app.comic.contract.ShareHandler;
import app.bootstrap.core.dialog.ActionCallback;

public final class ShareClickListener implements View.OnClickListener {
    public final SafeActivity activity;

    public final String platform;

    public final ActionCallback callback;

    public ShareClickListener(SafeActivity activity, String platform, ActionCallback callback) {
        this.activity = activity;
        this.platform = platform;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        String str = platform;
        // The platform must not be null, since its hashCode is taken. Each case's equals check
        // confirms the label, so a different label with the same hash falls through to break.
        switch (str.hashCode()) {
            case 2592:
                if (str.equals("QQ")) {
                    ShareHandler shareHandler = activity.presenter;
                    if (shareHandler != null) {
                        shareHandler.share("qq");
                    }
                }
                break;
            case 779763:
                if (str.equals("微信")) {
                    ShareHandler shareHandler = activity.presenter;
                    if (shareHandler != null) {
                        shareHandler.share("wechat");
                    }
                }
                break;
        }
        // Runs for every label, including ones that matched no case or found no presenter.
        callback.onAction();
    }
}

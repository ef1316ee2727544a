/*
 * On the reimburse screen, records the click and then runs the activity's reimburseDialog
 * callback, skipping it when none is set.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.ReimburseActivity;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class ReimburseClickListener implements View.OnClickListener {
    public final ReimburseActivity activity;

    public ReimburseClickListener(ReimburseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The callback is read at click time rather than at construction, so one assigned later is
        // still used.
        ActionCallback actionCallback = activity.reimburseDialog;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }
}

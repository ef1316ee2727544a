/*
 * Click handler that records the click through ClickTracker and then dismisses the dialog it was
 * built with.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class AdClickListener implements View.OnClickListener {
    public final ActionCallback dialog;

    public AdClickListener(ActionCallback actionCallback) {
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The dialog passed in must not be null, since it is used here without a check.
        this.dialog.dismiss();
    }
}

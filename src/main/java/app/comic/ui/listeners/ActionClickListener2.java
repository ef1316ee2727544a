/*
 * Click listener that records each click with ClickTracker and then runs the stored
 * ActionCallback's onAction.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.bootstrap.core.dialog.ActionCallback;
import app.analytics.core.click.ClickTracker;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ActionCallback owner;

    public ActionClickListener2(ActionCallback actionCallback) {
        this.owner = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        // Tracking comes first, so the click is already logged even if onAction throws.
        ClickTracker.trackClick(view);
        this.owner.onAction();
    }

}

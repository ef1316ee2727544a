/*
 * Exit button handler for the main screen. It logs the click, runs the callback, finishes every
 * activity held in Navigator.activities, and finally finishes the MainActivity it was built with.
 */
package app.comic.ui.listeners;

import android.app.Activity;
import android.view.View;

import java.util.Iterator;

import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.navigation.Navigator;
import app.analytics.core.click.ClickTracker;
import com.evranix.comic.mvvm.view.activity.MainActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActionCallback owner;

    public ExitClickListener(MainActivity mainActivity, ActionCallback actionCallback) {
        this.activity = mainActivity;
        this.owner = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The callback runs before any activity is finished, so it still executes while the
        // screens are alive.
        this.owner.onAction();
        Iterator<Activity> it = Navigator.activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Activity next = it.next();
            // Activities that are already finishing are skipped, so finish() is not requested
            // twice for them.
            if (!next.isFinishing()) {
                next.finish();
            }
        }
        // The main activity is finished explicitly after the loop, whether or not
        // Navigator.activities holds it.
        this.activity.finish();
    }

}

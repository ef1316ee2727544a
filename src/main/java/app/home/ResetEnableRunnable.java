/*
 * Holds the view to re-enable; a runnable built with null does nothing when it runs.
 */
package app.home;

import android.view.View;

/**
 * Enables the view again; posted with a delay after a tap disabled it.
 */
public final class ResetEnableRunnable implements Runnable {
    public final View view;

    public ResetEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view != null) {
            view.setEnabled(true);
        }
    }
}

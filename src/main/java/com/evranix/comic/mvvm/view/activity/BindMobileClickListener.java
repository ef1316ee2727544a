/*
 * Routes a click by the id fixed at construction; each handled id records the click with
 * ClickTracker before doing anything else, and the callback runs last in both branches.
 */
package com.evranix.comic.mvvm.view.activity;

import android.view.View;

import com.evranix.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.navigation.Navigator;
import app.analytics.core.click.ClickTracker;

/**
 * Id 0 opens the change-binding screen and then runs the callback. Id 1 only runs the callback.
 * Any other id throws NullPointerException.
 */
public final class BindMobileClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Must be an ActionCallback, or the cast in onClick throws ClassCastException on the first
     * click.
     */
    public final Object callback;

    public BindMobileClickListener(int i, Object obj) {
        this.id = i;
        this.callback = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                // Navigation is requested before the callback runs, so the callback sees the
                // change screen already asked for.
                Navigator.open(SafeChangeBindMobileActivity.class);
                ((ActionCallback) this.callback).execute();
                return;
            case 1:
                ClickTracker.trackClick(view);
                ((ActionCallback) this.callback).execute();
                return;
            default:
                throw null;
        }
    }
}

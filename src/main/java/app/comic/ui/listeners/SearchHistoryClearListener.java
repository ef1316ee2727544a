/*
 * Click handler for the search screen's clear-history control: it tracks the click, empties the
 * history tag view, calls saveHistory, hides the history section and finally runs the supplied
 * callback.
 */
package app.comic.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.evranix.comic.mvvm.view.activity.SearchActivity;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

/**
 * Clears the search history: the history tags, their saved copy and the history section.
 */
public final class SearchHistoryClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    public final ActionCallback callback;

    public SearchHistoryClearListener(SearchActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The tags are emptied before saveHistory is called, which is the order the cleared saved
        // copy relies on.
        activity.getBinding().tagView.setTags(new ArrayList<>());
        activity.saveHistory();
        LinearLayout llHistory = activity.getBinding().llHistory;
        llHistory.setVisibility(View.GONE);
        callback.onAction();
    }
}

package app.comic.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.evranix.comic.mvvm.view.activity.SearchActivity;

import app.analytics.autotrack.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

/**
 * Clears the saved search history. Both the adapter and the history section are affected.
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
        SearchActivity.getBinding(activity).historyAdapter.clear();
        LinearLayout llHistory = SearchActivity.getBinding(activity).llHistory;
        // Hides the history section so an empty history block is not left on screen.
        llHistory.setVisibility(View.GONE);
        // Runs last, after the list and layout are already cleared.
        callback.onAction();
    }
}

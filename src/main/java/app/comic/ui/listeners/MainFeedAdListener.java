/*
 * Fills the quit dialog's button bar with the view of the first loaded feed ad, using the main
 * activity as the view's context.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.ui.binding.DialogQuitBinding;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.evranix.comic.mvvm.view.activity.MainActivity;

import java.util.List;
import java.util.Objects;

public final class MainFeedAdListener implements KsLoadManager.FeedAdListener {
    public final MainActivity activity;
    public final DialogQuitBinding binding;

    public MainFeedAdListener(MainActivity mainActivity, DialogQuitBinding dialogQuitBinding) {
        this.activity = mainActivity;
        this.binding = dialogQuitBinding;
    }

    /**
     * Load errors are ignored and leave the bar unchanged.
     */
    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty result also leaves whatever the bar already holds.
        if (list == null || list.isEmpty()) {
            return;
        }
        KsFeedAd ksFeedAd = list.get(0);
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        View feedView = ksFeedAd.getFeedView(mainActivity);
        // Clearing first keeps at most one ad in the bar, and a null feed view leaves the bar
        // empty.
        this.binding.buttonBar.removeAllViews();
        if (feedView != null) {
            this.binding.buttonBar.addView(feedView);
            feedView.post(new FeedMeasureRunnable(feedView));
        }
    }
}

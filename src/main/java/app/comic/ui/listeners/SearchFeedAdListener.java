/*
 * Puts the first Kwad feed ad loaded for the search screen into feedContainer, replacing whatever
 * view the container held.
 */
package app.comic.ui.listeners;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.evranix.comic.mvvm.view.activity.SearchActivity;

import java.util.List;

public final class SearchFeedAdListener implements KsLoadManager.FeedAdListener {
    public final SearchActivity activity;

    public SearchFeedAdListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty result leaves the container unchanged.
        if (list != null && !list.isEmpty()) {
            KsFeedAd ksFeedAd = list.get(0);
            SearchActivity searchActivity = this.activity;
            View feedView = ksFeedAd.getFeedView(searchActivity);
            // Removing the old views first means each successful load shows exactly one ad.
            this.activity.getBinding().feedContainer.removeAllViews();
            this.activity.getBinding().feedContainer.addView(feedView);
        }
    }

    /**
     * Errors are ignored, with no null check on the message, so a failed load leaves the previous
     * ad (if any) in place.
     */
    @Override
    public void onError(int code, String s) {
    }

}

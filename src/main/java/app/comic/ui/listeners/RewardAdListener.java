/*
 * Reward-video callback for the reading screen. Of all the SDK callbacks, only a verified reward
 * acts: it calls the activity's handleAdAction with the index fixed at construction.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

public final class RewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final ComicReadActivityV2 activity;
    /**
     * Fixed per listener instance, so each reward video reports back the index it was created for.
     */
    public final int rewardIndex;

    public RewardAdListener(ComicReadActivityV2 comicReadActivityV2, int i) {
        this.activity = comicReadActivityV2;
        this.rewardIndex = i;
    }

    @Override
    public void onRewardVerify() {
        // Runs only on reward verification; clicks, dismissal, playback errors and skipping never
        // trigger handleAdAction.
        this.activity.handleAdAction(this.rewardIndex);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onPageDismiss() {
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoSkipToEnd(long duration) {
    }
}

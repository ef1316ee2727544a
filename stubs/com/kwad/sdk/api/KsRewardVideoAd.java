// Stand-in for the Kuaishou ad SDK's reward video ad (com.kwad.sdk.api.KsRewardVideoAd), which no registry
// serves.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * A reward video. Showing it reports, in the SDK's order, a video watched to the end and its page closed.
 */
public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Plays the video: start, reward, end, then the dismissed page, each on the main looper.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        // No video plays and the reward is verified at once, unlike the Kuaishou SDK, which first
        // plays the video full screen.
        KsLoadManager.post(l::onVideoPlayStart);
        KsLoadManager.post(l::onRewardVerify);
        KsLoadManager.post(l::onVideoPlayEnd);
        KsLoadManager.post(l::onPageDismiss);
    }
}

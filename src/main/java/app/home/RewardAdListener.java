/*
 * Receives the load result of one reward video request and, when an ad arrives, attaches an
 * interaction listener to the first ad and shows it on the fragment's activity. The listener is
 * set before showRewardVideoAd so that reward and dismiss events reach it. Only onRewardVerify and
 * onPageDismiss act; the other playback events are ignored.
 */
package app.home;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Shows the reward video WelfareFragment asked for. A verified reward sets the fragment's
 * isAdPlaying; when the video page closes, or when no video could be had, the result goes to
 * WelfareFragment.dispatchAdCallback with the scene and task id of the request.
 */
public final class RewardAdListener implements KsLoadManager.RewardVideoAdListener {
    public final WelfareFragment fragment;
    public final int scene;
    public final String taskId;

    public RewardAdListener(WelfareFragment fragment, int scene, String taskId) {
        this.fragment = fragment;
        this.scene = scene;
        this.taskId = taskId;
    }

    @Override
    public void onError(int code, String message) {
        // A failed load reports through the same dispatchAdCallback call as a closed video, and
        // the code and message are dropped.
        WelfareFragment.dispatchAdCallback(fragment, scene, taskId);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        Activity activity = fragment.getActivity();
        // Only the first ad is shown, and only while the fragment still has its activity.
        if (ads == null || ads.isEmpty() || activity == null) {
            return;
        }
        KsRewardVideoAd ad = ads.get(0);
        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onRewardVerify() {
                fragment.setAdPlaying(true);
            }

            @Override
            public void onPageDismiss() {
                // Runs on every close, rewarded or not; the only trace of a reward that this
                // listener leaves is the earlier setAdPlaying(true) call.
                WelfareFragment.dispatchAdCallback(fragment, scene, taskId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }
        });
        ad.showRewardVideoAd(activity, null);
    }
}

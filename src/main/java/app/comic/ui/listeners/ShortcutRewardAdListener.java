/*
 * Handles the reward video ad request from the shortcut uninstall screen, where any outcome
 * (error, request result or loaded list) sets the activity's adShown flag. When at least one ad
 * arrives, the first is shown with no play config. When its page is dismissed, the app opens
 * LucencyActivity and finishes this screen. An empty or null list shows nothing and leaves the
 * screen open.
 */
package app.comic.ui.listeners;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.evranix.comic.mvvm.view.activity.LucencyActivity;
import com.evranix.comic.mvvm.view.activity.ShortcutUninstallActivity;

import java.util.List;

import app.bootstrap.core.navigation.Navigator;

public final class ShortcutRewardAdListener implements KsLoadManager.RewardVideoAdListener {
    public final ShortcutUninstallActivity activity;

    public ShortcutRewardAdListener(ShortcutUninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // adShown becomes true on failure too, so it does not prove that an ad was displayed.
        activity.adShown = true;
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ksNativeAds) {
        activity.adShown = true;
        boolean empty = ksNativeAds == null || ksNativeAds.isEmpty();
        if (!empty) {
            KsRewardVideoAd ksNativeAd = ksNativeAds.get(0);
            ksNativeAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    // LucencyActivity is opened before this screen finishes, so it is the next
                    // screen after the ad.
                    Navigator.open(LucencyActivity.class);
                    activity.finish();
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardStepVerify(int taskType, int hasRewardStepMax) {
                }
            });
            ksNativeAd.showRewardVideoAd(activity, null);
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        activity.adShown = true;
    }
}

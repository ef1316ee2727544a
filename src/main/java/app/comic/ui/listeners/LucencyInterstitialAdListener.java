/*
 * Handles the interstitial ad request started by LucencyActivity, where every outcome (error,
 * request result or loaded list) sets allowBack on the activity. When at least one ad arrives,
 * only the first is shown, with sound on and a landscape layout that follows the activity's
 * requested orientation. Closing that ad finishes the activity. With an empty or null list nothing
 * is shown and the activity stays open.
 */
package app.comic.ui.listeners;

import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evranix.comic.mvvm.view.activity.LucencyActivity;

import java.util.List;

public final class LucencyInterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final LucencyActivity activity;

    public LucencyInterstitialAdListener(LucencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // A failed load still sets allowBack, the same as a successful one.
        activity.allowBack = true;
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAds) {
        activity.allowBack = true;
        boolean empty = ksInterstitialAds == null || ksInterstitialAds.isEmpty();
        if (!empty) {
            KsInterstitialAd ksInterstitialAd = ksInterstitialAds.get(0);
            // Landscape is chosen only when the activity asked for exactly
            // SCREEN_ORIENTATION_LANDSCAPE, so sensor or reverse landscape values count as
            // portrait.
            KsVideoPlayConfig kSVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(LucencyInterstitialAdListener.this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();
            // Attached before the ad is shown, so its callbacks apply from the start.
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad is the only path in this listener that ends the activity.
                    activity.finish();
                }

                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onSkippedAd() {
                }
            });
            ksInterstitialAd.showInterstitialAd(activity, kSVideoPlayConfig);
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        activity.allowBack = true;
    }
}

// Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk.api.KsInterstitialAd), which no registry
// serves.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * An interstitial. Showing it reports, in the SDK's order, the ad shown, closed and its page dismissed.
 */
public final class KsInterstitialAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedAd();
    }

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        // No ad page is shown, unlike the Kuaishou SDK; only these three callbacks are posted, in
        // order.
        AdInteractionListener l = listener;
        if (l == null) return;
        KsLoadManager.post(l::onAdShow);
        KsLoadManager.post(l::onAdClosed);
        KsLoadManager.post(l::onPageDismiss);
    }
}

/*
 * Receives the result of a reward video ad load for a given kind. On load it takes the first ad
 * and attaches a RewardInteractionListener pointing back here, so a verified reward reaches
 * activity.handleAdAction(kind). It then shows the ad over the activity.
 */
package com.evranix.comic.mvvm.view.activity

import app.ads.Analytics
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd

class RewardVideoAdListener(val activity: ComicReadActivityV2, val kind: Int) : KsLoadManager.RewardVideoAdListener {
    override fun onRequestResult(result: Int) {
    }

    override fun onError(code: Int, msg: String) {
    }

    override fun onRewardVideoAdLoad(ad: List<KsRewardVideoAd>?) {
        // A null or empty result shows nothing, just as request results and errors do nothing.
        if (ad == null || ad.isEmpty()) return
        val bean = ad[0]
        bean.setRewardAdInteractionListener(RewardInteractionListener(this))
        bean.showRewardVideoAd(activity, null)
        // Only kinds 1 and 3 log an analytics event, and any other kind still shows the ad.
        when (kind) {
            1 -> Analytics.logEvent("readVideoAdByUnlock")
            3 -> Analytics.logEvent("freeVideoAd")
        }
    }
}

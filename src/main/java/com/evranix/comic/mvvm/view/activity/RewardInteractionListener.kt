/*
 * Receives the playback callbacks of a reward video ad. Only reward verification acts: it calls
 * the activity's handleAdAction with the kind held by the RewardVideoAdListener that attached this
 * listener.
 */
package com.evranix.comic.mvvm.view.activity

import com.kwad.sdk.api.KsRewardVideoAd

class RewardInteractionListener(private val outer: RewardVideoAdListener) : KsRewardVideoAd.RewardAdInteractionListener {
    override fun onAdClicked() {
    }

    override fun onPageDismiss() {
    }

    override fun onVideoPlayError(what: Int, extra: Int) {
    }

    override fun onVideoPlayEnd() {
    }

    override fun onVideoPlayStart() {
    }

    override fun onVideoSkipToEnd(time: Long) {

    }

    override fun onRewardVerify() {
        outer.run {
            // Inside run, activity and kind resolve to the outer listener's properties.
            activity.handleAdAction(kind)
        }
    }

    override fun onRewardStepVerify(count: Int, total: Int) {

    }
}

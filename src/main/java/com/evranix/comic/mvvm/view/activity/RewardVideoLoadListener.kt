/*
 * Loads a reward video for the comic details screen and then opens the chapter reader at
 * chapterIndex. A load error, an empty result, a dismissed ad page and a playback error each lead
 * to openChapterReader, so the reader opens whether or not the video plays. RewardInteraction
 * reads the outer listener's activity, index and rewardType, and shows a long toast chosen by
 * rewardType on play start.
 */
package com.evranix.comic.mvvm.view.activity

import android.widget.Toast
import app.ads.ToastUtils as SharedToast
import app.ads.Analytics
import app.ads.StringUtils
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd

/**
 * A negative chapterIndex means no outcome opens the reader. A rewardType of 0, 1 or 2 picks the
 * toast text, and type 2 also logs an analytics event.
 */
class RewardVideoLoadListener(
    private val activity: ComicDetailsActivity,
    private val chapterIndex: Int,
    private val rewardType: Int
) :
    KsLoadManager.RewardVideoAdListener {
    override fun onError(code: Int, message: String) {
        if (chapterIndex >= 0) activity.openChapterReader(chapterIndex)
    }

    override fun onRewardVideoAdLoad(adList: MutableList<out KsRewardVideoAd>?) {
        // An empty or null list shows nothing and opens the reader, as a load failure does.
        if (adList != null && adList.size > 0) {
            // The interaction listener is attached before the ad is shown, so a dismiss or a
            // playback error reaches it.
            adList[0].setRewardAdInteractionListener(RewardInteraction(this))
            adList[0].showRewardVideoAd(activity, null)
            if (rewardType == 2) Analytics.logEvent("freeVideoAd")
        } else if (chapterIndex >= 0) activity.openChapterReader(chapterIndex)
    }

    /**
     * The ad count is not used; outcomes are handled in the load and error callbacks.
     */
    override fun onRequestResult(adCount: Int) {}

    class RewardInteraction(
        private val listener: RewardVideoLoadListener
    ) : KsRewardVideoAd.RewardAdInteractionListener {
        override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {}

        /**
         * Closing the ad page opens the reader whether or not the reward was verified.
         */
        override fun onPageDismiss() {
            if (listener.chapterIndex >= 0) listener.activity.openChapterReader(listener.chapterIndex)
        }

        override fun onVideoPlayError(code: Int, extra: Int) {
            if (listener.chapterIndex >= 0) listener.activity.openChapterReader(listener.chapterIndex)
        }

        override fun onVideoPlayStart() {
            // Any rewardType other than 0, 1 or 2 shows no toast.
            when (listener.rewardType) {
                // If the resolved string is empty, the method returns early and no toast appears.
                0 -> (listener.activity.getString(2131689502)?.let { StringUtils.orDefault(it, "") } ?: "").run {
                    if (this.isEmpty()) return
                    // One shared toast is reused so a new message replaces the previous one
                    if (SharedToast.toast == null) {
                        SharedToast.toast = Toast.makeText(listener.activity.applicationContext, this, Toast.LENGTH_LONG)
                    }
                    SharedToast.toast?.duration = Toast.LENGTH_LONG
                    SharedToast.toast?.setText(this)
                    SharedToast.toast?.show()
                }

                1 -> (listener.activity.getString(2131689503)?.let { StringUtils.orDefault(it, "") } ?: "").run {
                    if (this.isEmpty()) return
                    if (SharedToast.toast == null) {
                        SharedToast.toast = Toast.makeText(listener.activity.applicationContext, this, Toast.LENGTH_LONG)
                    }
                    SharedToast.toast?.duration = Toast.LENGTH_LONG
                    SharedToast.toast?.setText(this)
                    SharedToast.toast?.show()
                }

                // Type 2 builds a new toast from the activity each time instead of reusing the
                // shared one.
                2 -> (listener.activity.getString(2131689504)?.let { StringUtils.orDefault(it, "") } ?: "").run {
                    if (this.isEmpty()) return
                    val toast = Toast.makeText(listener.activity, this, Toast.LENGTH_LONG)
                    toast.duration = Toast.LENGTH_LONG
                    toast.setText(this)
                    toast.show()
                }
            }
        }

        override fun onVideoPlayEnd() {}

        override fun onVideoSkipToEnd(playDuration: Long) {}

        /**
         * Only type 0 shows a message when the reward is verified; other types stay silent.
         */
        override fun onRewardVerify() {
            if (listener.rewardType == 0) (listener.activity.getString(2131689506)?.let { StringUtils.orDefault(it, "") } ?: "")
                .run {
                    if (this.isEmpty()) return
                    if (SharedToast.toast == null) {
                        SharedToast.toast = Toast.makeText(listener.activity.applicationContext, this, Toast.LENGTH_LONG)
                    }
                    SharedToast.toast?.duration = Toast.LENGTH_LONG
                    SharedToast.toast?.setText(this)
                    SharedToast.toast?.show()
                }
        }

        override fun onAdClicked() {}
    }
}

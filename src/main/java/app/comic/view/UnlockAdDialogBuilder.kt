/*
 * Builds and at once shows a non-cancelable, full-width bottom dialog that offers to unlock a
 * chapter by watching a reward ad. The remaining unlock count is read from the "unLockTimes"
 * preferences, and it picks one of two text sets. A positive count shows a highlighted count line
 * and an ad button. Zero or less shows a failure message, and the button only closes the dialog.
 */
package app.comic.view

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import app.ads.StringUtils
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.ui.ColorSpan
import app.ui.binding.DialogUnlockChapterAdModBinding
import app.analytics.core.click.ClickTracker
import com.evranix.comic.R
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2

class UnlockAdDialogBuilder(activity: Activity) {
    var binding: DialogUnlockChapterAdModBinding
    var dialog: ActionCallback

    init {
        val v = activity.layoutInflater.inflate(R.layout.dialog_unlock_chapter_ad_mod, null, false)
        binding = DialogUnlockChapterAdModBinding.bind(v)
        dialog = ActionCallback(activity, binding.root, Gravity.BOTTOM)
        // With cancel and outside-touch dismissal turned off, the two click listeners below are
        // the only ways to close the dialog.
        dialog.setCancelable(false)
        dialog.canceledOnTouchOutside = false
        dialog.setFullWidth(true, toAnimate = false)
        dialog.show()

//        获取剩余次数
        val sp = activity.getSharedPreferences("unLockTimes", 0)
        // The default of 50 applies when the key was never written, and this code only reads the
        // count.
        val remainingTimes: Int = sp.getInt("unLockTimes", 50)
        if (remainingTimes > 0) {
            binding.tvContent.text = activity.getString(R.string.comic_ad_unlock_tip)?.let { StringUtils.orDefault(it, "") } ?: ""
            binding.tvTitleTip.text = activity.getString(R.string.comic_ad_unlock_sub_tip)?.let { StringUtils.orDefault(it, "") } ?: ""
            binding.numberOfTimes.visibility = View.VISIBLE
            val builder =
                SpannableString((activity.getString(R.string.comic_unlock_times)?.let { StringUtils.orDefault(it, "") } ?: "") + " " + remainingTimes + " 次")
            // For a prefix "abc" and a count of 12, the text is "abc 12 次", start is 4, and both
            // spans cover indices 4 to 6.
            val start = builder.indexOf(remainingTimes.toString())
            builder.setSpan(ColorSpan(activity,16), start, start+remainingTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, start+remainingTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.numberOfTimes.text = builder

            binding.watchAd.text = activity.getString(R.string.comic_ad_unlock)?.let { StringUtils.orDefault(it, "") } ?: ""
        } else {
            binding.tvContent.text = activity.getString(R.string.comic_ad_unlock_fail_tip)?.let { StringUtils.orDefault(it, "") } ?: ""
            binding.tvTitleTip.text = activity.getString(R.string.comic_ad_unlock_sub_fail_tip)?.let { StringUtils.orDefault(it, "") } ?: ""
            binding.watchAd.text = activity.getString(R.string.comic_close)?.let { StringUtils.orDefault(it, "") } ?: ""
            binding.numberOfTimes.visibility = View.GONE
        }


        binding.watchAd.setOnClickListener {
            ClickTracker.track(it)
            // The count captured at build time decides the action, and the activity must be a
            // ComicReadActivityV2 or the cast throws.
            if (remainingTimes > 0) {
                (activity as ComicReadActivityV2).showRewardAd(1)
            }
            // The dialog is dismissed in both cases, right after the ad request.
            dialog.dismiss()
        }

        binding.image.setOnClickListener {
            ClickTracker.track(it)
            dialog.dismiss()
        }
    }
}

/*
 * Handles clicks from the reading screen's buy dialog, choosing the action by the code given at
 * construction and working on fields held by ComicReadActivityV2. Codes 0 and 1 dismiss the
 * activity's buyDialog. Code 1 also builds a bottom unlock dialog whose layout depends on the
 * stored unlock count, wires its buttons to ComicReadClickListener with codes 0 to 4, and stores
 * it in pendingDialog. Code 2 opens VipActivityV3 for the current comic, and code 3 toggles
 * auto-buy and its badge.
 */
package com.evranix.comic.mvvm.view.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.analytics.core.click.ClickTracker
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.navigation.Navigator
import app.comic.main.databinding.DialogUnlockChapter2Binding
import app.comic.main.databinding.DialogUnlockChapterBinding
import app.comic.ui.listeners.ReadCancelListener
import app.ads.ScaleAnimations
import app.ads.StringUtils
import java.text.SimpleDateFormat
import java.util.Date

class ComicReadActionListener(private val action: Int, private val activity: ComicReadActivityV2) : View.OnClickListener {
    override fun onClick(view: View) {
        val formattedDate: String
        var unlockTimes: Int
        var contentViewBinding: ViewBinding
        when (action) {
            0 -> {
                ClickTracker.trackClick(view)
                // The !! throws if buyDialog has not been set on the activity.
                activity.buyDialog!!.dismiss()
            }
            1 -> {
                ClickTracker.trackClick(view)
                activity.buyDialog!!.dismiss()
                // Remaining unlock times, 50 when the preference cannot be read
                unlockTimes = 50
                try {
                    // Mode 0 is Context.MODE_PRIVATE. Any exception from the read is caught, so
                    // the count keeps the default of 50.
                    val prefs = activity.getSharedPreferences("unLockTimes", 0)
                    unlockTimes = prefs.getInt("unLockTimes", 50)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For example, a stored 3 shows the first layout with "3 " as the count and the
                // watch-ad button, while a stored 0 or a negative value falls to the second
                // layout.
                if (unlockTimes > 0) {
                    val binding = DialogUnlockChapterBinding.inflate(activity.getLayoutInflater(), null, false)
                    binding.vipBtn.setOnClickListener(ComicReadClickListener(0, activity))
                    binding.closeBtn.setOnClickListener(ComicReadClickListener(1, activity))
                    // The animators are stored in activity fields, so code in the activity can
                    // reach them after this method returns.
                    activity.vipButtonAnimator = ScaleAnimations.createScale(binding.vipBtn, 0.8f)
                    activity.tipIconAnimator = ScaleAnimations.createScale(binding.tipIcon, 0.8f)
                    activity.vipButtonAnimator?.start()
                    activity.tipIconAnimator?.start()
                    binding.numberOfTimes.text = "$unlockTimes "
                    // Each text is a string resource passed through StringUtils.format with an
                    // empty argument. The elvis sets empty text if the lookup gives null.
                    binding.tvContent.setText(activity.getString(2131689575)?.let { StringUtils.format(it, "") } ?: "")
                    binding.tvTitleTip.setText(activity.getString(2131689577)?.let { StringUtils.format(it, "") } ?: "")
                    binding.watchAd.setText(activity.getString(2131689738)?.let { StringUtils.format(it, "") } ?: "")
                    binding.watchAd.setOnClickListener(ComicReadClickListener(2, activity))
                    contentViewBinding = binding
                } else {
                    // No unlock times left: dialog without the watch-ad option
                    val binding = DialogUnlockChapter2Binding.inflate(activity.getLayoutInflater(), null, false)
                    binding.closeBtn.setOnClickListener(ComicReadClickListener(3, activity))
                    binding.tvContent.setText(activity.getString(2131689576)?.let { StringUtils.format(it, "") } ?: "")
                    binding.tvTitleTip.setText(activity.getString(2131689578)?.let { StringUtils.format(it, "") } ?: "")
                    binding.vipIcon.setImageResource(2131493062)
                    binding.vipTip.setOnClickListener(ComicReadClickListener(4, activity))
                    contentViewBinding = binding
                }
                // The dialog is built around the root of whichever binding was chosen above and is
                // anchored to the bottom of the screen.
                val unlockDialog = ActionCallback(activity, contentViewBinding.root, Gravity.BOTTOM)
                unlockDialog.configure(true, false)
                unlockDialog.setOnCancelListener(ReadCancelListener(activity))
                unlockDialog.cancelable = false
                unlockDialog.create()
                // The dialog is kept in pendingDialog before it is shown, so the activity holds a
                // reference to the open dialog.
                activity.pendingDialog = unlockDialog
                unlockDialog.show()
            }
            2 -> {
                ClickTracker.trackClick(view)
                // The !! throws when the activity has no user loaded.
                val userId = activity.user!!.id
                val comicId = activity.comicId
                val map = HashMap<String?, String?>()
                map.put("comicsId", comicId)
                map.put("userId", userId)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                formattedDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
                map.put("time", formattedDate)
                val id = activity.comicId
                val bundle = Bundle()
                // The key is spelled "form", so the receiving activity must read that exact key to
                // see "readPage".
                bundle.putString("form", "readPage")
                bundle.putString("comicId", id)
                Navigator.navigate(VipActivityV3::class.java, bundle)
            }
            3 -> {
                ClickTracker.trackClick(view)
                // Flips the flag. For example, false becomes true, autoBuyPending records that the
                // choice changed, and the badge switches to the first image resource.
                val selected = !activity.autoBuy
                activity.autoBuy = selected
                activity.autoBuyPending = true
                val buyChapterBinding = activity.buyBinding
                buyChapterBinding.badge.setImageResource(if (selected) 2131492965 else 2131493114)
            }
            else -> throw null!!
        }
    }
}

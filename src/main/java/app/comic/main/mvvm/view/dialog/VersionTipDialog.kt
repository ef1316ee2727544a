/*
 * Uses the two-button tips layout as a centred message with a single button. The first button is
 * hidden, and the second closes the dialog through ActionClickListenerC. The dialog is created
 * only after its view is fully set up.
 */
package app.comic.main.mvvm.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.bootstrap.core.dialog.ActionCallback
import app.comic.ui.listeners.ActionClickListenerC
import app.ui.binding.DialogTipsNewEditionBinding
import com.evranix.comic.R

/**
 * Shown instead of the buy dialog by the builds that sell no chapters (Config.adVersion, or
 * Config.ageVersion for a minor).
 */
class VersionTipDialog(activity: Activity) {
    val binding: DialogTipsNewEditionBinding = DialogTipsNewEditionBinding.inflate(activity.layoutInflater)
    val dialog = ActionCallback(activity, binding.root, Gravity.CENTER)

    init {
        binding.tvContent.setText(R.string.reader_version_tip)
        binding.firstButton.visibility = View.GONE
        binding.secondButton.setText(R.string.reader_ok)
        binding.secondButton.setOnClickListener(ActionClickListenerC(dialog))
        dialog.create()
    }
}

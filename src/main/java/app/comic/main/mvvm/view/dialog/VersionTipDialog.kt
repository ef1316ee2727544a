package app.comic.main.mvvm.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.bootstrap.core.dialog.ActionCallback
import app.ui.binding.FrameButtonBinding
import com.evranix.comic.R

/**
 * Shown instead of the buy dialog by the builds that sell no chapters (Config.adVersion, or
 * Config.ageVersion for a minor).
 */
class VersionTipDialog(activity: Activity) {
    val binding: FrameButtonBinding = FrameButtonBinding.inflate(activity.layoutInflater)
    val dialog = ActionCallback(activity, binding.root, Gravity.CENTER)

    init {
        binding.input.setText(R.string.reader_version_tip)
        binding.btnLeft.visibility = View.GONE
        binding.btnRight.setText(R.string.reader_ok)
        binding.btnRight.setOnClickListener { dialog.dismiss() }
        dialog.create()
    }
}

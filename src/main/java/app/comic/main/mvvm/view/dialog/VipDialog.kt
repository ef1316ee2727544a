/*
 * Uses the two-button tips layout as a centred prompt. The first button closes it through
 * ActionClickListenerC; the second opens VipActivityV3 and then closes it. create runs after both
 * buttons are wired.
 */
package app.comic.main.mvvm.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import app.bootstrap.core.dialog.ActionCallback
import app.comic.ui.listeners.ActionClickListenerC
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.DialogTipsNewEditionBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.view.activity.VipActivityV3

/**
 * Offers VIP to a reader on a VIP-only chapter: join opens the VIP page for this comic.
 */
class VipDialog(activity: Activity, comicId: String) {
    val binding: DialogTipsNewEditionBinding = DialogTipsNewEditionBinding.inflate(activity.layoutInflater)
    val dialog = ActionCallback(activity, binding.root, Gravity.CENTER)

    init {
        binding.tvContent.setText(R.string.reader_vip_only)
        binding.firstButton.setText(R.string.comic_close)
        binding.firstButton.setOnClickListener(ActionClickListenerC(dialog))
        binding.secondButton.setText(R.string.vip_join)
        binding.secondButton.setOnClickListener {
            val bundle = Bundle()
            // The Bundle keys form, set to readPage, and comicId travel to VipActivityV3 with the
            // navigation.
            bundle.putString("form", "readPage")
            bundle.putString("comicId", comicId)
            // This opens the page with Navigator.navigate rather than start.
            Navigator.navigate(VipActivityV3::class.java, bundle)
            dialog.dismiss()
        }
        dialog.create()
    }
}

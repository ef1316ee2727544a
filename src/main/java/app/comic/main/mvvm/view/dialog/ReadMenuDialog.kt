/*
 * Reuses the two-button tips layout as a bottom sheet for the reader, with the message text
 * hidden. Both buttons read from the reader activity passed in and close the dialog after acting.
 * create is called last, once the view is fully set up.
 */
package app.comic.main.mvvm.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.DialogTipsNewEditionBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2

/**
 * The reader's menu: the comic's details page, or adding the comic to the shelf.
 */
class ReadMenuDialog(activity: ComicReadActivityV2) {
    val binding: DialogTipsNewEditionBinding = DialogTipsNewEditionBinding.inflate(activity.layoutInflater)
    val dialog = ActionCallback(activity, binding.root, Gravity.BOTTOM)

    init {
        binding.tvContent.visibility = View.GONE
        binding.firstButton.setText(R.string.reader_details)
        binding.firstButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", activity.comicId)
            Navigator.start(ComicDetailsActivity::class.java, bundle)
            dialog.dismiss()
        }
        binding.secondButton.setText(R.string.add_to_shelf)
        binding.secondButton.setOnClickListener {
            // With no comicId, nothing is followed but the dialog still closes.
            activity.comicId?.let { activity.followViewModel.follow(it) }
            dialog.dismiss()
        }
        dialog.create()
    }
}

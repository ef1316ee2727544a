/*
 * Handles the two buttons of a dialog on the reading screen. Kind 0 follows the comic through the
 * activity's followViewModel when comicId is non-null, and kind 1 skips that step. Both kinds then
 * dismiss the dialog and finish the activity.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.View
import app.analytics.core.click.ClickTracker
import app.bootstrap.core.dialog.ActionCallback

class ComicReadDialogClickListener(private val kind: Int, private val activity: ComicReadActivityV2, private val dialog: ActionCallback) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ClickTracker.trackClick(view)
                activity.comicId?.let { activity.followViewModel.follow(it) }
                dialog.dismiss()
                activity.finish()
            }
            1 -> {
                ClickTracker.trackClick(view)
                dialog.dismiss()
                activity.finish()
            }
            else -> throw null!!
        }
    }
}

/*
 * Builds the sheet once in init. It holds a single centred cancel text on white inside an
 * ActionCallback at the bottom, set with setFullWidth(true, false). The text's click goes to
 * ActionClickListenerC with that dialog; showing it is left to whoever holds dialog.
 */
package com.evranix.comic.mvvm.view.helper

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import app.bootstrap.core.dialog.ActionCallback
import app.comic.ui.listeners.ActionClickListenerC
import com.evranix.comic.R

/**
 * The details screen's menu, a sheet at the bottom of the screen. It has no entries; it offers
 * only to close it.
 */
class ActionSheetHelper(activity: Activity) {

    val dialog: ActionCallback

    init {
        val cancel = TextView(activity)
        cancel.setText(R.string.cancel)
        cancel.gravity = Gravity.CENTER
        cancel.setPadding(0, 40, 0, 40)
        cancel.setBackgroundResource(R.color.white)
        dialog = ActionCallback(activity, cancel, Gravity.BOTTOM)
        dialog.setFullWidth(true, false)
        cancel.setOnClickListener(ActionClickListenerC(dialog))
    }
}

/*
 * Registers a global layout listener on the activity's decor view in init. On each layout it
 * measures how far the visible frame's bottom lies above the bottom of view's root. The shown flag
 * makes each change fire once: onKeyboardShown when the gap first exceeds a quarter of the root
 * height, and onKeyboardHidden when it drops back.
 */
package com.evranix.comic.mvvm.view.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the visible frame of view's window and tells the listener when the soft keyboard opens
 * (with its height) and when it closes.
 */
class KeyboardStateHelper(activity: Activity, private val view: View) {

    interface OnKeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    /**
     * Read at each layout, so a listener set after init still gets the next change. While it is
     * null, the shown state is still tracked.
     */
    private var listener: OnKeyboardListener? = null

    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val rootHeight = view.rootView.height
        // Example: with a root height of 2000 and a frame bottom of 1200, the gap is 800, which is
        // more than 500, so the keyboard counts as shown with height 800. A frame bottom of 1900
        // leaves 100, which counts as no keyboard.
        val keyboardHeight = rootHeight - frame.bottom
        // A keyboard covers more than a quarter of the screen; smaller gaps are the system bars.
        if (keyboardHeight > rootHeight / 4) {
            if (!shown) {
                shown = true
                listener?.onKeyboardShown(keyboardHeight)
            }
        } else if (shown) {
            shown = false
            listener?.onKeyboardHidden()
        }
    }

    init {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setOnKeyboardListener(listener: OnKeyboardListener) {
        this.listener = listener
    }
}

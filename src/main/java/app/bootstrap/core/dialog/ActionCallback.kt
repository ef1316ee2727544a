/*
 * Wraps a title-less Dialog around one content view and stages its window settings. Cancelability
 * and the width flags are stored first and written by build, while touch-outside and dim changes
 * reach the dialog at once. show runs build, shows the dialog, then may play a scale-and-fade
 * entry. Many methods are plain aliases of setFullWidth, build or dismiss and add no behaviour.
 */
package app.bootstrap.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * A dialog that shows a content view at a gravity (Gravity.CENTER, BOTTOM...). Settings made
 * before build or show apply when the window is laid out; onAction and execute dismiss it.
 */
class ActionCallback(context: Context, private val contentView: View, private val gravity: Int) {

    /**
     * The window's dialog. A back press goes to listener when one is set.
     */
    class BackDialog(context: Context) : Dialog(context) {
        @JvmField
        var listener: Runnable? = null

        override fun onBackPressed() {
            // The listener is copied to a local so the check and the run see the same value. When
            // one is set, super is skipped, so cancelable no longer decides what back does.
            val back = listener
            if (back != null) back.run() else super.onBackPressed()
        }
    }

    @JvmField
    val dialog = BackDialog(context)

    /**
     * Whether a back press cancels the dialog; set before build or show.
     */
    @JvmField
    var cancelable = true

    private var fullWidth = false

    private var toAnimate = false

    init {
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
    }

    var canceledOnTouchOutside = true
        set(value) {
            field = value
            dialog.setCanceledOnTouchOutside(value)
        }

    var dismissOnTouch: Boolean
        get() = canceledOnTouchOutside
        set(value) {
            canceledOnTouchOutside = value
        }

    var autoDismiss: Boolean
        get() = canceledOnTouchOutside
        set(value) {
            canceledOnTouchOutside = value
        }

    var dismissible: Boolean
        get() = cancelable
        set(value) {
            setCancelable(value)
        }

    fun setOutsideTouch(outside: Boolean) {
        canceledOnTouchOutside = outside
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog.setCancelable(cancelable)
    }

    /**
     * fullWidth: the window spans the screen width; toAnimate: show plays the entry animation.
     */
    fun setFullWidth(fullWidth: Boolean, toAnimate: Boolean) {
        this.fullWidth = fullWidth
        this.toAnimate = toAnimate
    }

    fun configure(fullWidth: Boolean, toAnimate: Boolean) = setFullWidth(fullWidth, toAnimate)

    /**
     * Takes the width and animation flags, not cancelability, and stores them exactly as
     * setFullWidth does.
     */
    fun setCancelable(fullWidth: Boolean, toAnimate: Boolean) = setFullWidth(fullWidth, toAnimate)

    /**
     * Stores the flags only; nothing is shown until the no-argument show runs.
     */
    fun show(fullWidth: Boolean, toAnimate: Boolean) = setFullWidth(fullWidth, toAnimate)

    fun setDimBehind(dim: Boolean) {
        if (dim) {
            // With no window the call does nothing, and the choice is not remembered for build.
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) = dialog.setOnCancelListener(listener)

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) = dialog.setOnDismissListener(listener)

    /**
     * Lays the window out: transparent background, the gravity, and the full or wrapped width.
     */
    fun build() {
        // Re-applies the cancelable field, so a direct assignment to it takes effect here even
        // when the window is missing below.
        dialog.setCancelable(cancelable)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        // Width follows fullWidth and height always wraps the content; for example fullWidth =
        // true gives MATCH_PARENT by WRAP_CONTENT.
        window.setLayout(
            if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun create() = build()

    fun setup() = build()

    fun init() = build()

    fun apply() = build()

    fun applyStyle() = build()

    fun show() {
        build()
        dialog.show()
        // toAnimate is read at each show, so a later setFullWidth changes whether the next show
        // animates.
        if (toAnimate) animate()
    }

    /**
     * Plays the entry animation: the content grows and fades in.
     */
    fun animate() {
        contentView.scaleX = 0.8f
        contentView.scaleY = 0.8f
        contentView.alpha = 0f
        // Calling this on a visible dialog first snaps the content back to 80% size and full
        // transparency, then grows it back over 200 ms.
        contentView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
    }

    fun isShowing(): Boolean = dialog.isShowing

    fun dismiss() = dialog.dismiss()

    fun onAction() = dismiss()

    fun execute() = dismiss()
}

/*
 * On a pre-draw pass, shortens the laid-out text of ReimburseActivity's tvStretch. If the text
 * runs past two lines, it is cut and given a red two-character tail, and both the tail and the
 * view open the history dialog; otherwise the full text is shown bold from index 4. layoutState is
 * shared with the caller and is incremented after one pass, so later pre-draws change nothing.
 */
package app.comic.ui.listeners

import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import app.analytics.core.click.ClickTracker
import com.evranix.comic.R
import com.evranix.comic.mvvm.view.activity.ReimburseActivity
import kotlin.jvm.internal.Ref

class ReimburseTextPreDrawListener(
    val activity: ReimburseActivity,
    val layoutState: Ref.IntRef,
    val text: String
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Texts of four characters or fewer are skipped because the bold span starts at index 4.
        if (layoutState.element != 0 || text.length <= 4) return true

        val layout = ReimburseActivity.getBinding(activity).tvStretch.layout
        // Character offset where the third displayed line begins.
        val stopEnd = layout.getLineStart(2)

        if (stopEnd < text.length) {
            // Cut the text before the third line and append a clickable "more" link
            val substring = text.substring(0, stopEnd - 5) + " ...”更多"
            val spannable = SpannableString(substring)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 4, substring.length - 2, 17)
            val highlightColor = ContextCompat.getColor(activity, R.color.highlight_red)
            spannable.setSpan(ForegroundColorSpan(highlightColor), substring.length - 2, substring.length, 17)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    ReimburseActivity.showHistoryDialog(activity, text)
                }
                // Left empty so the link gets neither the default link color nor an underline, and
                // the red foreground span shows.
                override fun updateDrawState(ds: TextPaint) {}
            }, substring.length - 2, substring.length, 17)

            ReimburseActivity.getBinding(activity).tvStretch.text = spannable
            ReimburseActivity.getBinding(activity).tvStretch.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    ClickTracker.trackClick(view)
                    ReimburseActivity.showHistoryDialog(activity, text)
                }
            })
            layoutState.element++
        } else {
            layoutState.element++
            val spannable = SpannableString(text)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 4, text.length, 17)
            ReimburseActivity.getBinding(activity).tvStretch.text = spannable
        }
        // Returning true lets the current frame draw.
        return true
    }
}

/*
 * A horizontal tab bar whose updateSelection restyles every tab: the tab at the chosen index gets
 * its selected icon and text color and triggers the listener, while the others get their normal
 * icon and color. Before updateSelection is called, items, mResIds and titles must be set. The
 * selected icons, the colors and the listener are optional. The constructor requires an Activity
 * context.
 */
package com.melvitix.tools.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvitix.tools.R

class BottomNavigationBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    @JvmField
    var selectedIcons: IntArray? = null
    @JvmField
    var textColor: Int = 0
    @JvmField
    var selectedTextColor: Int = 0
    @JvmField
    var tabLayoutParams: LinearLayout.LayoutParams? = null
    @JvmField
    var selectListener: OnSelectListener? = null

    fun setOnSelectListener(selectListener: OnSelectListener?) {
        this.selectListener = selectListener
    }

    @JvmField
    var items: MutableList<TabItem>? = null
    @JvmField
    var mResIds: IntArray? = null
    @JvmField
    var titles: Array<String>? = null
    @JvmField
    var activity: Activity? = null


    init {
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = context as Activity
    }


    interface OnSelectListener {
        fun onItemSelected(view: View, index: Int)
    }

    inner class TabItem(@JvmField var view: View, // item的下标
                        @JvmField var index: Int)

    /**
     * Visits every item. Both items and mResIds must be non-null, and mResIds must be at least as
     * long as items. An out-of-range index selects no tab and fires no callback.
     */
    fun updateSelection(index: Int) {
        for (i in items!!.indices) {
            val iconView = items!!.get(i).view.findViewById<ImageView>(R.id.iv)!!
            val titleView = items!!.get(i).view.findViewById<View>(R.id.tv) as TextView
            if (i == index) {
                // A non-empty selectedIcons is indexed by i, so it must cover the selected index.
                if (selectedIcons != null && selectedIcons!!.isNotEmpty()) {
                    iconView.setImageResource(selectedIcons!![i])
                } else {
                    iconView.setImageResource(mResIds!![i])
                }
                if (titles != null && titles!!.size > i) {
                    var selectedTextColor = selectedTextColor
                    // Zero means unset. The selected color falls back to textColor, and if both
                    // are zero the title keeps its current color.
                    if (selectedTextColor == 0) {
                        selectedTextColor = textColor
                    }
                    if (selectedTextColor != 0) {
                        titleView.setTextColor(selectedTextColor)
                    }
                    titleView.text = titles!!.get(i)
                } else {
                    // A tab with no title at its index has its text view hidden, and this method
                    // never makes it visible again.
                    titleView.visibility = GONE
                }
                // The listener fires inside the loop, before the later tabs are restyled.
                selectListener?.onItemSelected(items!![i].view, i)
            } else {
                iconView.setImageResource(mResIds!![i])
                if (titles != null && titles!!.size > i) {
                    if (textColor != 0) {
                        titleView.setTextColor(textColor)
                    }
                    titleView.text = titles!!.get(i)
                } else {
                    titleView.visibility = GONE
                }
            }
        }
    }
}

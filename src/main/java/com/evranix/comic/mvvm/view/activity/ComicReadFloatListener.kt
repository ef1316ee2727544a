/*
 * Reacts to the state callbacks of the draggable floating ad on the reading screen. Each callback
 * reports a "ReadPageClick" event whose JSON maps an action key to the comic id, plus the user's
 * VIP flag. onHide then passes the ad to AdClickHandler under the "floating" slot, and onShow
 * hides the float view.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.View
import app.analytics.core.EventTracker
import app.bootstrap.core.util.JsonUtils
import app.config.AppState
import app.ads.AdClickHandler
import com.evranix.comic.mvvm.model.bean.AD
import com.evranix.comic.mvvm.view.widget.DragFloatActionView
import org.json.JSONObject

class ComicReadFloatListener(private val ad: AD, private val activity: ComicReadActivityV2) : DragFloatActionView.StateListener {
    override fun onHide() {
        val id = activity.comicId
        val map = mutableMapOf<String, String?>()
        map.put("floatClick", id)
        val vipInfo = AppState.userInfo
        // When userInfo is null, the safe call followed by toString() stores the string "null"
        // rather than leaving the entry out.
        map.put("userVip", vipInfo?.isvip.toString())
        // The JSON is built from the map, so the key order and the "null" values match the map.
        val jsonObject = JSONObject(map as Map<*, *>)
        JsonUtils.print(jsonObject)
        EventTracker.report("ReadPageClick", jsonObject, 0)
        AdClickHandler.handleClick(ad, "floating", activity.comicId)
    }

    override fun onShow() {
        val id = activity.comicId
        val map = mutableMapOf<String, String?>()
        map.put("floatClose", id)
        val vipInfo = AppState.userInfo
        map.put("userVip", vipInfo?.isvip.toString())
        val jsonObject = JSONObject(map as Map<*, *>)
        JsonUtils.print(jsonObject)
        EventTracker.report("ReadPageClick", jsonObject, 0)
        // GONE also removes the float view from layout, so it takes no space.
        activity.binding.dragFloatView.visibility = View.GONE
    }
}

/*
 * Shows whether teenager mode is on and sends the user to the screen that turns it off or on.
 * initView reads the stored flag from the "teenagerStatus" preferences and passes it to
 * updateStatus. Code-124 events delivered to onEvent on the main thread also call updateStatus.
 * The teenagerMode field, set only by updateStatus, keeps the labels and the tv_open click branch
 * in step.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ads.StringUtils
import app.bootstrap.core.base.BaseBindingActivity
import com.melvitix.tools.event.Event
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.ActivityTeenagerBinding
import com.iBookStar.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerActivity : BaseBindingActivity<ActivityTeenagerBinding>() {

    /**
     * Mirrors the last value given to updateStatus; onClick reads it to pick the next screen.
     */
    var teenagerMode = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // Only code 124 is acted on, and its data is cast to Boolean, so that code must carry a
        // Boolean payload.
        when (event.code) {
            // teenager status changed
            124 -> {
				updateStatus(event.data as Boolean)
            }
        }
    }

    override fun createBinding(): ActivityTeenagerBinding {
        return ActivityTeenagerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        mBinding.image.setOnClickListener(this)
        mBinding.tvOpen.setOnClickListener(this)
    }

    override fun initView() {
        // getIdentifier returns 0 when no such dimen exists, which selects the -1 branch below.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val barHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
        // The status bar height as top padding moves the fl container's content below the status
        // bar.
        mBinding.fl.setPadding(0, barHeight, 0, 0)
        setStatusBarLight(true)
        // The body text is built as start string + app name + end string, with orEmpty and "" as
        // the default applied to each surrounding fragment.
        val content = StringUtils.orEmpty(getString(R.string.teenager_content_start), "") + resources.getString(com.kwad.sdk.R.string.app_name) + StringUtils.orEmpty(getString(R.string.teenager_content_end), "")
        mBinding.tvContent.text = content

        val prefs = getSharedPreferences("teenagerStatus", MODE_PRIVATE)
        // TeenagerCloseActivity writes false to the same file and key; if nothing was ever
        // written, the default is false.
        val teenagerMode = prefs.getBoolean("teenagerStatus", false)
        updateStatus(teenagerMode)
    }

    fun updateStatus(teenagerMode: Boolean) {
        // The field is set before the labels, so onClick always sees the state the screen shows.
        // true gives the teenager_open title and teenager_close_mode button; false gives
        // teenager_close and teenager_open_mode.
        this.teenagerMode = teenagerMode
        mBinding.tvTitle.text = if (this.teenagerMode) StringUtils.orEmpty(getString(R.string.teenager_open), "") else StringUtils.orEmpty(getString(R.string.teenager_close), "")
        mBinding.tvOpen.text = if (this.teenagerMode) StringUtils.orEmpty(getString(R.string.teenager_close_mode), "") else StringUtils.orEmpty(getString(R.string.teenager_open_mode), "")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> { finish() }
            R.id.tv_open -> {
                // With the mode on, the button leads to TeenagerCloseActivity; with it off, it
                // leads to TeenagerPasswordActivity.
                if (teenagerMode) {
                    Navigator.navigate(TeenagerCloseActivity::class.java)
                } else {
                    Navigator.navigate(TeenagerPasswordActivity::class.java)
                }
            }
        }
    }

}

/*
 * Runs the account-cancellation screen, which shows the current username from AppState and takes a
 * written reason. The reason must be at least eight characters after trimming; a centered confirm
 * dialog then passes the text and the dialog to SafeCancelClickListener. onSuccess closes the
 * screen on code 200 and otherwise shows the server message.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.Gravity
import android.view.View
import androidx.viewbinding.ViewBinding
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.config.AppState
import app.ui.binding.ActivitySafeCancelBinding
import app.ui.binding.DialogTipsNewEditionBinding
import app.comic.contract.SuccessCallback
import app.comic.contract.NoticeCallback
import app.comic.ui.listeners.ActionClickListenerB
import app.comic.ui.listeners.SafeCancelClickListener
import app.ads.StringUtils
import app.ads.ToastUtils
import app.comic.main.mvvm.viewmodel.SafeCancelViewModelClass
import com.evranix.comic.R
import com.melvitix.tools.bean.Bean

class SafeCancelActivity : BaseBindingActivity<ActivitySafeCancelBinding>(), SuccessCallback {
    override fun createBinding(): ActivitySafeCancelBinding {
        return ActivitySafeCancelBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.leftIcon.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
    }

    override fun initView() {
        // Push the content below the status bar
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1

        binding.fl.setPadding(0, statusBarHeight, 0, 0)

        setStatusBarLight(true)

        // The observer is tied to this activity's lifecycle; a null data value leaves the previous
        // hint text unchanged.
        AppState.userInfoLiveData.observe(this) {
            if (it.data != null) binding.hintText.text = it.data?.username
        }

        safeCancelViewModel = ViewModelProviders.get(this, SafeCancelViewModelClass::class.java)
    }

    @JvmField
    var safeCancelViewModel: NoticeCallback? = null

    override fun onClick(v: View) {
        when (v.id) {

            R.id.left_icon -> finish()

            R.id.action_text -> {
                // The text is trimmed, so spaces at either end do not count: "  abcdefg  " is 7
                // characters and shows the warning.
                val s = binding.etContent.text.toString().trim()
                if (s.length < 8) ToastUtils.showWarning(this, getString(R.string.make_sure_to_continue)?.let { StringUtils.convert(it, "") } ?: "")
                else {
                    val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                    // The dialog wraps the inflated root view, and setup runs before the text and
                    // listeners are attached.
                    val dialog = ActionCallback(this, dialogBinding.rootView, Gravity.CENTER)
                    dialog.setup()
                    dialogBinding.tvContent.text = getString(R.string.submit_cancel_request)?.let { StringUtils.convert(it, "") } ?: ""
                    // The confirm button receives the trimmed reason and the dialog, while the
                    // other button receives only the dialog.
                    dialogBinding.secondButton.setOnClickListener(
                        SafeCancelClickListener(
                        this@SafeCancelActivity,
                        s,
                        dialog))

                    dialogBinding.firstButton.setOnClickListener(ActionClickListenerB(dialog))

                    dialog.show()
                }
            }
        }
    }

    /**
     * Code 200 shows a toast and closes the screen; any other code shows the server message and
     * keeps the screen open.
     */
    override fun onSuccess(data: Bean<Any>) {
        if (data.code == 200) {
            ToastUtils.showToast(getString(R.string.destroy_succ)?.let { StringUtils.convert(it, "") } ?: "")
            finish()
        } else {
            ToastUtils.showToast(data.msg)
        }
    }

    /**
     * Errors show the network error message, and the screen stays as it is.
     */
    override fun onError(e: Throwable) {
        ToastUtils.showToast(getString(R.string.text_network_error)?.let { StringUtils.convert(it, "") } ?: "")
    }
}

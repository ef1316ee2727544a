/*
 * Runs the settings screen. initView creates the auto-buy and settings view models, presets the
 * switch from the app's user and follows userInfoLiveData into userInfo, which onClick uses to
 * send guests to login. Clearing the history and logging out go through confirm, which builds a
 * dialog and hands it to the listener made for that action. Replies come back as onResult for
 * logout and onVerified for auto-buy.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.Gravity
import android.view.View
import app.ads.ToastUtils
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.navigation.Navigator
import app.comic.contract.DoneCallback
import app.comic.contract.ResultCallback
import app.comic.contract.TagCallback
import app.comic.contract.VerifyCallback
import app.comic.ui.listeners.ActionClickListener2
import app.comic.ui.listeners.AutoBuyCheckedListener
import app.comic.ui.listeners.ClearHistoryClickListener
import app.comic.ui.listeners.SetUpClickListener
import app.comic.viewmodel.AutoBuyViewModel
import app.comic.viewmodel.SettingsViewModel
import app.config.AppState
import app.ui.binding.DialogTipsNewEditionBinding
import app.ui.binding.ActivitySetUpBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.view.util.LoginHelper
import com.melvitix.tools.bean.Bean

/**
 * Settings: the profile row opens the profile edit and the next rows account safety and teenager
 * mode (a guest is sent to login for the first two); the switch sets auto-buy (my/auto_buy); clearing
 * the history and logging out (logout) are confirmed in a dialog first.
 */
class SetUpActivity : BaseBindingActivity<ActivitySetUpBinding>(), ResultCallback, VerifyCallback {

    /**
     * Null means guest; only the observer in initView sets it, so until the first value arrives,
     * taps on profile or safety go to login.
     */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Both view models are kept only as these interfaces.
     */
    lateinit var autoBuyViewModel: TagCallback

    lateinit var settingsViewModel: DoneCallback

    override fun createBinding(): ActivitySetUpBinding = ActivitySetUpBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarLight(true)
        autoBuyViewModel = ViewModelProviders.of(this, AutoBuyViewModel::class.java)
        settingsViewModel = ViewModelProviders.of(this, SettingsViewModel::class.java)
        // Checked only when the app's user has auto_buy 1; no user, or any other value, leaves it
        // off.
        binding.toggleSwitch.isChecked = AppState.userInfo?.auto_buy == 1
        // The current user: the profile edit replaces it while this screen is open.
        AppState.userInfoLiveData.observe(this) { bean ->
            userInfo = bean.data
            // timeText is shown only while a user is present.
            binding.timeText.visibility = if (userInfo == null) View.GONE else View.VISIBLE
            // A null user hides timeText but leaves the last shown username in titleText.
            userInfo?.let { binding.titleText.text = it.username }
        }
    }

    override fun initListeners() {
        binding.coverImage.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.leftLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        // Toggling the switch goes through AutoBuyCheckedListener; the reply comes back as
        // onVerified.
        binding.toggleSwitch.setOnCheckedChangeListener(AutoBuyCheckedListener(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.cl_profile -> if (userInfo == null) LoginHelper.toLogin(this) else Navigator.open(SetUpEditActivity::class.java)
            R.id.cl_safe -> if (userInfo == null) LoginHelper.toLogin(this) else Navigator.open(SafeActivity::class.java)
            // Teenager mode opens even for a guest.
            R.id.cl_teenager -> Navigator.open(TeenagerActivity::class.java)
            // The lambda builds the confirm listener only once the dialog exists, so that listener
            // can be given the dialog.
            R.id.cl_clear_history -> confirm(getString(R.string.set_up_clear_history_tip)) { ClearHistoryClickListener(this, it) }
            R.id.tv_logout -> confirm(getString(R.string.set_up_logout_tip)) { SetUpClickListener(this, it) }
        }
    }

    /**
     * A dialog asking question; its confirm button gets the listener made for the dialog.
     */
    private fun confirm(question: String, listener: (ActionCallback) -> View.OnClickListener) {
        val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
        val dialog = ActionCallback(this, dialogBinding.rootView, Gravity.CENTER)
        dialogBinding.tvContent.text = question
        dialogBinding.secondButton.text = getString(R.string.set_up_ok)
        // Only the confirm button acts; firstButton gets ActionClickListener2 with the same
        // dialog.
        dialogBinding.secondButton.setOnClickListener(listener(dialog))
        dialogBinding.firstButton.setOnClickListener(ActionClickListener2(dialog))
        dialog.show()
    }

    fun onHistoryCleared() {
        ToastUtils.show(this, getString(R.string.set_up_history_cleared))
    }

    /**
     * The logout reply: on 200 the user is already forgotten and the screen closes.
     */
    override fun onResult(result: Bean<Any>) {
        // Any other code keeps the screen open and toasts the server's msg.
        if (result.code == 200) finish() else ToastUtils.show(this, result.msg)
    }

    override fun onError(t: Throwable) {
        ToastUtils.show(this, t.message)
    }

    /**
     * The auto-buy reply: on 200 the app's user (which the reader reads) follows the switch.
     */
    override fun onVerified(result: Bean<Any>) {
        // The switch is read when the reply arrives: checked stores 1 and unchecked stores 0; with
        // no app user, nothing is stored.
        if (result.code == 200) AppState.userInfo?.auto_buy = if (binding.toggleSwitch.isChecked) 1 else 0 else ToastUtils.show(this, result.msg)
    }

    override fun onError2(t: Throwable) {
        ToastUtils.show(this, t.message)
    }
}

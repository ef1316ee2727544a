/*
 * Lets the user change nickname, signature and sex, and save them. initView fills the inputs from
 * userInfo, the value JsonUtils.copy returns for AppState.userInfo. initListeners routes text
 * edits and clicks to this activity. A save sends the field texts and userInfo's sex through
 * SettingsViewModel.editInfo, and the reply comes back through onResult or onError, since the
 * activity is the ResultCallback. Only a 200 reply writes the edited user into AppState and closes
 * the screen.
 */
package com.evranix.comic.mvvm.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.ads.ToastUtils
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.util.JsonUtils
import app.comic.contract.ResultCallback
import app.comic.viewmodel.SettingsViewModel
import app.config.AppState
import app.ui.binding.ActivitySetUpEditBinding
import app.ui.binding.DialogTipsNewEditionBinding
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean

/**
 * Profile edit: nickname, sex (picked in a dialog) and signature of a copy of the user, saved with
 * my/edit_info; save is enabled once something changed, and a saved profile replaces the user.
 */
class SetUpEditActivity : BaseBindingActivity<ActivitySetUpEditBinding>(), ResultCallback {

    /**
     * This is the object being edited; AppState.userInfo is replaced by it only in onResult. The
     * ?. calls allow null: the inputs then get null text, the sex label is the unknown one and no
     * save reply is ever applied.
     */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * lateinit, so initView must have run before the save click reads it.
     */
    lateinit var settingsViewModel: SettingsViewModel

    override fun createBinding(): ActivitySetUpEditBinding = ActivitySetUpEditBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarLight(true)
        settingsViewModel = ViewModelProviders.of(this, SettingsViewModel::class.java)
        userInfo = JsonUtils.copy(AppState.userInfo, UserInfo::class.java)
        binding.textB.text = userInfo?.id
        binding.titleInput.setText(userInfo?.username)
        binding.contentInput.setText(userInfo?.sign)
        // A missing sex counts as 0, which getSexLabel shows as unknown.
        binding.tvSex.text = getSexLabel(this, userInfo?.sex ?: 0)
    }

    override fun initListeners() {
        // One watcher serves both inputs. Any edit, even one that restores the original text,
        // enables save, and nothing here disables it again.
        val changed = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                resetSexState(this@SetUpEditActivity)
            }
        }
        binding.titleInput.addTextChangedListener(changed)
        binding.contentInput.addTextChangedListener(changed)
        // The activity is the click listener for the back image, the sex label and the save text;
        // onClick tells them apart by view id.
        binding.imageView.setOnClickListener(this)
        binding.tvSex.setOnClickListener(this)
        binding.textC.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_sex -> {
                // Each tap builds a new dialog. Its buttons show the labels for sex 1 and 2, and
                // they get SexSelectListener with 0 and 1 together with this activity and the
                // dialog.
                val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                val dialog = ActionCallback(this, dialogBinding.rootView, Gravity.CENTER)
                dialogBinding.tvContent.text = getString(R.string.sex)
                dialogBinding.firstButton.text = getSexLabel(this, 1)
                dialogBinding.secondButton.text = getSexLabel(this, 2)
                dialogBinding.firstButton.setOnClickListener(SexSelectListener(0, this, dialog))
                dialogBinding.secondButton.setOnClickListener(SexSelectListener(1, this, dialog))
                dialog.show()
            }
            // Sends the current texts and userInfo's sex, or 0 when there is no user, so a sex
            // choice reaches the server only through userInfo.sex.
            R.id.tv_save -> settingsViewModel.editInfo(binding.titleInput.text.toString(), userInfo?.sex ?: 0,
                binding.contentInput.text.toString())
        }
    }

    /**
     * The save reply: on 200 the edited user replaces the stored one and the screen closes.
     */
    override fun onResult(result: Bean<Any>) {
        val user = userInfo
        // A non-200 code, or no user to update, shows the reply's message and keeps the screen
        // open.
        if (result.code != 200 || user == null) {
            ToastUtils.show(this, result.msg)
            return
        }
        // The texts are read again when the reply arrives, so the stored user gets what is on
        // screen at that moment.
        user.username = binding.titleInput.text.toString()
        user.sign = binding.contentInput.text.toString()
        AppState.userInfo = user
        // Observers get a new Bean with code 200 and the user, the same shape LoginHelper.onLogin
        // posts.
        AppState.userInfoLiveData.value = Bean<UserInfo>().apply {
            code = 200
            data = user
        }
        ToastUtils.show(this, getString(R.string.edit_info_saved))
        finish()
    }

    override fun onError(t: Throwable) {
        // A failure shows the exception's message and the screen stays open.
        ToastUtils.show(this, t.message)
    }

    companion object {
        /**
         * Marks the profile changed: save is enabled.
         */
        @JvmStatic
        fun resetSexState(activity: SetUpEditActivity) {
            activity.binding.textC.isEnabled = true
        }

        @JvmStatic
        fun getBinding(activity: SetUpEditActivity): ActivitySetUpEditBinding = activity.binding

        @JvmStatic
        fun getSexLabel(activity: SetUpEditActivity, sex: Int): String = activity.getString(
            when (sex) {
                1 -> R.string.sex_male
                2 -> R.string.sex_female
                else -> R.string.sex_unknown
            })
    }
}

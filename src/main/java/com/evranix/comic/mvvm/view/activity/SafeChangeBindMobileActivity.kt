/*
 * Lets the user bind a new mobile number by entering the number, an SMS code and a password. Three
 * text watchers each keep one validity flag and call updateFinishButton, which enables the finish
 * button only when all three flags hold. The resend link asks verifyViewModel to send a code and
 * disables itself behind a countdown until resetResendTimer restores it. Tapping finish passes the
 * three inputs to safeChangeBindMobileViewModel.bindMobile, guarded by the submitting flag.
 * onResult either confirms with a toast or resets the resend link, while onSuccess closes the
 * screen and posts an EventBus event on a 200 code.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.melvitix.tools.bean.Bean

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

import com.melvitix.tools.event.Event
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.client.comic.R
import app.config.AppState
import app.ui.binding.ActivitySafeChangeBindMobileBinding
import app.comic.contract.VerifyViewModel
import app.comic.contract.ResultCallback
import app.client.comic.mvvm.contract.SafeChangeBindMobileViewModel
import app.comic.contract.SuccessCallback
import app.ads.StringUtils
import app.ads.ToastUtils
import app.comic.ui.listeners.SmsCountdownTimer
import app.client.comic.mvvm.viewmodel.ChangeMobileViewModelType
import app.comic.core.mvvm.viewmodel.VerifyViewModelClass

class SafeChangeBindMobileActivity : BaseBindingActivity<ViewBinding>(), View.OnClickListener, ResultCallback, SuccessCallback {

    /**
     * Latest text of etMobile, null until the first edit. It is kept even when it fails the
     * pattern, so mobileValid, not this value, decides whether a code may be requested.
     */
    private var mobile: String? = null
    private var countDownTimer: CountDownTimer? = null
    private lateinit var verifyViewModel: VerifyViewModel
    private lateinit var safeChangeBindMobileViewModel: SafeChangeBindMobileViewModel
    /**
     * The three flags are rewritten on every edit of their own field and read together by
     * updateFinishButton. All start false, so updateFinishButton cannot enable finish until each
     * field has been edited into a valid state.
     */
    private var mobileValid = false
    private var verifyCodeValid = false
    private var passwordValid = false
    /**
     * True from a finish tap until onSuccess or onError clears it. While it is set, further finish
     * taps are ignored, so only one bind request is outstanding at a time.
     */
    private var submitting = false

    override fun createBinding(): ViewBinding {
        return ActivitySafeChangeBindMobileBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        (binding as ActivitySafeChangeBindMobileBinding).ivBack.setOnClickListener(this)

        (binding as ActivitySafeChangeBindMobileBinding).etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                mobile = editable.toString()
                // mobile was just assigned from the editable, so the non-null assertion cannot
                // fail. The pattern needs exactly 11 digits starting with 1: "12345678901"
                // matches, while "1234567890" (10 digits) and "22345678901" do not.
                mobileValid = Pattern.compile(mobilePattern).matcher(mobile!!).matches()
                if (mobile!!.isNotEmpty()) {
                    (binding as ActivitySafeChangeBindMobileBinding).ivMobileClear.visibility = View.VISIBLE
                } else {
                    (binding as ActivitySafeChangeBindMobileBinding).ivMobileClear.visibility = View.GONE
                }
                updateFinishButton()
            }
        })

        (binding as ActivitySafeChangeBindMobileBinding).etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Only the length is checked: "123" leaves the flag false, and "1234" or any
                // longer text sets it.
                verifyCodeValid = editable.length >= 4
                updateFinishButton()
            }
        })

        (binding as ActivitySafeChangeBindMobileBinding).etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Six characters or more count as valid, so "abcde" fails and "abcdef" passes. The
                // clear icon below follows emptiness, not validity.
                passwordValid = editable.length >= 6
                if (editable.isNotEmpty()) {
                    (binding as ActivitySafeChangeBindMobileBinding).ivPasswordClear.visibility = View.VISIBLE
                } else {
                    (binding as ActivitySafeChangeBindMobileBinding).ivPasswordClear.visibility = View.GONE
                }
                updateFinishButton()
            }
        })

        (binding as ActivitySafeChangeBindMobileBinding).tvResend.setOnClickListener(this)
        (binding as ActivitySafeChangeBindMobileBinding).ivMobileClear.setOnClickListener(this)
        (binding as ActivitySafeChangeBindMobileBinding).ivPasswordClear.setOnClickListener(this)
        (binding as ActivitySafeChangeBindMobileBinding).tvFinish.setOnClickListener(this)
    }

    /**
     * Sets the background, the text colour and the enabled state together, so the button's look
     * and whether it accepts taps always change in step.
     */
    private fun updateFinishButton() {
        if (mobileValid && verifyCodeValid && passwordValid) {
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.setBackgroundResource(2131165288)
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.setTextColor(ContextCompat.getColor(this, 2131034727))
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.isEnabled = true
        } else {
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.setBackgroundResource(2131165304)
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.setTextColor(ContextCompat.getColor(this, 2131034669))
            (binding as ActivitySafeChangeBindMobileBinding).tvFinish.isEnabled = false
        }
    }

    override fun initView() {
        // Push the content below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        (binding as ActivitySafeChangeBindMobileBinding).fl.setPadding(
            0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0
        )
        this.setStatusBarLight(true)

        // Both view models are fetched here. onClick reads these lateinit fields, so a click
        // handled before this runs would throw.
        verifyViewModel = ViewModelProviders.get(this, VerifyViewModelClass::class.java)
        safeChangeBindMobileViewModel = ViewModelProviders.get(this, ChangeMobileViewModelType::class.java)

        val view: View = (binding as ActivitySafeChangeBindMobileBinding).etMobile
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // The field is made focusable and given focus before showSoftInput, so the keyboard
        // request targets the mobile field as the screen opens.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the text runs the mobile watcher, which resets mobileValid, hides the clear
            // icon and re-greys the finish button.
            R.id.iv_mobile_clear -> (binding as ActivitySafeChangeBindMobileBinding).etMobile.setText("")
            R.id.iv_password_clear -> (binding as ActivitySafeChangeBindMobileBinding).etPassword.setText("")
            R.id.tv_resend -> {
                // mobileValid only becomes true after the watcher has set mobile, so the let block
                // below runs whenever this branch does.
                if (mobileValid) {
                    mobile?.let {
                        verifyViewModel.sendCode(it, 3)
                    }

                    if (countDownMillis == 60000L) {
                        AppState.instance.setOpenId(mobile.toString())
                        AppState.lastAdTime = System.currentTimeMillis()
                    }

                    // tvResend is disabled and greyed right after the timer is created. In this
                    // file, only resetResendTimer enables it again.
                    countDownTimer = SmsCountdownTimer(this, countDownMillis, countDownMillis, 1000L)
                    (binding as ActivitySafeChangeBindMobileBinding).tvResend.isEnabled = false
                    (binding as ActivitySafeChangeBindMobileBinding).tvResend.setTextColor(ContextCompat.getColor(this, 2131034669))
                    countDownTimer?.start()
                } else {
                    // With an invalid number, no code is requested and no countdown starts; only a
                    // toast is shown.
                    val string: String? = getString(2131689587)
                    ToastUtils.showToast(this, if (string != null) StringUtils.defaultIfNull(string, "") else "")
                }
            }
            R.id.tv_finish -> {
                if (!submitting) {
                    mobile?.let {
                        // The password and code are read from their fields at tap time, not taken
                        // from the watchers' flags.
                        val password = (binding as ActivitySafeChangeBindMobileBinding).etPassword.text.toString()
                        val authCode: String = (binding as ActivitySafeChangeBindMobileBinding).etVerifyCode.text.toString()
                        safeChangeBindMobileViewModel.bindMobile(it, password, authCode)
                    }
                    submitting = true
                }
            }
            R.id.iv_back -> finish()
        }
    }

    /**
     * Clears submitting first, so a rejected bind can be retried. A 200 code shows a toast, posts
     * Event 117 on the default EventBus and closes the screen. Any other code shows the server's
     * msg and keeps the inputs for another try.
     */
    override fun onSuccess(value: Bean<Any?>) {
        submitting = false
        if (value.code == 200) {
            val string: String? = getString(2131689517)
            ToastUtils.showToast(this, if (string != null) StringUtils.defaultIfNull(string, "") else "")
            val event = Event(117, null)
            EventBus.getDefault().post(event)
            finish()
        } else {
            ToastUtils.showError(value.msg)
        }
    }

    /**
     * Only the guard is cleared. No message is shown, and the inputs stay in place for another
     * tap.
     */
    override fun onError(e: Throwable) {
        submitting = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the screen, so it no longer holds it or touches its views
        countDownTimer?.cancel()
    }

    /**
     * Cancels any running countdown, then restores the resend link's enabled state, its text and
     * its colour. Within this file, only onResult calls it, after a non-200 reply.
     */
    fun resetResendTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        (binding as ActivitySafeChangeBindMobileBinding).tvResend.isEnabled = true
        val string: String? = getString(2131689617)
        (binding as ActivitySafeChangeBindMobileBinding).tvResend.text =
            if (string != null) StringUtils.defaultIfNull(string, "") else ""
        (binding as ActivitySafeChangeBindMobileBinding).tvResend.setTextColor(ContextCompat.getColor(this, 2131034666))
    }

    /**
     * A 200 code only confirms with a toast and leaves the countdown running. Any other code
     * resets the resend link at once, so the user can ask again, and shows msg.
     */
    override fun onResult(value: Bean<Any?>) {
        if (value.code == 200) {
            val string: String? = getString(2131689615)
            ToastUtils.showToast(this, if (string != null) StringUtils.defaultIfNull(string, "") else "")
        } else {
            resetResendTimer()
            ToastUtils.showError(value.msg)
        }
    }

    companion object {
        /**
         * countDownMillis evaluates 60 * 1000 = 60000 as an Int and widens it to Long, the value
         * passed to SmsCountdownTimer.
         */
        private const val mobilePattern = "^1[0-9]{10}$"
        private const val countDownMillis = (60 * 1000).toLong()
    }
}

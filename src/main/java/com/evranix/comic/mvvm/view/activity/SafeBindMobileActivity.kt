/*
 * Runs the screen for binding a new mobile number, where the user types a number and a
 * verification code and then submits both. Text watchers on the two fields update mobile,
 * mobileValid and codeValid, and those flags decide whether the finish button is enabled. The
 * resend button requests a code and starts a countdown, and onResult re-enables the button if that
 * request fails. The finish button sends the bind request, and the submitting flag blocks repeat
 * taps until onSuccess or onError clears it.
 */
package com.evranix.comic.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.event.Event
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.config.AppState
import app.ui.binding.ActivitySafeBindMobileBinding
import app.comic.contract.ResultCallback
import app.client.comic.mvvm.contract.SafeChangeBindMobileViewModel
import app.comic.contract.SuccessCallback
import app.comic.contract.VerifyViewModel
import app.comic.ui.listeners.ResendCountDownTimer
import app.ads.StringUtils
import app.ads.ToastUtils
import app.client.comic.mvvm.viewmodel.ChangeMobileViewModelType
import app.comic.core.mvvm.viewmodel.VerifyViewModelClass
import com.evranix.comic.R
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class SafeBindMobileActivity : BaseBindingActivity<ActivitySafeBindMobileBinding>(), ResultCallback, SuccessCallback {



    /**
     * Assigned in initView, and it must be set before any resend tap because reading an unset
     * lateinit property throws.
     */
    lateinit var verifyViewModel: VerifyViewModel

    /**
     * Holds the latest text of the mobile field and is updated on every edit; while it is still
     * null, both the finish and resend handlers skip their calls.
     */
    var mobile: String? = null

    /**
     * Blocks a second bind request while one is pending; only onSuccess and onError clear it.
     */
    var submitting = false

    lateinit var safeChangeBindMobileViewModel: SafeChangeBindMobileViewModel

    override fun createBinding(): ActivitySafeBindMobileBinding {
        val binding = ActivitySafeBindMobileBinding.inflate(layoutInflater)
        return binding
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_finish -> {
                // Once this flag is set, later taps do nothing until a result callback resets it.
                if (!submitting) {
                    mobile?.let {
                        // The second argument is passed as null, and the code is read from its
                        // field at the moment of the tap.
                        safeChangeBindMobileViewModel.bindMobile(it,
                            null,
                            binding.etVerifyCode.text.toString())
                    }
                    submitting = true
                }
            }
            R.id.left_icon -> {
                finish()
            }
            R.id.iv_mobile_clear -> binding.etMobile.setText("")
            R.id.tv_resend -> {
                // The flag reflects the latest edit, so a number such as "1234567890" (ten digits)
                // shows the invalid-mobile toast and sends nothing.
                if (mobileValid) {
                    mobile?.let { verifyViewModel.sendCode(it, 3) }
                    val mills = countdownMillis
                    if (mills == countdownMillis) {
                        AppState.openId = mobile.toString()
                        AppState.lastAdTime = System.currentTimeMillis()
                    }
                    // Stored in resendTimer so that resetResendButton and onDestroy can cancel it.
                    resendTimer = ResendCountDownTimer(this@SafeBindMobileActivity,
                        mills,
                        mills,
                        1000L).also {

                        // The button stays disabled and grey from here; resetResendButton is what
                        // restores it in this class.
                        binding.tvResend.isEnabled = false

                        binding.tvResend.setTextColor(ContextCompat.getColor(this, R.color.grey))

                        it.start()

                    }
                } else {
                    ToastUtils.showToast(getString(R.string.invalid_mobile)?.let { StringUtils.convert(it, "") } ?: "")
                }
            }
        }
    }

    override fun initView() {
        // Push the content below the status bar
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, so the size lookup runs only for a
        // positive id.
        val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1

        binding.fl.setPadding(0, statusBarHeight, 0, 0)

        setStatusBarLight(true)

        // Both view models are lateinit, so they must be assigned before any click handler uses
        // them.
        verifyViewModel = ViewModelProviders.get(this, VerifyViewModelClass::class.java)

        safeChangeBindMobileViewModel =
            ViewModelProviders.get(this, ChangeMobileViewModelType::class.java)

        // The field is focused before showSoftInput is called, because the keyboard is opened for
        // the focused view so typing can start at once.
        binding.etMobile.let {
            it.isFocusable = true

            it.isFocusableInTouchMode = true

            val imm =
                it.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            it.requestFocus()

            imm.showSoftInput(it, 0)

        }

    }

    override fun initListeners() {
        binding.leftIcon.setOnClickListener(this)

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mobile = s.toString()

                // matches() requires the whole text to fit the pattern: "12345678901" passes,
                // while a ten-digit string or one starting with 2 fails.
                mobileValid = Pattern.compile(mobilePattern).matcher(mobile!!).matches()

                // The clear icon is shown only while the field has text.
                if (mobile!!.isNotEmpty()) binding.ivMobileClear.visibility = View.VISIBLE
                else binding.ivMobileClear.visibility = View.GONE

                updateFinishButton()
            }

        })

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val code = s.toString()
                // Only the length is checked, so "12ab" counts as valid and "123" does not.
                codeValid = code.length >= 4

                updateFinishButton()
            }

        })

        binding.tvResend.setOnClickListener(this)

        binding.ivMobileClear.setOnClickListener(this)

        binding.tvFinish.setOnClickListener(this)
    }

    /**
     * A 60-second countdown in milliseconds, passed to ResendCountDownTimer together with a 1000
     * ms step.
     */
    val countdownMillis = 60000L

    var resendTimer: CountDownTimer? = null

    /**
     * A code 200 shows a success toast; any other code cancels the countdown, re-enables resend
     * and shows the server's message.
     */
    override fun onResult(resultEntity: Bean<Any>) {
        if (resultEntity.code == 200) {
            ToastUtils.showSuccess(this, getString(R.string.code_send_succ)?.let { StringUtils.convert(it, "") } ?: "")
        } else {
            resetResendButton()
            ToastUtils.showToast(resultEntity.msg)
        }
    }

    /**
     * Cancels any running countdown, then restores the resend button's enabled state, label and
     * white text.
     */
    fun resetResendButton() {
        resendTimer?.cancel()
        binding.tvResend.isEnabled = true
        binding.tvResend.text = getString(R.string.resend_code)?.let { StringUtils.convert(it, "") } ?: ""
        binding.tvResend.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    var codeValid = false

    // Eleven digits starting with 1
    val mobilePattern = "^1[0-9]{10}$"

    var mobileValid = false

    /**
     * Finish is enabled only when both flags are true; this runs after every edit to either field.
     */
    private fun updateFinishButton() {
        if (mobileValid && codeValid) {
            binding.tvFinish.setBackgroundResource(R.drawable.main_primary)
            binding.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvFinish.isEnabled = true
        } else {
            binding.tvFinish.setBackgroundResource(R.drawable.main_grey)
            binding.tvFinish.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.tvFinish.isEnabled = false
        }
    }

    /**
     * Clears submitting whatever the outcome; on 200 it posts an Event with id 117 and a null
     * payload to the default EventBus, then closes; otherwise it shows the message and the screen
     * stays open for another try.
     */
    override fun onSuccess(data: Bean<Any>) {
        submitting = false
        if (data.code == 200) {

            ToastUtils.showSuccess(this, getString(R.string.bind_succ)?.let { StringUtils.convert(it, "") } ?: "")

            EventBus.getDefault().post(Event<Any?>(117, null))

            finish()

        } else {
            ToastUtils.showToast(data.msg)
        }
    }

    override fun onError(e: Throwable) {
        // Clearing the flag lets the user tap finish again; nothing is shown to the user.
        submitting = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the screen, so it no longer holds it or touches its views
        resendTimer?.cancel()
    }

}

/*
 * Runs a reset-password screen. It builds its binding by hand, reads the number from the extras,
 * requests a verification code through verifyViewModel and sends the new password with the code
 * through forgetPasswordViewModel. Two text watchers set codeValid and passwordValid, and
 * updateSubmitButton enables the finish button only when both are true. A 60-second countdown
 * disables resend, and its start time and number are stored in AppState.lastAdTime and
 * AppState.openId. Reopening the screen for the same number inside that window resumes the
 * countdown instead of sending another code.
 */
package app.comic.ui.listeners

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ads.StringUtils
import app.ads.ToastUtils
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.comic.contract.ForgetPasswordViewModel
import app.comic.contract.SuccessCallback
import app.comic.contract.ResultCallback
import app.comic.contract.VerifyViewModel
import app.comic.viewmodel.ForgetPasswordViewModelImpl
import app.comic.core.mvvm.viewmodel.VerifyViewModelClass
import app.config.AppState
import app.ui.binding.ForgotPasswordBinding
import com.evranix.comic.R
import com.melvitix.tools.bean.Bean

/**
 * Reset-password screen for the number passed as the "mobile" extra. onResult handles the code
 * request and onSuccess handles the reset.
 */
class ForgetPasswordActivity : BaseBindingActivity<ViewBinding>(), ResultCallback, SuccessCallback {

    /**
     * Null when the extras carry no "mobile" value; every sendCode and resetPassword call is
     * skipped in that case.
     */
    private var mobile: String? = null
    private lateinit var forgetPasswordViewModel: ForgetPasswordViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    /**
     * Set by the password watcher and read by updateSubmitButton, like codeValid below.
     */
    private var passwordValid = false
    private var codeValid = false
    /**
     * Set when a reset is dispatched and cleared by onSuccess or onError.
     */
    private var submitting = false
    /**
     * Kept so onDestroy can cancel ticks that would otherwise touch views after the screen closes.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Also works as a marker in startCountdown, where a duration equal to this value means a fresh
     * start.
     */
    private val countdownMillis = 60_000L

    /**
     * The cast holds because createBinding only ever returns a ForgotPasswordBinding.
     */
    private val binding2: ForgotPasswordBinding get() = binding as ForgotPasswordBinding

    /**
     * Looks up each required view in turn and returns the binding only if all eight are found.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_login_forget_password, null, false)
        val root = view as ConstraintLayout
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.et_password
        val etPassword = view.findViewById<EditText>(R.id.et_password)
        if (etPassword != null) {
            missingId = R.id.et_verify_code
            val etVerifyCode = view.findViewById<EditText>(R.id.et_verify_code)
            if (etVerifyCode != null) {
                missingId = R.id.fl
                val fl = view.findViewById<FrameLayout>(R.id.fl)
                if (fl != null) {
                    missingId = R.id.iv_back
                    val ivBack = view.findViewById<ImageView>(R.id.iv_back)
                    if (ivBack != null) {
                        missingId = R.id.iv_password_clear
                        val ivPasswordClear = view.findViewById<ImageView>(R.id.iv_password_clear)
                        if (ivPasswordClear != null) {
                            missingId = R.id.tv_finish
                            val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
                            if (tvFinish != null) {
                                missingId = R.id.tv_mobile
                                val tvMobile = view.findViewById<TextView>(R.id.tv_mobile)
                                if (tvMobile != null) {
                                    missingId = R.id.tv_resend
                                    val tvResend = view.findViewById<TextView>(R.id.tv_resend)
                                    if (tvResend != null) {
                                        return ForgotPasswordBinding(
                                            root, root, etPassword, etVerifyCode, fl,
                                            ivBack, ivPasswordClear, tvFinish, tvMobile, tvResend
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId was updated before each lookup, so it names the first view that came back
        // null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shared by every view registered in initListeners, so it switches on the clicked view's id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_finish -> {
                // Repeat taps are ignored until onSuccess or onError clears the flag.
                if (!submitting) {
                    mobile?.let {
                        forgetPasswordViewModel.resetPassword(it, binding2.etPassword.text.toString(), binding2.etVerifyCode.text.toString())
                    }
                    // Set even when mobile is null, so the flag stays up until onSuccess or
                    // onError clears it.
                    submitting = true
                }
            }
            R.id.tv_resend -> {
                // Resend is disabled while the countdown runs, so this only fires after onFinish
                // re-enables it. The full-length restart records a new start time.
                mobile?.let { verifyViewModel.sendCode(it, 2) }
                startCountdown(countdownMillis)
            }
            R.id.iv_password_clear -> binding2.etPassword.setText("")
            R.id.iv_back -> finish()
        }
    }

    override fun initData() {
        setStatusBarLight(true)
        // Pad the top bar by the status bar height
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Moves the top bar down by the status bar height so it does not sit under the status bar.
        binding2.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        intent.extras?.let {
            mobile = it.getString("mobile")
            binding2.tvMobile.text = mobile
        }
        // These must be obtained before the countdown logic below, which calls sendCode.
        forgetPasswordViewModel = ViewModelProviders.obtain(this, ForgetPasswordViewModelImpl::class.java)
        verifyViewModel = ViewModelProviders.obtain(this, VerifyViewModelClass::class.java)

        // Focuses the code field and opens the keyboard so the user can type the SMS code right
        // away.
        binding2.etVerifyCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imm.showSoftInput(this, 0)
        }

        // Continue a countdown still running for this number, otherwise request a new code
        val timeSinceLastAd = System.currentTimeMillis() - AppState.lastAdTime
        // Example: the last start for this number was 20,000 ms ago, so the countdown resumes at
        // 40,000 ms. Because that differs from countdownMillis, AppState keeps the earlier start
        // time.
        if (mobile == AppState.openId && timeSinceLastAd <= countdownMillis) {
            startCountdown(countdownMillis - timeSinceLastAd)
        } else {
            mobile?.let { verifyViewModel.sendCode(it, 2) }
            startCountdown(countdownMillis)
        }
    }

    override fun initListeners() {
        binding2.ivBack.setOnClickListener(this)
        binding2.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A code counts as entered once it has four or more characters.
                codeValid = s.toString().length >= 4
                updateSubmitButton()
            }
        })
        binding2.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // Passwords need at least six characters. The clear icon shows whenever the field
                // holds any text.
                passwordValid = text.length >= 6
                binding2.ivPasswordClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                updateSubmitButton()
            }
        })
        binding2.tvResend.setOnClickListener(this)
        binding2.ivPasswordClear.setOnClickListener(this)
        binding2.tvFinish.setOnClickListener(this)
    }

    /**
     * Updates both the look and isEnabled together, so a disabled finish button delivers no clicks
     * to onClick.
     */
    private fun updateSubmitButton() {
        if (codeValid && passwordValid) {
            binding2.tvFinish.setBackgroundResource(R.drawable.btn_primary_bg)
            binding2.tvFinish.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.white))
            binding2.tvFinish.isEnabled = true
        } else {
            binding2.tvFinish.setBackgroundResource(R.drawable.bg_btn_submit_disabled)
            binding2.tvFinish.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.btn_submit_text_black))
            binding2.tvFinish.isEnabled = false
        }
    }

    /**
     * Only a 200 code shows the sent toast. Any other code returns without feedback.
     */
    override fun onResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            val smsSent: String? = getString(R.string.sms_sent)
            ToastUtils.show(this@ForgetPasswordActivity, if (smsSent != null) StringUtils.valueOrDefault(smsSent, "") else "")
        }
    }

    /**
     * Clears submitting first, so a failed reset can be retried with another tap.
     */
    override fun onSuccess(bean: Bean<Any>) {
        submitting = false
        if (bean.code == 200) {
            val passwordChanged: String? = getString(R.string.password_changed)
            ToastUtils.show(this@ForgetPasswordActivity, if (passwordChanged != null) StringUtils.valueOrDefault(passwordChanged, "") else "")
            finish()
        } else {
            // The error text comes from the server's msg field as it is.
            ToastUtils.showError(bean.msg)
        }
    }

    /**
     * Clears the flag without showing any message.
     */
    override fun onError(e: Throwable) {
        submitting = false
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Shows whole seconds on the resend button while it is disabled, then restores it when time
     * runs out.
     */
    private fun startCountdown(remainingMillis: Long) {
        // Only a full-length run records this number and the current time. Resumed runs leave the
        // original start time untouched.
        if (remainingMillis == countdownMillis) {
            AppState.openId = mobile!!
            AppState.lastAdTime = System.currentTimeMillis()
        }

        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one shifts the display from 59..0 to 60..1. For example, 59,400 ms left
                // gives 59 + 1 = 60s.
                val seconds = millisUntilFinished / 1000 + 1
                binding2.tvResend.text = "${seconds}s"
            }

            override fun onFinish() {
                binding2.tvResend.isEnabled = true
                binding2.tvResend.text = getString(R.string.resend).let { if (it != null) StringUtils.valueOrDefault(it, "") else "" }
                binding2.tvResend.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.activity_secondary_text_light))
            }
        }
        // Disabled before start so no resend click is accepted while the countdown is running.
        binding2.tvResend.isEnabled = false
        binding2.tvResend.setTextColor(ContextCompat.getColor(this, R.color.btn_submit_text_black))
        countDownTimer?.start()
    }
}

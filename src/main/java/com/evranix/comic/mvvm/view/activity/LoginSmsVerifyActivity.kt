/*
 * Runs an SMS verification step of a login: it shows the number passed in the extras, asks
 * VerifyViewModel to send a code, and submits that number with the typed code through the login
 * view model. A resend countdown is kept per number across screen openings: AppState holds the
 * last number (openId) and the time (lastAdTime) when a full countdown began. Results come back
 * through the implemented callbacks, which clear the requesting flag or show toasts. Every view
 * access goes through binding, so it only works after the base class has stored what createBinding
 * returned.
 */
package com.evranix.comic.mvvm.view.activity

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
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.event.Event
import app.ui.binding.EditFrameBinding
import app.config.AppState
import app.comic.contract.ResultCallback
import app.comic.contract.PairActionCallback
import app.comic.contract.UserInfoCallback
import app.comic.contract.VerifyViewModel
import app.ads.StringUtils
import app.ads.ToastUtils
import app.comic.core.mvvm.viewmodel.LoginViewModelClass
import app.comic.core.mvvm.viewmodel.VerifyViewModelClass
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginSmsVerifyActivity : BaseBindingActivity<ViewBinding>(), ResultCallback, UserInfoCallback {

    /**
     * Number being verified; initData sets it to an empty string when the extras lack it, so it is
     * non-null afterwards.
     */
    var mobile: String? = null
    var smsViewModel: VerifyViewModel? = null
    var loginViewModel: PairActionCallback? = null
    /**
     * Set when a login submission starts and cleared by onError or onUserInfo, so repeated clicks
     * send only one request until a reply arrives.
     */
    var requesting: Boolean = false


    /**
     * Casts the base class's mBinding, which holds the EditFrameBinding built in createBinding.
     */
    private val binding: EditFrameBinding
        get() = mBinding as EditFrameBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // Any event code other than 103 is ignored by this screen.
        if (event.code == 103) {
            finish()
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_login_sms_verify, null, false)
        val layout = view as ConstraintLayout
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = R.id.et
        val text = view.findViewById<EditText>(R.id.et)
        if (text != null) {
            id = R.id.fl
            val frame = view.findViewById<FrameLayout>(R.id.fl)
            if (frame != null) {
                id = R.id.iv_back
                val back = view.findViewById<ImageView>(R.id.iv_back)
                if (back != null) {
                    id = R.id.btn_login
                    val login = view.findViewById<TextView>(R.id.btn_login)
                    if (login != null) {
                        id = R.id.tv_mobile
                        val mobileView = view.findViewById<TextView>(R.id.tv_mobile)
                        if (mobileView != null) {
                            id = R.id.ic_link
                            val resend = view.findViewById<TextView>(R.id.ic_link)
                            if (resend != null) {
                                return EditFrameBinding(layout, layout, text, frame, back, login, mobileView, resend)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that was not found, so the message names exactly that
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.icon.setOnClickListener(this)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The button stays disabled below four characters; for example "123" leaves it
                // inactive and "1234" enables it.
                if (editable.toString().length >= 4) {
                    binding.hint.setBackgroundResource(R.drawable.bg_button)
                    binding.hint.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.white))
                    binding.hint.isEnabled = true
                } else {
                    binding.hint.setBackgroundResource(R.drawable.bg_button_not_active)
                    binding.hint.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.unSelected))
                    binding.hint.isEnabled = false
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
        binding.counter.setOnClickListener(this)
        binding.hint.setOnClickListener(this)

    }

    override fun initData() {
        setStatusBarLight(true)
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pads the top by the system status-bar height, found by name in the android package, so
        // content sits below the bar.
        binding.frame.setPadding(0, if (statusBarId > 0) resources.getDimensionPixelSize(
            statusBarId
        ) else -1, 0, 0)
        val bundle = intent.extras
        if (bundle != null) {
            mobile = bundle.getString("mobile")
            binding.label.text = mobile
        }
        // Ensures the later mobile!! calls cannot throw even when no number was passed.
        if (mobile == null)
            mobile = ""


        smsViewModel = ViewModelProviders.of(this, VerifyViewModelClass::class.java)
        loginViewModel = ViewModelProviders.of(this, LoginViewModelClass::class.java)

        val editText = binding.input
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        val imm = editText.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        imm.showSoftInput(editText, 0)

        val current = System.currentTimeMillis()

        val interval = current - AppState.lastAdTime
        // A code for this same number was sent less than resendInterval ago, so no new code is
        // sent; for example, 20,000 ms elapsed resumes with 40,000 ms left.
        if (mobile == AppState.openId && interval <= resendInterval) {

            // 间隔未超过1分钟
            startCountDown(resendInterval - interval)
        } else {

            // Otherwise a new code is requested and a full countdown begins, which also records
            // this number and time in AppState.
            smsViewModel?.sendCode(mobile!!, 4)

            startCountDown(resendInterval)
        }
    }

    override fun onError(e: Throwable) {
        // Unlocks submission so the user can retry after a failure.
        requesting = false
        ToastUtils.show(this, e.message)
    }

    fun startCountDown(millis: Long) {
        // Only a full countdown stamps the number and start time; a resumed one keeps the old
        // timestamp, so reopening the screen cannot stretch the wait.
        if (millis == resendInterval) {

                AppState.instance.setOpenId(mobile.toString())

            AppState.lastAdTime = System.currentTimeMillis()


        }

        // Ticks every second; onFinish re-enables the counter view as a resend link.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                binding.counter.isEnabled = true
                binding.counter.text = StringUtils.defaultIfNull(getString(R.string.app_resend),
                    ""
                )
                binding.counter.setTextColor(
                    ContextCompat.getColor(
                        this@LoginSmsVerifyActivity,
                        R.color.textColor
                    )
                )

            }

            override fun onTick(time: Long) {
                val builder = StringBuilder()
                // Adds one to the whole seconds left, so 59,400 ms shows "60s" and 400 ms shows
                // "1s".
                builder.append((time / 1000 + 1).toString())
                builder.append("s")
                binding.counter.text = builder.toString()
            }
        }
        // The counter stays unclickable until onFinish runs.
        binding.counter.isEnabled = false
        binding.counter.setTextColor(ContextCompat.getColor(this, R.color.unSelected))

        countDownTimer?.start()
    }

    override fun onResult(dataBean: Bean<Any>) {
        // Only a 200 code confirms the send with a toast; other codes show nothing here.
        if (dataBean.code == 200) {
            ToastUtils.show(this, StringUtils.defaultIfNull(getString(R.string.app_verify_code_is_send_to_mobile), ""))
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> {
                this.finish()
            }
            R.id.btn_login -> {
                if (!requesting) {
                    if (mobile != null) {
                        loginViewModel?.onSecond(mobile!!, binding.input.text.toString())
                    }
                    // Set even when mobile is null, so no further submission is made until a
                    // callback clears it.
                    requesting = true
                }
            }
            R.id.ic_link -> {
                if(mobile != null) {
                    smsViewModel?.sendCode(mobile!!, 4)
                }
                // Resending always starts a full countdown, which restamps AppState with this
                // number and the current time.
                startCountDown(resendInterval)
            }
        }
    }

    override fun onUserInfo(dataBean: Bean<UserInfo>) {
        requesting = false
        // A successful reply with data shows nothing here; a failed code or missing data shows the
        // server message.
        if (dataBean.code != 200 || dataBean.data == null) {
            ToastUtils.show(this, dataBean.msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown ends with the screen, so it no longer holds it or touches its views
        countDownTimer?.cancel()
    }

    var countDownTimer: CountDownTimer? = null
    /**
     * Resend wait in milliseconds, compared with differences of System.currentTimeMillis.
     */
    val resendInterval = 60000.toLong()
}

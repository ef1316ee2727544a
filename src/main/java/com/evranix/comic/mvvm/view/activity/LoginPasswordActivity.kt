/*
 * Drives a phone-number-and-password sign-in screen: createBinding inflates and checks the layout,
 * initView styles it and fetches loginViewModel, and initListeners attaches the input watchers and
 * click handlers. Each keystroke recomputes mobileValid or passwordValid, and updateLoginButton
 * enables tvLogin only when both hold. Tapping tvLogin hands both texts to loginViewModel.onFirst
 * and sets requesting so repeated taps are dropped. onError and onUserInfo clear requesting again
 * and toast failures, while a bus event with code 103 closes the screen.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.comic.core.mvvm.viewmodel.LoginViewModelClass
import app.comic.contract.PairActionCallback
import app.comic.contract.UserInfoCallback
import app.ads.ToastUtils
import app.ads.StringUtils
import app.comic.ui.listeners.LoginPasswordAgreementSpan
import app.comic.ui.listeners.LoginPasswordSpan
import app.comic.ui.listeners.AgreementClickableSpan
import app.ui.binding.LoginBinding
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.event.Event

class LoginPasswordActivity : BaseBindingActivity<LoginBinding>(), UserInfoCallback {
    /**
     * Both flags start false, so tvLogin stays disabled until the watchers have seen valid text in
     * each field.
     */
    private var passwordValid = false
    var mobileValid = false

    lateinit var loginViewModel: PairActionCallback

    /**
     * Matches exactly 11 digits starting with 1: "13800000000" passes, while "1380000000" (10
     * digits) or "+8613800000000" fails.
     */
    private val mobilePattern = "^1[0-9]{10}$"

    override fun createBinding(): LoginBinding {
        // Inflated with no parent, so the cast below throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_login_password, null, false)
        val root = view as ConstraintLayout

        // 布局中缺少控件时报出其资源名
        fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup must succeed; the first absent ID aborts binding with its resource name
        // instead of leaving a null field.
        val accountInput = view.findViewById<EditText>(R.id.accountInput) ?: missingView(R.id.accountInput)
        val passwordInput = view.findViewById<EditText>(R.id.passwordInput) ?: missingView(R.id.passwordInput)
        val captchaLayout = view.findViewById<FrameLayout>(R.id.captchaLayout) ?: missingView(R.id.captchaLayout)
        val captchaImage = view.findViewById<ImageView>(R.id.captchaImage) ?: missingView(R.id.captchaImage)
        val logoImage = view.findViewById<ImageView>(R.id.logoImage) ?: missingView(R.id.logoImage)
        val clearButton = view.findViewById<ImageView>(R.id.clearButton) ?: missingView(R.id.clearButton)
        val loginButton = view.findViewById<TextView>(R.id.loginButton) ?: missingView(R.id.loginButton)
        val tvLogin = view.findViewById<TextView>(R.id.tvLogin) ?: missingView(R.id.tvLogin)
        val forgotText = view.findViewById<TextView>(R.id.forgotText) ?: missingView(R.id.forgotText)
        return LoginBinding(root, root, accountInput, passwordInput, captchaLayout, captchaImage,
                logoImage, clearButton, loginButton, tvLogin, forgotText)
    }

    /**
     * Guards against duplicate submissions: set in onClick after onFirst, and cleared only in
     * onError or onUserInfo.
     */
    private var requesting = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // Any other event code is ignored, and the screen stays open.
        if (event.code == 103) {
            finish()
        }
    }

    override fun initView() {
        setStatusBarLight(true)
        // 顶部留出状态栏高度
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Top padding comes from the platform status_bar_height dimension when that resource is
        // found (identifier above 0).
        binding.captchaLayout.setPadding(
                0, if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1,
                0, 0)
        // Must run before any click reaches onClick, which uses this lateinit field for the login
        // request.
        loginViewModel = ViewModelProviders.get(this, LoginViewModelClass::class.java)

        val editAccount: EditText = binding.accountInput
        editAccount.isFocusable = true
        editAccount.isFocusableInTouchMode = true
        val imm = editAccount.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput so the keyboard opens on the account field.
        editAccount.requestFocus()
        imm.showSoftInput(editAccount, 0)

        binding.forgotText.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        // Spans use fixed offsets (start inclusive, end exclusive), so this text must be at least
        // 16 characters long or setSpan throws IndexOutOfBoundsException.
        val agreementSpannable = SpannableString(getString(R.string.agreement_desc)?.let { StringUtils.orDefault(it, "") } ?: "")
        agreementSpannable.setSpan(AgreementClickableSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementSpannable.setSpan(LoginPasswordAgreementSpan(this), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置超链接的颜色
        agreementSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.textTitleColor)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.textTitleColor)), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the clickable spans would draw but never receive taps.
        binding.forgotText.movementMethod = LinkMovementMethod.getInstance()
        binding.forgotText.text = agreementSpannable


        binding.loginButton.highlightColor = ContextCompat.getColor(this, R.color.transparent)

        val loginSpannable = SpannableString(getString(R.string.login_desc)?.let { StringUtils.orDefault(it, "") } ?: "")
        // Needs login_desc to be at least 5 characters long, for the same bounds reason.
        loginSpannable.setSpan(LoginPasswordSpan(this), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置超链接的颜色
        loginSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.textTabColor)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.loginButton.movementMethod = LinkMovementMethod.getInstance()
        binding.loginButton.text = loginSpannable
    }

    override fun initListeners() {
        binding.captchaImage.setOnClickListener(this)

        //手机号用户名
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val mobile = editable.toString()
                // Validity is recomputed from the whole text on every edit, so pasted or deleted
                // text is handled the same as typed text.
                mobileValid = Pattern.compile(mobilePattern).matcher(mobile).matches()
                // logoImage works as the account clear control: shown whenever the field has text.
                if (mobile.isNotEmpty()) {
                    binding.logoImage.visibility = View.VISIBLE
                } else {
                    binding.logoImage.visibility = View.GONE
                }
                updateLoginButton()
            }

        })

        //密码
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val password = editable.toString()
                // Only length is checked: "abc12" (5 chars) fails, "abc123" passes.
                passwordValid = password.length >= 6
                // clearButton is shown only while the password field has text.
                if (password.isNotEmpty()) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
                updateLoginButton()
            }
        })
        binding.logoImage.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    /**
     * Clearing a field with setText("") triggers its watcher, which hides the matching clear
     * control and disables tvLogin again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Tapping captchaImage closes the screen without any request.
            R.id.captchaImage -> finish()
            R.id.logoImage -> binding.accountInput.setText("")
            R.id.clearButton -> binding.passwordInput.setText("")
            R.id.tvLogin -> {
                // tvLogin only reaches here while enabled, which requires both fields valid.
                if (!requesting) {
                    loginViewModel.onFirst(binding.accountInput.text.toString(), binding.passwordInput.text.toString())
                    requesting = true
                }
            }
        }
    }

    /**
     * Called from both watchers so the button reflects the latest combined state.
     */
    private fun updateLoginButton() {
        if (mobileValid && passwordValid) {
            binding.tvLogin.setBackgroundResource(R.drawable.shape_mark_select)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.shape_mark_unselect)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.dimWhite))
            binding.tvLogin.isEnabled = false
        }
    }


    /**
     * Resetting requesting lets the user retry after a failure.
     */
    override fun onError(e: Throwable) {
        requesting = false
        ToastUtils.show(e.message)
    }

    override fun onUserInfo(data: Bean<UserInfo>) {
        requesting = false
        // A non-200 code or null payload shows the server message; on success nothing more happens
        // here.
        if (data.code != 200 || data.data == null) {
            ToastUtils.show(data.msg)
        }
    }
}

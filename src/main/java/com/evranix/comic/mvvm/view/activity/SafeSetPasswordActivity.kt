/*
 * Lets the user set a password from a single field. The text watcher marks the password valid at
 * six or more characters, shows the clear icon whenever the field is non-empty and switches the
 * finish button between its enabled and disabled styles. Tapping finish hands the current text to
 * safeSetPasswordViewModel.submitPassword. onAction then either shows a success toast, posts Event
 * 116 on the default EventBus and closes the screen, or shows the server's message.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.EventBus

import com.melvitix.tools.event.Event
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.client.comic.R
import app.ui.binding.ActivitySafeSetPasswordBinding
import app.comic.contract.ActionCallback
import app.client.comic.mvvm.contract.SafeSetPasswordViewModel
import app.ads.StringUtils
import app.ads.ToastUtils
import app.client.comic.mvvm.viewmodel.SafeSetPasswordViewModelType

class SafeSetPasswordActivity : BaseBindingActivity<ViewBinding>(), View.OnClickListener, ActionCallback {

    /**
     * Written only by the watcher and read there to pick the finish button's state; no other
     * method reads it.
     */
    private var passwordValid = false
    private lateinit var safeSetPasswordViewModel: SafeSetPasswordViewModel

    override fun createBinding(): ViewBinding {
        return ActivitySafeSetPasswordBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        (binding as ActivitySafeSetPasswordBinding).ivBack.setOnClickListener(this)
        (binding as ActivitySafeSetPasswordBinding).etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Length is the only check: "abcde" keeps the button disabled, and "abcdef"
                // enables it.
                passwordValid = editable.length >= 6
                if (editable.isNotEmpty())
                    (binding as ActivitySafeSetPasswordBinding).ivPasswordClear.visibility = View.VISIBLE
                else
                    (binding as ActivitySafeSetPasswordBinding).ivPasswordClear.visibility = View.GONE
                if (passwordValid) {
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.setBackgroundResource(2131165288)
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.setTextColor(ContextCompat.getColor(this@SafeSetPasswordActivity, 2131034727))
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.isEnabled = true
                } else {
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.setBackgroundResource(2131165304)
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.setTextColor(ContextCompat.getColor(this@SafeSetPasswordActivity, 2131034669))
                    (binding as ActivitySafeSetPasswordBinding).tvFinish.isEnabled = false
                }
            }
        })
        (binding as ActivitySafeSetPasswordBinding).ivPasswordClear.setOnClickListener(this)
        (binding as ActivitySafeSetPasswordBinding).tvFinish.setOnClickListener(this)
    }

    override fun initView() {
        // Push the content below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        (binding as ActivitySafeSetPasswordBinding).fl.setPadding(
            0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0
        )
        this.setStatusBarLight(true)
        // The view model is fetched here. onClick reads this lateinit field, so a finish tap
        // handled before initView would throw.
        safeSetPasswordViewModel = ViewModelProviders.get(this, SafeSetPasswordViewModelType::class.java)
        val view: View = (binding as ActivitySafeSetPasswordBinding).etPassword
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Focus is requested before showSoftInput, so the keyboard opens for the password field as
        // the screen appears.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Clearing the text runs the watcher, which hides the clear icon and disables the
            // finish button.
            R.id.iv_password_clear -> (binding as ActivitySafeSetPasswordBinding).etPassword.setText("")
            R.id.tv_finish -> {
                // The text is read at tap time. After any edit, the watcher leaves the button
                // enabled only at six or more characters.
                safeSetPasswordViewModel.submitPassword((binding as ActivitySafeSetPasswordBinding).etPassword.text.toString())
            }
        }
    }

    /**
     * Failures are ignored: no message appears, and the screen stays open with the text intact.
     */
    override fun onError(e: Throwable) {}
    /**
     * A 200 code ends the flow. Any other code shows value.msg and leaves the field as typed for
     * another attempt.
     */
    override fun onAction(value: Bean<Any?>) {
        if (value.code == 200) {
            val string: String? = getString(2131690119)
            ToastUtils.showSuccess(this, if (string != null) StringUtils.defaultIfNull(string, "") else "")
            val event = Event(116, null)
            EventBus.getDefault().post(event)
            finish()
        } else {
            ToastUtils.showError(value.msg)
        }
    }
}

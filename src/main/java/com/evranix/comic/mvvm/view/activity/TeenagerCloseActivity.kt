/*
 * Turns teenager mode off once the user enters a code that matches the one stored in the
 * "teenagerPassword" preferences. initView focuses the code view, opens the keyboard and loads the
 * stored password. The text listener enables the confirm button only while exactly 4 characters
 * are entered. On a match, onClick clears the password preferences, writes false under
 * "teenagerStatus" and posts event 124 with false. When that event reaches this screen's onEvent,
 * the screen finishes.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.ads.ToastUtils
import app.bootstrap.core.base.BaseBindingActivity
import com.melvitix.tools.event.Event
import app.ui.binding.ActivityTeenagerCloseBinding
import com.iBookStar.R
import com.melvitix.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerCloseActivity : BaseBindingActivity<ActivityTeenagerCloseBinding>() {

    /**
     * Tracks the length check below; onClick never reads it, because the button's enabled state
     * does the gating.
     */
    var passwordComplete = false
    /**
     * Loaded once in initView; it is "" when nothing was ever saved under that key.
     */
    var password: String? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            // teenager status changed
            124 -> {
                finish()
            }
        }
    }

    override fun createBinding(): ActivityTeenagerCloseBinding {
        return ActivityTeenagerCloseBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        mBinding.image.setOnClickListener(this)
        mBinding.et.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(s: String) {
                // Exactly 4 characters enables the button; 3 or 5 disables it and switches to the
                // _2 background.
                passwordComplete = s.length == 4
                if (passwordComplete) {
                    mBinding.tv.setBackgroundResource(R.drawable.bg_shape_button_ignore)
                    mBinding.tv.isEnabled = true
                } else {
                    mBinding.tv.setBackgroundResource(R.drawable.bg_shape_button_ignore_2)
                    mBinding.tv.isEnabled = false
                }
            }
        })
        mBinding.tv.setOnClickListener(this)
    }

    override fun initView() {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val barHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
        mBinding.fl.setPadding(0, barHeight, 0, 0)
        setStatusBarLight(true)

        mBinding.et.apply {

            // Making the view focusable in touch mode lets requestFocus succeed before the
            // keyboard is requested.
            isFocusable = true
            isFocusableInTouchMode = true
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                mBinding.et.requestFocus()
                // Flag 0 asks for a normal, unforced keyboard show for the code view.
                showSoftInput(mBinding.et, 0)
            }
        }

        val prefs = getSharedPreferences("teenagerPassword", MODE_PRIVATE)
        password = prefs.getString("teenagerPassword", "")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> { finish() }
            R.id.tv -> {
                // Copying to a local val lets the null check smart-cast. A null or differing
                // string falls through to the error toast.
                val pass = password
                if (pass != null && pass == mBinding.et.text.toString()) {
                    val editor = getSharedPreferences("teenagerPassword", MODE_PRIVATE).edit()
                    // clear() removes every key in the teenagerPassword file, not only the
                    // password entry.
                    editor.clear()
                    editor.apply()

                    val edit = getSharedPreferences("teenagerStatus", MODE_PRIVATE).edit()
                    // apply() updates the in-memory value at once, so a read of "teenagerStatus"
                    // made afterwards sees false.
                    edit.putBoolean("teenagerStatus", false)
                    edit.apply()

                    // finish() is not called here; this screen closes through its own onEvent
                    // handling code 124. The same code also finishes TeenagerPasswordActivity and
                    // updates TeenagerActivity.
                    EventBus.getDefault().post(Event(124, false))
                    
                } else {
                    ToastUtils.show("密码错误")
                }
            }
        }
    }

}

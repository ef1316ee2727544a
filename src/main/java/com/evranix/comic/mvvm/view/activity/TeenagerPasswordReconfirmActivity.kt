/*
 * Second step of setting a teen-mode password: it takes the first entry from the launching
 * intent's "password" extra and asks for the same four-character code again. The confirm button is
 * enabled only while exactly four characters are entered. On a match it saves the password and a
 * true status flag in two SharedPreferences files, then posts event code 124. The onEvent
 * subscriber finishes the screen on that same code 124.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bootstrap.core.base.BaseBindingActivity
import com.melvitix.tools.event.Event
import app.ui.binding.ActivityTeenagerPasswordBinding
import app.ads.StringUtils
import app.ads.ToastUtils
import com.evranix.comic.R
import com.melvitix.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordReconfirmActivity : BaseBindingActivity<ActivityTeenagerPasswordBinding>() {

    private var codeComplete = false
    /**
     * Stays null when the intent has no extras or no "password" key; every confirm then falls into
     * the error toast.
     */
    private var password: String? = null

    override fun createBinding(): ActivityTeenagerPasswordBinding {
        return ActivityTeenagerPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Top padding equals the status bar height, or -1 when the dimension is not found
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setStatusBarLight(true)
        binding.et.isFocusable = true
        binding.et.isFocusableInTouchMode = true
        // Focus has to be on the code view before showSoftInput, or the keyboard has nothing to
        // attach to.
        binding.et.requestFocus()
        val inputManager = binding.et.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.et, 0)

        val bundle = intent.extras
        if (bundle != null) {
            password = bundle.getString("password")
        }
    }

    override fun initListeners() {
        binding.image.setOnClickListener(this)
        binding.et.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(content: String) {
                // Recomputed on every edit, so deleting a digit disables the button again: "123"
                // disables it and "1234" enables it.
                codeComplete = content.length == 4
                if(codeComplete) {
                    binding.tv.setBackgroundResource(R.drawable.bg_corner_3)
                    binding.tv.isEnabled = true
                } else {
                    binding.tv.setBackgroundResource(R.drawable.bg_corner_3_dis)
                    binding.tv.isEnabled = false
                }
            }
        })
        binding.tv.setOnClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.code == 124) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> {
                finish()
            }

            R.id.tv -> {
                // A null password never matches; otherwise the typed text must equal the first
                // entry exactly.
                if ((password != null) && (password == binding.et.text.toString())) {
                    val preferences = getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    // The enclosing check already ensures password is non-null here.
                    editor.putString("teenagerPassword", password!!)
                    editor.apply()

                    // Kept in its own preferences file, separate from the password, so each value
                    // is read back under its own file name.
                    val preferences1 = getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
                    val editor1 = preferences1.edit()
                    editor1.putBoolean("teenagerStatus", true)
                    editor1.apply()

                    // Posted only after both apply calls, which update the in-memory preferences
                    // at once, so a receiver of code 124 sees the new values.
                    EventBus.getDefault().post(Event(124, true))
                } else {
                    ToastUtils.show(StringUtils.orDefault(getString(R.string.password_error), ""))
                }
            }
            else -> {}
        }
    }

}

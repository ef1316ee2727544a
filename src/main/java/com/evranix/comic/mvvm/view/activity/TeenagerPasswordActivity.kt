/*
 * First step of turning teenager mode on. The user types a 4-character code, and confirming passes
 * it in a Bundle under "password" to TeenagerPasswordReconfirmActivity. Like the close screen,
 * initView focuses the code view and shows the keyboard. The text listener keeps the confirm
 * button disabled until exactly 4 characters are entered. Nothing is stored here, and the screen
 * finishes only on the back image or when code 124 reaches onEvent.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.bootstrap.core.base.BaseBindingActivity
import com.melvitix.tools.event.Event
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.ActivityTeenagerPasswordBinding
import com.iBookStar.R
import com.melvitix.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordActivity : BaseBindingActivity<ActivityTeenagerPasswordBinding>() {

    /**
     * Set only by the text listener; early clicks are blocked by the button's enabled state, not
     * by this flag.
     */
    var passwordComplete = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            // teenager status changed
            124 -> {
                // Code 124 also closes this screen, so it does not stay open under later screens
                // once the status changes.
                finish()
            }
        }
    }

    override fun createBinding(): ActivityTeenagerPasswordBinding {
        return ActivityTeenagerPasswordBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        mBinding.image.setOnClickListener(this)
        mBinding.et.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(s: String) {
                // Length 4 enables the button with the shared active background; any other length
                // uses the _3 disabled background.
                passwordComplete = s.length == 4
                if (passwordComplete) {
                    mBinding.tv.setBackgroundResource(R.drawable.bg_shape_button_ignore)
                    mBinding.tv.isEnabled = true
                } else {
                    mBinding.tv.setBackgroundResource(R.drawable.bg_shape_button_ignore_3)
                    mBinding.tv.isEnabled = false
                }
            }
        })
        mBinding.tv.setOnClickListener(this)
    }

    override fun initView() {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // This is the same status-bar lookup as on the other teenager screens; a missing dimen
        // gives -1.
        val barHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
        mBinding.fl.setPadding(0, barHeight, 0, 0)
        setStatusBarLight(true)

        mBinding.et.apply {

            isFocusable = true
            isFocusableInTouchMode = true
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                // Focus is requested first because showSoftInput works on the view that has focus.
                mBinding.et.requestFocus()
                showSoftInput(mBinding.et, 0)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> { finish() }
            R.id.tv -> {
                val bundle = Bundle()
                // The raw entered text is passed on; this screen checks it only through the length
                // gate on the button.
                bundle.putString("password", mBinding.et.text.toString())
                Navigator.navigate(TeenagerPasswordReconfirmActivity::class.java, bundle)
            }
        }
    }

}

/*
 * Shows the account security screen and updates it from presenter results. createBinding builds
 * the view binding, initView creates the presenter and asks it to reload, and a successful
 * onSafeInfo fills the status rows and stores safeInfo. safeInfo then decides what the clicks on
 * the second, third and fourth sections do, so before the first successful load those clicks match
 * no branch and do nothing. Successful save and bind results, and EventBus events with codes 116
 * or 117, each trigger another reload; codes 105 and 106 forward an id to the presenter's share
 * call. Activity results with request code 11101 go to the Tencent SDK before the base class
 * handles them.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.evranix.comic.app.App
import com.evranix.comic.mvvm.model.bean.SafeInfo
import com.reader.app.R
import app.ui.binding.ActivitySafeBinding
import app.ui.binding.DialogTipsNewEditionBinding
import app.comic.contract.SafetyCallback
import app.comic.contract.ShareHandler
import com.reader.app.mvvm.presenter.SafePresenter
import app.comic.ui.listeners.ActionClickListener2
import app.comic.ui.listeners.ShareClickListener
import app.ads.StringUtils
import app.ads.ToastUtils
import com.melvitix.tools.bean.Bean
import com.tencent.tauth.Tencent
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.event.Event
import app.bootstrap.core.navigation.Navigator
import app.bootstrap.core.dialog.ActionCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SafetyCallback so the presenter can report results here; onClick overrides a
 * supertype member, which is what lets initListeners pass this activity to setOnClickListener.
 */
class SafeActivity : BaseBindingActivity<ViewBinding>(), SafetyCallback {
    /**
     * Typed as ShareHandler but assigned from ViewModelProviders in initView; until then it is
     * null and every presenter?. call in the callbacks and onEvent does nothing.
     */
    @JvmField
    var presenter: ShareHandler? = null
    /**
     * Replaced only by a response with code 200 and non-null data, so a later failed reload leaves
     * the previous value, and the click behaviour it drives, unchanged.
     */
    var safeInfo: SafeInfo? = null

    /**
     * Looks up each required child by numeric ID in a fixed order and builds ActivitySafeBinding
     * only when every lookup succeeds. missingId is advanced just before each lookup, so when one
     * returns null the error names the first absent view; if the first three are found and the
     * fourth is not, the message reports the fourth ID.
     */
    override fun createBinding(): ViewBinding {
        val views = layoutInflater.inflate(R.layout.activity_safe, null, false)
        // ID reported when a required view is missing from the layout
        var missingId = 2131230864
        val cancelLayout: ConstraintLayout? = views.findViewById(2131230864)
        if (cancelLayout != null) {
            missingId = 2131230871
            val mobileLayout: ConstraintLayout? = views.findViewById(2131230871)
            if (mobileLayout != null) {
                missingId = 2131230872
                val passwordLayout: ConstraintLayout? = views.findViewById(2131230872)
                if (passwordLayout != null) {
                    missingId = 2131230874
                    val qqLayout: ConstraintLayout? = views.findViewById(2131230874)
                    if (qqLayout != null) {
                        missingId = 2131230884
                        val wechatLayout: ConstraintLayout? = views.findViewById(2131230884)
                        if (wechatLayout != null) {
                            missingId = 2131230974
                            val fl: FrameLayout? = views.findViewById(2131230974)
                            if (fl != null) {
                                missingId = 2131231044
                                val backImage: ImageView? = views.findViewById(2131231044)
                                if (backImage != null) {
                                    missingId = 2131231080
                                    val firstIcon: ImageView? = views.findViewById(2131231080)
                                    if (firstIcon != null) {
                                        missingId = 2131231081
                                        val secondIcon: ImageView? = views.findViewById(2131231081)
                                        if (secondIcon != null) {
                                            missingId = 2131231082
                                            val thirdIcon: ImageView? = views.findViewById(2131231082)
                                            if (thirdIcon != null) {
                                                missingId = 2131231537
                                                val ll: LinearLayout? = views.findViewById(2131231537)
                                                if (ll != null) {
                                                    missingId = 2131231934
                                                    val tvPassword: TextView? = views.findViewById(2131231934)
                                                    if (tvPassword != null) {
                                                        missingId = 2131231962
                                                        val tvStatusMobile: TextView? = views.findViewById(2131231962)
                                                        if (tvStatusMobile != null) {
                                                            missingId = 2131231963
                                                            val tvStatusQq: TextView? = views.findViewById(2131231963)
                                                            if (tvStatusQq != null) {
                                                                missingId = 2131231964
                                                                val tvStatusWx: TextView? = views.findViewById(2131231964)
                                                                if (tvStatusWx != null) {
                                                                    // The root view is cast to LinearLayout, so a layout
                                                                    // with another root type fails here with
                                                                    // ClassCastException rather than the missing-view
                                                                    // error.
                                                                    return ActivitySafeBinding(views as LinearLayout,
                                                                            cancelLayout, mobileLayout, passwordLayout,
                                                                            qqLayout, wechatLayout, fl, backImage,
                                                                            firstIcon, secondIcon, thirdIcon, ll,
                                                                            tvPassword, tvStatusMobile, tvStatusQq,
                                                                            tvStatusWx)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        val resourceName = views.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters here: padding and status bar first, ll hidden until data arrives, and the
     * presenter created before reload is called on it.
     */
    override fun initView() {
        // Pad the top frame by the status bar height
        (binding as ActivitySafeBinding).fl.setPadding(0, when (val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")) {
            in 1..Int.MAX_VALUE -> {
                // getIdentifier returns 0 when the dimension does not exist, which falls to the
                // else branch and applies -1 as the top padding; any positive ID is read as a
                // pixel size.
                resources.getDimensionPixelSize(resourceId)
            }
            else -> {
                -1
            }
        }, 0, 0)
        setStatusBarLight(true)
        (binding as ActivitySafeBinding).ll.visibility = View.GONE
        presenter = ViewModelProviders.of(this, SafePresenter::class.java)
        // ll stays hidden until onSafeInfo receives a response with code 200 and data.
        presenter!!.reload()
    }

    /**
     * Any response other than code 200 with data is ignored, keeping the earlier labels. Each flag
     * is compared with 1, so 0, null or any other value takes the not-bound text.
     */
    override fun onSafeInfo(bean: Bean<SafeInfo>) {
        if (bean.code == 200 && bean.data != null) {
            safeInfo = bean.data
            (binding as ActivitySafeBinding).tvStatusWx.text = when (safeInfo != null && safeInfo?.bindWechat == 1) {
                true -> {
                    getString(2131690091)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
                else -> {
                    getString(2131690190)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
            }
            (binding as ActivitySafeBinding).tvStatusQq.text = when (safeInfo != null && safeInfo?.bindQQ == 1) {
                true -> {
                    getString(2131690091)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
                else -> {
                    getString(2131690190)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
            }
            (binding as ActivitySafeBinding).tvStatusMobile.text = when (safeInfo != null && safeInfo?.bindMobile == 1) {
                true -> {
                    // A bound phone shows the number itself rather than a status string; a null
                    // mobile is passed straight through as the text.
                    safeInfo?.mobile
                }
                else -> {
                    getString(2131690190)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
            }
            (binding as ActivitySafeBinding).tvPassword.text = when (safeInfo != null && safeInfo?.isPwd == 1) {
                true -> {
                    getString(2131689527)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
                else -> {
                    getString(2131690118)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                }
            }
            (binding as ActivitySafeBinding).sectionThree.visibility = when (safeInfo != null && safeInfo?.bindMobile == 1) {
                true -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            (binding as ActivitySafeBinding).ll.visibility = View.VISIBLE
        }
    }

    /**
     * Code 200 reloads the whole status so every row is refreshed; any other code shows bean.msg
     * as a toast and leaves the screen unchanged.
     */
    override fun onSaved(bean: Bean<Any>) {
        when {
            bean.code == 200 -> {
                presenter?.reload()
            }
            else -> {
                ToastUtils.show(bean.msg)
            }
        }
    }

    /**
     * Handled exactly like onSaved: code 200 reloads, anything else shows bean.msg as a toast.
     */
    override fun onBound(bean: Bean<Any>) {
        when {
            bean.code == 200 -> {
                presenter?.reload()
            }
            else -> {
                ToastUtils.show(bean.msg)
            }
        }
    }

    /**
     * This is delivered on the main thread because it reaches the presenter. Codes 106 and 105
     * both expect a String payload, and the cast throws if event.data is anything else. Code 106
     * passes it as the first share argument and 105 as the second; codes 116 and 117 only reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        // Codes not listed fall into the empty branch and are ignored.
        when (event.code) {
            106 -> {
                val weixinId = event.data as String
                presenter?.share(weixinId, null)
            }
            105 -> {
                val qqId = event.data as String
                presenter?.share(null, qqId)
            }
            116, 117 -> {
                presenter?.reload()
            }
            else -> {
            }
        }
    }

    /**
     * Each registered view reaches onClick, which acts only when the view's ID matches one of its
     * branches.
     */
    override fun initListeners() {
        (binding as ActivitySafeBinding).sectionOne.setOnClickListener(this)
        (binding as ActivitySafeBinding).sectionTwo.setOnClickListener(this)
        (binding as ActivitySafeBinding).sectionThree.setOnClickListener(this)
        (binding as ActivitySafeBinding).sectionFour.setOnClickListener(this)
        (binding as ActivitySafeBinding).sectionThree.setOnClickListener(this)
        (binding as ActivitySafeBinding).image.setOnClickListener(this)
    }

    /**
     * For the account sections the matching safeInfo flag picks the action: 0 starts a setup
     * screen, 1 opens a confirmation dialog or the change screen, and null or any other value does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.section_one -> {
                // Unlike the other sections, this one does not depend on safeInfo and works even
                // before the first load.
                Navigator.start(SafeCancelActivity::class.java)
            }
            R.id.section_two -> {
                when (safeInfo?.bindMobile) {
                    0 -> {
                        Navigator.start(SafeBindMobileActivity::class.java)
                    }
                    1 -> {
                        // The dialog is built from a fresh inflated binding on every click and is
                        // initialised before its text and listeners are set, with show called
                        // last.
                        val binding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                        val dialog = ActionCallback(this, binding.rootView, Gravity.CENTER)
                        dialog.init()
                        // The prompt joins the resource text, the bound number and a fixed suffix;
                        // a null mobile is inserted as the literal text "null" by the string
                        // template.
                        val info = "${getString(2131690101)?.let { StringUtils.valueOrDefault(it, "") } ?: ""}${safeInfo?.mobile}咩？ "
                        binding.tvContent.text = info
                        val confirm = getString(2131690205)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        binding.secondButton.text = confirm
                        // Both buttons use BindMobileClickListener with the same dialog and differ
                        // only in the first argument: 0 for the second button, 1 for the first.
                        binding.secondButton.setOnClickListener(BindMobileClickListener(0, dialog))
                        val cancel = getString(2131690164)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        binding.firstButton.text = cancel
                        binding.firstButton.setOnClickListener(BindMobileClickListener(1, dialog))
                        dialog.show()
                    }
                }
            }
            R.id.section_three -> {
                when (safeInfo?.isPwd) {
                    0 -> {
                        Navigator.start(SafeSetPasswordActivity::class.java)
                    }
                    1 -> {
                        val bundle = Bundle()
                        // The change-password screen gets the bound number under the key "mobile";
                        // the value is null if safeInfo has no number.
                        bundle.putString("mobile", safeInfo?.mobile )
                        Navigator.start(SafeChangePasswordActivity::class.java, bundle)
                    }
                }
            }
            R.id.section_four -> {
                when (safeInfo?.bindQQ) {
                    0 -> {
                        Navigator.start(QQEntryActivity::class.java)
                    }
                    1 -> {
                        val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                        val dialog = ActionCallback(this, dialogBinding.rootView, Gravity.CENTER)
                        dialog.init()
                        val info = "${getString(2131689650)?.let { StringUtils.valueOrDefault(it, "") } ?: ""}QQ吗？（>﹏<。）~"
                        dialogBinding.tvContent.text = info
                        val confirm = getString(2131690142)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        dialogBinding.secondButton.text = confirm
                        // Unlike the phone dialog, the two buttons use different listener classes;
                        // only the confirm button receives the "QQ" tag along with the dialog.
                        dialogBinding.secondButton.setOnClickListener(ShareClickListener(this, "QQ", dialog))
                        val cancel = getString(2131690164)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        dialogBinding.firstButton.text = cancel
                        dialogBinding.firstButton.setOnClickListener(ActionClickListener2(dialog))
                        dialog.show()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Errors from the presenter change nothing on screen; if the first load fails, ll stays
     * hidden.
     */
    override fun onError(e: Throwable) {
        
    }

    /**
     * Request code 11101 is passed to Tencent.onActivityResultData with App.manager as the fourth
     * argument before the base implementation runs; every other code goes only to super.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            11101 -> {
                Tencent.onActivityResultData(requestCode, resultCode, data, App.manager)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Runs a two-field form (a reason and a contact value) that is sent through VipUseModel's api,
 * inside a spring layout that slides up to keep the focused field above the soft keyboard.
 * Depending on AppState.userInfo, initData either shows a blocking popup or fetches VIP info and
 * lists the titles from the reading-history table. Text watchers keep the reasonIncomplete and
 * phoneIncomplete flags current and call updateSubmitButton after each edit. Focus listeners and
 * KeyboardStateHelper share keyboardHeight, so adjustForKeyboard can compute the shift. Network
 * results return through the VipCallback methods, and companion functions reach the activity's
 * binding through getBinding.
 */
package com.evranix.comic.mvvm.view.activity

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kwad.sdk.R
import com.evranix.comic.mvvm.model.bean.VipUseBean
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import app.comic.contract.VipCallback
import app.comic.viewmodel.VipUseModel
import app.comic.main.mvvm.viewmodel.VipUseReceiver
import app.comic.main.mvvm.viewmodel.ReimburseReceiver
import app.comic.ui.listeners.ReimburseCloseListener
import app.comic.ui.listeners.ReimburseClickListener
import app.comic.ui.listeners.ReimburseTextPreDrawListener
import com.evranix.comic.mvvm.view.keyboard.KeyboardStateHelper
import app.comic.main.databinding.ActivityReimburseBinding
import com.evranix.comic.db.manager.DbManager
import app.config.AppState
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.dialog.ActionCallback as PopupDialog
import com.melvitix.tools.event.Event
import app.comic.main.mvvm.view.util.ClickUtils
import app.bootstrap.core.navigation.Navigator
import app.analytics.core.click.ClickTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ReimburseActivity : BaseBindingActivity<ActivityReimburseBinding>(), VipCallback {
    /**
     * Public field so companion and listener code can read and replace it; showHistoryDialog
     * creates it on first use and reuses it afterwards.
     */
    @JvmField
    var reimburseDialog: PopupDialog? = null
    /**
     * Built at most once in initData and then only reshown.
     */
    private var vipDialog: PopupDialog? = null
    /**
     * Assigned only in initData's else branch; onClick reads it when submitting.
     */
    private lateinit var vipUseModel: VipUseModel

    /**
     * Both flags start true, so the button stays inactive until each watcher has seen enough text.
     */
    private var reasonIncomplete = true
    private var phoneIncomplete = true
    /**
     * Zero means no keyboard is shown; only the KeyboardStateHelper callbacks change it, and
     * adjustForKeyboard does nothing while it is zero.
     */
    private var keyboardHeight = 0
    override fun onClick(view: View?) {
        // A null view returns at once; the ids are compared as raw integers.
        when (view?.id ?: return) {
            2131230838 -> {
                // A false result from ClickUtils.isValidClick drops the click before any field is
                // read or any request is built.
                if (!ClickUtils.isValidClick()) return
                val model = vipUseModel
                val contact = binding.edPhone.text.toString().trim()
                val content = binding.edReason.text.toString().trim()
                // Both the context and the api are force-unwrapped, so a missing one throws
                // NullPointerException before the network check.
                val context = model.getContext()!!
                val observable = model.api!!.signUp(contact, content)
                val receiver = ReimburseReceiver(model)
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The request is subscribed only when the active network reports available;
                // otherwise it is never started.
                if (manager.activeNetworkInfo?.isAvailable == true) {
                    // The call runs on the io scheduler and delivers its result on the main
                    // thread, where ReceiverSubscriber hands it to the receiver.
                    observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ReceiverSubscriber(receiver))
                } else {
                    // Offline path: the receiver gets a bare Throwable and an Event with code 99
                    // is posted on the default EventBus.
                    receiver.onError(Throwable())
                    EventBus.getDefault().post(Event<Any?>(99, null))
                }
                // The fields are cleared as soon as the request is started or rejected offline,
                // not when a result arrives. Each setText fires its watcher, so both flags become
                // true and the button goes inactive.
                binding.edPhone.setText("")
                binding.edReason.setText("")
            }
            // This id closes the screen without sending anything.
            2131231044 -> finish()
        }
    }

    override fun createBinding() = ActivityReimburseBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.btSubmit.setOnClickListener(this)
        // Setting the listener makes the button clickable; it starts inactive like the empty fields
        updateSubmitButton(this)
        binding.edReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the raw length, e.g. "12-30字" for twelve characters.
                getBinding(this@ReimburseActivity).tvNum.text =
                    s.toString().length.toString() + "-30字"
                // The reason counts as complete at eight or more characters, so seven stays
                // incomplete and eight enables it, provided the phone field is also complete.
                reasonIncomplete = !(s.isNullOrEmpty().not() && s.toString().length >= 8)
                updateSubmitButton(this@ReimburseActivity)
            }
        })
        binding.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The contact value needs at least five characters.
                phoneIncomplete = !(s.isNullOrEmpty().not() && s.toString().length >= 5)
                updateSubmitButton(this@ReimburseActivity)
            }
        })
        // When the spring layout reports an out-of-bounds pull, the focused field loses focus and
        // the keyboard is hidden. The phone field is checked first, and only one field is handled
        // per call.
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(spring: Float) {
                if (getBinding(this@ReimburseActivity).edPhone.isFocused) {
                    getBinding(this@ReimburseActivity).edPhone.clearFocus()
                    getBinding(this@ReimburseActivity).edPhone.let {
                        val imm: InputMethodManager = it.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The hide request is sent only while the input method is active.
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                    }
                } else {
                    if (getBinding(this@ReimburseActivity).edReason.isFocused) {
                        getBinding(this@ReimburseActivity).edReason.clearFocus()
                        getBinding(this@ReimburseActivity).edReason.let {
                            val imm: InputMethodManager = it.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive) {
                                imm.hideSoftInputFromWindow(it.windowToken, 0)
                            }
                        }
                    }
                }
            }
        })
        // Focus changes are tracked first. Adjusting only works once keyboardHeight is known, so
        // if focus arrives before the keyboard opens, onKeyboardShown does the adjustment instead.
        binding.edPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                ClickTracker.track(v)
                if (hasFocus) {
                    adjustForKeyboard(this, v)
                }
            }
        binding.edReason.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                ClickTracker.track(v)
                if (hasFocus) {
                    adjustForKeyboard(this, v)
                }
            }
        KeyboardStateHelper(this, binding.root).setOnKeyboardListener(object :
            KeyboardStateHelper.OnKeyboardListener {
            override fun onKeyboardShown(height: Int) {
                keyboardHeight = height
                // Whichever field holds focus is the target; with neither focused, v is null and
                // adjustForKeyboard does nothing.
                val v = if (getBinding(this@ReimburseActivity).edPhone.isFocused) {
                    getBinding(this@ReimburseActivity).edPhone
                } else {
                    if (getBinding(this@ReimburseActivity).edReason.isFocused) {
                        getBinding(this@ReimburseActivity).edReason
                    } else null
                }
                adjustForKeyboard(this@ReimburseActivity, v)
            }

            // Resetting the height also stops later focus changes from shifting the layout until
            // the keyboard shows again.
            override fun onKeyboardHidden() {
                keyboardHeight = 0
                getBinding(this@ReimburseActivity).sl.animate()
                    .translationY(0f)
                    .start()
            }
        })
    }

    override fun initData() {
        // The top padding is the system status bar height; if that dimension is not found, the
        // padding is -1.
        binding.fl.setPadding(
            0, resources.getIdentifier("status_bar_height", "dimen", "android")
                .let { if (it > 0) resources.getDimensionPixelSize(it) else -1 },
            0, 0
        )
        setStatusBarLight(true)
        // No user, or isvip equal to 1, leads to the popup; every other user gets the VIP request
        // and history text.
        if (AppState.userInfo == null || AppState.userInfo?.isvip == 1) {
            if (vipDialog == null) {
                val inflate = (layoutInflater.inflate(2131427429, null, false) as FrameLayout)
                val btnOk = inflate.findViewById<TextView>(2131230834)
                // Same view checks as the generated binding
                val missingId = when {
                    inflate.findViewById<View>(2131230800) == null -> 2131230800
                    btnOk == null -> 2131230834
                    inflate.findViewById<TextView>(2131231888) == null -> 2131231888
                    inflate.findViewById<View>(2131231998) == null -> 2131231998
                    else -> 0
                }
                // Any missing view aborts with a NullPointerException naming the resource, in the
                // same order as the when block above.
                if (missingId != 0) {
                    throw NullPointerException(
                        "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                    )
                }
                val dialog = PopupDialog(this, inflate, Gravity.CENTER)
                // Together these settings keep the popup from closing by touch or back dismissal,
                // so the only listener wired here is the one on btnOk.
                dialog.setCancelable(true, false)
                dialog.setOutsideTouch(false)
                dialog.dismissible = false
                dialog.build()
                vipDialog = dialog
                btnOk!!.setOnClickListener(ReimburseCloseListener(this))
            }
            // Showing only when not already visible stops repeated initData calls from stacking
            // the popup.
            if (!vipDialog!!.isShowing()) vipDialog?.show()
        } else {
            // The model is created only on this branch, and the same network check and offline
            // handling as onClick follow.
            vipUseModel = ViewModelProviders.get(this, VipUseModel::class.java)
            val context = vipUseModel.getContext()!!
            val observable = vipUseModel.api!!.vipInfo
            val receiver = VipUseReceiver(vipUseModel)
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (manager.activeNetworkInfo?.isAvailable == true) {
                observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ReceiverSubscriber(receiver))
            } else {
                receiver.onError(Throwable())
                EventBus.getDefault().post(Event<Any?>(99, null))
            }
            binding.tvNickName.text = AppState.userInfo?.username

            // The list stays empty if the query throws, for example when daoSession is null, which
            // gives 您已阅读“”.
            var list = listOf<DtoComicHistory>()
            try {
                // Rows whose Uid equals AppState.token or is an empty string are selected, newest
                // UpdateTime first.
                val where = DbManager.daoSession!!.dtoComicHistoryDao.queryBuilder()
                where.whereOr(
                    DtoComicHistoryDao.Properties.Uid.eq(AppState.token),
                    DtoComicHistoryDao.Properties.Uid.eq("")
                )
                where.orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
                list = where.list()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A limit of -1 joins every name, so names A and B give 您已阅读“A, B”.
            val stretchString =
                "您已阅读“" + list.map { it.name }.joinToString(", ", "", "", -1, "...") + "”"
            // The counter is passed by reference, so any change the pre-draw listener makes
            // persists across draws.
            val stretchState = Ref.IntRef()
            stretchState.element = 0

            binding.tvStretch.text = stretchString.trim()
            binding.tvStretch.viewTreeObserver.addOnPreDrawListener(
                ReimburseTextPreDrawListener(
                    this,
                    stretchState,
                    stretchString
                )
            )
        }
    }


    /**
     * Only code 200 updates the usage text; other codes leave it unchanged.
     */
    override fun onVip(bean: Bean<VipUseBean>) {
        if (bean.code == 200) {
            binding.tvUseTime.text = bean.data?.vipUsedTime
        }
    }

    /**
     * A successful submit opens SubmitSuccessActivity and closes this screen; other codes keep the
     * form open.
     */
    override fun onVipResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            Navigator.navigate(SubmitSuccessActivity::class.java)
            finish()
        }
    }

    /**
     * Errors delivered through the callback cause no change on this screen.
     */
    override fun onError(e: Throwable) {
    }

    companion object {
        @JvmStatic
        fun updateSubmitButton(activity: ReimburseActivity) {
            // The button becomes clickable only when both flags are false; every other combination
            // resets it to the inactive background, colour and clickability.
            if (!activity.phoneIncomplete && !activity.reasonIncomplete) {
                getBinding(activity).btSubmit.setBackgroundResource(2131165747)
                getBinding(activity).btSubmit.setTextColor(ContextCompat.getColor(activity, 2131034727))
                getBinding(activity).btSubmit.isClickable = true
            } else {
                getBinding(activity).btSubmit.setBackgroundResource(2131165750)
                getBinding(activity).btSubmit.setTextColor(ContextCompat.getColor(activity, 2131034119))
                getBinding(activity).btSubmit.isClickable = false
            }
        }

        @JvmStatic
        fun showHistoryDialog(activity: ReimburseActivity, stretchString: String) {
            val spannableString = SpannableString(stretchString)
            // Bold starts at index 4, so the first four characters stay plain. In the text built
            // in initData those are 您已阅读, so the quote mark and titles are bold. A string shorter
            // than four characters makes setSpan throw.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 4, stretchString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // A fresh view is inflated and checked on every call, even when the dialog already
            // exists.
            val inflate =
                (activity.layoutInflater.inflate(2131427428, null, false) as FrameLayout)
            val ivClose = inflate.findViewById<ImageView>(2131230888)
            val tvHistory = inflate.findViewById<TextView>(2131231909)
            // Same view checks as the generated binding
            val missingId = when {
                inflate.findViewById<View>(2131230800) == null -> 2131230800
                ivClose == null -> 2131230888
                inflate.findViewById<ScrollView>(R.id.scroll) == null -> R.id.scroll
                inflate.findViewById<TextView>(R.id.title) == null -> R.id.title
                tvHistory == null -> 2131231909
                else -> 0
            }
            if (missingId != 0) {
                throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                )
            }
            // The dialog is built once around the first inflated view and kept in reimburseDialog.
            if (activity.reimburseDialog == null) {
                val dialog = PopupDialog(
                    activity, inflate,
                    Gravity.CENTER
                )
                dialog.setCancelable(true, false)
                dialog.build()
                activity.reimburseDialog = dialog
            }
            tvHistory!!.text = spannableString
            ivClose!!.setOnClickListener(ReimburseClickListener(activity))
            // Shows the dialog only if it is not already visible; the non-null assertion throws if
            // reimburseDialog were null.
            if (!activity.reimburseDialog?.isShowing()!!) activity.reimburseDialog?.show()
        }

        @JvmStatic
        fun adjustForKeyboard(activity: ReimburseActivity, targetView: View?) {
            // Nothing moves while the keyboard is hidden or when there is no target.
            if (activity.keyboardHeight > 0 && targetView != null) {
                val array = IntArray(2)
                targetView.getLocationOnScreen(array)
                // Adding back the current translationY measures from the unshifted position, so
                // repeated calls do not add up. Example: keyboard 800, root height 2000, field top
                // 1500 on screen, translation -100 and height 100 give a bottom of 1700 and an
                // overlap of 800 - 300 = 500.
                val overlap =
                    activity.keyboardHeight - (getBinding(activity).root.height -
                            (array[1].toFloat() - getBinding(activity).sl.translationY + targetView.height))
                // A positive overlap moves the layout up by that amount; zero or less returns it
                // to its resting place.
                getBinding(activity).sl.animate()
                    .translationY(if (overlap > 0) -overlap else 0f)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }

        @JvmStatic
        fun getBinding(mActivity: ReimburseActivity): ActivityReimburseBinding {
            // Gives the companion functions and the anonymous listener objects access to the
            // activity's binding.
            return mActivity.binding
        }

    }
}

/*
 * Runs the VIP purchase screen: it lists the plans, lets the user pick one, and sends the chosen
 * plan and payment method into a checkout flow. initData creates the view models, the
 * CheckoutDialog and the PayHandler, and issues the first requests. Results come back through the
 * PayCallback methods (onItems, onOrderId, onPayUrl, onPayResult, onUserInfo), which fill the
 * header card, the plan list and the payment counters. A pick, from either the header card or the
 * list, is stored in selectedItem. The dialog's payListener stores payType, which onPayUrl later
 * reads to choose the PayHandler call. needRefresh links leaving for an outside payment with
 * onResume and onPayResult.
 */
package com.evranix.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.evranix.comic.R
import com.evranix.comic.app.App
import com.evranix.comic.mvvm.model.bean.CheckoutCounter
import com.evranix.comic.mvvm.model.bean.PayItem
import com.evranix.comic.mvvm.model.bean.PayResult
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.view.widget.DragFloatActionView
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.tencent.tauth.Tencent
import java.util.Timer
import org.json.JSONObject
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.navigation.Navigator
import app.ads.ToastUtils as ToastHolder
import app.config.AppState
import com.comic.app.databinding.ActivityVipV3Binding
import app.ui.binding.ItemPayBinding
import app.comic.contract.AccountListener
import com.comic.app.mvvm.contract.ActivityContract
import app.comic.contract.PayCallback
import app.comic.contract.ReaderListener
import com.comic.app.mvvm.view.adapter.PayItemAdapter
import com.comic.app.mvvm.view.adapter.PrivilegeAdapter
import app.comic.ui.listeners.VipRefreshListener
import com.comic.app.mvvm.view.util.PayHandler
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.ads.StringUtils
import app.ads.ToastUtils
import com.comic.app.mvvm.view.dialog.PaySuccessDialog
import com.comic.app.mvvm.view.dialog.ErrorDialog
import com.comic.app.mvvm.view.dialog.CheckoutDialog
import com.evranix.comic.mvvm.view.widget.SwitchTask
import com.comic.app.mvvm.viewmodel.UserViewModel
import com.comic.app.mvvm.viewmodel.WalletViewModel
import app.analytics.core.EventTracker

/**
 * Serves as its own click listener and as the PayCallback target for the wallet view model, so
 * every server response for this page arrives as a method call here.
 */
class VipActivityV3 : BaseBindingActivity<ViewBinding>(), PayCallback,
    ActivityContract {
    /**
     * Payment counters parsed in onOrderId; the payListener searches them for the type "11"
     * entry's mini-program settings.
     */
    private var checkoutCounters: ArrayList<CheckoutCounter>? = null
    private var animatorSet: AnimatorSet? = null
    lateinit var userRefreshViewModel: AccountListener
    private var userInfo: UserInfo? = null
    private var payDialog: CheckoutDialog? = null
    private var checkout: PayHandler? = null
    lateinit var viewModel: ReaderListener
    /**
     * Payment method chosen in the dialog; written by payListener and read later by onPayUrl and
     * by the "pay_platform" field of the analytics event.
     */
    private var payType = 0
    /**
     * The plan that will be bought: the VIP_365 item after onItems or a header-card tap, otherwise
     * the last list item tapped.
     */
    private var selectedItem: PayItem? = null
    private var payItems: List<PayItem>? = null
    private var vipItem: PayItem? = null
    private var adapter: PayItemAdapter? = null
    /**
     * Set to true as soon as a payment method is chosen and set back to false on a 200 pay result;
     * while it is true, every onResume calls viewModel.onClose().
     */
    private var needRefresh = false
    /**
     * Success dialog, created on the first completed order and reused for later ones.
     */
    private var commentListViewModel: PaySuccessDialog? = null
    /**
     * Both are copied from the launching intent's extras and are sent only as analytics fields and
     * in the pay request; a missing extra becomes the text "null" through toString().
     */
    private var comicId: String = ""
    private var form: String = ""

    /**
     * Casts the base class's binding to this screen's type. It is valid only once the value
     * returned by createBinding has been stored.
     */
    private val vipBinding: ActivityVipV3Binding
        get() = binding as ActivityVipV3Binding

    override fun createBinding(): ViewBinding {
        return ActivityVipV3Binding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of QQ login and share requests go to the QQ SDK
        if (requestCode == 11101 ||
            requestCode == 10103 ||
            requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles taps on views that initListeners registered with this activity as the listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_close2, R.id.image_close -> {
                finish();
            }

            R.id.image_service, R.id.image_service2, R.id.text_service, R.id.text_service2 -> {
                Navigator.start(ServiceChatActivity::class.java)
            }

            // Chooses the header plan and clears the list selection: selectedPosition -1 plus one
            // false per list item. This keeps checkedStates the same length as the items, which
            // the item click handler needs when it indexes checkedStates by position.
            R.id.layout_svip -> {
                this.selectedItem = this.vipItem
                val adapter = this.adapter;
                if (adapter != null) {
                    adapter.selectedPosition = -1
                    adapter.checkedStates.clear()
                    val items = adapter.items
                    if (items != null) {
                        for (item in items) {
                            adapter.checkedStates.add(false)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                updateSelectionUi(true)
            }

            // Logged-out users are sent to login. Logged-in users get the dialog filled from
            // selectedItem; a null selection passes null title, price and id.
            R.id.tv_pay -> {
                if (this.userInfo == null) {
                    LoginHelper.login(this);
                } else {
                    val dialog = this.payDialog
                    if (dialog != null) {
                        dialog.setTitle(this.selectedItem?.title)
                        dialog.setPrice(this.selectedItem?.price)
                        dialog.itemId = this.selectedItem?.id
                        dialog.dialog.show()
                    }
                }
            }

            R.id.layout_login -> {
                if (this.userInfo == null) {
                    LoginHelper.login(this)
                }
            }
        }
    }

    /**
     * Stops the rotating switch view and cancels the pulse animation, so neither keeps running
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        vipBinding.switchView.stop();
        val animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Records the switch view's current index before stopping it, so the next onResume continues
     * from the same slide. The pulse animation is paused rather than cancelled, so onResume can
     * start it again.
     */
    override fun onPause() {
        super.onPause()
        val switch_view = vipBinding.switchView;
        switch_view.stop();
        switch_view.index = switch_view.getCurrentIndex();
        val animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    override fun onResume() {
        super.onResume()
        // True after leaving the app for payment; the view model is told on every return until
        // onPayResult clears the flag.
        if (this.needRefresh) {
            viewModel.onClose()
        }
        val switch_view = vipBinding.switchView;
        // Creates the timer and the task only when missing, because onPause stops the view and
        // onResume must be able to restart it.
        if (switch_view.timer == null) {
            switch_view.timer = Timer();
        }
        if (switch_view.task == null) {
            switch_view.task = SwitchTask(switch_view);
        }
        val timer = switch_view.timer;
        val task = switch_view.task;

        // Runs the first switch at once and then one every 5000 ms.
        timer!!.schedule(task,0, 5000);
        val animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.start()
        }
    }

    /**
     * Attaches all view listeners. It also wires the plan list's item clicks and the checkout
     * dialog's payListener, which both rely on the adapter and dialog fields being set.
     */
    override fun initListeners() {
        vipBinding.sl.setRefreshEnabled(false)
        vipBinding.tvPay.setOnClickListener(this)
        vipBinding.layoutSvip.setOnClickListener(this)
        vipBinding.imageClose.setOnClickListener(this)
        vipBinding.imageClose2.setOnClickListener(this)
        vipBinding.layoutLogin.setOnClickListener(this)
        vipBinding.imageService.setOnClickListener(this)
        vipBinding.imageService2.setOnClickListener(this)
        vipBinding.textService.setOnClickListener(this)
        vipBinding.textService2.setOnClickListener(this)
        // Posting delays setting the image and calling show() until the button's view has been
        // laid out.
        vipBinding.floatButton.post {
            vipBinding.floatButton.setImageResource(2131492954)
            vipBinding.floatButton.show()
        }
        // The float button's onHide callback, not onShow, opens the web page with the feedback
        // URL.
        vipBinding.floatButton.setOnClickListener(object : DragFloatActionView.StateListener {
            override fun onShow() {}
            override fun onHide() {
                val bundle = Bundle()
                bundle.putString("title",  StringUtils.orDefault(getString(2131690189),""))
                bundle.putString("url", AppState.feedbackUrl)
                bundle.putString("base",  "true")
                Navigator.start(WebViewActivity::class.java, bundle)
            }
        })
        vipBinding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(diff: Float) {
                // Only downward overscroll is handled. For example, diff 100 on a 1000 px layout
                // gives scale 100/1000*2+1 = 1.2.
                if (diff > 0) {
                    // Stretch the header image while the page is pulled down
                    val scale: Float =
                        diff / vipBinding.sl.getHeight() * 2 + 1
                    vipBinding.ivTop.setScaleX(scale);
                    vipBinding.ivTop.setScaleY(scale);
                }
            }
        })
        vipBinding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Cross-fade the two top bars until the user card reaches the status bar
                val top = vipBinding.bgUserContent.getTop();
                // The status bar height is looked up on each scroll event; -1 is used when the
                // system dimension is absent.
                val context = this@VipActivityV3;
                val barHeightId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
                val barHeight = if (barHeightId > 0
                ) context.getResources().getDimensionPixelSize(barHeightId) else -1;
                // Example: scrollY 150, user card top 400, bar height 100 gives 150/300 = 0.5, so
                // both bars are half visible. Values past the card are capped at 1.
                var alpha = scrollY * 1.0f / (top - barHeight)
                if (alpha > 1) {
                    alpha = 1f
                }
                vipBinding.flTopBlack.setAlpha(alpha);
                vipBinding.fl.setAlpha(1f - alpha);
                // The status bar style changes only when the bars cross full opacity, not on every
                // scroll event.
                val statusBarLight = this@VipActivityV3.isStatusBarLight;
                // Calls setStatusBarLight only when the wanted state differs from the current one.
                if (alpha == 1f) {
                    if (statusBarLight == false) {
                        this@VipActivityV3.setStatusBarLight(true)
                    }
                } else if (statusBarLight) {
                    this@VipActivityV3.setStatusBarLight(false)
                }
            }
        })
        // Moves the single checked mark to the tapped position and updates the selection. A tap on
        // the position that is already selected still stores the item and refreshes the header UI.
        adapter?.onItemClickListener = object : ComicAdapterBase.OnItemClickListener<ItemPayBinding, PayItem> {
            override fun onItemClick(view: View, binding: ItemPayBinding, data: PayItem, position: Int) {
                (vipBinding.rv.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
                val adapter = this@VipActivityV3.adapter;
                // Ignores positions past the adapter's count, so checkedStates is never indexed
                // beyond the items.
                if (adapter != null && position < adapter.getItemCount()) {
                    val oldPosition = adapter.selectedPosition;
                    if (position != oldPosition) {
                        if (oldPosition >= 0) {
                            adapter.checkedStates[oldPosition] = false;
                            // This runs before selectedPosition is updated, so it redraws the
                            // previously checked card.
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                        adapter.checkedStates[position] = true;
                        adapter.notifyItemChanged(position);
                        adapter.selectedPosition = position;
                    }
                }
                this@VipActivityV3.selectedItem = data
                this@VipActivityV3.updateSelectionUi(false)
            }
        }
        // Refresh is disabled at the start of initListeners and enabled again here, once the click
        // and scroll listeners are attached.
        vipBinding.sl.setRefreshEnabled(true)
        // Pull-to-refresh sends the same pair of view-model calls as initData and also reloads the
        // user.
        vipBinding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onLoadMore() {
            }

            override fun onRefresh() {
                viewModel.onTitle(System.currentTimeMillis().toString())
                viewModel.onIndex(2)
                userRefreshViewModel.refreshUser()
            }
        })
        // Called by the dialog with the chosen payment type and item id. Type 11 opens a mini
        // program; any other type first requires the package com.tencent.mm to be installed. The
        // dialog is dismissed in every case.
        payDialog?.payListener = { type, id ->
            this@VipActivityV3.payType = type
            needRefresh = true
            var miniAppId: String? = ""
            var path: String? = ""
            if (this@VipActivityV3.payType != 11) {
                // Scans the installed packages by name and stops at the first match.
                var isWxInstalled = false
                val installedPackages =
                    packageManager.getInstalledPackages(0)
                var i = 0
                val length = installedPackages.size
                while (i < length) {
                    if (installedPackages[i].packageName == "com.tencent.mm") {
                        isWxInstalled = true
                        break
                    }
                    ++i
                }
                if (!isWxInstalled) {
                    // Reuses one shared Toast in ToastHolder, so repeated messages replace the
                    // text of that one Toast rather than stacking; an empty message shows nothing.
                    val message = StringUtils.orDefault(getString(2131690202),"")
                    if ("" != message) {
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                        }
                        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                        ToastHolder.toast?.setText(message)
                        ToastHolder.toast?.show()
                    }
                } else {
                    // Passes the book id, the chosen type and the item id to the view model.
                    viewModel.onPageChanged(comicId, this@VipActivityV3.payType, id)
                }
            } else {
                // The last counter with type "11" supplies miniAppId and path. If no counter
                // matches, both stay as empty strings.
                val counters = checkoutCounters
                if (counters != null) {
                    for (counter in counters) {
                        if (counter.type == "11") {
                            miniAppId = counter.conf?.miniAppId
                            path = counter.conf?.path
                        }
                    }
                }
                this@VipActivityV3.checkout?.openMiniProgram(
                    id,
                    payType.toString(),
                    miniAppId,
                    path
                )
            }

            this@VipActivityV3.payDialog?.dismiss()

        }
    }

    /**
     * Sets up the screen in order: status-bar padding, view models, extras, the user observer, the
     * first data request, the dialog and the handler, the pulse animation, then both lists.
     */
    override fun initData() {
        val barHeightId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        val barHeight = if (barHeightId > 0
        ) this.getResources().getDimensionPixelSize(barHeightId) else -1;
        // Pushes both top bars below the status bar; a missing dimension yields -1 padding.
        vipBinding.fl.setPadding(0, barHeight, 0, 0);
        val barHeightId2 = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        val barHeight2 = if (barHeightId2 > 0
        ) this.getResources().getDimensionPixelSize(barHeightId2) else -1;
        vipBinding.flTopBlack.setPadding(0, barHeight2, 0, 0);
        this.userRefreshViewModel = ViewModelProviders.get(this, UserViewModel::class.java)
        val extras = intent.extras
        if (extras != null) {
            val id = extras.getString("comicId")
            val form = extras.getString("form")
            comicId = id.toString()
            this.form = form.toString()
        }
        this.userInfo = AppState.userInfo
        // Calls viewModel.onTitle with a new timestamp only when a non-null user differs from the
        // cached one. The cache and UI are always updated, so a null user shows the logged-out
        // state.
        AppState.userInfoLiveData.observe(this, object : Observer<Bean<UserInfo>> {
            override fun onChanged(data: Bean<UserInfo>) {
                val user = data.data
                if (user != null) {
                    if (user != userInfo) {
                        viewModel.onTitle(System.currentTimeMillis().toString())
                    }
                }
                userInfo = user
                updateUserInfo()
            }
        })
        // viewModel must be assigned before any observer or listener calls it; this is the first
        // request of the onTitle/onIndex pair.
        viewModel = ViewModelProviders.get(this, WalletViewModel::class.java)
        viewModel.onTitle(System.currentTimeMillis().toString())
        viewModel.onIndex(2)
        payDialog = CheckoutDialog(this)
        checkout = PayHandler(this)
        val view = vipBinding.tvPay
        // Pulses the pay button between scale 1.0, 0.8 and 1.0 on both axes every 4000 ms,
        // repeating. onResume starts it, onPause pauses it and onDestroy cancels it.
        val animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(1.0f, 0.8f, 1.0f))
            .setDuration(4000)
        animator1.repeatCount = ValueAnimator.INFINITE
        animator1.repeatMode = ValueAnimator.INFINITE
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(1.0f, 0.8f, 1.0f))
            .setDuration(4000)
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.repeatMode = ValueAnimator.INFINITE
        animatorSet.playTogether(animator1, animator2)
        this.animatorSet = animatorSet
        this.adapter = PayItemAdapter(this)
        vipBinding.rv.adapter = this.adapter
        // The manager is built vertical and then switched to horizontal, so the plan cards scroll
        // sideways.
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        vipBinding.rv.layoutManager = linearLayoutManager
        // Both lists hand scrolling to the outer NestedScrollView, which drives the top-bar fade.
        vipBinding.rv.isNestedScrollingEnabled = false
        vipBinding.userRv.isNestedScrollingEnabled = false
        val privilegeAdapter = PrivilegeAdapter(this)
        vipBinding.userRv.adapter = privilegeAdapter
        vipBinding.userRv.layoutManager = LinearLayoutManager(this, 1, false)
        // Gives the privilege list exactly five empty strings (num 0 to 4), so it shows five rows.
        val lists = ArrayList<String>()
        var num = 0
        while (num <= 4) {
            lists.add("")
            ++num
        }
        privilegeAdapter.setItems(lists)
    }

    /**
     * isDefault true applies the header card's background pair, which is used for the VIP_365
     * choice; false applies the other pair after a list pick. Then it shows the selected price and
     * the whole-number saving.
     */
    fun updateSelectionUi(isDefault: Boolean) {
        if (isDefault) {
            vipBinding.layoutSvip.setBackgroundResource(2131165346)
            vipBinding.svipItemSubtitle.setBackgroundResource(2131165320)
        } else {
            vipBinding.layoutSvip.setBackgroundResource(2131165305)
            vipBinding.svipItemSubtitle.setBackgroundResource(2131165309)
        }
        val selItem = this.selectedItem
        if (selItem != null) {
            vipBinding.money.text = selItem.price
            val price = selItem.price!!.toDouble()
            val originalPrice = selItem.originalPrice!!.toDouble()
            // The difference is truncated, not rounded: original 30.0 minus price 19.9 is 10.1,
            // which shows as 10.
            val discount = (originalPrice - price).toInt()
            vipBinding.tvDiscount.text = StringUtils.orDefault(getString(2131689579),"") + discount.toString()
        }
    }

    /**
     * Only code 200 with orderStatus 1 counts as a completed purchase. Any code 200 clears
     * needRefresh; other codes are ignored.
     */
    override fun onPayResult(response: Bean<PayResult>) {
        if (response.code == 200) {
            needRefresh = false
            val result = response.data
            if (result != null && result.orderStatus == 1) {
                val selectedItem = this@VipActivityV3.selectedItem
                val form = form
                val comicId = comicId
                val payType = payType.toString()
                val map = LinkedHashMap<String, Any?>()
                if (selectedItem != null) {
                    // Plans of type 1 are reported under "pay_gold" and all other types under
                    // "pay_vip"; the price is added only when a plan is selected.
                    if (selectedItem.type == 1) {
                        map["pay_gold"] = selectedItem.title
                    } else {
                        map["pay_vip"] = selectedItem.title
                    }
                    map["pack_price"] = selectedItem.price
                }
                map["pay_positon"] = form
                map["book_id"] = comicId
                map["pay_platform"] = payType
                EventTracker.track("pay", JSONObject(map), 0)
                // The listener is set again on every success before load() is called on the reused
                // dialog.
                if (commentListViewModel == null) {
                    commentListViewModel = PaySuccessDialog(this, 0)
                }
                commentListViewModel!!.listener = VipRefreshListener(this)
                commentListViewModel!!.load()
            }
        }
    }

    override fun onPayStatus(status: Bean<String>) {}

    /**
     * Builds checkoutCounters from the response: data is decoded, parsed as a JSON array, and each
     * element is turned into a CheckoutCounter. Elements that fail to parse are skipped. The list
     * is reset first, so earlier counters are dropped even if parsing then fails. The dialog
     * receives them only when the array parses.
     */
    override fun onOrderId(response: Bean<String>) {
        if (response.code == 200) {
            if (response.data != null) {
                val decode = StringUtils.decode(response.data!!)
                val counters = JsonUtils.fromJson(decode, JsonArray::class.java)
                this.checkoutCounters = ArrayList()
                if (counters != null) {
                    for (element in counters) {
                        val counter = JsonUtils.fromJson(element.toString(), CheckoutCounter::class.java)
                        if (counter != null) {
                            checkoutCounters!!.add(counter)
                        }
                    }
                    payDialog?.setCounters(checkoutCounters)
                }
            } else if (userInfo != null) {
                val message = StringUtils.orDefault(getString(2131689792), "")
                if ("" != message) {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
        } else if (userInfo != null) {
            if (response.msg != null && response.msg != "") {
                val msg = response.msg
                if (msg != null && "" != msg) {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(msg)
                    ToastHolder.toast?.show()
                }
            } else {
                val message = StringUtils.orDefault(getString(2131689792), "")
                if ("" != message) {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }

        }
    }

    /**
     * On 200, takes the VIP_365 plan out for the header card and gives the rest to the list
     * adapter. If several items match, the last one wins. Code 11842 shows the server message in
     * an ErrorDialog; other codes do nothing.
     */
    override fun onItems(response: Bean<List<PayItem>>) {
        when (response.code) {
            200 -> {
                val list: List<PayItem>? = response.data
                val payItems = if (list != null) ArrayList(list) else null
                this.payItems = payItems
                val filteredItems = ArrayList<PayItem>()
                if (payItems != null) {
                    var i = 0
                    val size = payItems.size
                    while (i < size) {
                        val item = payItems[i]
                        if (item.id == "VIP_365") {
                            vipItem = item
                            vipBinding.tvSvipSuggestions.text = item.center_info
                            vipBinding.svipItemTitle.text = item.title
                            vipBinding.tvPrice.text = item.price
                            vipBinding.svipItemSubtitle.text = item.sub_title_c
                            val sub_title_b = item.sub_title_b
                            // Strikes through the whole sub_title_b text, which is shown as the
                            // original price.
                            val str = SpannableString(sub_title_b)
                            str.setSpan(
                                StrikethroughSpan(), 0, str.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            vipBinding.originalPrice.text = str
                            val tips = StringUtils.orDefault(getString(2131689789),"")
                            // Colors only the first "￥" character of the tips text.
                            val start = tips.indexOf("￥")
                            val end = start + 1
                            val spannableString = SpannableString(tips)
                            val foregroundColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    2131034153
                                )
                            )
                            spannableString.setSpan(
                                foregroundColorSpan,
                                start,
                                end,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            vipBinding.tvPayContent.text = spannableString
                            // The header plan becomes the default selection before the list loads.
                            this.selectedItem = item
                        } else {
                            filteredItems.add(item)
                        }
                        ++i
                    }
                    // Runs after the loop so the header backgrounds and price reflect the chosen
                    // default, even when no VIP_365 item was found.
                    this.updateSelectionUi(true)
                    adapter?.setItems(filteredItems)
                }
            }

            11842 -> {
                ErrorDialog(this, response.msg).dialog.show()
            }
        }
    }

    /**
     * Redraws from the cached userInfo field, which the LiveData observer keeps current, not from
     * the response body.
     */
    override fun onUserInfo(userInfo: Bean<UserInfo>) {
        if (userInfo.code == 200) {
            this.updateUserInfo()
        }
    }

    /**
     * Draws the user card and the service tips. With a user it shows avatar, name, ID, nameplate,
     * button text and expiry; without one it resets those views to the logged-out defaults.
     */
    fun updateUserInfo() {
        if (this.userInfo != null) {
            val userInfo = this.userInfo!!
            val requestBuilder = Glide.with(this).load(userInfo.thumb)
            requestBuilder.placeholder(2131493064)
            requestBuilder.into(vipBinding.bannerImage)
            vipBinding.tvNickName.text = userInfo.username
            val idText = "ID:" + userInfo.idnumber
            vipBinding.tvUid.text = idText
            vipBinding.tvUid.visibility = View.VISIBLE
            // Values above 1 other than 9 show the nameplate; 5 or 7 choose the first image, other
            // values the second. Values 0, 1 and 9 hide it and use the other button text.
            if (userInfo.isvip > 1 && userInfo.isvip != 9) {
                vipBinding.ivNameplateVip.setImageResource(if (userInfo.isvip == 5 || userInfo.isvip == 7) 2131493039 else 2131493040)
                vipBinding.ivNameplateVip.visibility = View.VISIBLE
                vipBinding.tvPay.text = StringUtils.orDefault(getString(2131689805),"")
            } else {
                vipBinding.ivNameplateVip.visibility = View.GONE
                vipBinding.tvPay.text = StringUtils.orDefault(getString(2131689654),"")
            }

            // The expiry line needs isvip not equal to 9 and a non-empty vipetime. INVISIBLE keeps
            // its space in the layout.
            if (userInfo.isvip != 9 && userInfo.vipetime != "") {
                vipBinding.tvTime.text = StringUtils.orDefault(getString(2131690165),"") + userInfo.vipetime
                vipBinding.tvTime.visibility = View.VISIBLE
            } else {
                vipBinding.tvTime.visibility = View.INVISIBLE
            }
        }
        if (this.userInfo == null) {
            vipBinding.bannerImage.setImageResource(2131493064)
            vipBinding.tvNickName.text = (StringUtils.orDefault(getString(2131689799),""))
            vipBinding.tvUid.text = ""
            vipBinding.tvUid.visibility = View.GONE
            vipBinding.ivNameplateVip.visibility = View.GONE
            vipBinding.tvPay.text = StringUtils.orDefault(getString(2131689654),"")
            vipBinding.tvTime.visibility = View.INVISIBLE
        }
        // allVip joins the fixed strings with the service contacts. The first span colors the text
        // where noVip's contents appear inside allVip, and the second colors the first occurrence
        // of the red string.
        val qq = AppState.config.serviceQQ
        val wechat = AppState.config.serviceWechat
        val allVip =
            StringUtils.orDefault(getString(2131690196),"") + qq + StringUtils.orDefault(getString(2131690201),"") + wechat + StringUtils.orDefault(getString(2131690197),"")
        val noVip = StringUtils.orDefault(getString(2131690115),"") + qq + StringUtils.orDefault(getString(2131690201),"") + wechat
        val red = StringUtils.orDefault(getString(2131690203),"")
        // Highlight the contact part and the marked word inside the tips text
        val noVipIndex = allVip.indexOf(noVip)
        val redIndex = allVip.indexOf(red)
        val allVipSpannable = SpannableString(allVip)
        allVipSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, 2131034153)),
            noVipIndex,
            noVipIndex + noVip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        allVipSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, 2131034153)),
            redIndex,
            redIndex + red.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        vipBinding.tvTips.text = allVipSpannable
    }

    /**
     * Routes by the payType from the last dialog choice: 2 goes to payAli, 5 or 7 to
     * payWechat, anything else to pay. A null URL does nothing, and a non-200 response
     * shows the server message.
     */
    override fun onPayUrl(response: Bean<String>) {
        if (response.code == 200) {
            val url = response.data
            if (url != null) {
                when (payType) {
                    2 -> {
                        checkout?.payAli(url)
                    }
                    else -> {
                        if (payType != 5 && payType != 7) {
                            checkout?.pay(url)
                        } else {
                            checkout?.payWechat(url)
                        }
                    }
                }
            }
        } else {
            ToastUtils.show(response.msg)
        }
    }

    override fun onError(e: Throwable) {}
}

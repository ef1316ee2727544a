/*
 * Runs the rewards screen: a sign-in card, a list of regular tasks and a list of novice tasks,
 * hosted in WelfareActivity or MainActivity depending on isInWelfare, which must be set before
 * initView casts the host. initView pads both headers below the status bar, obtains three view
 * models, observes the shared user info and starts the first task load. initListeners then wires
 * taps, pull-to-refresh and a scroll fade between the two headers, and so relies on the adapters
 * initView created. Results arrive through the overridden callbacks, which fill the adapters, move
 * loginState, redraw the sign-in card, show toasts and post EventBus events. Companion helpers
 * load reward videos, show the claim dialog and turn a finished video into a task finish, a save
 * or a sign-in.
 */
package app.home

import android.app.Activity
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kwad.sdk.api.KsAdSDK
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.FinishTaskBean
import com.evranix.comic.mvvm.model.bean.SignIn
import com.evranix.comic.mvvm.model.bean.Task
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.view.activity.CategoryActivity
import com.evranix.comic.mvvm.view.activity.MainActivity
import com.evranix.comic.mvvm.view.activity.SafeActivity
import com.evranix.comic.mvvm.view.activity.SetUpEditActivity
import com.evranix.comic.mvvm.view.activity.WalletActivity
import com.evranix.comic.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import app.comic.viewmodel.TaskViewModelImpl
import app.comic.viewmodel.SignInViewModel
import app.comic.viewmodel.FinishTaskViewModelImpl
import app.comic.contract.TaskViewModel
import app.comic.contract.SignInView
import app.comic.contract.TaskView
import app.comic.contract.FinishTaskViewModel
import app.comic.contract.TextCallback
import app.comic.contract.SignInCallback
import app.comic.message.click.TaskAdapter
import app.ui.binding.ScrollRecyclerBinding
import app.ui.binding.ShakeDialogBinding
import app.ui.binding.ItemNameBinding
import app.config.AppState
import app.ads.AdManagerHolder
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.ads.StringUtils
import app.ads.AdSceneFactory
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.base.BaseFragment
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.dialog.ActionCallback
import app.bootstrap.core.navigation.Navigator
import app.ads.ToastUtils as ToastHolder
import app.bootstrap.core.util.JsonUtils
import com.melvitix.tools.event.Event

class WelfareFragment : BaseFragment<ScrollRecyclerBinding>(), SignInCallback,
    SignInView, TaskView {
    /**
     * Read in dispatchAdCallback: for the coin dialog type a task is finished only while this is
     * true, and it is reset to false there.
     */
    var isAdPlaying = false
    /**
     * True casts the host to WelfareActivity and shows the two image buttons. False casts it to
     * MainActivity and lets onTaskListLoaded update the tab dot.
     */
    var isInWelfare = false
    /**
     * 0 means no user, 1 means a user is known and 2 means a sign-in status has been received.
     * User info updates never lower it from 2; only event 107 resets it to 0.
     */
    var loginState = 0
    /**
     * Sign-in view model. onDone is called when a user appears, on pull-to-refresh and at the
     * start of every onSignIn. onText receives "1" or "0" from dispatchAdCallback.
     */
    @JvmField
    var textCallback: TextCallback? = null
    /**
     * reload is called from initView, pull-to-refresh, several event codes and after every
     * finished task or coin award.
     */
    @JvmField
    var taskPresenter: TaskViewModel? = null
    /**
     * finishTask gets "11" from the all-done check, "4" from event 118 and the tapped task id from
     * coin reward videos.
     */
    var rewardPresenter: FinishTaskViewModel? = null

    /**
     * Both adapters are created in initView. initListeners reaches them through ?., so listeners
     * are attached only if initView ran first.
     */
    var taskAdapter: TaskAdapter? = null
    var noviceAdapter: TaskAdapter? = null
    /**
     * Null means logged out, and task taps then open the login dialog instead. Replaced on every
     * emission of AppState.userInfoLiveData.
     */
    var userInfo: UserInfo? = null
    /**
     * Set only by a 200 response with data in onSignInStatus. The sign button does nothing until
     * it is set.
     */
    var signInInfo: SignIn? = null

    override fun initView() {
        // A detached fragment returns here before touching any view. The host casts below fail if
        // isInWelfare does not match the real activity.
        val context = context ?: return
        if (isInWelfare) {
            (getActivity() as WelfareActivity?)!!.setStatusBarLight(false)
            mBinding.imageA.visibility = View.VISIBLE
            mBinding.imageB.visibility = View.VISIBLE
        } else {
            (getActivity() as MainActivity?)!!.setStatusBarLight(true)
        }
        // Push the headers below the status bar
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform status_bar_height dimen is looked up here. If the lookup finds nothing, the
        // top padding becomes 0.
        mBinding.frameB.setPadding(
            0,
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0, 0, 0
        )
        // frameA, which fades in as the page scrolls, gets the same top padding as frameB, so both
        // headers sit at the same height.
        val identifier1 = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        mBinding.frameA.setPadding(
            0,
            if (identifier1 > 0) context.resources.getDimensionPixelSize(identifier1) else 0, 0, 0
        )

        // All three view models come from ViewModelProviders scoped to this fragment.
        textCallback = ViewModelProviders.get(
            this,
            SignInViewModel::class.java
        )
        taskPresenter = ViewModelProviders.get(
            this,
            TaskViewModelImpl::class.java
        )
        rewardPresenter = ViewModelProviders.get(
            this,
            FinishTaskViewModelImpl::class.java
        )

        AppState.userInfoLiveData
            .observe(this, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // The value must be a Bean. Its data is cast to UserInfo, and a null data
                    // means logged out.
                    val bean = value as Bean<*>
                    userInfo = bean.data as UserInfo?
                    if (loginState != 2) {
                        // While loginState is 2, the sign-in data already loaded is kept.
                        // Otherwise the state follows whether a user is present, and a present
                        // user also triggers onDone.
                        val user = userInfo
                        loginState = if (user == null) 0 else 1
                        if (user != null) {
                            textCallback?.onDone()
                        }
                    }
                    // Runs on every emission, even when loginState did not change.
                    updateSignInView()
                }
            })
        // Both task sections stay hidden until onTaskListLoaded finds a non-empty list for them.
        mBinding.layoutA.visibility = View.GONE
        mBinding.layoutB.visibility = View.GONE
        taskAdapter = TaskAdapter(context)
        mBinding.recyclerA.layoutManager = LinearLayoutManager(getActivity())
        mBinding.recyclerA.adapter = taskAdapter
        // Nested scrolling is off, so the recyclers move with the outer NestedScrollView instead
        // of scrolling on their own.
        mBinding.recyclerA.isNestedScrollingEnabled = false

        noviceAdapter = TaskAdapter(context)
        mBinding.recyclerB.layoutManager = LinearLayoutManager(getActivity())
        mBinding.recyclerB.adapter = noviceAdapter
        mBinding.recyclerB.isNestedScrollingEnabled = false
        // First task load. The sign-in status is only requested once the observer sees a user.
        taskPresenter?.reload()
    }

    override fun initListeners() {
        // All four views are handled in onClick.
        mBinding.textC.setOnClickListener(this)
        mBinding.textB.setOnClickListener(this)
        mBinding.imageA.setOnClickListener(this)
        mBinding.imageB.setOnClickListener(this)
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout
            .setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
                override fun onOutOfBounds(move: Float) {
                    if (move > 0) {
                        // Stretch factor for the header image. Example: height 1000 and move 50
                        // give 1 + 50/1000*4 = 1.2. A pull with move ≤ 0 leaves the last scale in
                        // place.
                        val f =
                            1 + move / mBinding.springLayout.height.toFloat() * 4
                        mBinding.imageC.scaleX = f
                        mBinding.imageC.scaleY = f
                    }
                }
            })
        mBinding.scrollView
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The content of imageC is scrolled by the page offset.
                    mBinding.imageC.scrollTo(0, scrollY)
                    val bottom = mBinding.imageC.bottom
                    val context = context!!
                    val identifier = context.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                    // Fade progress is scrollY over (imageC.bottom minus the status bar minus
                    // 80dp). Example: bottom 600, status bar 60, density 2 gives 540 - 160 = 380.
                    // At scrollY 95, f is 0.25, so frameA gets alpha 0.25 and frameB gets 0.75.
                    val visibleHeight = bottom -
                            (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0)
                    val resources = this@WelfareFragment.context!!.resources
                    var f = scrollY * 1.0f /
                            (visibleHeight - (80 * resources.displayMetrics.density).toInt())
                    // Only the upper end is clamped. From about one full divisor of scroll, f
                    // stays at 1.
                    if (f > 1) f = 1f

                    mBinding.frameA.alpha = f
                    mBinding.frameB.alpha = 1 - f
                    // A fully faded header switches the host to a light status bar and anything
                    // less switches it back. The current flag is checked first, so
                    // setStatusBarLight is only called on a change.
                    if (f == 1f) {
                        if (!isInWelfare) {
                            if (!(activity as MainActivity?)!!.isStatusBarLight) {
                                (activity as MainActivity?)!!.setStatusBarLight(true)
                            }
                        } else {
                            if (!(getActivity() as WelfareActivity?)!!.isStatusBarLight) {
                                (getActivity() as WelfareActivity?)!!.setStatusBarLight(true)

                            }
                        }
                    } else {
                        if (!isInWelfare) {
                            if ((activity as MainActivity?)!!.isStatusBarLight) {
                                (activity as MainActivity?)!!.setStatusBarLight(false)

                            }
                        } else {
                            if ((getActivity() as WelfareActivity?)!!.isStatusBarLight) {
                                (getActivity() as WelfareActivity?)!!.setStatusBarLight(false)
                            }
                        }
                    }
                }
            })
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            // Pull-to-refresh re-requests both the sign-in status and the task list.
            override fun onRefresh() {
                textCallback?.onDone()
                taskPresenter?.reload()
            }

            override fun onLoadMore() {
            }
        })

        taskAdapter?.setListener(object : ComicAdapterBase.OnItemClickListener<Any?, Any?> {
            override fun onItemClick(
                view: View?,
                holder: Any?,
                item: Any?,
                position: Int
            ) {
                // Rows must carry an ItemNameBinding and a Task.Item. Any other type throws on
                // these casts.
                holder as ItemNameBinding
                item as Task.Item

                // A logged-out tap opens the login dialog.
                if (userInfo == null) {
                    getActivity()
                    val params = HashMap<String, String?>()
                    params.put("userId", null)
                    params.put("taskID", item.task_id)
                    params.put("missionName", item.title)
                    params.put(
                        "time",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(Date(System.currentTimeMillis()))
                    )
                    LoginHelper.showLoginDialog(getActivity())
                } else {
                    getActivity()
                    val params = AdSceneFactory.paramsOf("userId", userInfo!!.id,
                        "taskID", item.task_id)
                    params["missionName"] = item.title
                    params["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(Date(System.currentTimeMillis()))
                    // Status 0 opens the screen for the task or, for "5", starts a reward video.
                    // Status 1 opens the claim dialog. Any other status, and task "4" or an
                    // unlisted id under status 0, does nothing.
                    when (item.complete_status) {
                        0 -> {
                            when (item.task_id) {
                                "1", "2", "3", "6", "7", "8", "9" -> {
                                    Navigator.open( CategoryActivity::class.java)
                                }
                                "4" -> {
                                }
                                "5" -> {
                                    // The tapped row is disabled and ResetEnableRunnable(view) is
                                    // posted 3000 ms later on the main looper. A coin-type reward
                                    // video is then requested for task "5".
                                    view?.isEnabled = false
                                    Handler().postDelayed(
                                        ResetEnableRunnable(view),
                                        3000L
                                    )
                                    requestRewardVideo(this@WelfareFragment, item.task_id!!, DIALOG_TYPE_COIN)
                                }
                                "10" -> {
                                    Navigator.open( WalletActivity::class.java)
                                }
                                "11" -> {
                                    Navigator.open( CategoryActivity::class.java)
                                }
                            }
                        }
                        1 -> {
                            val taskId = item.task_id
                            if (taskId != null) {
                                // Claims the item's gold through the shared dialog. A row without
                                // a task id is ignored.
                                showGoldCoinDialog(this@WelfareFragment, item.gold, taskId)
                            }
                        }
                    }
                }
            }
        })

        noviceAdapter?.setListener(object : ComicAdapterBase.OnItemClickListener<Any?, Any?> {
            override fun onItemClick(
                view: View?,
                holder: Any?,
                item: Any?,
                position: Int
            ) {
                // Same casts as the regular list. These rows must be Task.Item as well.
                holder as ItemNameBinding
                item as Task.Item

                if (userInfo == null) {
                    LoginHelper.showLoginDialog(getActivity())
                } else {
                    if (item.complete_status == 0) {
                        // Only "20" and "21" open a screen. Other status-0 novice tasks have no
                        // navigation.
                        when (item.task_id) {
                            "20" -> {
                                Navigator.open(SafeActivity::class.java)
                            }
                            "21" -> {
                                Navigator.open( SetUpEditActivity::class.java)
                            }
                        }

                        getActivity()
                        val params = AdSceneFactory.paramsOf("userId", userInfo!!.id,
                            "taskID", item.task_id)
                        params["missionName"] = item.title
                        params["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(Date(System.currentTimeMillis()))

                    } else if (item.complete_status == 1) {
                        // A status-1 novice task opens the same claim dialog as the regular list.
                        val taskId = item.task_id
                        if (taskId != null) {
                            showGoldCoinDialog(this@WelfareFragment, item.gold, taskId)
                        }
                        getActivity()
                        val params = AdSceneFactory.paramsOf("userId", userInfo!!.id,
                            "taskID", item.task_id)
                        params["missionName"] = item.title
                        params["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(Date(System.currentTimeMillis()))
                    }
                }
            }
        })
    }

    override fun onError(e: Throwable) {}

    override fun onClick(v: View) {
        when (v.id) {
            // Both back buttons finish the host activity.
            R.id.image_back, R.id.image_back_b -> {
                activity?.finish()
            }
            R.id.text_login -> if (userInfo == null) {
                LoginHelper.showLoginDialog(getActivity())
            }
            // Acts only after the sign-in status is loaded and only while today's sign-in is still
            // 0.
            R.id.text_sign -> if (signInInfo != null) {
                if (signInInfo!!.todaySign == 0) {
                    getActivity()
                    val params = HashMap<String, String?>()
                    params["userId"] = (if (userInfo!!.id != null) userInfo!!.id else "Unknow")
                    params["time"] = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(Date(System.currentTimeMillis())))
                    val signIn = signInInfo!!

                    val context = context ?: return
                    // Uses the same non-cancelable layout as showGoldCoinDialog. The big label
                    // shows the current score, for example "x10".
                    val binding = ShakeDialogBinding.inflate(layoutInflater)
                    val dialog = ActionCallback(context, binding.root, Gravity.CENTER)
                    dialog.show()
                    dialog.setCancelable(false)
                    dialog.dismissOnTouch = false
                    binding.textView.text ="x${signIn.currentScore}"
                    // Closing through closeImage starts a reward video. Its result reaches
                    // textCallback.onText through dispatchAdCallback with "1" or "0". Tapping
                    // innerLayout signs in directly with "0".
                    binding.closeImage.setOnClickListener(ActionClickListener(1, dialog, this, null))
                    binding.shakeView.reset()
                    binding.shakeView.setDrag(true)
                    binding.innerLayout.setOnClickListener(ActionClickListener(0, dialog, this, null))

                    // Example: days 3 and nextScore 20 give string2 as "3" plus the day suffix and
                    // string as "20" plus the gold coin text. Both are inserted between the three
                    // dialog resource texts.
                    val string2: String = signIn.days.toString() + "\u5929"
                    val string = signIn.nextScore.toString() +
                            (getString(R.string.text_gold_coin)?.let { StringUtils.valueOrDefault(it, "") } ?: "")

                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder
                        .append(getString(R.string.text_sign_dialog_days)?.let { StringUtils.valueOrDefault(it, "") } ?: "")
                        .append(string2)
                        .append(getString(R.string.text_sign_dialog_next)?.let { StringUtils.valueOrDefault(it, "") } ?: "")
                        .append(string)
                        .append(getString(R.string.text_sign_dialog_end)?.let { StringUtils.valueOrDefault(it, "") } ?: "")

                    // Each span runs from the first occurrence of its text to that index plus its
                    // length. For example, string2 at index 5 with length 2 colors 5..7. The flag
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    val i: Int = spannableStringBuilder.toString().indexOf(string2)
                    val startIndex: Int = string2.length + i
                    val i2: Int = spannableStringBuilder.toString().indexOf(string)
                    val startIndex3: Int = string.length + i2
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.mainColor
                            )
                        ), i, startIndex, 33
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.mainColor
                            )
                        ), i2, startIndex3, 33
                    )
                    binding.imageView.text = spannableStringBuilder
                    // The dialog is animated only after all text and listeners are set.
                    dialog.animate()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the views below can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            103 -> {
                taskPresenter?.reload()
            }
            107 -> {
                taskPresenter?.reload()
                // Event 107 reloads tasks and forces the logged-out card, whatever userInfo
                // currently holds.
                loginState = 0
                updateSignInView()
            }
            // 122 is also EVENT_COINS_UPDATED, the code onCoinsAdded posts, so that post maps to
            // another reload here.
            119, 117, 111, 122 -> taskPresenter?.reload()
            // Event 118 finishes task "4" without a tap.
            118 -> rewardPresenter?.finishTask("4")
        }
    }

    override fun onSignInStatus(bean: Bean<SignIn?>) {
        // A non-200 code or missing data leaves signInInfo and loginState as they were.
        if (bean.code == 200 && bean.data != null) {
            signInInfo = bean.data!!
            loginState = 2
            updateSignInView()
        }
    }

    override fun onTaskListLoaded(bean: Bean<Task?>) {
        if (bean.code == 200 && bean.data != null) {
            val task = bean.data!!
            val items = task.normal
            if (items != null && items.isNotEmpty()) {
                val list = ArrayList<Task.Item>()
                for (item in items) {
                    when (item.task_id) {
                        "4" -> if (AppState.getConfig().adStatus == 1) {
                            val adDisplay = AppState.getConfig().adDisplay
                            if (adDisplay != null && adDisplay.ad945684945 == 1) {
                                list.add(item)
                            }
                        }
                        "1" -> if (AppState.getConfig().adStatus == 1) {
                            val adDisplay = AppState.getConfig().adDisplay
                            if (adDisplay != null && adDisplay.ad946030584 == 1) {
                                list.add(item)
                            }
                        }
                        else -> list.add(item)
                    }
                }

                // The adapter gets the filtered list, so hidden tasks never show or count toward
                // the checks below.
                taskAdapter?.setData(list)

                // Task "11" is skipped in this check. If every other listed task has a status
                // other than 0 and "11" is listed with status 0, task "11" is rewarded. That
                // includes the case where only "11" is listed.
                var allFinished = true
                for (listItem in list) {
                    val taskId: String? = listItem.task_id
                    if (taskId != "11") {
                        if (listItem.complete_status == 0) {
                            allFinished = false
                            break
                        }
                    }
                }
                if (allFinished && list.any { it.task_id == "11" && it.complete_status == 0 }) {
                    rewardPresenter?.finishTask("11")
                }
                // Only the MainActivity host has the tab dot.
                if (!isInWelfare) {
                    selectMainTab(list)
                }
                // The filtered list is cached as JSON under key "taskList" in a private
                // preferences file of the same name. It is skipped when detached or when
                // serialization returns null.
                context?.let {
                    val json = JsonUtils.toJson(list)
                    if (json != null) {
                        val preferences = it.getSharedPreferences("taskList",Activity.MODE_PRIVATE).edit()
                        preferences.putString("taskList",json)
                        preferences.apply()
                    }
                }

                // The regular section becomes visible only after a non-empty list. An empty or
                // missing list leaves its old visibility.
                mBinding.layoutA.visibility = View.VISIBLE

            }
            // Novice tasks are shown unfiltered.
            val novice = task.novice
            if (novice != null && novice.isNotEmpty()) {
                noviceAdapter?.setData(novice)
                mBinding.layoutB.visibility = View.VISIBLE
                // This call runs after the one for the normal list, so it only turns the dot on:
                // novice tasks with no coins waiting leave the dot the normal list set.
                if (!isInWelfare && novice.any { it.complete_status == 1 }) {
                    selectMainTab(novice)
                }
            }
        }
    }

    /**
     * Only a 200 response reloads. For task "5" the view model's save is first called with "5" and
     * "0".
     */
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code==200) {
            if (bean.data?.taskId == "5") {
                taskPresenter?.save("5","0")
            }
            taskPresenter?.reload()
        }

    }

    /**
     * A 200 response with data shows a toast, posts event 122 and reloads the task list.
     */
    override fun onCoinsAdded(bean: Bean<Int?>) {
        if (bean.code == 200 && bean.data != null) {
            val activity = activity
            val errorMsg = getString(R.string.reward_coins_received)?.let { StringUtils.valueOrDefault(it, "") }?: ""
            if (activity != null && errorMsg != "") {
                // The toast in ToastHolder is shared and created once from the application
                // context. Later messages reuse it by setting duration and text again.
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity.applicationContext, errorMsg, Toast.LENGTH_SHORT)
                }
                ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                ToastHolder.toast?.setText(errorMsg)
                ToastHolder.toast?.show()
            }
            // EVENT_COINS_UPDATED is posted on the default EventBus for other screens.
            val event = Event(EVENT_COINS_UPDATED, null)
            EventBus.getDefault().post(event)
            taskPresenter?.reload()
        }
    }

    override fun onSignIn(bean: Bean<SignIn?>) {
        // onDone runs first, whether or not the sign-in succeeded.
        textCallback?.onDone()
        if (bean.code == 200 && bean.data != null) {
            getActivity()
            val softparams: MutableMap<String, String?> =
              HashMap()
            // Assumes a user is present whenever a sign-in succeeds.
            softparams["userId"] = userInfo!!.id
            softparams["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(Date(System.currentTimeMillis()))

            val activity = activity
            val errorMsg = getString(R.string.text_signed_in)?.let { StringUtils.valueOrDefault(it, "") }?: ""
            if (activity != null && errorMsg != "") {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity.applicationContext, errorMsg, Toast.LENGTH_SHORT)
                }
                ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                ToastHolder.toast?.setText(errorMsg)
                ToastHolder.toast?.show()
            }
            // EVENT_SIGNIN_UPDATED (112) is posted after the toast.
            val event = Event(EVENT_SIGNIN_UPDATED, null)
            EventBus.getDefault().post(event)
        }
    }

    override fun createBinding(): ScrollRecyclerBinding {
        return ScrollRecyclerBinding.inflate(layoutInflater)
    }

    fun updateSignInView() {
        // 0 shows the logged-out layoutD. 1 and 2 show layoutC only when userInfo is set, so a
        // missing user leaves both layouts as they were.
        when (loginState) {
            0 -> {
                mBinding.layoutC.visibility = View.GONE
                mBinding.layoutD.visibility = View.VISIBLE
            }
            1 ->
                if (userInfo != null) {
                    mBinding.layoutC.visibility = View.VISIBLE
                    mBinding.layoutD.visibility = View.GONE
                }
            2 ->
                if (userInfo != null) {
                    mBinding.layoutC.visibility = View.VISIBLE
                    mBinding.layoutD.visibility = View.GONE
                    val signIn = signInInfo
                    if (signIn != null) {
                        val completeScore: String = StringBuilder()
                            .append(getString(R.string.text_sign_in_days)?.let { StringUtils.valueOrDefault(it, "") } ?: "")
                            .append(signIn.days)
                            .append("\u5929").toString()
                        mBinding.textD.text = completeScore
                        mBinding.textA.text = userInfo!!.score.toString()

                        // The tips text is shown unless today is already signed and scoreList has
                        // entries.
                        var nextScore = getString(R.string.text_sign_in_tips)?.let { StringUtils.valueOrDefault(it, "") } ?: ""

                        val scoreList = signIn.scoreList
                        if (scoreList!=null && signIn.todaySign==1&&scoreList.isNotEmpty()) {
                            // The reward index is days, capped at the last entry. Example: a
                            // 7-entry list with days 3 reads entry 3, and days 9 reads entry 6.
                            val i = if (signIn.days>=scoreList.size) scoreList.size-1 else signIn.days
                            nextScore = StringBuilder()
                                .append(getString(R.string.text_tomorrow_sign_in)?.let { StringUtils.valueOrDefault(it, "") } ?: "")
                                .append(scoreList.get(i))
                                .append(getString(R.string.text_gold_coin)?.let { StringUtils.valueOrDefault(it, "") } ?: "")
                                .toString()
                        }
                        mBinding.textE.text = nextScore
                        // A signed-in button is gray text on a gray outline. Otherwise it is white
                        // text on an orange card.
                        mBinding.textC.text = if (signIn.todaySign == 1) {
                            getString(R.string.text_signed_in)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        } else {
                            getString(R.string.text_sign_in)?.let { StringUtils.valueOrDefault(it, "") } ?: ""
                        }
                        context?.run {
                            mBinding.textC.setTextColor(
                                if (signIn.todaySign == 1) ContextCompat.getColor(
                                    this,
                                    R.color.color_FF999999
                                ) else ContextCompat.getColor(this, R.color.colorWhite)
                            )
                        }
                        mBinding.textC.setBackgroundResource(
                            if (signIn.todaySign == 1) R.drawable.shape_strock_gray else R.drawable.shape_card_orange
                        )
                    }
                }
        }
    }

    /**
     * Drives the dot on tab 2 of MainActivity. The first item with status 1 turns it on and stops;
     * every earlier item turns it off.
     */
    fun selectMainTab(tasks: List<Task.Item>) {
        // Example: statuses [0, 1, 0] set false then true. An empty list leaves the dot untouched.
        for (i in tasks.indices) {
            if (tasks[i].complete_status == 1) {
                (activity as MainActivity?)!!.setTabDot(2, true)
                return
            } else {
                (activity as MainActivity?)!!.setTabDot(2, false)
            }
        }
    }

    companion object {
        /**
         * The dialog type picks the placement id in requestRewardVideo and the action in
         * dispatchAdCallback.
         */
        private const val DIALOG_TYPE_COIN = 0
        private const val DIALOG_TYPE_SHARE = 1
        private const val DIALOG_TYPE_SIGN_IN = 2

        /**
         * Codes posted on EventBus after a sign-in and after a coin award.
         */
        private const val EVENT_SIGNIN_UPDATED = 112
        private const val EVENT_COINS_UPDATED = 122

        // Reward video placement ids at the ad service
        private const val REWARD_POS_ID_COIN = 0L
        private const val REWARD_POS_ID_SHARE = 0L
        private const val REWARD_POS_ID_SIGN_IN = 0L

        /**
         * Loads a reward video for the given scene. The outcome goes to RewardAdListener, which
         * holds the fragment, the scene and taskId.
         */
        @JvmStatic
        fun requestRewardVideo(fragment: WelfareFragment, taskId: String, scene: Int) {
            fragment.activity
            val adListener = RewardAdListener(fragment, scene, taskId)
            var sceneStr = REWARD_POS_ID_COIN
            // A scene that matches none of the three types keeps the coin placement id.
            when (scene) {
                DIALOG_TYPE_COIN -> {
                    sceneStr = REWARD_POS_ID_COIN
                }
                DIALOG_TYPE_SHARE -> {
                    sceneStr = REWARD_POS_ID_SHARE
                }
                DIALOG_TYPE_SIGN_IN -> {
                    sceneStr = REWARD_POS_ID_SIGN_IN
                }
            }
            val adScene = AdSceneFactory.createScene(sceneStr)
            // The KsAdSDK load manager is created on first use and then shared through
            // AdManagerHolder.
            if (AdManagerHolder.loadManager == null) {
                AdManagerHolder.loadManager = KsAdSDK.getLoadManager()
            }
            AdManagerHolder.loadManager!!.loadRewardVideoAd(adScene, adListener)
        }

        /**
         * Maps a finished reward video to its effect by dialog type. Only the coin branch resets
         * isAdPlaying; share and sign-in only report it as "1" or "0".
         */
        @JvmStatic
        fun dispatchAdCallback(fragment: WelfareFragment,dialogType: Int,taskId: String) {
            when (dialogType) {
                DIALOG_TYPE_COIN -> {

                    // A coin task is finished only while isAdPlaying is true. Resetting it means a
                    // repeated call does not finish the task twice.
                    if (fragment.isAdPlaying) {
                        fragment.rewardPresenter?.finishTask(taskId)
                        fragment.isAdPlaying = false
                    }

                }
                DIALOG_TYPE_SHARE -> {
                    fragment.taskPresenter?.save(taskId, (if (fragment.isAdPlaying) "1" else "0"))

                }
                DIALOG_TYPE_SIGN_IN -> {
                    fragment.textCallback?.onText(if (fragment.isAdPlaying) "1" else "0")
                }
            }
        }

        /**
         * Non-cancelable claim dialog for a finished task. closeImage starts a reward video that
         * claims the coins of taskID doubled, and innerLayout claims them as they are. Nothing is
         * shown once the fragment has no context.
         */
        fun showGoldCoinDialog(fragment: WelfareFragment,coinCount: String,taskID:String) {
            // A detached fragment gets no dialog.
            val context = fragment.context ?: return
            val binding = ShakeDialogBinding.inflate(fragment.layoutInflater)
            val dialog = ActionCallback(context, binding.root, Gravity.CENTER)
            dialog.show()

            dialog.setCancelable(false)
            dialog.dismissOnTouch = false
            // Example: coinCount "50" shows "x50".
            binding.textView.text ="x"+coinCount
            binding.shakeView.reset()
            binding.shakeView.setDrag(true)

            // Unlike the sign-in dialog, the description is a single fixed resource text with no
            // colored spans.
            binding.imageView.text = fragment.getString(R.string.text_gold_incoming)?.let { StringUtils.valueOrDefault(it, "") } ?: ""

            // Both listeners carry the dialog, the fragment and taskID. The first argument, 1 or
            // 0, selects the video path or the plain claim.
            binding.closeImage.setOnClickListener(TaggedClickListener(1, dialog, fragment, null, taskID))
            binding.innerLayout.setOnClickListener(TaggedClickListener(0, dialog, fragment, null, taskID))

            // Animation starts last, after text and listeners are in place.
            dialog.animate()
        }
    }
}

/*
 * Runs the comic reader: it shows a comic's chapters as one vertical list of page images. It also
 * handles locked chapters, comments, brightness and night mode, and ad and reward prompts. On
 * startup the comic details and chapter list are fetched when the launch intent or AppState does
 * not supply them, and initReader then builds the catalog helper and the content adapter and loads
 * the starting chapter through readViewModel. Replies come back through onChapterLoaded (replaces
 * the list), onChapter (appends a later chapter) and onPrevious (prepends an earlier one), while
 * chapterPositions records where each chapter's first page sits in the adapter. showChapterContent
 * keeps the title, progress bar, catalog selection and saved history in step with the visible
 * page. Changes to the logged-in user, arriving through AppState.userInfoLiveData, decide whether
 * locked chapters open, whether dialogs close and whether ad views are built.
 */
package com.evranix.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.evranix.comic.R
import com.evranix.comic.app.App
import com.evranix.comic.mvvm.model.bean.AD
import com.evranix.comic.mvvm.model.bean.ChapterDetails
import com.evranix.comic.mvvm.model.bean.ChapterList
import com.evranix.comic.mvvm.model.bean.Comic
import com.evranix.comic.mvvm.model.bean.FinishTaskBean
import com.evranix.comic.mvvm.model.bean.Task
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.model.bean.comment.CommentList
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.bootstrap.BaseApplication
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.base.ResultCallback
import app.bootstrap.base.ReceiverSubscriber
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.dialog.ActionCallback
import com.melvitix.tools.event.Event
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.util.LocalCache
import app.bootstrap.core.navigation.Navigator
import app.config.AppState
import com.evranix.comic.db.manager.DbManager
import app.ui.binding.ActivityComicReadBinding
import app.ui.binding.DialogBuyChapterBinding
import com.evranix.comic.databinding.DialogLoginBinding
import app.ui.binding.DialogTipsNewEditionBinding
import app.ui.binding.ToastLoaddingBinding
import app.api.ComicApi
import app.comic.contract.CommentListCallback
import app.comic.viewmodel.AutoBuyViewModel
import app.comic.contract.ChapterCallback
import com.evranix.comic.mvvm.contract.ICommentListViewModel
import com.evranix.comic.mvvm.contract.IDetailsView
import com.evranix.comic.mvvm.contract.IDetailsViewModel
import com.evranix.comic.mvvm.contract.IFollowView
import com.evranix.comic.mvvm.contract.IFollowViewModel
import app.comic.contract.FinishTaskViewModel
import app.comic.contract.HomeView
import app.comic.contract.ReadViewModel
import app.comic.contract.SignInView
import app.comic.contract.TaskView
import app.comic.contract.TaskViewModel
import app.comic.contract.TextResultCallback
import app.comic.contract.AccountListener
import app.comic.contract.UserInfoCallback
import app.comic.contract.VerifyCallback
import app.comic.main.mvvm.view.adapter.ReadContentAdapter
import app.comic.main.mvvm.view.dialog.CenterImageSpan
import com.evranix.comic.mvvm.view.helper.ChapterListHelper
import app.comic.main.mvvm.view.dialog.ReadMenuDialog
import app.comic.main.mvvm.view.dialog.VersionTipDialog
import app.comic.main.mvvm.view.dialog.VipDialog
import com.evranix.comic.mvvm.view.keyboard.KeyboardStateHelper
import app.comic.ui.listeners.AdUnlockReceiver
import app.comic.main.mvvm.view.listener.BrightnessSeekBarListener
import app.comic.ui.listeners.ComicReadScrollListener
import app.comic.main.mvvm.view.listener.DialogBackListener
import app.comic.ui.listeners.RewardAdListener
import app.comic.main.mvvm.view.listener.LoginCancelListener
import app.comic.ui.listeners.ReadClickListener
import app.comic.ui.listeners.FinishTaskClickListener
import app.comic.main.mvvm.view.listener.NewUserDismissListener
import app.comic.ui.listeners.CallbackClickListener
import app.comic.ui.listeners.ReadGestureListener
import app.comic.ui.listeners.ChapterNavListener
import app.comic.ui.listeners.ReadRemoveAdClickListener
import app.comic.ui.listeners.TaskListTypeToken
import app.ads.AdManagerHolder
import app.ads.Analytics
import app.comic.main.mvvm.view.util.ClickUtils
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.ads.NativeAdHelper
import app.ads.StringUtils
import app.comic.main.mvvm.view.util.ToastAnimatorListener
import app.ads.ToastUtils
import app.comic.viewmodel.AdViewModel
import com.evranix.comic.mvvm.viewmodel.CommentListViewModel
import com.evranix.comic.mvvm.viewmodel.DetailsViewModel
import com.evranix.comic.mvvm.viewmodel.FollowViewModel
import app.comic.viewmodel.FinishTaskViewModelImpl
import app.comic.viewmodel.ReadViewModelImpl
import app.comic.viewmodel.TaskViewModelImpl
import com.comic.app.mvvm.viewmodel.UserViewModel
import com.tencent.tauth.Tencent
import app.analytics.core.EventTracker

class ComicReadActivityV2 : BaseBindingActivity<ActivityComicReadBinding>(), HomeView, ChapterCallback,
    TextResultCallback, CommentListCallback, VerifyCallback, TaskView, SignInView, IDetailsView, IFollowView, UserInfoCallback {

    /**
     * 0 or 1, read from the "brightnessMode" preference in initReader; only mode 1 applies the
     * stored brightness to the window, and updateBrightnessIcon picks the icon from it.
     */
    @JvmField var brightnessMode = 0
    /**
     * Together with adShowTask, created as ReadBottomAdTask instances in the user observer of
     * initView; onResume posts the show task and onPause removes both from adHandler.
     */
    @JvmField var adHideTask: Runnable? = null
    /**
     * Guards the progress panel animation so repeated taps do not slide it up again;
     * hideProgressPanel clears it.
     */
    @JvmField var progressPanelVisible = false
    var tipIconAnimator: AnimatorSet? = null
    @JvmField var adShowTask: Runnable? = null
    lateinit var buyBinding: DialogBuyChapterBinding
    @JvmField var brightness = 0
    var contentAdapter: ReadContentAdapter? = null
    @JvmField var loginDialog: ActionCallback? = null
    @JvmField var pendingDialog: ActionCallback? = null
    /**
     * Set from comic.free == 1 in initView and onComicDetails; handleAdAction turns it off after
     * the third type 3 action, which stops onChapter from offering reward ads.
     */
    var rewardAdEnabled = false
    lateinit var taskViewModel: TaskViewModel
    lateinit var autoBuyViewModel: AutoBuyViewModel
    @JvmField var nightMode = false
    @JvmField var comicId: String? = null
    @JvmField var adHandler: Handler? = null
    var currentContent: ChapterDetails.Content? = null
    @JvmField var chapterManager: ChapterListHelper? = null
    /**
     * Mirrors user.auto_buy == 1 whenever user info arrives and is forced false when logged out;
     * handleChapterClick uses it to buy locked chapters without asking.
     */
    var autoBuy = false
    /**
     * Counts type 3 ad actions. Below 2, showRewardAd broadcasts type 2, otherwise type 1; at 3 or
     * more, onChapter offers no more reward ads.
     */
    var adWatchCount = 0
    var chapterDetails: ChapterDetails? = null
    var commentText: String? = null
    var chapterList: List<ChapterList>? = null
    var vipDialog: VipDialog? = null
    var vipButtonAnimator: AnimatorSet? = null
    var fadeTransition = false
    var buyDialog: ActionCallback? = null
    var user: UserInfo? = null
    lateinit var finishTaskViewModel: FinishTaskViewModel
    var chapterId: String? = null
    var readMenuDialog: ReadMenuDialog? = null
    lateinit var detailsViewModel: IDetailsViewModel
    lateinit var followViewModel: IFollowViewModel
    /**
     * onTaskFinished saves task "22" only while this is true.
     */
    @JvmField var pendingTaskFinish = false
    var currentChapter: ChapterList? = null
    var lastPosition = 0
    var seekProgress = 0
    lateinit var commentViewModel: ICommentListViewModel
    @JvmField var brightnessPanelVisible = false
    @JvmField var showNewUserDialog = false
    /**
     * When set, the next successful manual purchase first sends the current autoBuy choice through
     * autoBuyViewModel and then clears it.
     */
    var autoBuyPending = false
    lateinit var userRefreshViewModel: AccountListener
    var comicHistory: DtoComicHistory? = null
    var commentBarVisible = false
    /**
     * Counts how often the buy dialog was actually shown. With auto-buy on, the first locked
     * chapter still gets the dialog, and later ones are bought silently if the balance covers the
     * price.
     */
    var buyDialogShownCount = 0
    var comic: Comic? = null
    lateinit var readViewModel: ReadViewModel
    @JvmField var showFollowTip = false
    /**
     * Position last passed to showBuyChapterDialog, reused when a user update has to show the
     * dialog again for the same chapter.
     */
    @JvmField var lastChapterIndex = 0
    @JvmField var layoutManager: LinearLayoutManager? = null
    lateinit var adViewModel: AdViewModel
    @JvmField var toolbarVisible = true
    /**
     * Maps a chapter id to the adapter index of its first page. Offsets are shifted whenever
     * earlier pages are prepended, so each entry stays valid for the seek bar scroll in
     * initListeners.
     */
    var chapterPositions: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Starts at 1 and grows by one per onChapter reply, whether or not pages were appended; ad,
     * reward and analytics thresholds in onChapter count on it.
     */
    var pageLoadCount = 1
    @JvmField var initialFlag = true
    /**
     * Id of the chapter whose history was last written. Because it starts as "", the first page
     * shown always differs from it and gets recorded.
     */
    var recordedChapterId: String? = ""

    /**
     * Dispatches ad outcomes by type. Type 1 asks the server to unlock the current chapter with a
     * watched ad, type 2 saves task "22" as "1", and type 3 counts watches. Any other type does
     * nothing. Type 1 requires currentChapter to have a chapter_id.
     */
    fun handleAdAction(type: Int) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && ++adWatchCount >= 3) {
                    rewardAdEnabled = false
                }
            } else {
                taskViewModel.save("22", "1")
            }
        } else {
            val api = BaseApplication.retrofit.create(ComicApi::class.java)
            val chapterId = currentChapter?.chapter_id
            val observable = api.watchAdUnlockChapter(chapterId!!, 0)
            val receiver = AdUnlockReceiver(this)
            // When there is no active network, or it is not available, the request is skipped: the
            // receiver gets an error right away and event 99 is posted, as in buyChapter.
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            if (networkInfo?.isAvailable ?: false) {
                // The request runs on an io thread and the receiver is called on the main thread,
                // so it can touch views.
                observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ReceiverSubscriber(receiver))
            } else {
                receiver.onError(Throwable())
                EventBus.getDefault().post(Event<Any?>(99, null))
            }
        }
    }

    fun hideProgressPanel() {
        if (progressPanelVisible) {
            // Reverses the slide-up done in onClick, returning the panel to its resting offset and
            // making it transparent.
            binding.llProgress.animate().translationY(0f).alpha(0f).start()
            progressPanelVisible = false
        }
    }

    fun hideBrightnessPanel() {
        if (brightnessPanelVisible) {
            binding.clBrightness.animate().translationY(0f).alpha(0f).start()
            brightnessPanelVisible = false
        }
    }

    /**
     * Returns true when the chapter may be opened; otherwise it opens a prompt and returns false.
     * Logged-out users get a login dialog, built once and reused. Logged-in users without auto-buy
     * get the buy dialog. With auto-buy, the first locked chapter still shows the dialog; after
     * that, score 50 and price 30 buy directly, while score 20 shows the dialog again.
     */
    fun handleChapterClick(chapter: ChapterList, adapterPosition: Int): Boolean {
        val readable = canReadChapter(chapter)
        var result = true
        if (!readable) {
            val userInfo = user
            if (userInfo == null) {
                if (loginDialog == null) {
                    val loginBinding = DialogLoginBinding.inflate(layoutInflater)
                    val dialog = ActionCallback(this, loginBinding.root, Gravity.CENTER)
                    dialog.setOnCancelListener(LoginCancelListener(this))
                    dialog.create()
                    loginDialog = dialog
                    loginBinding.tvLogin.setOnClickListener(ReadClickListener(this))
                }
                val dialog = loginDialog
                // Skipping show on an open dialog avoids stacking a second show on the same
                // window.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show()
                }
            } else if (!autoBuy) {
                showBuyChapterDialog(chapter, adapterPosition)
                chapter.chapter_id
            } else if (buyDialogShownCount != 0) {
                if (userInfo.score >= chapter.price) {
                    // autoBought is true here, so buyChapter leaves any buy dialog state alone and
                    // only marks the chapter bought.
                    buyChapter(chapter, adapterPosition, true)
                } else {
                    chapter.chapter_id
                    showBuyChapterDialog(chapter, adapterPosition)
                }
            } else {
                chapter.chapter_id
                showBuyChapterDialog(chapter, adapterPosition)
            }
            result = false
        }
        return result
    }

    override fun finish() {
        // The fade override runs after super.finish so it applies to the exit transition, matching
        // the enter transition chosen in onCreate.
        super.finish()
        if (fadeTransition) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // These request codes belong to QQ login or share, so the result goes to Tencent
        // before the default handling.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches taps by raw view id. Branches that check chapterList do nothing until a chapter
     * list exists, because panels and the catalog need the reader built by initReader.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131230829 -> {
                if (chapterList != null) {
                    hideControls()
                    if (!brightnessPanelVisible) {
                        brightnessPanelVisible = true
                        // The panel slides up by its own measured height and becomes opaque;
                        // hideBrightnessPanel undoes both.
                        binding.clBrightness.animate()
                            .translationY(-binding.clBrightness.height.toFloat()).alpha(1f).start()
                    }
                }
            }
            2131230830 -> {
                if (chapterList != null) {
                    hideControls()
                    chapterManager?.show()
                }
            }
            2131230831 -> {
                ToastUtils.show(this, StringUtils.trim(getString(2131690087), ""))
            }
            2131230832 -> {
                if (chapterList != null) {
                    hideControls()
                    if (!progressPanelVisible) {
                        progressPanelVisible = true
                        binding.llProgress.animate()
                            .translationY(-binding.llProgress.height.toFloat()).alpha(1f).start()
                    }
                }
            }
            2131231058 -> {
                // When no neighbouring chapter exists, a toast is shown instead. Otherwise the
                // chapter is opened at its catalog index through selectChapter, which reloads the
                // reader list.
                val previous = chapterManager?.previousChapter()
                if (previous != null) {
                    val id = previous.chapter_id
                    if (id != null) {
                        val manager = chapterManager
                        if (manager != null) {
                            selectChapter(previous, manager.indexOf(id))
                        }
                    }
                } else {
                    ToastUtils.show(this, StringUtils.trim(getString(2131690182), ""))
                }
            }
            2131231059 -> {
                val next = chapterManager?.nextChapter()
                if (next != null) {
                    val id = next.chapter_id
                    if (id != null) {
                        val manager = chapterManager
                        if (manager != null) {
                            selectChapter(next, manager.indexOf(id))
                        }
                    }
                } else {
                    ToastUtils.show(this, StringUtils.trim(getString(2131690181), ""))
                }
            }
            2131231063 -> {
                val bundle = Bundle()
                bundle.putString("id", comicId)
                Navigator.start(ComicDetailsActivity::class.java, bundle)
            }
            2131231077 -> {
                binding.ivMask.visibility = View.GONE
                // The key matches the one read in initView, so the mask dismissal is
                // remembered across launches.
                val key = ComicReadActivityV2::class.java.name + "mask"
                // Preference file name and key are the same string.
                val editor = getSharedPreferences(key, 0).edit()
                editor.putBoolean(key, true)
                editor.apply()
                if (chapterList != null) {
                    hideControls()
                }
            }
            2131231106 -> {
                if (chapterList != null) {
                    hideControls()
                    readMenuDialog?.dialog?.show()
                }
            }
            2131231852 -> {
                // Logged-in users leaving an unfollowed comic while showFollowTip is set get the
                // leave dialog instead, the same rule onKeyDown applies to the back key.
                if (user != null) {
                    val c = comic
                    if (c != null && c.isFollow == 0 && showFollowTip) {
                        showLeaveDialog()
                        return
                    }
                }
                finish()
            }
            2131231885 -> {
                if (user != null) {
                    // Focusing the input and showing the keyboard triggers KeyboardStateHelper,
                    // which then slides the comment bar into view.
                    val editText = binding.etComment
                    val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    editText.requestFocus()
                    manager.showSoftInput(editText, 0)
                } else {
                    LoginHelper.show(this)
                }
            }
            2131231950 -> {
                val text = binding.etComment.text.toString().trim()
                commentText = text
                // Sending needs comicId and the current page's chapter id. commentText is kept so
                // onDeleted can put it back if the send fails.
                if (commentText!!.isNotEmpty()) {
                    commentViewModel.addComment(comicId!!, currentContent!!.id!!, commentText!!)
                    // The field is cleared before the server answers; onDeleted restores
                    // commentText into it when the reply is not 200.
                    binding.etComment.setText("")
                    val editText = binding.etComment
                    val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(editText.windowToken, 0)
                    }
                } else {
                    // A blank or whitespace-only comment sends nothing and only shows an error
                    // toast.
                    ToastUtils.error(StringUtils.trim(getString(2131689549), ""))
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The "fade" extra is read before super.onCreate so the fade applies to the entering
        // animation too.
        val extras = intent.extras
        if (extras != null) {
            fadeTransition = extras.getBoolean("fade")
        }
        if (fadeTransition) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        vipButtonAnimator?.cancel()
        tipIconAnimator?.cancel()
        // Event 102 is posted and "readStatus" is reset to false, undoing the true value written
        // in initReader.
        EventBus.getDefault().post(Event<Any?>(102, null))
        val editor = getSharedPreferences("readStatus", 0).edit()
        editor.putBoolean("readStatus", false)
        editor.apply()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            103 -> {
                readViewModel.loadUnlockTimes("2", 1)
                val userInfo = AppState.userInfo
                if (userInfo != null && userInfo.isNewUser == 1) {
                    showNewUserDialog = true
                }
            }
            108 -> {
                val id = event.data as String
                if (id == comic?.id) {
                    comic?.isFollow = 1
                }
            }
            109 -> {
                val id = event.data as String
                if (id == comic?.id) {
                    comic?.isFollow = 0
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event (repeatCount 0) is intercepted, so a held key does not reopen
        // the leave dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && user != null) {
            val c = comic
            if (c != null && c.isFollow == 0 && showFollowTip) {
                showLeaveDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pending ad tasks are removed so they cannot run while paused; onResume posts the show
        // task again.
        adHandler?.removeCallbacks(adShowTask!!)
        adHandler?.removeCallbacks(adHideTask!!)
        vipButtonAnimator?.pause()
        tipIconAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The bottom ad show task runs 2 seconds after each resume.
        adHandler?.postDelayed(adShowTask!!, 2000L)
        // The new-user dialog is rebuilt on every resume while showNewUserDialog is true;
        // showRewardAd clears the flag.
        if (showNewUserDialog) {
            // Inflate the new-user reward dialog and check its required views
            val view = layoutInflater.inflate(2131427425, null, false)
            // missingId tracks the first view id not found, and each success moves it to the next
            // id to check. tvDouble is set only when all four views exist, so the exception names
            // the first missing one.
            var missingId = 2131231664
            val tvClose = view.findViewById<TextView>(2131231664)
            var tvDouble: TextView? = null
            if (tvClose != null) {
                missingId = 2131231840
                if (view.findViewById<TextView>(2131231840) != null) {
                    missingId = 2131231843
                    if (view.findViewById<TextView>(2131231843) != null) {
                        missingId = 2131231894
                        tvDouble = view.findViewById(2131231894)
                    }
                }
            }
            if (tvClose == null || tvDouble == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            val root = view as ConstraintLayout
            val newUserDialog = ActionCallback(this, root, Gravity.CENTER)
            newUserDialog.setDimBehind(true)
            newUserDialog.setCancelable(false, false)
            newUserDialog.setOnDismissListener(NewUserDismissListener(this))
            val backListener = DialogBackListener(newUserDialog)
            newUserDialog.dialog.listener = backListener
            val text = StringUtils.trim(getString(2131689623), "")
            val spannable = SpannableString(text)
            val drawable = ContextCompat.getDrawable(this, 2131492970)
            if (drawable != null) {
                // The inline icon is sized 34 by 29 dp; at density 3 that is 102 by 87 pixels.
                val width = (34 * resources.displayMetrics.density).toInt()
                drawable.setBounds(0, 0, width, (29 * resources.displayMetrics.density).toInt())
            }
            // The image span replaces characters 4 and 5 (end 6 is exclusive) with flag 18,
            // SPAN_INCLUSIVE_INCLUSIVE. The string must therefore have at least 6 characters or
            // setSpan throws.
            spannable.setSpan(CenterImageSpan(drawable), 4, 6, 18)
            tvDouble.text = spannable
            tvDouble.setOnClickListener(CallbackClickListener(newUserDialog))
            // The close button goes through FinishTaskClickListener, which is given both this
            // activity and the dialog.
            tvClose.setOnClickListener(FinishTaskClickListener(this, newUserDialog))
            newUserDialog.show()
        }
        vipButtonAnimator?.start()
        tipIconAnimator?.start()
    }

    override fun createBinding(): ActivityComicReadBinding {
        return ActivityComicReadBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivDetails.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
        binding.bottomCatalog.setOnClickListener(this)
        binding.bottomProgress.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.bottomBrightness.setOnClickListener(this)
        // Dragging updates the label with a 1-based page number. Releasing scrolls to the
        // chapter's first adapter index plus the progress: a chapter starting at index 18 with
        // progress 4 lands on position 22.
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                seekProgress = progress
                if (currentContent != null) {
                    val text = (progress + 1).toString() + "/" + currentContent?.count
                    binding.tvProgress.text = text
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val content = currentContent
                if (content != null) {
                    // A chapter missing from chapterPositions cannot be located in the adapter, so
                    // the release does nothing.
                    val position = chapterPositions[content.id]
                    if (position != null) {
                        layoutManager?.scrollToPosition(position + seekProgress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
        })
        binding.bottomTip.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        // While the comment bar is up, a touch-down on the root hides the keyboard and consumes
        // the event, so that tap does not reach the reader underneath.
        binding.rl.setOnTouchListener(View.OnTouchListener { _, event ->
            var handled = false
            if (event.action == MotionEvent.ACTION_DOWN && commentBarVisible) {
                val editText = binding.etComment
                val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(editText.windowToken, 0)
                }
                handled = true
            }
            handled
        })
        // Keyboard show and hide slide the comment bar in or out over 300 ms and fade its
        // backdrop; commentBarVisible follows this state for the touch handler above.
        KeyboardStateHelper(this, binding.rl).setOnKeyboardListener(object : KeyboardStateHelper.OnKeyboardListener {
            override fun onKeyboardShown(height: Int) {
                binding.flBottom.animate().translationY(0f).setDuration(300L).start()
                binding.tvBottomAlpha.animate().alpha(1f).start()
                commentBarVisible = true
            }

            override fun onKeyboardHidden() {
                binding.flBottom.animate().translationY(binding.flBottom.height.toFloat()).setDuration(300L).start()
                binding.tvBottomAlpha.animate().alpha(0f).start()
                commentBarVisible = false
            }
        })
        binding.tvSend.setOnClickListener(this)
    }

    /**
     * Hiding the bars sets FLAG_FULLSCREEN, so the status bar hides too. showControls
     * clears it.
     */
    fun hideControls() {
        if (toolbarVisible) {
            // Bars slide off by their own heights, so the amount matches their measured size at
            // the time of the call.
            binding.topFl.animate().translationY(-binding.topFl.height.toFloat()).alpha(0f).start()
            binding.bottomLl.animate().translationY(binding.bottomLl.height.toFloat()).alpha(0f).start()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            toolbarVisible = false
        }
    }

    /**
     * Shows the page at an adapter index, reading the chapter id, title, position and count that
     * prepareContents stamped on it. For position 4 of 20 the label reads "5/20", the seek bar max
     * is 19 and its progress is 4. preload only takes effect on a chapter change.
     */
    fun showChapterContent(position: Int, preload: Boolean) {
        val content = contentAdapter?.list?.get(position)
        currentContent = content
        if (content != null) {
            binding.topTvName.text = content.title
            val text = (content.position + 1).toString() + "/" + content.count
            binding.tvProgress.text = text
            binding.sbProgress.max = content.count - 1
            binding.sbProgress.progress = content.position
            val id = content.id
            if (id != null) {
                val manager = chapterManager
                if (manager != null) {
                    // Keeps the catalog's highlighted row on the chapter of the visible page,
                    // which may differ from the chapter last opened once neighbours are appended
                    // or prepended.
                    manager.adapter.setSelected(manager.indexOf(id))
                }
            }
            // History and lastRead are written only when the chapter changes, not on every page.
            // Resetting recordedChapterId to "" forces the next call to write them again.
            if (!recordedChapterId.equals(content.id)) {
                if (preload) {
                    loadNeighbours()
                }
                val history = comicHistory
                if (history != null) {
                    history.id = comic?.id
                    history.name = comic?.title
                    history.cover = comic?.getvThumb()
                    history.uid = AppState.token.toString()
                    history.chapterId = content.id
                    history.chapterName = content.title
                    history.chapterPosition = content.position
                    history.chapterCount = content.count
                    history.updateTime = System.currentTimeMillis()
                    val dao = DbManager.daoSession?.dtoComicHistoryDao
                    try {
                        // Insert-or-replace keeps one row per history primary key; a database
                        // failure is only logged, and the lastRead preference below is still
                        // written.
                        dao!!.insertOrReplace(history)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // lastRead is stored as "comicId/chapterId".
                    val lastRead = "${comic?.id}/${content.id}"
                    val editor = getSharedPreferences("lastRead", 0).edit()
                    editor.putString("lastRead", lastRead)
                    editor.apply()
                }
                recordedChapterId = content.id
            }
        }
    }

    override fun onVerified(bean: Bean<Any>) {
        userRefreshViewModel.refreshUser()
    }

    /**
     * Stamps every page of a chapter with the chapter id, title, index and page count, so any
     * adapter position maps back to its chapter. The list is changed in place and the same list is
     * returned. Returns null when the chapter has no content.
     */
    fun prepareContents(details: ChapterDetails): MutableList<ChapterDetails.Content>? {
        val content = details.content
        if (content != null) {
            val size = content.size
            for (i in 0 until size) {
                val item = content[i]
                item.id = details.chapter_id
                item.title = details.title
                item.position = i
                item.count = content.size
            }
            // With ads on and the ad flag set, an extra page of type 1 is appended for logged-out
            // users and for users whose isvip is 1 or 6. Other logged-in users return before the
            // copy. Example: 12 pages become 13, and the copy keeps position 11 and count 12, so
            // the label never counts it.
            if (AppState.config.adStatus == 1) {
                val adDisplay = AppState.config.adDisplay
                if (adDisplay != null && adDisplay.ad945684964 == 1 && !content.isEmpty()) {
                    if (user != null && user!!.isvip != 1 && user!!.isvip != 6) {
                        return content
                    }
                    // Append a copy of the last page marked as an ad page
                    val adContent = JsonUtils.copy(content[content.size - 1], ChapterDetails.Content::class.java)
                    if (adContent != null) {
                        adContent.type = 1
                    }
                    if (adContent != null) {
                        content.add(adContent)
                    }
                }
            }
            return content
        }
        return null
    }

    /**
     * Chapter list data arrives as an encoded string that StringUtils.decode turns into JSON
     * before parsing; any other reply leaves the reader unbuilt.
     */
    override fun onChapterList(bean: Bean<String>) {
        if (bean.code == 200 && bean.data != null) {
            val text = StringUtils.decode(bean.data!!)
            chapterList = JsonUtils.fromJson(text, object : TypeToken<List<ChapterList>>() {})
            initReader()
        }
    }

    /**
     * Broadcasts "AdAtion" type 3 to request an ad. The index comes from the launch chapterId, not
     * the current page. Logged out: sent for a comic with free 0 when that index is 6 or more.
     * Logged in: VIP levels above 1 other than 9 never trigger it. Otherwise a comic with free 0
     * sends it when AppState.userInfo differs from user or the index is 6 or more.
     */
    fun showAdIfNeeded() {
        val id = chapterId
        var index: Int? = null
        if (id != null) {
            val manager = chapterManager
            if (manager != null) {
                index = manager.indexOf(id)
            }
        }
        val userInfo = user
        if (userInfo == null) {
            val c = comic
            if (c != null && c.free == 0 && index != null && index >= 6) {
                sendBroadcast(Intent("AdAtion").putExtra("type", 3))
            }
        } else {
            if (userInfo.isvip > 1 && user!!.isvip != 9) {
                return
            }
            val c = comic
            if (c == null || c.free != 0 || AppState.userInfo == user) {
                val c1 = comic
                if (c1 == null || c1.free != 0 || index == null || index < 6) {
                    return
                }
            }
            sendBroadcast(Intent("AdAtion").putExtra("type", 3))
        }
    }

    /**
     * Prepares the reader. It pads the top bar by the status bar height, closes other open
     * instances of this activity, and resets the chapter details cache. It then starts observing
     * user info, reads launch extras and creates the view models. Finally it picks one of three
     * startup paths depending on which data arrived with the launch.
     */
    override fun initView() {
        val topView = binding.topFl
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        topView.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setStatusBarLight(true)
        for (activity in Navigator.activities) {
            // Only one reader stays alive: every other unfinished instance of this activity is
            // finished.
            if (!activity.isFinishing && activity !== this && activity.javaClass == ComicReadActivityV2::class.java) {
                activity.finish()
            }
        }
        AppState.chapterDetailsCache = HashMap()
        // Runs for each user info change, including logout, and refreshes auto-buy, VIP dialog,
        // catalog rows and bottom ad state from the new value.
        AppState.userInfoLiveData.observe(this, Observer<Bean<UserInfo>> { bean ->
            user = bean.data
            if (AppState.userInfo != user) {
                showAdIfNeeded()
            }
            if (user != null) {
                val dialog = buyDialog
                if (dialog != null) {
                    // A user change while the buy dialog is open settles it. VIP levels above 1
                    // close the dialog, re-enable fling loading and preload neighbours, and the ""
                    // reset makes the next page record history again. Other users see the dialog
                    // rebuilt with the fresh balance for the saved chapter and position.
                    if (dialog.isShowing()) {
                        if (user!!.isvip > 1) {
                            binding.springLayout.setFlingLoadMoreEnable(true)
                            recordedChapterId = ""
                            loadNeighbours()
                            chapterManager?.chapterAdapter()?.notifyDataSetChanged()
                            buyDialog?.dismiss()
                        } else {
                            binding.springLayout.setFlingLoadMoreEnable(false)
                            showBuyChapterDialog(currentChapter, lastChapterIndex)
                        }
                    }
                }
            }
            if (user == null) {
                autoBuy = false
                val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to "Unknow")
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                map["time"] = time
            } else {
                updateVipDialog()
                autoBuy = user!!.auto_buy == 1
                if (user!!.isvip > 1) {
                    val userId = user!!.id
                    val id = comicId
                    val vipLevel = user!!.isvip
                    val map = hashMapOf<String, Any?>("comicsId" to id, "userId" to userId)
                    map["VipLevel"] = vipLevel
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    map["time"] = time
                } else {
                    val userId = user!!.id
                    val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to (userId ?: "Unknow"))
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    map["time"] = time
                }
            }
            chapterManager?.chapterAdapter()?.notifyDataSetChanged()
            // With ads on, VIP levels above 1 other than 6 and 9 get the ad container cleared.
            // Otherwise an empty container gets a handler and show and hide tasks when the ad flag
            // is 1. adDisplay must be present here.
            if (AppState.config.adStatus == 1) {
                if (user != null && user!!.isvip > 1 && user!!.isvip != 6 && user!!.isvip != 9) {
                    binding.adContainer.removeAllViews()
                } else if (binding.adContainer.childCount == 0) {
                    if (AppState.config.adStatus == 1) {
                        val adDisplay = AppState.config.adDisplay
                        if (adDisplay!!.ad945684934 == 1) {
                            adHandler = Handler()
                            adHideTask = ReadBottomAdTask(0, this)
                            adShowTask = ReadBottomAdTask(1, this)
                        } else {
                            binding.adContainer.removeAllViews()
                        }
                    } else {
                        binding.adContainer.removeAllViews()
                    }
                }
            }
            binding.ivAdClose.setOnClickListener(ReadRemoveAdClickListener(this))
        })
        val extras = intent.extras
        if (extras != null) {
            comicId = extras.getString("comicId")
            chapterId = extras.getString("chapterId")
            val comicJson = extras.getString("comic")
            if (comicJson != null) {
                comic = JsonUtils.fromJson(comicJson, object : TypeToken<Comic>() {})
            }
            // The chapter list handed over in AppState is taken once and cleared, so a later
            // launch cannot reuse a stale list.
            val list = AppState.chapterList
            if (list != null) {
                chapterList = list
                AppState.chapterList = null
            }
        }
        detailsViewModel = ViewModelProviders.of(this, DetailsViewModel::class.java)
        followViewModel = ViewModelProviders.of(this, FollowViewModel::class.java)
        readViewModel = ViewModelProviders.of(this, ReadViewModelImpl::class.java)
        commentViewModel = ViewModelProviders.of(this, CommentListViewModel::class.java)
        autoBuyViewModel = ViewModelProviders.of(this, AutoBuyViewModel::class.java)
        userRefreshViewModel = ViewModelProviders.of(this, UserViewModel::class.java)
        finishTaskViewModel = ViewModelProviders.of(this, FinishTaskViewModelImpl::class.java)
        taskViewModel = ViewModelProviders.of(this, TaskViewModelImpl::class.java)
        adViewModel = ViewModelProviders.of(this, AdViewModel::class.java)
        adViewModel.loadAds("17")
        // Startup paths: with no comic, fetch details, which lead to the chapter list and then
        // initReader; with a comic but no list, fetch the list; with both, go straight to
        // initReader. The details button is hidden only in the last case.
        if (comic == null) {
            binding.ivDetails.visibility = View.VISIBLE
            val id = comicId
            if (id != null) {
                detailsViewModel.getComicDetails(id)
            }
        } else if (chapterList == null) {
            binding.ivDetails.visibility = View.VISIBLE
            val id = comic?.id
            if (id != null) {
                detailsViewModel.getChapterList(id)
            }
        } else {
            binding.ivDetails.visibility = View.GONE
            readViewModel.loadUnlockTimes("2", 1)
            initReader()
        }
        if (AppState.userInfo != null) {
            // For a logged-in user, the cached task list is scanned and task "1" is reported
            // finished once for each incomplete entry with that id.
            val taskList = LocalCache.read(this, "taskList", TaskListTypeToken())
            if (taskList != null) {
                val size = taskList.size
                for (i in 0 until size) {
                    val item = taskList[i] as Task.Item
                    if (item.task_id == "1" && item.complete_status == 0) {
                        finishTaskViewModel.finishTask("1")
                    }
                }
            }
        }
        readMenuDialog = ReadMenuDialog(this)
        val c = comic
        if (c != null) {
            rewardAdEnabled = c.free == 1
        }
        val maskKey = ComicReadActivityV2::class.java.name + "mask"
        getSharedPreferences(maskKey, 0).getBoolean(maskKey, false)
    }

    /**
     * Buys a chapter and, on success, loads it according to adapterPosition. -1 shows a top banner
     * and loads through ChapterLoadRunnable(0) after 2 seconds, 0 loads at once, and 1 shows a
     * bottom toast and loads through ChapterLoadRunnable(1) after 2 seconds. Other values load
     * nothing but still mark the chapter bought. Requires work_id and chapter_id.
     */
    fun buyChapter(chapter: ChapterList, adapterPosition: Int, autoBought: Boolean) {
        val api = BaseApplication.retrofit.create(ComicApi::class.java)
        val workId = chapter.work_id!!
        val chapterId = chapter.chapter_id!!
        val observable = api.buyChapter(workId, chapterId)
        val receiver = object : ResultCallback<Bean<Any>>() {
            override fun onNext(t: Bean<Any>) {
                if (t.code == 200) {
                    if (adapterPosition == -1) {
                        val activity = this@ComicReadActivityV2
                        // Show the loading hint at most once every 3 seconds
                        val now = System.currentTimeMillis()
                        // ClickUtils.lastTime is shared with showRewardAd, so a reward ad shown
                        // moments earlier also suppresses this hint. With last at 10000 and now at
                        // 12500, 2500 is not above 3000 and the hint is skipped; at 13001 it
                        // shows.
                        val last = ClickUtils.lastTime
                        val allowed: Boolean
                        if (0L == last) {
                            ClickUtils.lastTime = now
                            allowed = true
                        } else {
                            allowed = 3000L < now - last
                            if (allowed) {
                                ClickUtils.lastTime = now
                            }
                        }
                        if (allowed && "\u6b63\u5728\u52a0\u8f7d\u4e0a\u4e00\u8bdd" != "") {
                            val toastBinding = ToastLoaddingBinding.inflate(LayoutInflater.from(activity))
                            toastBinding.textView.text = "\u6b63\u5728\u52a0\u8f7d\u4e0a\u4e00\u8bdd"
                            try {
                                val rootView = activity.window.decorView.rootView as ViewGroup
                                // The banner is added only while the decor root has fewer than 4
                                // children, which limits how many can stack.
                                if (rootView.childCount < 4) {
                                    val params = toastBinding.frame.layoutParams as FrameLayout.LayoutParams
                                    // The banner starts above the screen by its 42 dp height plus
                                    // the status bar and slides down by the same offset. At
                                    // density 3 with a 72 px status bar, the offset is 198, the
                                    // top margin is -198 and the translation is +198.
                                    val height = (42 * activity.resources.displayMetrics.density).toInt()
                                    val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                                    val offset = height + (if (identifier > 0) activity.resources.getDimensionPixelSize(identifier) else -1)
                                    params.topMargin = -offset
                                    rootView.addView(toastBinding.root)
                                    toastBinding.frame.animate().translationY(offset.toFloat())
                                        .setListener(ToastAnimatorListener(toastBinding, rootView))
                                        .start()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        Handler().postDelayed(ChapterLoadRunnable(0, this@ComicReadActivityV2, chapter), 2000L)
                    } else if (adapterPosition == 0) {
                        val viewModel = readViewModel
                        viewModel.loadChapter(chapter.work_id!!, chapter.chapter_id!!)
                    } else if (adapterPosition == 1) {
                        val context: Context = this@ComicReadActivityV2
                        // Show the loading hint at most once every 3 seconds
                        val now = System.currentTimeMillis()
                        val last = ClickUtils.lastTime
                        val allowed: Boolean
                        if (0L == last) {
                            ClickUtils.lastTime = now
                            allowed = true
                        } else {
                            allowed = 3000L < now - last
                            if (allowed) {
                                ClickUtils.lastTime = now
                            }
                        }
                        if (allowed) {
                            // This hint uses a long Toast with a custom full-width, 42 dp high
                            // view pinned to the bottom, unlike the banner used for -1.
                            val toast = Toast.makeText(context, "\u6b63\u5728\u52a0\u8f7d\u4e0b\u4e00\u8bdd", Toast.LENGTH_LONG)
                            toast.setGravity(Gravity.BOTTOM, 0, 0)
                            val toastBinding = ToastLoaddingBinding.inflate(LayoutInflater.from(context))
                            val width = context.resources.displayMetrics.widthPixels
                            val height = (42 * context.resources.displayMetrics.density).toInt()
                            val params = FrameLayout.LayoutParams(width, height)
                            params.setMargins(0, 0, 0, 0)
                            toastBinding.frame.layoutParams = params
                            toast.view = toastBinding.root
                            if ("\u6b63\u5728\u52a0\u8f7d\u4e0b\u4e00\u8bdd" != "") {
                                toastBinding.textView.text = "\u6b63\u5728\u52a0\u8f7d\u4e0b\u4e00\u8bdd"
                                toast.show()
                            }
                        }
                        Handler().postDelayed(ChapterLoadRunnable(1, this@ComicReadActivityV2, chapter), 2000L)
                    }
                    // Manual purchases close the buy dialog, first sending any pending auto-buy
                    // choice; automatic purchases from handleChapterClick skip this.
                    if (!autoBought) {
                        if (buyDialog != null) {
                            if (autoBuyPending) {
                                autoBuyViewModel.onTag(if (autoBuy) "1" else "0")
                                autoBuyPending = false
                            }
                            buyDialog?.dismiss()
                        }
                    }
                    // The chapter is marked bought locally so canReadChapter allows it at once,
                    // its catalog row is redrawn, and event 114 carries "workId/chapterId" to
                    // other listeners.
                    chapter.is_buy = 1
                    val manager = chapterManager
                    if (manager != null) {
                        val id = chapter.chapter_id
                        if (id != null) {
                            chapterManager?.chapterAdapter()?.notifyItemChanged(manager.indexOf(id))
                        }
                    }
                    EventBus.getDefault().post(Event<Any?>(114, "${chapter.work_id}/${chapter.chapter_id}"))
                    ToastUtils.show(this@ComicReadActivityV2, StringUtils.trim(getString(2131689740), ""))
                } else {
                    ToastUtils.error(t.msg)
                }
            }

            // Failed purchases, including the offline path below, show nothing from this receiver.
            override fun onError(e: Throwable) {}
        }
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReceiverSubscriber(receiver))
        } else {
            receiver.onError(Throwable())
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }

    /**
     * A successful coin reward refreshes the user, which updates the balance seen by the buy
     * dialog through the observer in initView.
     */
    override fun onCoinsAdded(bean: Bean<Int>) {
        if (bean.code == 200) {
            userRefreshViewModel.refreshUser()
            ToastUtils.success(this, 2131493111, StringUtils.trim(getString(2131689794), ""))
        }
    }

    fun requestRewardUnlock(type: Int) {
        // Loads a reward ad for the type and hands the result to RewardVideoAdListener with the
        // same type.
        AdManagerHolder.showReward(this, type, RewardVideoAdListener(this, type))
    }

    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200 && pendingTaskFinish) {
            taskViewModel.save("22", "0")
        }
    }

    /**
     * Shows a reward ad for the type at most once per 3 seconds, and clears showNewUserDialog even
     * when throttled. Type 1 (chapter unlock) and type 3 (free video) use an ad preloaded in
     * AppState once and then drop it, so it is not shown twice; without one they load a new ad.
     * Type 2 loads a new ad. Other types do nothing.
     */
    fun showRewardAd(type: Int) {
        showNewUserDialog = false
        // Show the reward ad at most once every 3 seconds
        val now = System.currentTimeMillis()
        val last = ClickUtils.lastTime
        val allowed: Boolean
        if (0L == last) {
            ClickUtils.lastTime = now
            allowed = true
        } else {
            allowed = 3000L < now - last
            if (allowed) {
                ClickUtils.lastTime = now
            }
        }
        if (allowed) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        val ad = AppState.rewardVideoAd
                        if (ad != null) {
                            ad.setRewardAdInteractionListener(RewardAdListener(this, type))
                            AppState.rewardVideoAd?.showRewardVideoAd(this, null)
                            Analytics.logEvent("freeVideoAd")
                            AppState.rewardVideoAd = null
                            // With fewer than 2 counted watches the broadcast carries type 2,
                            // otherwise type 1.
                            sendBroadcast(Intent("AdAtion").putExtra("type", if (adWatchCount < 2) 2 else 1))
                        } else {
                            requestRewardUnlock(type)
                            sendBroadcast(Intent("AdAtion").putExtra("type", if (adWatchCount < 2) 2 else 1))
                        }
                    }
                } else {
                    requestRewardUnlock(type)
                }
            } else {
                // Unlock times come from the preference written by onUnlockTimes. Above 1, an
                // "AdAtion" type 3 broadcast goes out whether or not a preloaded ad existed.
                val unlockTimes = getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0)
                val ad = AppState.unlockVideoAd
                if (ad != null) {
                    ad.setRewardAdInteractionListener(RewardAdListener(this, type))
                    AppState.unlockVideoAd?.showRewardVideoAd(this, null)
                    Analytics.logEvent("readVideoAdByUnlock")
                    AppState.unlockVideoAd = null
                    if (unlockTimes > 1) {
                        sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                    }
                } else {
                    if (unlockTimes > 1) {
                        sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                    }
                    requestRewardUnlock(type)
                }
            }
        }
    }

    fun updateBrightnessIcon() {
        if (brightnessMode == 0) {
            binding.ivBrightness.setImageResource(2131492950)
        } else {
            binding.ivBrightness.setImageResource(2131492949)
        }
    }

    /**
     * Builds a new leave dialog on each call. The first button passes 1 and the second 0 to
     * ComicReadDialogClickListener, along with the dialog so the listener can act on it.
     */
    fun showLeaveDialog() {
        val tipsBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
        val dialog = ActionCallback(this, tipsBinding.root, Gravity.CENTER)
        dialog.create()
        tipsBinding.tvContent.text = StringUtils.trim(getString(2131689522), "")
        tipsBinding.firstButton.text = StringUtils.trim(getString(2131689808), "")
        tipsBinding.firstButton.setOnClickListener(ComicReadDialogClickListener(1, this, dialog))
        tipsBinding.secondButton.text = StringUtils.trim(getString(2131690090), "")
        tipsBinding.secondButton.setOnClickListener(ComicReadDialogClickListener(0, this, dialog))
        dialog.show()
    }

    /**
     * Preloads the chapters before and after the current one, but only for VIP levels above 1
     * other than 9, only for readable chapters, and only for chapters not already in
     * chapterPositions. Replies arrive at onPrevious and onChapter. Nothing happens before the
     * first page is shown.
     */
    fun loadNeighbours() {
        if (currentContent != null) {
            val previous = chapterManager?.previousChapter()
            if (previous != null) {
                val userInfo = user
                if (userInfo != null && userInfo.isvip > 1 && userInfo.isvip != 9 && canReadChapter(previous)
                    && chapterPositions[previous.chapter_id] == null
                ) {
                    val viewModel = readViewModel
                    viewModel.preloadPrevious(previous.work_id!!, previous.chapter_id!!)
                }
            }
            val next = chapterManager?.nextChapter()
            if (next != null) {
                val userInfo = user
                if (userInfo != null && userInfo.isvip > 1 && userInfo.isvip != 9 && canReadChapter(next)
                    && chapterPositions[next.chapter_id] == null
                ) {
                    val workId = next.work_id
                    if (workId != null) {
                        val id = next.chapter_id
                        if (id != null) {
                            readViewModel.preloadNext(workId, id)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null chapter or one whose status is not 1 is readable by anyone. A status 1 chapter is
     * closed to logged-out users. For logged-in users only isvip 1 with is_buy 0 blocks it, so
     * isvip 0 with is_buy 0 still reads.
     */
    fun canReadChapter(chapter: ChapterList?): Boolean {
        var result = true
        if (chapter != null && chapter.status == 1) {
            val userInfo = user ?: return false
            if (userInfo.isvip == 1 && chapter.is_buy == 0) {
                result = false
            }
        }
        return result
    }

    /**
     * Handles a next-chapter reply. Pages are appended only when the adapter already has content
     * and the chapter is new, and its offset is the item count before the append. The rest of the
     * method runs ad and analytics steps keyed to pageLoadCount for every 200 reply.
     */
    override fun onChapter(bean: Bean<ChapterDetails>) {
        if (bean.code == 200 && bean.data != null) {
            val list = prepareContents(bean.data!!)
            if (list != null) {
                val adapter = contentAdapter
                if (adapter != null) {
                    if (adapter.itemCount > 0) {
                        // Append the next chapter only once
                        if (chapterPositions[bean.data!!.chapter_id] == null) {
                            chapterPositions[bean.data!!.chapter_id!!] = contentAdapter!!.itemCount
                            contentAdapter!!.addList(list)
                        }
                    }
                }
            }
            pageLoadCount++
            val unlockTimes = getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0)
            val data = bean.data
            var index: Int? = null
            if (data != null) {
                val id = data.chapter_id
                val manager = chapterManager
                if (id != null && manager != null) {
                    index = manager.indexOf(id)
                }
            }
            if (user == null || user!!.isvip <= 1 || user!!.isvip == 9) {
                val c = comic
                if (c != null && c.free == 0) {
                    val details = bean.data
                    // For non-VIP readers of a comic with free 0, every fifth reply with chapter
                    // status 0 loads a native ad. "adReadThree" flips between 0 and 1: 0 becomes
                    // 1, then 1 becomes 2, which is stored as 0.
                    if (details != null && details.status == 0 && pageLoadCount % 5 == 0) {
                        val listener = object : KsLoadManager.NativeAdListener {
                            override fun onNativeAdLoad(list: List<KsNativeAd>?) {
                                NativeAdHelper.loadNativeAd(this@ComicReadActivityV2, list, null)
                            }

                            override fun onError(code: Int, message: String?) {}
                        }
                        val count = getSharedPreferences("adReadThree", 0).getInt("adReadThree", 0)
                        val scene = KsScene.Builder(7411000502L).build()
                        if (AdManagerHolder.loadManager == null) {
                            AdManagerHolder.loadManager = KsAdSDK.getLoadManager()
                        }
                        AdManagerHolder.loadManager!!.loadNativeAd(scene, listener)
                        val next = count + 1
                        val stored = if (next > 1) 0 else next
                        val editor = getSharedPreferences("adReadThree", 0).edit()
                        editor.putInt("adReadThree", stored)
                        editor.apply()
                    }
                }
                val c1 = comic
                // The index is the loaded chapter's catalog position; from 6 onward, with unlock
                // times left, an ad request broadcast goes out.
                if (c1 != null && c1.free == 0 && index != null && index >= 6 && unlockTimes > 0) {
                    sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                }
            }
            // "ReadPageClick" is tracked once per session at the reply that brings pageLoadCount
            // to 3 for VIP levels above 1 other than 9, or to 2 for everyone else. The event
            // carries the comic id and the AppState user's VIP level.
            if (user != null && user!!.isvip > 1 && (user == null || user!!.isvip != 9)) {
                if (pageLoadCount == 3) {
                    val id = comicId
                    val map: MutableMap<String, String?> = LinkedHashMap()
                    map["requestSecond"] = id
                    val appUser = AppState.userInfo
                    map["userVip"] = (appUser?.isvip).toString()
                    val json = JSONObject(map as Map<*, *>)
                    JsonUtils.print(json)
                    EventTracker.track("ReadPageClick", json, 0)
                }
            } else {
                if (pageLoadCount == 2) {
                    val id = comicId
                    val map: MutableMap<String, String?> = LinkedHashMap()
                    map["requestSecond"] = id
                    val appUser = AppState.userInfo
                    map["userVip"] = (appUser?.isvip).toString()
                    val json = JSONObject(map as Map<*, *>)
                    JsonUtils.print(json)
                    EventTracker.track("ReadPageClick", json, 0)
                }
            }
            // VIP levels above 1 other than 9 stop here and never see reward ads.
            if (user != null && user!!.isvip > 1) {
                if (user == null || user!!.isvip != 9) {
                    return
                }
            }
            if (adWatchCount < 3 && rewardAdEnabled) {
                val count = pageLoadCount
                // Reward ads are offered at odd counts 3 to 13, while fewer than 3 watches are
                // counted and rewardAdEnabled holds.
                if (count == 3 || count == 5 || count == 7 || count == 9 || count == 11 || count == 13) {
                    showRewardAd(3)
                }
            }
        }
    }

    /**
     * Handles a direct chapter load by replacing the whole list and resetting chapterPositions to
     * this chapter at 0. Code 200 opens the chapter normally. Code 301 with data shows its
     * available pages from the top and, when vipComic is 0, asks the user to log in or buy. Both
     * paths end with updateVipDialog.
     */
    override fun onChapterLoaded(bean: Bean<ChapterDetails>) {
        val code = bean.code
        if (code == 200 && bean.data != null) {
            chapterDetails = bean.data
            val list = prepareContents(bean.data!!)
            if (list != null) {
                chapterPositions.clear()
                chapterPositions[bean.data?.chapter_id!!] = 0
                contentAdapter?.setList(list)
                val history = comicHistory
                val position: Int
                if (history != null) {
                    // The saved page is resumed only for the chapter stored in history;
                    // out-of-range positions are ignored and leave the list at its current scroll.
                    if (history.chapterId == bean.data?.chapter_id) {
                        position = comicHistory?.chapterPosition!!
                    } else {
                        position = 0
                    }
                } else {
                    position = 0
                }
                if (position >= 0 && position < list.size) {
                    layoutManager?.scrollToPosition(position)
                }
                // VIP levels above 1 other than 9 get the resumed page shown with neighbour
                // preloading. Others get the first page's info without preloading, even after
                // scrolling to a history position.
                if (user != null && user!!.isvip > 1 && user!!.isvip != 9) {
                    showChapterContent(position, true)
                } else {
                    showChapterContent(0, false)
                }
            }
        } else if (bean.code == 301 && bean.data != null) {
            chapterDetails = bean.data
            val list = prepareContents(bean.data!!)
            if (list != null) {
                chapterPositions.clear()
                chapterPositions[bean.data!!.chapter_id!!] = 0
                contentAdapter?.setList(list)
                layoutManager?.scrollToPosition(0)
                showChapterContent(0, false)
                if (bean.data!!.vipComic == 0) {
                    if (user == null) {
                        LoginHelper.show(this)
                    } else {
                        showBuyChapterDialog(currentChapter, 0)
                    }
                }
            }
        }
        updateVipDialog()
    }

    fun showControls() {
        if (!toolbarVisible) {
            toolbarVisible = true
            binding.topFl.animate().translationY(0f).alpha(1f).start()
            binding.bottomLl.animate().translationY(0f).alpha(1f).start()
            // Clearing FLAG_FULLSCREEN brings back the status bar hidden by hideControls.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun updateNightMode() {
        if (nightMode) {
            binding.ivNight.setImageResource(2131492953)
            binding.ivNightOverlay.animate().alpha(1f).start()
        } else {
            binding.ivNight.setImageResource(2131492952)
            binding.ivNightOverlay.animate().alpha(0f).start()
        }
    }

    /**
     * Prepends an earlier chapter once and shifts every known offset by its page count. With A at
     * 0 (10 pages) and B at 10, prepending 8 pages of P gives P at 0, A at 8 and B at 18. Every
     * row is then rebound so pages move to their new positions.
     */
    override fun onPrevious(bean: Bean<ChapterDetails>) {
        if (bean.code == 200 && bean.data != null) {
            val list = prepareContents(bean.data!!)
            if (list != null) {
                if (chapterPositions[bean.data!!.chapter_id] == null) {
                    // Shift the known chapter offsets by the inserted page count
                    for (entry in chapterPositions.entries) {
                        val value = entry.value
                        entry.setValue(list.size + value)
                    }
                    chapterPositions[bean.data!!.chapter_id!!] = 0
                    val adapter = contentAdapter
                    if (adapter != null) {
                        adapter.list.addAll(0, list)
                        adapter.notifyItemRangeInserted(0, list.size)
                        adapter.notifyItemRangeChanged(0, adapter.itemCount - 0)
                    }
                }
            }
        }
    }

    /**
     * Only the first ad in a non-empty list is used: its icon and click listener go to the
     * floating view.
     */
    override fun onAds(bean: Bean<List<AD>>) {
        if (bean.code == 200) {
            val data = bean.data
            if (!(data == null || data.isEmpty())) {
                val ads = bean.data
                if (ads != null) {
                    val ad = ads[0]
                    val icon = ad.icon
                    if (icon != null) {
                        binding.dragFloatView.setImageResource(icon)
                    }
                    binding.dragFloatView.setCloseImageRes(2131492968)
                    binding.dragFloatView.setOnClickListener(ComicReadFloatListener(ad, this))
                }
            }
        }
    }

    /**
     * Reports the comment send. 200 gives a success toast; otherwise the text saved in commentText
     * goes back into the input with the cursor at the end, and the server message is shown.
     */
    override fun onDeleted(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.show(this, StringUtils.trim(getString(2131689550), ""))
        } else {
            binding.etComment.setText(commentText)
            binding.etComment.setSelection(commentText!!.length)
            ToastUtils.error(bean.msg)
        }
    }

    /**
     * Marks the chapter in the catalog, closes the catalog if open, and reloads the reader through
     * loadChapter. The reply reaches onChapterLoaded, which replaces all pages.
     */
    fun selectChapter(chapter: ChapterList, index: Int) {
        currentChapter = chapter
        val manager = chapterManager
        if (manager != null) {
            manager.adapter.setSelected(index)
        }
        val manager1 = chapterManager
        if (manager1 != null) {
            // Assumes the catalog dialog exists whenever the chapterManager does.
            if (manager1.dialog!!.isShowing()) {
                manager1.dialog!!.dismiss()
            }
        }
        val workId = chapter.work_id
        if (workId != null) {
            val id = chapter.chapter_id
            if (id != null) {
                readViewModel.loadChapter(workId, id)
            }
        }
    }

    /**
     * Creates the VIP dialog on first use. Users below VIP level 2, and those at level 9, see it
     * on a chapter with vipComic 1 if it is not already open; other VIP levels have it dismissed.
     * Nothing changes for non-VIP users on chapters without that flag.
     */
    fun updateVipDialog() {
        if (vipDialog == null) {
            vipDialog = VipDialog(this, comicId.toString())
        }
        val isVip = user != null && user!!.isvip > 1 && user!!.isvip != 9
        if (!isVip) {
            val details = chapterDetails
            if (details != null && details.vipComic == 1) {
                val dialog = vipDialog
                if (dialog != null) {
                    val showing = dialog.dialog?.isShowing()
                    if (!showing!!) {
                        dialog.dialog?.show()
                    }
                }
            }
        } else {
            vipDialog?.dialog?.dismiss()
        }
    }

    override fun onComicDetails(bean: Bean<Comic>) {
        if (bean.code == 200 && bean.data != null) {
            comic = bean.data
            // As in initView, reward ads are enabled only for comics with free == 1.
            rewardAdEnabled = bean.data!!.free == 1
            val id = comicId
            if (id != null) {
                // Chapter list loading follows, which leads to onChapterList and then initReader.
                detailsViewModel.getChapterList(id)
            }
        }
    }

    /**
     * Builds the reader. It loads saved history, sets up the catalog helper and its click
     * handling, creates the page list and its gestures, restores brightness and night mode, and
     * loads the starting chapter. chapterList must be non-empty here because its entry is read
     * with !!.
     */
    fun initReader() {
        val id = comic?.id
        var history: DtoComicHistory?
        try {
            val session = DbManager.daoSession!!
            val builder = session.dtoComicHistoryDao.queryBuilder()
            val idCondition = DtoComicHistoryDao.Properties.Id.eq(id)
            val uid = DtoComicHistoryDao.Properties.Uid
            // History is matched by comic id and by uid equal to the current token or empty. If
            // unique() finds several rows it throws, which is caught and leads to a fresh empty
            // record, as a missing row does.
            builder.where(idCondition, builder.or(uid.eq(AppState.token), uid.eq("")))
            history = builder.build().unique()
        } catch (e: Exception) {
            e.printStackTrace()
            history = null
        }
        comicHistory = history
        if (history == null) {
            comicHistory = DtoComicHistory()
        }
        // A new ChapterListHelper is created on each call and replaces the previous one.
        val manager = ChapterListHelper(this)
        chapterManager = manager
        manager.setComic(comic)
        val chapters = chapterList
        if (chapters != null) {
            chapterManager?.setChapters(chapters)
        }
        val chapterAdapter = chapterManager?.chapterAdapter()
        if (chapterAdapter != null) {
            chapterAdapter.onItemClickListener = object : ComicAdapterBase.OnItemClickListener<Any, ChapterList> {
                override fun onItemClick(view: View, binding: Any, data: ChapterList, position: Int) {
                    // Chapters with status 1 need a login before they can be selected from the
                    // catalog; other checks happen when the chapter loads.
                    if (data.status == 1) {
                        if (user == null) {
                            LoginHelper.show(this@ComicReadActivityV2)
                            return
                        }
                    }
                    selectChapter(data, position)
                }
            }
        }
        val startId = chapterId
        var index: Int? = null
        if (startId != null) {
            val manager1 = chapterManager
            if (manager1 != null) {
                index = manager1.indexOf(startId)
            }
        }
        // The launch chapter's catalog index is used when found; a missing or negative index falls
        // back to the first chapter.
        if (index == null) {
            index = 0
        }
        if (index < 0) {
            index = 0
        }
        val manager2 = chapterManager
        if (manager2 != null) {
            manager2.adapter.setSelected(index)
        }
        contentAdapter = ReadContentAdapter(this)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.crrv.layoutManager = layoutManager
        binding.crrv.adapter = contentAdapter
        binding.crrv.setEnableScale(true)
        binding.crrv.setOnEventListener(ReadGestureListener(this))
        binding.crrv.addOnScrollListener(ComicReadScrollListener(this))
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(ChapterNavListener(this))
        brightnessMode = getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0)
        updateBrightnessIcon()
        binding.ivBrightness.setOnClickListener(BrightnessToggleListener(0, this))
        val value = getSharedPreferences("brightness", 0).getInt("brightness", 0)
        brightness = value
        if (brightnessMode == 1) {
            val window = window
            val attributes = window.attributes
            // Stored brightness uses the 0 to 255 seek bar scale, while the window takes 0 to 1:
            // 128 becomes about 0.502.
            attributes.screenBrightness = value / 255.0f
            window.attributes = attributes
        }
        binding.sbBrightness.max = 255
        binding.sbBrightness.progress = brightness
        binding.sbBrightness.setOnSeekBarChangeListener(BrightnessSeekBarListener(this))
        nightMode = getSharedPreferences("night", 0).getBoolean("night", false)
        updateNightMode()
        binding.ivNight.setOnClickListener(BrightnessToggleListener(1, this))
        lastChapterIndex = 0
        val chapter = chapterList!![index]
        currentChapter = chapter
        val viewModel = readViewModel
        val workId = chapter?.work_id
        viewModel.loadChapter(workId!!, currentChapter?.chapter_id!!)
        // "readStatus" stays true while the reader is open; onDestroy resets it to false.
        val editor = getSharedPreferences("readStatus", 0).edit()
        editor.putBoolean("readStatus", true)
        editor.apply()
        if (getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", 0) > 0) {
            showAdIfNeeded()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showBuyChapterDialog(chapter: ChapterList?, position: Int) {
        currentChapter = chapter
        lastChapterIndex = position
        val adVersion = AppState.config.adVersion
        val ageVersion = AppState.config.ageVersion
        // Ad and age builds, with age mode 1 (AppState.rewardCount), show a version tip dialog instead of the buy dialog.
        if (!adVersion && (!ageVersion || AppState.rewardCount != 1)) {
            if (buyDialog == null) {
                val buyChapterBinding = DialogBuyChapterBinding.inflate(layoutInflater)
                buyBinding = buyChapterBinding
                val root = buyChapterBinding.root
                val dialog = ActionCallback(this, root, Gravity.BOTTOM)
                // Dismissing the sheet hides the bars again and restores the refresh and load-more
                // that were turned off while it was open.
                dialog.setOnCancelListener(DialogInterface.OnCancelListener {
                    buyDialog!!.dismiss()
                })
                dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                    hideControls()
                    binding.springLayout.setRefreshEnabled(true)
                    binding.springLayout.setLoadMoreEnabled(true)
                })
                dialog.setCancelable(true, false)
                dialog.autoDismiss = false
                dialog.create()
                buyDialog = dialog
                buyBinding.icon.setOnClickListener(ComicReadActionListener(0, this))
            }
            buyBinding.price.text = StringUtils.trim(getString(2131689790), "") + chapter!!.price.toString() +
                    StringUtils.trim(getString(2131689652), "")
            val balance = StringUtils.trim(getString(2131690123), "") + user?.score
            buyBinding.subtitle.text = balance
            // The balance check uses the score at call time: score 40 and price 60 give -20, so
            // the button opens the wallet with form "readPage" instead of buying. A user update
            // while the sheet is open rebuilds it with the new score.
            val remaining = user!!.score - chapter.price
            buyBinding.name.setOnClickListener {
                if (remaining >= 0) {
                    buyChapter(chapter, position, false)
                } else {
                    val id = comicId
                    val bundle = Bundle()
                    bundle.putString("form", "readPage")
                    bundle.putString("comicId", id)
                    Navigator.start(WalletActivity::class.java, bundle)
                }
            }
            buyBinding.icon.setOnClickListener(ComicReadActionListener(1, this))
            val autoBuyListener = ComicReadActionListener(3, this)
            buyBinding.badge.setImageResource(if (autoBuy) 2131492965 else 2131493114)
            buyBinding.badge.setOnClickListener(autoBuyListener)
            buyBinding.label.setOnClickListener(autoBuyListener)
            buyBinding.status.setOnClickListener(ComicReadActionListener(2, this))
            val showing = buyDialog?.isShowing()
            // Pull-to-refresh and load-more are turned off so the list cannot move to another
            // chapter behind the sheet; bars are shown and buyDialogShownCount rises only when the
            // sheet was not already open.
            if (!showing!!) {
                binding.springLayout.setRefreshEnabled(false)
                binding.springLayout.setLoadMoreEnabled(false)
                buyDialog!!.show()
                showControls()
                buyDialogShownCount++
            }
            return
        }
        val tipDialog = VersionTipDialog(this)
        if (!tipDialog.dialog.isShowing()) {
            tipDialog.dialog.show()
        }
    }

    /**
     * Stores the server's unlock count for showRewardAd, onChapter and initReader to read, with a
     * null count stored as 0; a non-200 reply keeps the previous value.
     */
    override fun onUnlockTimes(bean: Bean<Int>) {
        JsonUtils.print(bean)
        if (bean.code == 200) {
            if (bean.data != null) {
                val times = bean.data!!
                val editor = getSharedPreferences("unLockTimes", 0).edit()
                editor.putInt("unLockTimes", times)
                editor.apply()
            } else {
                val editor = getSharedPreferences("unLockTimes", 0).edit()
                editor.putInt("unLockTimes", 0)
                editor.apply()
            }
        }
    }

    /**
     * The remaining overrides satisfy the implemented callback interfaces and deliberately ignore
     * these results.
     */
    override fun onUrl(bean: Bean<String>) {}

    override fun onUserInfo(bean: Bean<UserInfo>) {}

    override fun onError(e: Throwable) {}

    override fun onError2(t: Throwable) {}

    override fun onText(bean: Bean<String>) {}

    override fun onTaskListLoaded(bean: Bean<Task>) {}

    override fun onSaved(bean: Bean<Any>) {}

    override fun onCommentList(bean: Bean<List<CommentList>>) {}

    override fun onReply(bean: Bean<Any>) {}

    override fun onFollow(bean: Bean<String>) {}

    override fun onUnfollow(bean: Bean<String>) {}
}

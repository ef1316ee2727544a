/*
 * Shows one comic's detail page: the cover, tags and intro, a short chapter strip, the follow
 * button, a few comments and a grid of related comics. Loading runs as a chain: refreshDetails
 * asks for details, onComicDetails asks for chapters, onChapterList decrypts them and asks for
 * comments, and onCommentList loads the related grid while it is still empty. The fields comic,
 * chapterList, chapterHelper, currentChapterIndex and userInfo are shared by the click handlers,
 * the EventBus handler and the read-record code, and each of those checks for null before it uses
 * them. Chapters open straight away for free comics or members. Other users go through a reward
 * video ad first.
 */
package com.evranix.comic.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.evranix.comic.app.App
import app.config.AppState as Global
import app.ui.binding.ActivityComicDetailsBinding
import com.evranix.comic.databinding.DialogLoginBinding
import app.ui.binding.DialogTipsNewEditionBinding
import app.ui.binding.ItemChapterMoreBinding
import com.evranix.comic.db.manager.DbManager
import app.comic.contract.CommentListCallback
import com.evranix.comic.mvvm.contract.ICommentListViewModel
import com.evranix.comic.mvvm.contract.IDetailsView
import com.evranix.comic.mvvm.contract.IDetailsViewModel
import com.evranix.comic.mvvm.contract.IFollowView
import com.evranix.comic.mvvm.contract.IFollowViewModel
import app.comic.contract.LikeView
import app.comic.contract.ComicListCallback
import com.evranix.comic.mvvm.contract.ITaskView
import com.evranix.comic.mvvm.contract.ITaskViewModel
import com.evranix.comic.mvvm.model.bean.ChapterList
import com.evranix.comic.mvvm.model.bean.Comic
import com.evranix.comic.mvvm.model.bean.FinishTaskBean
import com.evranix.comic.mvvm.model.bean.Task
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.model.bean.comment.Comment
import com.evranix.comic.mvvm.model.bean.comment.CommentList
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistory
import com.evranix.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.evranix.comic.mvvm.view.adapter.ComicAdapter
import com.evranix.comic.mvvm.view.adapter.CommentAdapter
import app.comic.message.click.ComicGridAdapter
import com.evranix.comic.mvvm.view.helper.ActionSheetHelper
import com.evranix.comic.mvvm.view.helper.ChapterListHelper
import com.evranix.comic.mvvm.view.keyboard.KeyboardStateHelper
import app.comic.ui.listeners.ComicDetailsAdListener
import app.comic.ui.listeners.ActionClickListener2
import app.comic.ui.listeners.ComicDetailsClickListener
import app.comic.ui.listeners.DetailsCancelListener
import app.comic.ui.listeners.RewardVideoListener
import app.comic.ui.listeners.UnfollowConfirmListener
import app.ads.AdManagerHolder as AdManager
import app.ads.Analytics
import app.analytics.core.EventTracker
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.ads.StringUtils
import app.ads.ToastUtils
import com.evranix.comic.mvvm.viewmodel.CommentListViewModel
import com.evranix.comic.mvvm.viewmodel.DetailsViewModel
import com.evranix.comic.mvvm.viewmodel.FollowViewModel
import app.comic.viewmodel.UserViewModel
import com.evranix.comic.mvvm.viewmodel.TaskViewModel
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import app.bootstrap.core.navigation.Navigator
import app.comic.main.mvvm.view.util.ClickUtils
import app.bootstrap.core.util.JsonUtils
import app.bootstrap.core.util.LocalCache
import app.bootstrap.core.dialog.ActionCallback as CustomDialog
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.tag.Tag
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 漫画详情页
 */

class ComicDetailsActivity : BaseBindingActivity<ViewBinding>(), IDetailsView, LikeView, IFollowView,
    CommentListCallback, ITaskView {

    /**
     * Starts the chain. refreshDetails calls getComicDetails, and onComicDetails calls
     * getChapterList once the details have arrived.
     */
    lateinit var detailsViewModel: IDetailsViewModel
    /**
     * Typed as a callback but created from UserViewModel. Its only use is onLoaded(), called from
     * onCommentList while the related-comics grid has no items.
     */
    lateinit var likeViewModel: ComicListCallback
    /**
     * Only follow(id) is called on it, from the follow button when the comic is not yet followed.
     */
    lateinit var followViewModel: IFollowViewModel
    /**
     * Serves the three-item comment preview through getCommentList and the send button through
     * addComment.
     */
    lateinit var commentListViewModel: ICommentListViewModel
    /**
     * Nullable, so completeTask does nothing if it was never set.
     */
    var taskViewModel: ITaskViewModel? = null
    /**
     * Horizontal catalog strip. It is filled with at most the first ten chapters, so its positions
     * match the first ten indexes of chapterList.
     */
    var chapterAdapter: ComicAdapter? = null
    /**
     * Three-column grid of related comics. Tapping an item starts a new instance of this activity.
     */
    var likeAdapter: ComicGridAdapter? = null
    var commentAdapter: CommentAdapter? = null

    /**
     * Read from the intent extra "id" in initView. Every request skips itself through ?.run /
     * ?.let when it is null.
     */
    @JvmField
    var comicId: String? = ""
    /**
     * Stays null until onComicDetails succeeds. The follow toggle, the free check in
     * openChapterWithAd and the comment-list navigation all depend on it.
     */
    var comic: Comic? = null
    /**
     * Its dialog is shown from the menu button.
     */
    var actionSheet: ActionSheetHelper? = null

    /**
     * Updated on every userInfoLiveData emission. A null value is treated as not logged in, which
     * gates login-only chapters, following and writing comments.
     */
    var userInfo: UserInfo? = null

    // 软键盘（评论输入框）是否显示
    var commentPanelShown: Boolean = false

    /**
     * Built lazily by the chapter-menu click handler the first time a logged-out user taps a
     * login-only chapter, then reused on later taps.
     */
    @JvmField
    var loginDialog: CustomDialog? = null

    /**
     * The full decrypted chapter list. openChapterReader indexes into it, and it is also put into
     * Global.chapterList before the reader starts.
     */
    var chapterList: List<ChapterList>? = null
    /**
     * Replaced with a new helper on each successful onChapterList. While it is null, the purchase
     * event, the more-chapters button and the index lookup in updateReadRecord do nothing.
     */
    var chapterHelper: ChapterListHelper? = null
    /**
     * Index into chapterList of the last chapter read. The read button opens it, and
     * updateReadRecord resets it to 0 when no valid record is found.
     */
    var currentChapterIndex: Int = 0
    /**
     * Keeps the last text sent, so onDeleted can put it back into the input when the request
     * fails.
     */
    var commentText: String? = null

    /**
     * Casts the base class's binding on every access. This relies on createBinding having returned
     * an ActivityComicDetailsBinding.
     */
    private val binding: ActivityComicDetailsBinding
        get() = getViewBinding() as ActivityComicDetailsBinding

    /**
     * Passes only these three request codes to Tencent.onActivityResultData, together with
     * App.manager, before super runs. Every other code goes to super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Supplies the layout binding that the binding property casts back.
     */
    override fun createBinding(): ViewBinding {
        return ActivityComicDetailsBinding.inflate(layoutInflater)
    }


    /**
     * Sets up the user observer, reads the comic id, pads the top bars, wires the three lists and
     * creates the view models. The observer calls refreshDetails, which reads comicId at the
     * moment it runs.
     */
    override fun initView() {
        // This runs on every userInfoLiveData emission, including the current value on start. Each
        // time it repeats the ad request, the counter bump and the details refresh.
        Global.userInfoLiveData.observe(this, Observer<Bean<*>> { bean ->
            userInfo = bean.data as UserInfo?
            if (userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9) {
                //会员不展示广告
                binding.llAd.visibility = View.GONE
            } else {
                val adListener = ComicDetailsAdListener(this)
                Analytics.logEvent("comicDetialInstertitialAd")
                // The stored count is read only to work out the next value written back below.
                val showCount =
                    getSharedPreferences("numByComicDetail", 0).getInt("numByComicDetail", 0)
                val scene: KsScene = KsScene.Builder(7411000502L).build()
                // Creates the shared load manager on first use. After that, the SDK instance is
                // reused across calls and screens.
                if (null == AdManager.loadManager) {
                    AdManager.loadManager = KsAdSDK.getLoadManager()
                }
                AdManager.loadManager!!.loadNativeAd(scene, adListener)
                // The counter cycles through 0, 1, 2, 3 and back to 0. For example, a stored 3
                // gives 4 > 3, so it writes 0, and a stored 1 writes 2.
                val nextCount = if (showCount + 1 > 3) 0 else showCount + 1
                val editor = getSharedPreferences("numByComicDetail", 0).edit()
                editor.putInt("numByComicDetail", nextCount)
                editor.apply()
            }
            commentAdapter?.userInfo = userInfo
            // Both chapter adapters exist only after the chapters have loaded, so this rebinds
            // their rows when the user changes.
            if (chapterHelper != null) {
                chapterAdapter?.notifyDataSetChanged()
                chapterHelper?.getAdapter()?.notifyDataSetChanged()
            }
            // Each emission reloads the details, which re-runs the whole chain down to comments
            // and related comics.
            refreshDetails(this)
        })

        intent?.extras?.let {
            comicId = it.getString("id")
        }

        // Looks up the platform's status-bar height resource. When the lookup fails, the top
        // padding becomes -1.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.flTopBlack.setPadding(
            0,
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1,
            0,
            0
        )

        // Gets the same padding as the black bar, so the two stacked title bars line up while they
        // cross-fade.
        binding.flTopWhite.setPadding(
            0,
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1,
            0,
            0
        )

        chapterAdapter = ComicAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvCatalog.layoutManager = layoutManager
        binding.rvCatalog.adapter = chapterAdapter
        // Nested scrolling is turned off on all three lists so the outer NestedScrollView scrolls
        // the page as a whole.
        binding.rvCatalog.isNestedScrollingEnabled = false

        //初始化评论列表
        commentAdapter = CommentAdapter(this)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = commentAdapter
        binding.rvComment.isNestedScrollingEnabled = false
        // With no item animator, the notifyItemChanged calls from the like and unlike events
        // rebind rows without a change animation.
        binding.rvComment.itemAnimator = null

        likeAdapter = ComicGridAdapter(this)
        binding.rvLike.layoutManager = GridLayoutManager(this, 3)
        binding.rvLike.adapter = likeAdapter
        binding.rvLike.isNestedScrollingEnabled = false

        //初始化各种ViewModel
        detailsViewModel = ViewModelProviders.get(this, DetailsViewModel::class.java)
        likeViewModel = ViewModelProviders.get(this, UserViewModel::class.java)
        followViewModel = ViewModelProviders.get(this, FollowViewModel::class.java)
        commentListViewModel = ViewModelProviders.get(this, CommentListViewModel::class.java)
        taskViewModel = ViewModelProviders.get(this, TaskViewModel::class.java)


        actionSheet = ActionSheetHelper(this)

        //根据状态栏高度调整封面卡片的上边距
        binding.ivTop.post {
            val coverLayoutParams = binding.cv.layoutParams as FrameLayout.LayoutParams
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1
            coverLayoutParams.topMargin =
                (80 * resources.displayMetrics.density).toInt() + statusBarHeight
        }

        // Logs event "a001" with the comic id and the current local time, formatted as yyyy-MM-dd
        // HH:mm:ss.
        val map: MutableMap<String, Any?> =
            HashMap()
        map["comicsId"] = comicId
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateString = format.format(Date(System.currentTimeMillis()))
        map["time"] = dateString
        MobclickAgent.onEventObject(this, "a001", map)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        binding.ivMenu.setOnClickListener(this)
        binding.llCommentMore.setOnClickListener(this)
        binding.llWatchAd.setOnClickListener(this)
        binding.llChapter.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.reminder.setOnClickListener(this)

        // A pull-to-refresh gesture only reloads the details. The rest of the chain then follows
        // through the callbacks.
        binding.sl.setRefreshEnabled(true)
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                refreshDetails(this@ComicDetailsActivity)
            }

            override fun onLoadMore() {
            }
        })
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(distance: Float) {
                // 超出边界拉拽时 放大顶部背景
                if (distance >= 0) {
                    // The stretch grows with the overscroll distance. For example, 100px on a
                    // 2000px layout gives 1 + 0.05 × 4 = 1.2. Negative distances leave the scale
                    // as it was.
                    val scale = 1 + distance / binding.sl.height * 4
                    binding.ivTop.scaleX = scale
                    binding.ivTop.scaleY = scale
                    binding.vTop.scaleX = scale
                    binding.vTop.scaleY = scale
                }
            }
        })


        binding.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                //计算标题栏背景颜色透明度
                val headHeight =
                    binding.v.top - (46 * resources.displayMetrics.density).toInt()
                // 获取status_bar_height资源的ID
                val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight =
                    if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1
                // Scroll progress, clamped at 1. For example, with headHeight 600 and a 72px
                // status bar, scrolling 264px gives 264 / 528 = 0.5.
                var scale: Float = (scrollY * 1f) / (headHeight - statusBarHeight)
                if (scale > 1) {
                    scale = 1f
                }

                // The black bar fades in as the white one fades out, so their alphas always add up
                // to 1.
                binding.flTopBlack.alpha = scale
                binding.flTopWhite.alpha = 1f - scale

                // The status bar font flips only when scale is exactly 1, which the clamp
                // guarantees once the header has passed. The isStatusBarLight checks avoid calling
                // setStatusBarLight on every scroll event.
                if (scale == 1f) {
                    if (!isStatusBarLight) {
                        setStatusBarLight(true)
                    }
                } else {
                    if (isStatusBarLight) {
                        setStatusBarLight(false)
                    }
                }
                // The cover shrinks to 80% at full progress. With the view's default centre pivot,
                // moving it down by half the lost height keeps its bottom edge in place.
                val coverDetailScale = 1 - 0.2f * scale
                binding.cv.scaleX = coverDetailScale
                binding.cv.scaleY = coverDetailScale
                binding.cv.translationY =
                    (0.2f * scale * binding.cv.height) / 2

                // The details block fades to 0.2 alpha at full progress, never to zero.
                binding.cl.alpha = 1f - 0.8f * scale
            }
        })


        //漫画页面的章节列表
        chapterAdapter?.apply {
            onItemClickListener = object : ComicAdapterBase.OnItemClickListener<Any, Any> {
                override fun onItemClick(view: View?, binding: Any, data: Any, position: Int) {
                    // Login-only chapters (status 1) send a logged-out user to the login screen.
                    // All others go through the ad check.
                    data as ChapterList

                    //仅登录用户能看
                    if (data.status == 1) {
                        if (userInfo == null) {
                            LoginHelper.toLogin(this@ComicDetailsActivity)
                            return
                        }
                    }

                    // The strip holds the first chapters in order, so this position is also the
                    // index into chapterList.
                    openChapterWithAd(position)
                }

            }

            // Does nothing until onChapterList has created chapterHelper.
            onMoreClickListener = object : ComicAdapter.OnMoreClickListener {
                override fun onClick(view: View, binding: ItemChapterMoreBinding) {
                    //显示漫画章节列表
                    chapterHelper?.show()
                }
            }
        }

        //猜你喜欢
        likeAdapter?.onItemClickListener = object : ComicAdapterBase.OnItemClickListener<Any, Any> {
            override fun onItemClick(view: View?, binding: Any, data: Any, position: Int) {
                // Opens another details screen for the tapped comic, passing its id under the same
                // "id" key that initView reads.
                data as Comic
                Intent(this@ComicDetailsActivity, ComicDetailsActivity::class.java).run {
                    putExtra("id", data.id)
                    startActivity(this)
                }
            }
        }

        binding.reminderVip.setOnClickListener(this)
        //订阅/取消订阅按钮
        binding.llFollow.setOnClickListener(this)
        //添加评论按钮
        binding.llCommentWrite.setOnClickListener(this)
        binding.bShelf.setOnClickListener(this)
        //阅读按钮
        binding.bRecord.setOnClickListener(this)

        //点击空白区域时隐藏软键盘
        binding.rl.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (commentPanelShown) {
                    val imm =
                        binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(
                            binding.etComment.windowToken,
                            0
                        )
                    }
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }
            return@setOnTouchListener false
        }
        //随软键盘显示或隐藏评论输入栏
        KeyboardStateHelper(
            this,
            binding.rl
        ).setOnKeyboardListener(object : KeyboardStateHelper.OnKeyboardListener {
            // Slides the comment bar into view and shows the mask. commentPanelShown then tells
            // the touch handler to close the keyboard on the next tap.
            override fun onKeyboardShown(height: Int) {
                binding.llCommentInput.animate().translationY(0F).setDuration(300).start()
                binding.vMask.animate().alpha(1f).start()
                commentPanelShown = true
            }

            override fun onKeyboardHidden() {
                // Moves the bar down by its own height, which pushes it out of view.
                binding.llCommentInput.animate().translationY(binding.llCommentInput.height.toFloat())
                    .setDuration(300)
                    .start()
                binding.vMask.animate().alpha(0f).start()
                commentPanelShown = false
            }
        })

        //发送评论按钮
        binding.tvSend.setOnClickListener(this)

        //章节列表首尾的间距
        val spaceWidth = (9.5f * resources.displayMetrics.density).toInt()
        binding.rvCatalog.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first item gets left padding and only the last gets right padding. With
                // a single item, position 0 gets just the left side, because the last-item check
                // is in the else branch.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spaceWidth
                } else {
                    if (parent.getChildAdapterPosition(view) == chapterAdapter?.itemCount!! - 1) {
                        outRect.right = spaceWidth
                    }
                }
            }
        })
    }


    /**
     * Most branches match view ids as literal integers. The follow branch also matches
     * R.id.b_shelf.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //阅读按钮
            2131230811 -> {
                // Tracks a "ComicDetialClick" event with the comic id under readClick. The toJson
                // result is discarded.
                val comicId = this.comicId.toString()
                val map: MutableMap<String, String> =
                    LinkedHashMap()
                map["readClick"] = comicId
                val json = JSONObject(map as Map<*, *>)
                JsonUtils.toJson(json)
                EventTracker.track(
                    "ComicDetialClick",
                    json,
                    0
                )
                // Does nothing until the chapters have loaded. It opens currentChapterIndex, which
                // is 0 when there is no reading history.
                if (null != chapterList) {
                    //从上次阅读的章节进入
                    openChapterWithAd(
                        currentChapterIndex
                    )
                }
            }

            2131231046 -> {
                finish()
            }

            2131231108 -> {
                actionSheet?.dialog?.show()
            }

            //订阅按钮
            2131231528, com.evranix.comic.R.id.b_shelf -> {
                // Following needs a logged-in user. A short vibration confirms the tap before the
                // request is sent.
                if (userInfo != null) {
                    //轻微震动
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // A 20 ms one-shot at the default amplitude. The API
                            // 26+ branch uses VibrationEffect, older versions use the plain
                            // duration.
                            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(20)
                        }
                    }

                    comic?.let {
                        // An isFollow value of 0 sends a follow request straight away. Any other
                        // value asks for confirmation first, and UnfollowConfirmListener receives
                        // the dialog it belongs to.
                        if (0 == it.isFollow()) {
                            //订阅
                            comicId?.let { id -> followViewModel.follow(id) }
                        } else {
                            //弹出取消订阅的确认对话框
                            val tipsBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                            tipsBinding.tvContent.text =
                                StringUtils.convert(getString(2131689647), "")
                            val dialog = CustomDialog(this, tipsBinding.root, Gravity.CENTER)
                            dialog.applyStyle()
                            tipsBinding.secondButton.setOnClickListener(UnfollowConfirmListener(this, dialog))
                            tipsBinding.firstButton.setOnClickListener(ActionClickListener2(dialog))
                            dialog.show()
                        }
                    }
                } else {
                    LoginHelper.toLogin(this)
                }
            }

            //显示漫画章节列表
            2131231544 -> {
                chapterHelper?.show()
            }

            //查看全部评论
            2131231547 -> {
                // Passes the whole comic to the comment list screen as JSON under "comic". Nothing
                // happens before the details have arrived.
                if (this.comic != null) {
                    val bundleComic = Bundle()
                    bundleComic.putString("comic", JsonUtils.toJson(this.comic))
                    Navigator.start(ComicCommentListActivity::class.java, bundleComic)
                }
            }

            //写评论
            2131231549 -> {
                // Focuses the input and opens the soft keyboard. KeyboardStateHelper then slides
                // the comment bar in.
                if (userInfo != null) {
                    val view = binding.etComment
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    view.requestFocus()
                    imm.showSoftInput(view, 0)
                } else {
                    LoginHelper.toLogin(this)
                }
            }

            2131231564 -> {
                // isValidClick filters out rapid repeat taps. A chapter index of -1 means the ad
                // is not tied to a chapter.
                if (ClickUtils.isValidClick()) {
                    loadRewardAd(1, -1)
                }
            }

            2131231666 -> {
                if (ClickUtils.isValidClick()) {
                    // Reward type 0 is loaded here. The map built below is not passed to any call.
                    loadRewardAd(0, -1)
                    val id = comic?.id
                    val map: MutableMap<String, String> = HashMap()
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    map["time"] = format.format(Date(System.currentTimeMillis()))
                    map["ComicId"] = id ?: "Unknow"
                }
            }

            2131231667 -> {
                val map: MutableMap<String, String> = HashMap()
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                map["time"] = format.format(Date(System.currentTimeMillis()))
                // Opens VipActivityV3 with no extras.
                Navigator.start(VipActivityV3::class.java)
            }

            //发送评论按钮
            2131231950 -> {
                // The text is trimmed, so input made only of whitespace counts as empty and shows
                // a toast instead of being sent.
                commentText = binding.etComment.text.toString().trim()

                if (!commentText.isNullOrEmpty()) {
                    // 调用评论接口
                    comicId?.let {
                        // Sends with a null second argument. The trimmed text stays in commentText
                        // so a failed send can restore it.
                        commentListViewModel.addComment(it, null, commentText!!)
                    }

                    // Clears the input right away, before the result comes back. onDeleted puts
                    // the text back if the result is not 200.
                    binding.etComment.setText("")
                    // 隐藏软键盘
                    val imm =
                        binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
                    }
                } else {
                    ToastUtils.show(StringUtils.convert(getString(2131689549), ""))
                }
            }
            else -> {
            }
        }
    }

    /**
     * EventBus delivers these on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            //订阅成功
            108 -> {
                // Follow succeeded. This updates the flag and the button, then reports task "2"
                // through completeTask.
                comic?.setFollow(1)
                updateFollowButton()
                completeTask("2")
                ToastUtils.showSuccess(this, StringUtils.convert(getString(2131689546), ""))
            }

            //取消订阅成功
            109 -> {
                // Unfollow succeeded. Unlike the follow case, no task is completed.
                comic?.setFollow(0)
                updateFollowButton()
                ToastUtils.showInfo(this, StringUtils.convert(getString(2131689545), ""))
            }

            //章节购买成功，数据格式：漫画id/章节id
            114 -> {
                if (chapterHelper != null) {
                    // The payload is "comicId/chapterId". For example, "12/345" splits into ["12",
                    // "345"], and the event is only applied when the first part equals this
                    // screen's comicId.
                    val ids = (event.data as String).split(Regex("/")).toTypedArray()
                    //与当前漫画id一致时，修改章节目录的购买状态
                    if (null != comicId && comicId == ids[0]) {
                        val index = chapterHelper?.getChapterIndex(ids[1])
                        index?.let {
                            if (it >= 0) {
                                // The same index marks the purchase in chapterList and refreshes
                                // that row in both the strip and the full menu.
                                chapterList!![it].set_buy(1)
                                chapterAdapter?.notifyItemChanged(it)
                                chapterHelper?.getAdapter()?.notifyItemChanged(it)
                            }
                        }
                    }
                }
            }

            //评论点赞
            126 -> {
                // Finds the liked comment by id, sets it to liked and adds one to its count.
                // Unknown ids leave the list untouched.
                val position = commentAdapter?.indexOfComment(event.data as String)
                val comment = if (position != null) getCommentAt(position) else null
                if (comment != null) {
                    comment.setLike(1)
                    comment.likeCount = comment.likeCount + 1
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }

            //取消评论点赞
            127 -> {
                val position = commentAdapter?.indexOfComment(event.data as String)
                val comment = if (position != null) getCommentAt(position) else null
                if (comment != null) {
                    comment.setLike(0)
                    // The count never drops below zero. For example, unliking at 0 gives max(-1,
                    // 0) = 0.
                    comment.likeCount = kotlin.math.max(comment.likeCount - 1, 0)
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }
        }
    }

    /**
     * Runs on every return to this screen, for example back from the reader, so the read button
     * reflects the latest history.
     */
    override fun onResume() {
        super.onResume()

        //刷新阅读记录
        updateReadRecord()

        // Tracks "ComicDetialShow" with the comic id under detailShow each time the screen
        // resumes.
        val comicId = this.comicId.toString()
        val map: MutableMap<String, String> =
            LinkedHashMap()
        map["detailShow"] = comicId
        val json = JSONObject(map as Map<*, *>)
        JsonUtils.toJson(json)
        EventTracker.track(
            "ComicDetialShow",
            json,
            0
        )
    }

    /**
     * 刷新阅读记录
     */
    fun updateReadRecord() {
        // Copies the fields into locals so the null checks below hold for the whole method.
        val comic = comic
        val chapters = chapterList
        if (null != comic && null != chapters) {
            val id = comic.id

            //查询阅读记录
            var readRecord: DtoComicHistory?
            try {
                // Looks up this comic's history row whose uid is either the current token or
                // empty. unique() throws when more than one row matches, and the catch then treats
                // the record as missing.
                val qb = DbManager.daoSession!!.dtoComicHistoryDao.queryBuilder()
                qb.where(
                    DtoComicHistoryDao.Properties.Id.eq(id),
                    qb.or(
                        DtoComicHistoryDao.Properties.Uid.eq(Global.token),
                        DtoComicHistoryDao.Properties.Uid.eq("")
                    )
                )
                readRecord = qb.build().unique()
            } catch (e: Exception) {
                e.printStackTrace()
                readRecord = null
            }

            if (null != readRecord) {
                // 获取索引
                if (chapterHelper?.getChapterIndex(readRecord.chapterId) != null) {
                    // Keeps the previous index when chapterHelper is null. An index of -1 (chapter
                    // not found) fails the range check below and falls through to the reset.
                    currentChapterIndex = chapterHelper?.getChapterIndex(readRecord.chapterId)!!
                }

                // The index must fit both chapterList and the strip's own list. A chapter beyond
                // the first ten updates only the menu and the button text.
                if (currentChapterIndex >= 0 && currentChapterIndex < chapters.size) {
                    chapterAdapter?.apply {
                        val index = currentChapterIndex
                        if (index >= 0 && index < list.size) {
                            //取消之前选中的章节
                            if (selectedPosition >= 0) {
                                selectStates[selectedPosition] = false
                                notifyItemChanged(selectedPosition)
                            }

                            //选中当前章节并设置为已读
                            selectStates[index] = true
                            list[index].set_read(1)
                            notifyItemChanged(index)
                            selectedPosition = index
                        }
                    }

                    //更新章节菜单
                    chapterHelper?.getAdapter()?.setSelectedPosition(currentChapterIndex)
                    val chapter = chapters[currentChapterIndex]

                    //更新阅读按钮文字
                    binding.bRecord.text = "${
                        StringUtils.convert(getString(2131689561), "")
                    }${chapter.title}"
                    // The early return skips the reset below once a valid record has been shown.
                    return
                }
            }
        }

        // Reached when the comic, the chapters or the record is missing, or the index is out of
        // range. Reading then starts from the first chapter and the button shows its default text.
        currentChapterIndex = 0
        binding.bRecord.text = StringUtils.convert(getString(2131690133), "")
    }

    /**
     * 打开章节（带广告检查）
     */
    fun openChapterWithAd(index: Int) {
        // Opens the chapter at once when the comic's free flag is 0 or the user is a member (isvip
        // above 1 and not 9). Otherwise a reward video must be shown first.
        if ((comic != null && comic!!.getFree() == 0) || (userInfo != null && (userInfo!!.isvip > 1 && userInfo!!.isvip != 9))) {
            openChapterReader(index)
        } else {
            // With no preloaded ad, type 2 is loaded for this chapter. An "AdAtion" broadcast with
            // type 2 is sent in both branches.
            if (Global.rewardVideoAd == null) {
                loadRewardAd(2, index)
                sendBroadcast(Intent("AdAtion").putExtra("type", 2))
            } else {
                // The preloaded ad is used once: it gets a listener bound to this chapter index,
                // is shown, and then cleared from Global.
                Global.rewardVideoAd!!
                    .setRewardAdInteractionListener(
                        RewardVideoListener(this, index)
                    )
                Global.rewardVideoAd?.showRewardVideoAd(this, null)
                Global.rewardVideoAd = null
                sendBroadcast(Intent("AdAtion").putExtra("type", 2))
                Analytics.logEvent("freeVideoAd")
            }
        }
    }

    /**
     * 打开章节阅读器
     */
    fun openChapterReader(chapterIndex: Int) {
        // Needs a non-null chapterList and a valid index. The comic and chapter ids come from the
        // chapter itself, not from comicId.
        val bundle = Bundle()
        //漫画id / 章节id
        bundle.putString(
            "comicId", chapterList!![chapterIndex].getWork_id()
        )
        bundle.putString(
            "chapterId",
            chapterList!![chapterIndex].getChapter_id()
        )
        bundle.putString(
            "comic",
            JsonUtils.toJson(this.comic)
        )
        // Hands the full list to the reader through Global before the screen starts.
        Global.chapterList = chapterList
        Navigator.start(
            ComicReadActivityV2::class.java,
            bundle
        )
    }

    /**
     * 获取章节列表
     */
    override fun onChapterList(it: Bean<String>) {
        // The data is an encrypted string. It is decrypted first and then parsed with Gson into
        // the chapter list.
        if (it.code == 200 && null != it.data) {
            val json = StringUtils.decrypt(it.data!!)
            chapterList = JsonUtils.fromJson(json, object : TypeToken<List<ChapterList>>() {})

            comic?.let { comic ->
                binding.ivMore.visibility = if (comic.isEnd() == 1) View.GONE else View.VISIBLE
                binding.tvStatus.text = if (comic.isEnd() == 1) "已完结" else "连载中"
                binding.ivStatus.setImageResource(2131492987)
                val updateText = if (comic.isEnd() == 1) {
                    "共${chapterList?.size}话"
                } else {
                    "更新至${chapterList?.size}话"
                }
                binding.tvUpdate.text = updateText
            }

            chapterList?.let { list ->
                for (chapter in list) {
                    // Every chapter takes the comic's thumbnail, which is null if the details are
                    // not loaded.
                    chapter.setChapter_thumb(comic?.gethThumb())
                }
                //详情页只展示前10个章节
                val firstChapters = ArrayList<ChapterList>()
                for (chapter in list) {
                    if (firstChapters.size < 10) {
                        firstChapters.add(chapter)
                    }
                }
                chapterAdapter?.setData(firstChapters)
            }

            // A new helper is built on every successful load, so the menu always shows the latest
            // list and the new click listener.
            val helper = ChapterListHelper(this)
            chapterHelper = helper
            helper.setComic(comic)
            chapterList?.let { helper.setChapterList(it) }

            chapterHelper?.getAdapter()?.onItemClickListener = object : ComicAdapterBase.OnItemClickListener<Any, Any> {
                override fun onItemClick(view: View?, binding: Any, data: Any, position: Int) {
                    data as ChapterList
                    // In the full menu, a logged-out tap on a login-only chapter shows the login
                    // dialog. The strip handler sends the user to the login screen instead.
                    if (data.status == 1 && userInfo == null) {
                        //未登录时弹出登录框
                        if (loginDialog == null) {
                            val loginBinding = DialogLoginBinding.inflate(layoutInflater)
                            val dialog = CustomDialog(
                                this@ComicDetailsActivity,
                                loginBinding.root,
                                Gravity.CENTER
                            )
                            dialog.setOnCancelListener(DetailsCancelListener(this@ComicDetailsActivity))
                            loginDialog = dialog
                            loginBinding.tvLogin.setOnClickListener(ComicDetailsClickListener(this@ComicDetailsActivity))
                        }
                        // Showing it only when hidden keeps repeated taps from stacking show
                        // calls.
                        if (!loginDialog?.isShowing()!!) {
                            loginDialog?.show()
                        }
                        return
                    }
                    // Starts the ad or reader flow, then closes the chapter menu if it is open.
                    openChapterWithAd(position)
                    chapterHelper?.let { chapterListHelper ->
                        if (chapterListHelper.dialog!!.isShowing()) {
                            chapterListHelper.dialog!!.dismiss()
                        }
                    }
                }
            }

            // Runs after chapterHelper is set, because getChapterIndex needs it to find the last
            // chapter read.
            updateReadRecord()
            binding.clChapter.visibility = View.VISIBLE
        }

        // Asks for comments even when the chapter response failed, so the rest of the chain still
        // runs.
        comicId?.run {
            commentListViewModel.getCommentList(this, 3, 1, 3)
        }
    }

    /**
     * 猜你喜欢列表
     */
    override fun onComicList(it: Bean<List<Comic>>) {
        // Fills the grid and shows the section only on a 200 response with data.
        if (it.code == 200 && null != it.data) {
            likeAdapter?.setData(it.data!!)
            binding.llLike.visibility = View.VISIBLE
        }
    }

    /**
     * 获取漫画详情
     */
    override fun onComicDetails(it: Bean<Comic>) {
        if (it.code == 200 && null != it.data) {
            binding.run {
                // An isNew value of 0 hides the update badge. The other sections become visible
                // only once the details have succeeded.
                ivUpdate.visibility = if (it.data?.isNew() == 0) View.GONE else View.VISIBLE
                reminder.visibility = View.VISIBLE
                ivTop.visibility = View.VISIBLE
                vTop.visibility = View.VISIBLE
                flDetails.visibility = View.VISIBLE
                llBottom.visibility = View.VISIBLE

                comic = it.data
                it.data?.run {
                    //加载封面图片
                    Glide.with(this@ComicDetailsActivity)
                        .load(getvThumb())
                        .placeholder(2131493152)
                        .into(ivCover)

                    //顶部背景图片
                    Glide.with(this@ComicDetailsActivity)
                        .load(getvThumb())
                        .placeholder(2131493152)
                        .into(ivTop)

                    //详情
                    tvTopName.text = title
                    tvComicName.text = title
                    tvAuthor.text = author

                    categories?.run {
                        val tags = ArrayList<Tag>()
                        for (i in this.indices) {
                            val tag = Tag(this[i])
                            // Backgrounds cycle in groups of three by tag position. For example,
                            // four tags take the first, second, third and then the first
                            // background again.
                            when (i % 3) {
                                0 -> tag.backgroundRes = 2131165336
                                1 -> tag.backgroundRes = 2131165339
                                2 -> tag.backgroundRes = 2131165333
                            }
                            tag.textColor = ContextCompat.getColor(
                                this@ComicDetailsActivity,
                                2131034669
                            )
                            tags.add(tag)
                        }
                        tagView.setTags(tags)
                    }

                    //热度
                    tvHeat.text = "热度：${kotlin.math.min(heat, 999999)}"

                    //简介
                    describe?.let { tvIntroduce.setContent(it) }
                    //收起前最大行数
                    tvIntroduce.setMax(3)
                    //展开按钮文字
                    tvIntroduce.setSuffix("展开")
                    //展开按钮文字颜色
                    tvIntroduce.setSuffixColor(2131034186)
                }
            }

            // 设置是否订阅
            updateFollowButton()

            // Asks for the chapter list only after the details succeed, which keeps comic set for
            // onChapterList.
            comicId?.run {
                // 获取漫画章节列表
                detailsViewModel.getChapterList(this)
            }
        }
    }

    /**
     * 获取评论
     */
    override fun onCommentList(it: Bean<List<CommentList>>) {
        // A 200 response shows the section. An empty or null list clears the adapter and shows the
        // empty view instead of the more link.
        if (it.code == 200) {
            binding.llComment.visibility = View.VISIBLE
            if (!it.data.isNullOrEmpty()) {
                commentAdapter?.setData(it.data!!)
                binding.llCommentMore.visibility = View.VISIBLE
                binding.llCommentNull.visibility = View.GONE
            } else {
                commentAdapter?.clear()
                binding.llCommentMore.visibility = View.GONE
                binding.llCommentNull.visibility = View.VISIBLE
            }
        }
        // Loads the related comics only while the grid is still empty, so later refreshes do not
        // request them again.
        if (likeAdapter != null && likeAdapter!!.itemCount == 0) {
            likeViewModel.onLoaded()
        }
    }


    /**
     * 更新订阅按钮
     */
    fun updateFollowButton() {
        comic?.let {
            if (it.isFollow() == 0) {
                binding.run {
                    bShelf.text = StringUtils.convert(getString(2131689544), "")
                    ivFollow.setImageResource(2131492976)
                    bShelf.setTextColor(
                        ContextCompat.getColor(
                            this@ComicDetailsActivity,
                            2131034666
                        )
                    )
                }
            } else {
                //已订阅
                binding.run {
                    bShelf.text = StringUtils.convert(getString(2131689547), "")
                    ivFollow.setImageResource(2131492977)
                    bShelf.setTextColor(
                        ContextCompat.getColor(
                            this@ComicDetailsActivity,
                            2131034666
                        )
                    )
                }
            }
        }
    }

    // 漫画订阅/取消订阅结果回调
    override fun onFollow(it: Bean<String>) {
        // On 200 this sets the same follow flag as event 108, without the toast or the task.
        if (it.code == 200) {
            comic?.setFollow(1)
            updateFollowButton()
        }
    }

    override fun onUnfollow(it: Bean<String>) {
        if (it.code == 200) {
            comic?.setFollow(0)
            updateFollowButton()
        }
    }

    /**
     * On 200 it posts an event with code 122 and no data. The task id that was read is not used.
     */
    override fun onComicBuy(it: Bean<FinishTaskBean>) {
        if (it.code == 200) {
            val taskId = it.data?.getTaskId()
            val event = Event<Any?>(122, null)
            EventBus.getDefault().post(event)
        }
    }

    override fun onReply(it: Bean<Any>) {
    }

    /**
     * 发表评论结果
     */
    override fun onDeleted(it: Bean<Any>) {
        // On 200 it confirms with a toast, reports task "3" and reloads the three-comment preview.
        if (it.code == 200) {
            ToastUtils.showNormal(
                this, StringUtils.convert(
                    getString(2131689550),
                    ""
                )
            )
            completeTask("3")
            comicId?.run {
                commentListViewModel.getCommentList(this, 3, 1, 3)
            }
        } else {
            // Restores the text sent and moves the cursor to its end. This relies on commentText
            // having been set by the send button.
            binding.etComment.setText(commentText)
            // 重置光标至末尾
            binding.etComment.setSelection(commentText!!.length)
            ToastUtils.show(it.msg)
        }
    }

    /**
     * 完成对应的任务
     * @param id 任务id
     */
    fun completeTask(id: String) {
        // Reads the task list cached under "taskList". Each item with this id and complete_status
        // 0 triggers finishTask, so duplicate items each send a request. A missing cache does
        // nothing.
        val currentTaskList = LocalCache.load(
            this, "taskList", object : TypeToken<List<Task.Item>>() {}
        ) as List<Task.Item>?

        if (null != currentTaskList) {
            for (i in currentTaskList.indices) {
                val item = currentTaskList[i]
                if (item.task_id == id && item.complete_status == 0) {
                    taskViewModel?.finishTask(id)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onError2(t: Throwable) {
    }

    /**
     * 获取指定位置的评论
     */
    fun getCommentAt(position: Int): Comment? {
        var comment: Comment? = null
        // Negative positions, such as a not-found index, return null. Otherwise the adapter item
        // is cast to CommentList and its comment is returned.
        if (position >= 0) {
            val cmItem =
                if (commentAdapter != null && commentAdapter!!.list != null) commentAdapter!!.list[position] as CommentList?
                else null
            cmItem?.let {
                comment = it.comment
            }
        }
        return comment
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardAd(rewardType: Int, chapterIndex: Int) {
        // Type 2, the chapter-unlock ad, uses its own ad position and logs "freeVideoAd". Every
        // other type uses the default position.
        var posId = 7411000465L

        if (rewardType == 2) {
            Analytics.logEvent("freeVideoAd")
            posId = 7411000473L
        }

        val scene: KsScene = KsScene.Builder(posId).build()
        if (null == AdManager.loadManager) {
            AdManager.loadManager =
                KsAdSDK.getLoadManager()
        }
        // The load listener gets the chapter index and the type, so it can tell which flow asked
        // for the ad.
        AdManager.loadManager!!
            .loadRewardVideoAd(scene, RewardVideoLoadListener(this, chapterIndex, rewardType))
    }

    companion object {
        /**
         * Takes the activity explicitly, which lets listener objects start a reload. It does
         * nothing while comicId is null.
         */
        fun refreshDetails(activity: ComicDetailsActivity) {
            activity.apply {
                comicId?.run {
                    detailsViewModel.getComicDetails(this)
                }
            }
        }
    }
}

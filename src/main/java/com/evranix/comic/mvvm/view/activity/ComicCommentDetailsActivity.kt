/*
 * Shows one comment with a paged list of its replies, and lets a signed-in user like the comment
 * or reply to it or to one of its replies. initView reads commentId and replyId from the intent
 * extras and asks the view model for the details. onDetails stores them, fills in the like and
 * reply counts, puts a header item in the adapter and calls loadReplies, whose results arrive in
 * onReplies. Pull-to-refresh reloads page 1 and load-more asks for the next page of 30; all of
 * these paths share page, which is rolled back when a later page fails. userInfo, fed by a live
 * data observer, gates liking and commenting, and like state reaches the screen through EventBus
 * events posted from onReported and handled in onEvent.
 */
package com.evranix.comic.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evranix.comic.R
import app.config.AppState
import app.ui.binding.ActivityComicCommentDetailsBinding
import app.ui.binding.ItemCommentHeaderBinding
import app.ui.binding.ItemCommentReplyBinding
import app.comic.contract.CommentCallback
import com.evranix.comic.mvvm.contract.CommentViewModel
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.model.bean.comment.CommentDetails
import com.evranix.comic.mvvm.model.bean.comment.Reply
import com.evranix.comic.mvvm.model.bean.comment.ReplyList
import com.evranix.comic.mvvm.view.adapter.CommentAdapter
import com.evranix.comic.mvvm.view.adapter.item.FooterItem
import com.evranix.comic.mvvm.view.adapter.item.HeaderItem
import com.evranix.comic.mvvm.view.adapter.item.ReplyItem
import com.evranix.comic.mvvm.view.util.LoginHelper
import app.ads.StringUtils
import app.ads.ToastUtils
import com.evranix.comic.mvvm.view.keyboard.KeyboardStateHelper
import com.evranix.comic.mvvm.viewmodel.CommentDetailsViewModel
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The CommentCallback overrides below are where request results are handled: onDetails, onReplies,
 * onPosted, onReported, onLiked and onError.
 */
class ComicCommentDetailsActivity: BaseBindingActivity<ViewBinding>(), CommentCallback {
    companion object {
        /**
         * Casts the base binding to the concrete type. This holds only because createBinding
         * inflates ActivityComicCommentDetailsBinding; inflating any other type would make every
         * call here throw ClassCastException.
         */
        @JvmStatic
        fun getBinding(activity: ComicCommentDetailsActivity): ActivityComicCommentDetailsBinding {
            return activity.getBinding() as ActivityComicCommentDetailsBinding
        }

    }
    /**
     * Stays null until a successful details response. loadReplies, load-more and the like toggle
     * do nothing while it is null, and onError reads null as "nothing loaded yet" and shows the
     * empty view.
     */
    private var commentDetails: CommentDetails? = null
    private lateinit var viewModel: CommentViewModel
    private var adapter: CommentAdapter? = null
    private var headerItem: HeaderItem? = null
    private var footerItem: FooterItem? = null
    /**
     * A null value is treated as signed out and sends like, comment and reply taps to the login
     * screen; it is set by the observer in initView.
     */
    private var userInfo: UserInfo? = null
    private var commentId: String? = null
    /**
     * The reply being answered. Null means the next send is a top-level reply to the comment.
     * Tapping a reply item sets it and tapping llComment clears it.
     */
    private var replyTo: Reply? = null
    /**
     * The last text sent, kept so onPosted can put it back into the field when the post fails.
     */
    private var inputText: String? = null
    /**
     * The 1-based page of replies last requested. initView and loadReplies set it to 1, load-more
     * raises it, and it is lowered again when a later page fails or comes back empty.
     */
    private var page = 0
    /**
     * The reply to scroll to, taken from the extras. It goes into the first page request and is
     * cleared after the first successful list, so later refreshes start from the top.
     */
    private var replyId: String? = null
    /**
     * The adapter position of that reply. It is one more than the reply's index because the header
     * item sits at position 0.
     */
    private var scrollIndex = 0
    /**
     * Written by the KeyboardStateHelper listener and read by the touch listener on rl.
     */
    private var isKeyboardShown: Boolean = false

    override fun createBinding(): ViewBinding {
        return ActivityComicCommentDetailsBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.ivBack -> this.finish()
            R.id.llKouDian -> {
                if (userInfo != null) {
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (vibrator.hasVibrator()) {
                        // API 26 and later use a VibrationEffect one-shot; older versions use
                        // vibrate(long). Both give the same 20 ms tick.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    20,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibrator.vibrate(20)
                        }
                    }
                    if(this.commentDetails != null && this.commentDetails!!.comment != null){
                        // Requests the opposite of the current state. For example, isLike 1 gives
                        // false (unlike), and 0 or any other value gives true. The icon and count
                        // are not touched here; they change only after onReported posts event 126
                        // or 127.
                        val like = this.commentDetails!!.comment!!.isLike != 1
                        commentId?.let { viewModel.likeComment(it, like) }
                    }
                    // Returning here keeps signed-in users away from the login navigation below.
                    return
                }
                LoginHelper.navigate(this)
            }
            R.id.btnSend->{
                // Trimming means input made only of spaces counts as empty and gets the toast
                // instead of a post.
                inputText = getBinding(this).etComment.text.toString().trim()
                if (!inputText.isNullOrEmpty()) {
                    // With a reply target, its id and fromId are sent so the post answers that
                    // reply's author; otherwise both are null. commentId!! relies on the extras
                    // having supplied an id.
                    if (replyTo != null) {
                        viewModel.postComment(
                            commentId!!,
                            replyTo?.id,
                            replyTo?.fromId,
                            inputText!!
                        )
                    } else {
                        viewModel.postComment(commentId!!, null, null, inputText!!)
                    }
                    // The field is cleared and the keyboard hidden before the result arrives;
                    // inputText keeps the text so a failed post can be restored.
                    getBinding(this).etComment.setText("")
                    closeInput()
                    return
                }
                ToastUtils.show(getString(R.string.input_any_comment)?.let { StringUtils.convert(it, "") } ?: "")
            }
            R.id.llComment -> {
                if (userInfo != null) {
                    // Clearing the target makes the next send top-level, and the hint is reset to
                    // match. The field takes focus before showSoftInput because the input method
                    // opens for the focused view.
                    replyTo = null
                    getBinding(this).etComment.hint =
                        getString(R.string.write_down_your_comments_here)?.let { StringUtils.convert(it, "") } ?: ""
                    getBinding(this).etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        .let {
                            val imm = it as InputMethodManager
                            getBinding(this).etComment.requestFocus()
                            imm.showSoftInput(getBinding(this).etComment, 0)
                        }
                    return
                }
                LoginHelper.navigate(this)
            }
        }
    }
    /**
     * Reads isLike before either event changes it, using the same test as onClick, so the event
     * posted matches the direction that was requested.
     */
    override fun onReported(bean: Bean<Any>) {
        if(bean.code == 200){
            if(this.commentDetails?.comment?.isLike != 1){
                // The request liked the comment unless it was liked already (the reply's data is
                // the like count). 126 means the comment is now liked and 127 means unliked;
                // onEvent updates the like icon and count for both codes.
                EventBus.getDefault().post(Event<Any>(126,this.commentId))
            }else{
                EventBus.getDefault().post(Event<Any>(127,this.commentId))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        getBinding(this).ivBack.setOnClickListener(this)
        // Refresh reloads from page 1 through loadReplies. Load-more raises page and asks for that
        // page of 30 with no reply id, so page 1 becomes a request for page 2. Without
        // commentDetails, load-more sends nothing, yet page has already been raised by then.
        getBinding(this).refreshLayout.setRefreshEnabled(true)
        getBinding(this).refreshLayout.setLoadMoreEnabled(true)
        getBinding(this).refreshLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadReplies()
            }

            override fun onLoadMore() {
                if (commentDetails != null) {
                    page++
                    viewModel.fetchReplies(
                        commentDetails!!.comment?.id,
                        null,
                        page,
                        30
                    )
                }
            }
        })
        getBinding(this).llKouDian.setOnClickListener(this)
        getBinding(this).llComment.setOnClickListener(this)
        // Returning true on ACTION_DOWN consumes the touch that closes the keyboard. Every other
        // touch returns false and passes on.
        getBinding(this).rl.setOnTouchListener { v, event ->
            var handled = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Ẩn bàn phím khi nhấn ra ngoài
                    if (isKeyboardShown) {
                        closeInput()
                        handled = true
                    }
                }
            }
            handled
        }
        // When the keyboard shows, the input bar slides to translationY 0 over 300 ms. When it
        // hides, the bar moves down by its own height; for example, a 120 px bar ends 120 px below
        // where it was laid out.
        KeyboardStateHelper(
            this,
            getBinding(this).rl
        )
            .setOnKeyboardListener(object : KeyboardStateHelper.OnKeyboardListener {
                override fun onKeyboardShown(keyboardHeight: Int) {
                    getBinding(this@ComicCommentDetailsActivity).llInput
                        .animate()
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                    isKeyboardShown = true
                }

                override fun onKeyboardHidden() {
                    getBinding(this@ComicCommentDetailsActivity).llInput
                        .animate()
                        .translationY(getBinding(this@ComicCommentDetailsActivity).llInput.height.toFloat())
                        .setDuration(300)
                        .start()
                    isKeyboardShown = false
                }
            })

        getBinding(this).btnSend.setOnClickListener(this)
    }

    /**
     * Hides the keyboard through etComment's window token, and only when the input method manager
     * reports itself active.
     */
    private fun closeInput() {
        getBinding(this).etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let {
                val imm = it as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(
                        getBinding(this).etComment.windowToken,
                        0
                    )
                }
            }
    }

    override fun initView() {
        // Each value is cast to Bean and its data to UserInfo?, so a value of another type throws.
        // The observer is tied to this activity's lifecycle.
        AppState.userInfoLiveData
            .observe(this, object : Observer<Any?> {
                override fun onChanged(data: Any?) {
                    data as Bean<*>
                    userInfo = data.data as UserInfo?
                }
            })
        setStatusBarLight(true)
        // Pad the header by the status bar height
        val statusView = getBinding(this).fl
        // Looks up the platform status_bar_height dimension. When it is not found, the identifier
        // is 0 and the top padding falls back to -1.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusView.setPadding(
            0,
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1,
            0,
            0
        )
        page = 1
        adapter = CommentAdapter(this)
        getBinding(this).rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding(this).rv.adapter = adapter
        // The view model has to exist before the extras are read, because fetchDetails is called
        // on it right away.
        viewModel = ViewModelProviders.get(this, CommentDetailsViewModel::class.java)
        intent.extras?.let {
            commentId = it.getString("commentId")
            replyId = it.getString("replyId")
            // Without a commentId, no request is made and the screen stays as it was laid out.
            commentId?.let { id -> viewModel.fetchDetails(id) }
        }

    }

    override fun onPosted(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.post(this, getString(R.string.reply_success)?.let { StringUtils.convert(it, "") } ?: "")
            if (commentDetails != null && commentDetails!!.comment != null) {
                // Updates the local count so the new reply is reflected without fetching details
                // again.
                commentDetails!!.comment!!.count = commentDetails?.comment?.count!! + 1
            }
            // The display is capped at 9999; for example, a count of 10000 shows "9999".
            getBinding(this).tvReplyCount.text = java.lang.String.valueOf(
                Math.min(
                    commentDetails?.comment?.count!!,
                    9999
                )
            )
            // Reloads page 1 so the new reply appears in the list.
            loadReplies()
        } else {
            // On failure, the sent text goes back into the field with the caret at its end, using
            // setSelection(length).
            getBinding(this).etComment.setText(inputText)
            getBinding(this).etComment.setSelection(inputText!!.length)
            ToastUtils.show(bean.msg)
        }
    }

    /**
     * Starts over at page 1. It passes replyId, which is non-null only until the first successful
     * list, and does nothing before details have loaded.
     */
    fun loadReplies() {
        if (commentDetails != null) {
            page = 1
            viewModel.fetchReplies(
                commentDetails?.comment?.id,
                replyId,
                page,
                30
            )
        }
    }

    override fun onReplies(bean: Bean<ReplyList?>) {
        // A later page that was refused or came back empty is asked for again by the next
        // load-more.
        if (page > 1 && (bean.code != 200 || bean.data?.list.isNullOrEmpty())) page--
        if (bean.code == 200) {
            val data = bean.data
            val list = data?.list
            if (data != null && list != null) {
                // When jumping to a reply, page takes the page number from the response so
                // load-more continues after it; for example, a response page of 3 makes the next
                // load-more ask for 4.
                if (replyId != null) {
                    page = data.page
                }
                // A first page replaces the whole list: the adapter is emptied, the header is
                // added back, and then the reply items follow.
                if (page == 1) {
                    adapter?.let {
                        it.items.clear()
                        it.notifyDataSetChanged()
                    }
                    headerItem?.let { adapter?.add(it) }
                    val items: MutableList<Any> = ArrayList()
                    for (i in 0 until bean.data?.list?.size!!) {
                        val reply = list[i]
                        // Position is index plus one for the header; for example, a target at
                        // index 4 scrolls to adapter position 5.
                        if (replyId != null && replyId == reply.id) {
                            scrollIndex = i + 1
                        }
                        val replyItem = ReplyItem(reply)
                        // A reply can be answered only when signed in; otherwise the login screen
                        // opens and false is returned.
                        replyItem.canReply = object : HeaderItem.LoginChecker {
                            override fun check(): Boolean {
                                if (userInfo == null) {
                                    LoginHelper.navigate(this@ComicCommentDetailsActivity)
                                    return false
                                }
                                return true
                            }
                        }
                        // Tapping reply makes that reply the send target, sets the hint to "@" and
                        // the author's name, and opens the keyboard on the field.
                        replyItem.onReplyClick = object : ReplyItem.ReplyClickListener {
                            override fun onClick(
                                v: View?,
                                holder: ItemCommentReplyBinding?,
                                data: Reply?,
                                position: Int
                            ) {
                                Log.d("replyHolder", "" + position.toString())
                                replyTo = data
                                val binding = getBinding(this@ComicCommentDetailsActivity)
                                binding.etComment.hint = "@${replyTo?.fromName}"
                                binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    .let {
                                        val imm = it as InputMethodManager
                                        binding.etComment.requestFocus()
                                        imm.showSoftInput(binding.etComment, 0)
                                    }
                            }
                        }
                        items.add(replyItem)
                    }
                    adapter?.setItems(items)
                } else {
                    // Later pages build their items the same way. Here scrollIndex counts from the
                    // start of this response, not of the whole list.
                    val items: MutableList<Any> = ArrayList()
                    for (i in 0 until list.size) {
                        val reply = list[i]
                        if (replyId != null && replyId == reply.id) {
                            scrollIndex = i + 1
                        }
                        val replyItem = ReplyItem(reply)
                        replyItem.canReply = object : HeaderItem.LoginChecker {
                            override fun check(): Boolean {
                                if (userInfo == null) {
                                    LoginHelper.navigate(this@ComicCommentDetailsActivity)
                                    return false
                                }
                                return true
                            }
                        }
                        replyItem.onReplyClick = object : ReplyItem.ReplyClickListener {
                            override fun onClick(
                                v: View?,
                                holder: ItemCommentReplyBinding?,
                                data: Reply?,
                                position: Int
                            ) {
                                Log.d("replyHolder", "" + position.toString())
                                replyTo = data
                                val binding = getBinding(this@ComicCommentDetailsActivity)
                                binding.etComment.hint = "@${replyTo?.fromName}"
                                binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                                    val imm = it as InputMethodManager
                                    binding.etComment.requestFocus()
                                    imm.showSoftInput(binding.etComment, 0)
                                }
                            }
                        }
                        items.add(replyItem)
                    }
                    adapter?.setItems(items)
                }
                // Clearing replyId makes later refreshes load from the top and stops later pages
                // from moving the scroll.
                if (replyId != null) {
                    replyId = null
                    getBinding(this).rv.scrollToPosition(scrollIndex)
                }
            }
            // A successful response with no data on page 1 leaves only the header followed by the
            // footer item.
            if (bean.data == null && page == 1) {
                adapter?.let {
                    it.items.clear()
                    it.notifyDataSetChanged()
                }
                headerItem?.let { adapter?.add(it) }
                footerItem?.let { adapter?.add(it) }
            }
        }
    }

    /**
     * Runs on the main thread (ThreadMode.MAIN), so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>){
        when(event.code){
            // Fetches the details again. onDetails then adds a new header and reloads the replies.
            103 -> {
                if(this.commentId != null){
                    viewModel.fetchDetails(commentId!!)
                }
            }
            // Marks the book in the header as collected and swaps the icon, but only when a header
            // with data exists; the toast shows either way.
            108 ->{
                headerItem?.data?.let {
                    it.book?.isLike = 1
                    (headerItem?.binding as ItemCommentHeaderBinding?)?.iconImage?.setImageResource(R.mipmap.img_collected)
                }
                ToastUtils.post(this, getString(R.string.book_add_success)?.let { StringUtils.convert(it, "") } ?: "")
            }
            109 ->{
                headerItem?.data?.let {
                    it.book?.isLike = 0
                    (headerItem?.binding as ItemCommentHeaderBinding?)?.iconImage?.setImageResource(R.mipmap.img_collect)
                }
                ToastUtils.show(getString(R.string.book_del_success)?.let { StringUtils.convert(it, "") } ?: "")
            }
            // The like count display is capped; for example, 12000 shows "9999". The icon is set
            // even when no comment has loaded.
            126 -> {
                if(commentDetails?.comment != null){
                    commentDetails!!.comment!!.isLike = 1
                    commentDetails!!.comment!!.likeCount += 1
                    getBinding(this).tvLikeCount.text = Math.min(commentDetails!!.comment!!.likeCount, 9999).toString()
                }
                getBinding(this).ivLike.setImageResource(R.mipmap.img_like_true)
            }
            127 -> {
                if(commentDetails?.comment != null){
                    commentDetails!!.comment!!.isLike = 0
                    // The count is floored at 0, so unliking at 0 stays at 0. This text is not
                    // capped.
                    commentDetails!!.comment!!.likeCount = Math.max(commentDetails!!.comment!!.likeCount - 1, 0)
                    getBinding(this).tvLikeCount.text = commentDetails!!.comment!!.likeCount.toString()
                }
                getBinding(this).ivLike.setImageResource(R.mipmap.img_like)
            }
        }
    }

    override fun onDetails(bean: Bean<CommentDetails>) {
        // Success needs both code 200 and data. Anything else shows the empty view and hides the
        // content.
        if (bean.code == 200 && bean.data != null) {
            commentDetails = bean.data
            if(commentDetails?.comment != null){
                getBinding(this).tvReplyCount.text = java.lang.String.valueOf(
                    Math.min(
                        commentDetails?.comment?.count!!,
                        9999
                    )
                )
                // Only an isLike of exactly 1 shows the liked icon.
                if(commentDetails?.comment != null && commentDetails!!.comment!!.isLike == 1)
                    getBinding(this).ivLike.setImageResource(R.mipmap.img_like_true)
                else
                    getBinding(this).ivLike.setImageResource(R.mipmap.img_like)
                getBinding(this).tvLikeCount.text = commentDetails?.comment?.likeCount.toString()
            }
            // The header gets the same login gate as the reply items. The footer item is kept for
            // page-1 responses that have no data.
            headerItem = HeaderItem(commentDetails)
            headerItem!!.canReply = object : HeaderItem.LoginChecker {
                override fun check(): Boolean {
                    if (userInfo == null) {
                        LoginHelper.navigate(this@ComicCommentDetailsActivity)
                        return false
                    }
                    return true
                }
            }
            footerItem = FooterItem(null)
            // The header is added before loadReplies, so it stays at position 0 when a first page
            // clears and rebuilds the list.
            adapter?.add(headerItem!!)
            loadReplies()
            getBinding(this).llCommentNull.visibility = View.GONE
            getBinding(this).ll.visibility = View.VISIBLE
        } else {
            getBinding(this).llCommentNull.visibility = View.VISIBLE
            getBinding(this).ll.visibility = View.GONE
        }
    }

    /**
     * A failed details fetch shows the empty view, as a failed details response does, and a failed
     * later page of replies is asked for again by the next load-more. Like responses change no UI
     * here; like state is driven by the 126/127 events.
     */
    override fun onError(e: Throwable) {
        // Once details have loaded, errors from any request leave the content on screen.
        if (commentDetails == null) {
            getBinding(this).llCommentNull.visibility = View.VISIBLE
            getBinding(this).ll.visibility = View.GONE
        }
        if (page > 1) page--
    }
    override fun onLiked(bean: Bean<Any>) {}
}

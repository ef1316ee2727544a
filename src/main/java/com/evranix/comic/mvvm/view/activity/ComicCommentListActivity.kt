/*
 * Shows a comic's comments page by page and keeps their like counts current. initView decodes the
 * comic from the intent and wires the adapter. load records the requested page and asks the view
 * model, and onCommentList uses that recorded page to choose between replacing the rows and
 * appending to them. Pull-to-refresh asks for page 1 and load-more asks for the next page, while
 * like events from EventBus update the matching row in place.
 */
package com.evranix.comic.mvvm.view.activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.core.base.BaseBindingActivity
import app.bootstrap.core.base.ViewModelProviders
import app.bootstrap.core.util.JsonUtils
import app.comic.contract.CommentListCallback
import app.ui.binding.ListPageBinding2
import com.evranix.comic.R
import com.evranix.comic.mvvm.contract.ICommentListViewModel
import com.evranix.comic.mvvm.model.bean.Comic
import com.evranix.comic.mvvm.model.bean.comment.CommentList
import com.evranix.comic.mvvm.view.adapter.CommentAdapter
import com.evranix.comic.mvvm.viewmodel.CommentListViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.Event
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All comments of a comic, newest first, a page at a time. The details screen opens it with the
 * comic as JSON under "comic". A row's like icon likes the comment, its avatar, text or reply
 * count opens the comment's page.
 */
class ComicCommentListActivity : BaseBindingActivity<ListPageBinding2>(), CommentListCallback {

    lateinit var commentListViewModel: ICommentListViewModel
    var commentAdapter: CommentAdapter? = null
    var comic: Comic? = null
    /**
     * The last requested page; onCommentList reads it when the reply arrives, so it must be set
     * before the request goes out.
     */
    var page = 1

    override fun createBinding(): ListPageBinding2 {
        val root = layoutInflater.inflate(R.layout.activity_comic_list, null, false) as LinearLayout
        return ListPageBinding2(
            root, root.findViewById(R.id.fl), root.findViewById(R.id.iv_back),
            root.findViewById(R.id.rv), root.findViewById(R.id.sl), root.findViewById(R.id.tv_title)
        )
    }

    override fun initView() {
        comic = JsonUtils.fromJson(intent.getStringExtra("comic"), Comic::class.java)
        binding.emptyText.text = comic?.title
        commentAdapter = CommentAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = commentAdapter
        commentListViewModel = ViewModelProviders.get(this, CommentListViewModel::class.java)
    }

    override fun initData() = load(1)

    override fun initListeners() {
        binding.emptyIcon.setOnClickListener(this)
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() = load(1)

            // Load-more asks for the page after the last one requested: after page 2 it requests
            // page 3.
            override fun onLoadMore() = load(page + 1)
        })
    }

    /**
     * Asks for a page of 20; page 1 replaces the list, later pages add to it.
     */
    fun load(page: Int) {
        this.page = page
        // Nothing is requested while the comic or its id is null, so the list stays empty; every
        // request asks for 20 rows.
        comic?.id?.let { commentListViewModel.getCommentList(it, 1, page, 20) }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }

    override fun onCommentList(comments: Bean<List<CommentList>>) {
        val data = comments.data
        // A non-200 code or missing data leaves the list as it was.
        if (comments.code == 200 && data != null) {
            // Example: refresh sets page to 1, so its reply replaces the rows; a reply for page 3
            // is appended.
            if (page == 1) commentAdapter?.setData(data) else commentAdapter?.setItems(data)
        }
    }

    /**
     * 126 and 127: a comment was liked or unliked (by its row's like icon or on its page).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.code == 126 || event.code == 127) {
            // The event data is the comment id; a missing adapter or an id not in the list gives
            // -1, and the event is then ignored.
            val position = commentAdapter?.indexOfComment(event.data as String) ?: -1
            val comment = if (position >= 0) (commentAdapter!!.list[position] as CommentList).comment else null
            if (comment != null) {
                comment.setLike(if (event.code == 126) 1 else 0)
                // The count moves by one and is clamped at zero: an unlike at 0 gives max(-1, 0) =
                // 0.
                comment.likeCount = kotlin.math.max(comment.likeCount + if (event.code == 126) 1 else -1, 0)
                // Only the changed row is redrawn.
                commentAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * A failed load, a reply reply or a delete reply leaves the screen unchanged.
     */
    override fun onError2(error: Throwable) {}

    override fun onReply(reply: Bean<Any>) {}

    override fun onDeleted(result: Bean<Any>) {}
}

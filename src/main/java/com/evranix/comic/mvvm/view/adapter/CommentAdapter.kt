/*
 * Holds a mixed list in which each element's class picks its view type and binding. The elements
 * are CommentList rows, or the HeaderItem, ReplyItem and FooterItem objects of a comment's page.
 * HeaderItem and ReplyItem bind themselves, and CommentList rows are bound here with a like
 * listener and three detail taps. setData and clear replace the whole list, while add and setItems
 * append with a narrower notify. avatar and time are shared with the item classes.
 */
package com.evranix.comic.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bootstrap.core.base.ComicAdapterBase
import app.comic.message.click.CommentActionHolder
import app.comic.message.click.CommentLikeClickListener
import app.ui.binding.ItemCommentHeaderBinding
import app.ui.binding.ItemCommentBinding
import app.ui.binding.ItemCommentFooterBinding
import app.ui.binding.ItemCommentReplyBinding
import com.bumptech.glide.Glide
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.UserInfo
import com.evranix.comic.mvvm.model.bean.comment.CommentList
import com.evranix.comic.mvvm.view.adapter.item.FooterItem
import com.evranix.comic.mvvm.view.adapter.item.HeaderItem
import com.evranix.comic.mvvm.view.adapter.item.ReplyItem
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Comment rows (CommentList: like, and the comment's page from its avatar, text or reply count),
 * or one comment's page: its HeaderItem, ReplyItem rows and a FooterItem when it has no replies.
 */
class CommentAdapter(val context: Context) : RecyclerView.Adapter<ComicAdapterBase.Holder<ViewBinding>>() {

    var userInfo: UserInfo? = null

    /**
     * Any type is accepted. getItemViewType sends every type except the three item classes to the
     * comment layout, and onBindViewHolder binds only CommentList there.
     */
    val items: MutableList<Any> = ArrayList()

    val list: List<Any>
        get() = items

    fun setData(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Only the new last position is notified.
     */
    fun add(item: Any) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Appends the items after those already shown.
     */
    fun setItems(list: List<Any>) {
        // start is read before adding. Example: 3 items shown plus 2 new ones notify positions 3
        // and 4.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * The position of the comment row with this comment id, or -1.
     */
    fun indexOfComment(id: String): Int = items.indexOfFirst { it is CommentList && it.comment?.id == id }

    override fun getItemCount() = items.size

    /**
     * CommentList rows fall into 0.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderItem -> 1
        is ReplyItem -> 2
        is FooterItem -> 3
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicAdapterBase.Holder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return ComicAdapterBase.Holder(
            when (viewType) {
                1 -> ItemCommentHeaderBinding.inflate(inflater, parent, false)
                2 -> ItemCommentReplyBinding.inflate(inflater, parent, false)
                // Footer rows are inflated and then left as they are, since onBindViewHolder has
                // no branch for FooterItem.
                3 -> ItemCommentFooterBinding.inflate(inflater, parent, false)
                else -> ItemCommentBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ComicAdapterBase.Holder<ViewBinding>, position: Int) {
        when (val item = items[position]) {
            is HeaderItem -> item.bind(holder.binding as ItemCommentHeaderBinding)
            is ReplyItem -> item.bind(holder.binding as ItemCommentReplyBinding, position)
            is CommentList -> {
                val binding = holder.binding as ItemCommentBinding
                // A CommentList without a comment returns before any view is set.
                val comment = item.comment ?: return
                avatar(binding.roundCover, comment.avatar)
                binding.authorText.text = comment.nickname
                binding.summaryText.text = comment.content
                binding.timeText.text = time(comment.time)
                binding.sizeText.text = comment.count.toString()
                binding.ratingText.text = comment.likeCount.toString()
                // isLike 1 shows the filled icon; any other value shows the empty one.
                binding.statusIcon.setImageResource(if (comment.isLike == 1) R.mipmap.img_like_true else R.mipmap.img_like)
                // New listeners are made at every bind, so each one holds the comment of the row
                // it was bound to.
                binding.statusIcon.setOnClickListener(CommentLikeClickListener(comment, CommentActionHolder(context), binding))
                // Each tap target passes its own number with the comment: 0 for the avatar, 1 for
                // the text and 2 for the reply count.
                binding.roundCover.setOnClickListener(CommentDetailsClickListener(0, comment))
                binding.summaryText.setOnClickListener(CommentDetailsClickListener(1, comment))
                binding.sizeText.setOnClickListener(CommentDetailsClickListener(2, comment))
            }
        }
    }

    companion object {
        /**
         * Also used by HeaderItem for the author's picture, always with the same placeholder.
         */
        fun avatar(view: android.widget.ImageView, url: String?) {
            Glide.with(view.context).load(url).placeholder(R.mipmap.ic_user_avatar).into(view)
        }

        /**
         * A server time (seconds) as date and minute.
         */
        fun time(seconds: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(seconds * 1000))
    }
}

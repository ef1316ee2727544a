/*
 * Binds one Reply into a reply row and sends a tap to onReplyClick, with the view, the binding,
 * the reply and the adapter position. This happens only when canReply.check() returns true; a null
 * checker or a null listener makes the tap do nothing.
 */
package com.evranix.comic.mvvm.view.adapter.item

import android.view.View
import app.ui.binding.ItemCommentReplyBinding
import com.evranix.comic.mvvm.model.bean.comment.Reply
import com.evranix.comic.mvvm.view.adapter.CommentAdapter

/**
 * One reply on a comment's page. A tap, once canReply lets it, goes to onReplyClick to reply to
 * this reply.
 */
class ReplyItem(val reply: Reply) {

    interface ReplyClickListener {
        fun onClick(v: View?, holder: ItemCommentReplyBinding?, data: Reply?, position: Int)
    }

    var canReply: HeaderItem.LoginChecker? = null

    var onReplyClick: ReplyClickListener? = null

    fun bind(binding: ItemCommentReplyBinding, position: Int) {
        binding.nameText.text = reply.fromName
        binding.contentText.text = reply.content
        binding.extraText.text = CommentAdapter.time(reply.time)
        binding.root.setOnClickListener {
            if (canReply?.check() == true) onReplyClick?.onClick(it, binding, reply, position)
        }
    }
}

/*
 * Binds the head of a comment's page from one CommentDetails and remembers the binding it was
 * given. The comment part is skipped when data or its comment is null, and the comic part when the
 * book is null. A tap on the comment text asks canReply, and only on true clicks the llComment
 * view found in the same window. A tap on the comic opens ComicDetailsActivity with the book id.
 */
package com.evranix.comic.mvvm.view.adapter.item

import android.os.Bundle
import android.view.View
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.ItemCommentHeaderBinding
import com.bumptech.glide.Glide
import com.evranix.comic.R
import com.evranix.comic.mvvm.model.bean.comment.CommentDetails
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity
import com.evranix.comic.mvvm.view.adapter.CommentAdapter

/**
 * The head of a comment's page: the comment, and the comic it is about with its "on my shelf"
 * icon. A tap on the comment replies to it (once canReply lets it), a tap on the comic opens it.
 */
class HeaderItem(val data: CommentDetails?) {

    /**
     * Says whether the user may reply, asking them to log in when not.
     */
    interface LoginChecker {
        fun check(): Boolean
    }

    /**
     * The last binding passed to bind, stored before anything else there.
     */
    var binding: ItemCommentHeaderBinding? = null

    /**
     * Null counts as no, so the comment tap then does nothing.
     */
    var canReply: LoginChecker? = null

    fun bind(binding: ItemCommentHeaderBinding) {
        this.binding = binding
        val comment = data?.comment
        val book = data?.book
        if (comment != null) {
            CommentAdapter.avatar(binding.coverImage, comment.avatar)
            binding.titleText.text = comment.nickname
            binding.dateText.text = CommentAdapter.time(comment.time)
            binding.subtitleText.text = comment.content
        }
        binding.subtitleText.setOnClickListener {
            // Replying to the comment itself is the bottom bar's job.
            if (canReply?.check() == true) it.rootView.findViewById<View>(R.id.llComment)?.performClick()
        }
        if (book != null) {
            Glide.with(binding.root.context).load(book.thumb).placeholder(R.mipmap.img_cover_placeholder)
                .into(binding.badgeImage)
            binding.statusText.text = book.title
            // isLike 1 shows the collected icon; any other value shows the collect icon.
            binding.iconImage.setImageResource(if (book.isLike == 1) R.mipmap.img_collected else R.mipmap.img_collect)
            binding.itemLayout.setOnClickListener {
                val bundle = Bundle()
                // The book id is passed under key id.
                bundle.putString("id", book.id)
                Navigator.start(ComicDetailsActivity::class.java, bundle)
            }
        }
    }
}

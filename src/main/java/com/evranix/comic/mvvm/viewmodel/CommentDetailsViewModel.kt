/*
 * observeLiveData builds one observed live data per request, each forwarding its Bean to the
 * matching callback method, and returns the CommentRepository. Each public call hands one API call
 * and its live data to request, with failures going to onError; with no callback set, results and
 * errors are both dropped.
 */
package com.evranix.comic.mvvm.viewmodel

import app.api.CommentRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.CommentCallback
import app.comic.contract.CommentService
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.contract.CommentViewModel
import com.evranix.comic.mvvm.model.bean.comment.CommentDetails
import com.evranix.comic.mvvm.model.bean.comment.ReplyList
import com.melvitix.tools.bean.Bean

/**
 * The comment details screen's view model: the comment (comment/comment_detail) for onDetails, a
 * page of its replies (comment/replies_list) for onReplies, a reply (comment/post_reply) for
 * onPosted, and a like or unlike (comment/star_comment) for onReported.
 */
class CommentDetailsViewModel : BaseViewModel<CommentCallback, CommentService>(), CommentViewModel {

    /**
     * lateinit and assigned only in observeLiveData, so reading them before it has run throws.
     */
    lateinit var details: BaseLiveData<Bean<CommentDetails>>
    lateinit var replies: BaseLiveData<Bean<ReplyList>>
    lateinit var postResult: BaseLiveData<Bean<Any>>
    lateinit var likeResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        details = observe { callback?.onDetails(it) }
        replies = observe { callback?.onReplies(it) }
        postResult = observe { callback?.onPosted(it) }
        likeResult = observe { callback?.onReported(it) }
        return CommentRepository()
    }

    override fun fetchDetails(commentId: String) =
        request(api!!.getCommentDetails(commentId), details) { callback?.onError(it) }

    /**
     * commentId and anchor may be null and go to the API unchanged.
     */
    override fun fetchReplies(commentId: String?, anchor: String?, page: Int, limit: Int) =
        request(api!!.listReplies(commentId, anchor, page, limit), replies) { callback?.onError(it) }

    /**
     * replyId and toId may be null; content is sent as given.
     */
    override fun postComment(commentId: String, replyId: String?, toId: String?, content: String) =
        request(api!!.replyComment(commentId, replyId, toId, content), postResult) { callback?.onError(it) }

    /**
     * isLike picks like or unlike; both outcomes share likeResult.
     */
    override fun likeComment(commentId: String, isLike: Boolean) =
        request(api!!.toggleCommentLike(commentId, isLike), likeResult) { callback?.onError(it) }
}

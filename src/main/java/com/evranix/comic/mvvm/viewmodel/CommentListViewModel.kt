/*
 * Same pattern as the other view models: observeLiveData makes one observed live data per request
 * and returns the CommentRepository, and each call passes its API call and live data to request,
 * sending failures to onError2.
 */
package com.evranix.comic.mvvm.viewmodel

import app.api.CommentRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.CommentListCallback
import app.comic.contract.CommentService
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.contract.ICommentListViewModel
import com.evranix.comic.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean

/**
 * A comic's comments: a page of them (comment/comment_list) for onCommentList, and a new one
 * (comment/post_comment) whose result goes to onDeleted.
 */
class CommentListViewModel : BaseViewModel<CommentListCallback, CommentService>(), ICommentListViewModel {

    lateinit var commentList: BaseLiveData<Bean<List<CommentList>>>
    lateinit var postResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        commentList = observe { callback?.onCommentList(it) }
        // The result of a new comment is forwarded to onDeleted, the only callback that hears of
        // it.
        postResult = observe { callback?.onDeleted(it) }
        return CommentRepository()
    }

    /**
     * chapterId may be null and is passed on unchanged.
     */
    override fun addComment(bookId: String, chapterId: String?, content: String) =
        request(api!!.addBookComment(bookId, chapterId, content), postResult) { callback?.onError2(it) }

    /**
     * type, page and limit go to the API as given.
     */
    override fun getCommentList(bookId: String, type: Int, page: Int, limit: Int) =
        request(api!!.listBookComments(bookId, type, page, limit), commentList) { callback?.onError2(it) }
}

/*
 * The requests that one comment thread can make; each call only starts a request and returns
 * nothing.
 */
package com.evranix.comic.mvvm.contract;

/**
 * One comment and its replies: details, a page of replies (anchor: a reply whose page is wanted),
 * a reply to the comment or to a reply (replyId, toId), and a like or unlike.
 */
public interface CommentViewModel {

    void fetchDetails(String commentId);

    void fetchReplies(String commentId, String anchor, int page, int limit);

    void postComment(String commentId, String replyId, String toId, String content);

    /**
     * true likes the comment, and false takes the like back.
     */
    void likeComment(String commentId, boolean isLike);
}

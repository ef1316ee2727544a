/*
 * Starts the requests for a comic's comment list by book id; both methods return nothing.
 */
package com.evranix.comic.mvvm.contract;

/**
 * A comic's comments: post one (chapterId may be null) and load a page of them.
 */
public interface ICommentListViewModel {

    void addComment(String bookId, String chapterId, String content);

    void getCommentList(String bookId, int type, int page, int limit);
}

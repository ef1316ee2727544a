/*
 * One comment's text, author, time and like state. setLike changes isLike in place, e.g. after the
 * user likes the comment.
 */
package com.evranix.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic. isLike is the user's own like (1), count the number of replies.
 */
public class Comment {
    public String id;
    public String content;
    public String nickname;
    public String avatar;
    /** Seconds since the epoch. */
    public long time;
    public int isLike;
    public int likeCount;
    public int count;

    public void setLike(int isLike) {
        this.isLike = isLike;
    }
}

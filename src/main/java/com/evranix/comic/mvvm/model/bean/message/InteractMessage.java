/*
 * Holds one interaction message as MessageActivity receives it; an isRead of 1 means read, and any
 * other value counts as unread there.
 */
package com.evranix.comic.mvvm.model.bean.message;

/**
 * A reply or like on the user's comment; commentId and replyId open the thread.
 */
public class InteractMessage {
    public String id;
    public int isRead;
    public String commentId;
    public String replyId;
    public String fromName;
    public String avatar;
    public String content;
    /** Seconds since the epoch. */
    public long time;
}

/*
 * Holds the sender's id and name, the receiver's name, the text and the time.
 */
package com.evranix.comic.mvvm.model.bean.comment;

/**
 * A reply under a comment, from one user to another.
 */
public class Reply {
    public String id;
    public String fromId;
    public String fromName;
    public String toName;
    public String content;
    /** Seconds since the epoch. */
    public long time;
}

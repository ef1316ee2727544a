/*
 * Holds one system notice, which MessageActivity counts as unread unless isRead is 1; the getters
 * expose the display fields, while id and isRead stay plain fields.
 */
package com.evranix.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * A notice from the app; highlights are parts of content shown in colour.
 */
public class SystemMessage {
    public String id;
    public int isRead;
    public String avatar;
    public String title;
    public String icon;
    /** Seconds since the epoch. */
    public long time;
    public String content;
    public List<String> highlights;

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHighlights() {
        return highlights;
    }
}

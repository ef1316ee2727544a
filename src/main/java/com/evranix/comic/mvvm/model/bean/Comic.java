/*
 * A comic's fields as filled from the reply, with getters and one setter.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * A comic as the server describes it. The int flags are 0 or 1; isFollow is the user's own.
 */
public class Comic {
    public String id;
    public String title;
    public String author;
    public List<String> categories;
    public int heat;
    public String describe;
    /** Vertical cover image URL. */
    public String vThumb;
    /** Horizontal cover image URL. */
    public String hThumb;
    public int isFollow;
    /** 1: chapters open after a reward video; 0: chapters open directly. */
    public int free;
    public int isEnd;
    public int isNew;

    public String getId() {
        return id;
    }

    public String getvThumb() {
        return vThumb;
    }

    public String gethThumb() {
        return hThumb;
    }

    /**
     * Returns the int flag, not a boolean, so callers compare it with 1.
     */
    public int isFollow() {
        return isFollow;
    }

    /**
     * Changes the follow flag in place, so a shown comic can reflect a follow or unfollow without
     * a reload.
     */
    public void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getFree() {
        return free;
    }

    public int isEnd() {
        return isEnd;
    }

    public int isNew() {
        return isNew;
    }
}

/*
 * Data for one chapter as the reader receives it: its id, title and flags, with its pages as a
 * list of Content.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * A chapter's pages. status 1 marks a paid chapter and vipComic 1 a chapter for VIP members only.
 */
public class ChapterDetails {
    public String chapter_id;
    public String title;
    public int status;
    public int vipComic;
    public List<Content> content;

    /**
     * One page. The reader fills id, title, position and count; type 1 marks its ad page.
     */
    public static class Content {
        public String id;
        public String title;
        public int position;
        public int count;
        public int type;
        /** Page image URL. */
        public String url;
    }
}

/*
 * Public fields filled from the reply; only bookId has a getter.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * A banner or recommend entry that opens a comic.
 */
public class BannerInfo {
    public String bookId;
    public String title;
    public String thumb;
    public int is_new;

    public String getBookId() {
        return bookId;
    }
}

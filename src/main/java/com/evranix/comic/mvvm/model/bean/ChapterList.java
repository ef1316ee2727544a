/*
 * Public fields filled from the reply; the setters change a row in place, so a shown list can
 * update without reloading.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * One row of a comic's chapter list. status 1 marks a paid chapter; is_buy is the user's purchase.
 */
public class ChapterList {
    public String chapter_id;
    public String work_id;
    public String title;
    public int price;
    public int status;
    public int is_buy;
    public int is_read;
    public String chapter_thumb;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getWork_id() {
        return work_id;
    }

    /**
     * Writes is_buy; the setter names here do not follow the field names.
     */
    public void set_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void set_read(int is_read) {
        this.is_read = is_read;
    }

    public void setChapter_thumb(String chapter_thumb) {
        this.chapter_thumb = chapter_thumb;
    }
}

/*
 * Plain data holder filled from the reply; only icon has a getter.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * An ad slot entry: its image, and the comic or web page it opens.
 */
public class AD {
    public String icon;
    public String bookId;
    public String url;

    public String getIcon() {
        return icon;
    }
}

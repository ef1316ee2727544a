/*
 * A list of comics, read through one getter.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * One page of a comic list (search, categories, free books, the shelf).
 */
public class Page {
    public List<Comic> list;

    /**
     * May return null; HomeFragment checks for that before it uses the list.
     */
    public List<Comic> getList() {
        return list;
    }
}

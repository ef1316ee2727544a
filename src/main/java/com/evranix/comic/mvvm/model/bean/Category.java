/*
 * A comic category: a numeric id and a display name, each with a getter.
 */
package com.evranix.comic.mvvm.model.bean;

public class Category {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

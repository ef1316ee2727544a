/*
 * Two lists of task items, normal and novice, each item with an id, a title, a status and a coin
 * amount as text.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * The welfare task lists.
 */
public class Task {
    public List<Item> normal;
    public List<Item> novice;

    /**
     * complete_status 0: to do, 1: done and its coins not yet taken, 2: coins taken.
     */
    public static class Item {
        public String task_id;
        public String title;
        public int complete_status;
        public String gold;
    }
}

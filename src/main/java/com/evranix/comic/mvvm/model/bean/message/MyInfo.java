/*
 * Carries the single unread count of the mine summary.
 */
package com.evranix.comic.mvvm.model.bean.message;

/**
 * The "mine" summary: the number of unread messages.
 */
public class MyInfo {
    public int unread;
}

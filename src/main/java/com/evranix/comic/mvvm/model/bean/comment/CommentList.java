/*
 * Wraps one Comment in the form the list reply nests it.
 */
package com.evranix.comic.mvvm.model.bean.comment;

/**
 * One entry of a comic's comment list.
 */
public class CommentList {
    public Comment comment;
}

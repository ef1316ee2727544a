/*
 * A list of replies together with its page number.
 */
package com.evranix.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * One page of replies; page is the page number the list holds.
 */
public class ReplyList {
    public List<Reply> list;
    public int page;
}

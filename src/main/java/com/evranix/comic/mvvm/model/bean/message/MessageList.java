/*
 * Wraps one page of items in list; MessageActivity reads it for both message kinds.
 */
package com.evranix.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageList<T> {
    public List<T> list;
}

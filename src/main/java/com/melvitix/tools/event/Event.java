/*
 * Both fields are public and not final, so a subscriber can change a posted event.
 */
package com.melvitix.tools.event;

/**
 * An EventBus message: a code that says what happened, and its data.
 */
public class Event<T> {
    public int code;
    public T data;

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }
}

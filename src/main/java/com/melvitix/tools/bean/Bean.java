/*
 * Fields are public and also have getters and setters, so callers use either, as the view models
 * read it.code; nothing is checked, and unset fields stay 0 or null.
 */
package com.melvitix.tools.bean;

/**
 * The server's reply: a status code, a message and the data.
 */
public class Bean<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

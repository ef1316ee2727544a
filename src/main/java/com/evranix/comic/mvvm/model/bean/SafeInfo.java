/*
 * Public int flags, plus the bound mobile number as text.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * The account's bindings; each flag is 1 when bound or set.
 */
public class SafeInfo {
    public int bindWechat;
    public int bindQQ;
    public int bindMobile;
    public int isPwd;
    public String mobile;
}

/*
 * Holds one display text; nothing here parses it.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * How long the VIP membership has been used, as display text.
 */
public class VipUseBean {
    public String vipUsedTime;
}

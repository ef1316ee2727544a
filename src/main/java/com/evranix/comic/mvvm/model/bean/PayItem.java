/*
 * A pack's fields from the reply; is_first is an int flag read through is_first().
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * A pack on sale: type 1 coins, type 2 VIP membership. Prices are decimal texts.
 */
public class PayItem {
    public String id;
    public String title;
    /**
     * Kept as text, e.g. "6.00", so it is shown in the server's own form; parse it before doing
     * any arithmetic.
     */
    public String price;
    public String originalPrice;
    public int type;
    public String center_info;
    public String sub_title_b;
    public String sub_title_c;
    public int is_first;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getCenter_info() {
        return center_info;
    }

    public int is_first() {
        return is_first;
    }
}

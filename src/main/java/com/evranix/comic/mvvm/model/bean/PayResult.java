/*
 * Payment status of one order, read through a getter.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * orderStatus 1 once the order is paid, else 0.
 */
public class PayResult {
    public int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }
}

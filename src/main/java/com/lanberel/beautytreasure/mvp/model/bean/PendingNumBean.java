/*
 * Wraps one int count, which reads 0 rather than null when never assigned.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Number of pending quick orders.
 */
public class PendingNumBean {

    private int count;

    public int getCount() {
        return count;
    }
}

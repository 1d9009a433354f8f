/*
 * num is an int, so a missing value reads as 0, not null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Count of unread messages; above 0 shows the badge.
 */
public class UnreadMessage {

    private int num;

    public int getNum() {
        return num;
    }
}

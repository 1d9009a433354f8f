/*
 * Read-only pair of id and title; nothing in the class sets either one, so both may be null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Template category shown as a tab; id is sent as category_id.
 */
public class UserTenpType {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

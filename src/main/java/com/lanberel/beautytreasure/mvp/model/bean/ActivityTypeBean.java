/*
 * Holds a category's id and title as read-only strings, filled from outside the class.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A category of activity templates.
 */
public class ActivityTypeBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

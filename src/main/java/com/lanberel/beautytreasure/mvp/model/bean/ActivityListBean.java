/*
 * Carries one listed activity as read-only strings, including its creation time and display
 * status, all kept as received with no parsing or checking. Nothing in the class sets the fields,
 * so they are filled from outside and stay null when absent.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * An activity made from a template, as listed under "my activities".
 */
public class ActivityListBean {

    private String id;
    private String name;
    private String img;
    private String section;
    private String create_time;
    private String notes;
    private String show_status;
    private String notes_type;
    private String status_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSection() {
        return section;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNotes() {
        return notes;
    }

    public String getShow_status() {
        return show_status;
    }

    public String getNotes_type() {
        return notes_type;
    }

    public String getStatus_info() {
        return status_info;
    }
}

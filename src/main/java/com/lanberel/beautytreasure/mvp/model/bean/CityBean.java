/*
 * Both values are fixed in the constructor and only read afterwards, so an instance never changes
 * once made.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A city (id and name). The activity statistics screen also uses it for a label and its value.
 */
public class CityBean {

    private String id;
    private String title;

    public CityBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

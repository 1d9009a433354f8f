/*
 * Immutable row for a key-and-value list: both constructors set the fields, and no setter exists.
 * The two-argument constructor leaves showDrawable at its default of false, so only rows built
 * with the three-argument form can show the button.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Key and value row of a detail list; showDrawable shows the copy button beside the value.
 */
public class ViewModeBean {

    private String key;
    private String value;
    private boolean showDrawable;

    public ViewModeBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ViewModeBean(String key, String value, boolean showDrawable) {
        this.key = key;
        this.value = value;
        this.showDrawable = showDrawable;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowDrawable() {
        return showDrawable;
    }
}

/*
 * Pairs a cover image with its title; title and cover are read-only, and checked is the only
 * mutable field, starting false.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A stock cover picture for a card; checked marks the one picked.
 */
public class CardPhotoBean {

    private String title;
    private String cover;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

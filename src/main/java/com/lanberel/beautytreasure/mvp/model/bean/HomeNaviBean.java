/*
 * Read-only entry pairing a title with a drawable resource and an optional int id; the
 * two-argument constructor leaves id at 0.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.support.annotation.DrawableRes;

public class HomeNaviBean {
    private String title;

    @DrawableRes
    private int imagePath;

    private int id;

    public HomeNaviBean(String title, @DrawableRes int imagePath,int id) {
        this.title = title;
        this.imagePath = imagePath;
        this.id = id;
    }


    public HomeNaviBean(String title, @DrawableRes int imagePath) {
        this.title = title;
        this.imagePath = imagePath;
    }


    public String getTitle() {
        return title;
    }


    public int getImagePath() {
        return imagePath;
    }

    public int getId() {
        return id;
    }
}

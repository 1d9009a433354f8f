/*
 * Read-only holder for the poster path and the image, mini, URL and name fields used to share an
 * activity.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Sharing data of an activity: poster image path, and img/mini/url/name for the WeChat mini-program
 * share.
 */
public class SharePosterBean {

    private String poster;
    private String img;
    private String mini;
    private String url;
    private String name;

    public String getPoster() {
        return poster;
    }

    public String getImg() {
        return img;
    }

    public String getMini() {
        return mini;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}

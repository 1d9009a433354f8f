/*
 * Read-only holder for a poster's id, width, height and image path. It has no constructor or
 * setters, so any parsing of h, such as removing a "px" suffix, is left to the callers.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Poster of the browse list: w and h are pixel sizes as strings (h may end in "px"), image a path
 * for SystemUtil.getImageUrl.
 */
public class PosterBrowseBean {

    private String id;
    private String w;
    private String h;
    private String image;

    public String getId() {
        return id;
    }

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }

    public String getImage() {
        return image;
    }
}

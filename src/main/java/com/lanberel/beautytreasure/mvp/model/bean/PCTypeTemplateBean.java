/*
 * One template: id, title, image and its width and height, all read-only strings.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A poster template of a third-level category; w and h are its size, with or without "px".
 */
public class PCTypeTemplateBean {

    private String id;
    private String title;
    private String image;
    /**
     * To use w or h as a number, strip a trailing "px" first: "750px" becomes 750, while "750"
     * parses as it is.
     */
    private String w;
    private String h;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }
}

/*
 * Pairs a cover path with a list of image paths so that both can cross screens as one Serializable
 * extra.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cover and image paths of a product, passed between screens as a Serializable extra.
 */
public class ProductPhotoBean implements Serializable {

    private String cover;
    private List<String> pathList;

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public ProductPhotoBean() {
    }

    /**
     * Keeps the list reference without copying it. For serialisation to succeed at runtime, the
     * actual list object must itself be serialisable, as ArrayList is; the List interface alone
     * does not guarantee this.
     */
    public ProductPhotoBean(String cover, List<String> pathList) {
        this.cover = cover;
        this.pathList = pathList;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }
}

/*
 * Holds only the path of a generated share poster, read-only.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * The share poster made for a card.
 */
public class CardShareBean {

    private String path;

    public String getPath() {
        return path;
    }
}

/*
 * Holds a category id and its shown name, both read-only strings.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A first-level poster category.
 */
public class PCLeftBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

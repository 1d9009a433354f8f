/*
 * One selectable kind or unit, with id, name, shop and class_type all settable, so a screen can
 * build one locally as well as read one returned. Implementing Serializable lets it go into an
 * Intent extra, and because every field is a String the whole object serializes without extra
 * work.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.io.Serializable;

/**
 * A kind of stock voucher (in or out), or a unit of goods; passed back from
 * IntoOrOutTypeActivity as a serializable extra.
 */
public class IntoOrOutTypeBean implements Serializable {

    private String id;
    private String class_name;
    private String shop_id;
    private String class_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }
}

/*
 * Carries one stock document and its goods as read-only data. No code here sets a field, so values
 * arrive reflectively and every getter may return null. All values, including ids and times, are
 * Strings, so a caller compares or parses them itself.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Stock-in or stock-out document with its goods.
 */
public class StocksBean {

    private String depot_id;
    private String depot_no;
    private String depot_type;
    private String depot_class;
    private String depot_time;
    private String class_name;
    private String shop_id;
    private String nickname;
    private String create_time;
    private String remark;
    private List<ProductListBean> depot_goods;

    public String getDepot_id() {
        return depot_id;
    }

    public String getDepot_no() {
        return depot_no;
    }

    public String getDepot_type() {
        return depot_type;
    }

    public String getDepot_class() {
        return depot_class;
    }

    public String getDepot_time() {
        return depot_time;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Hands back the stored list itself, so edits made through it show in this bean.
     */
    public List<ProductListBean> getDepot_goods() {
        return depot_goods;
    }
}

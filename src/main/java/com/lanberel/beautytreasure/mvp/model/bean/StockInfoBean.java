/*
 * Holds one stock-in document as read-only data: nothing in the class assigns its fields, so each
 * stays null unless filled reflectively, and callers only read it through the getters.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Pending stock-in document with the goods it lists.
 */
public class StockInfoBean {

    private String member_id;
    private String customer_id;
    private String order_no;
    private String create_time;
    private String nickname;
    private String pickup;
    private List<ProductListBean> depot_goods;

    public String getMember_id() {
        return member_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPickup() {
        return pickup;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean.
     */
    public List<ProductListBean> getDepot_goods() {
        return depot_goods;
    }
}

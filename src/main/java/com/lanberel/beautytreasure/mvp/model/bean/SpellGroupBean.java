/*
 * Read-only holder for one group-buy order: its ids, title, cover, prices, counts, order status
 * and step.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Group-buy order of the list; status_step 2 means the group is complete.
 */
public class SpellGroupBean {

    private String id;
    private String id_no;
    private String title;
    private String cover;
    private String price;
    private String origin_price;
    /**
     * num and num_used are strings, while left_num is an int, so callers that compare them must
     * parse the strings first.
     */
    private String num;
    private String num_used;
    private int left_num;
    /**
     * order_status is a string and separate from status_step; nothing here keeps the two
     * consistent.
     */
    private String order_status;
    /**
     * status_step is an int, so a missing value reads as 0, not null.
     */
    private int status_step;

    public String getId() {
        return id;
    }

    public String getId_no() {
        return id_no;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getNum() {
        return num;
    }

    public String getNum_used() {
        return num_used;
    }

    public int getLeft_num() {
        return left_num;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getStatus_step() {
        return status_step;
    }
}

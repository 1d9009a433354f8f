/*
 * One settled order within a withdrawal, read-only. No code here sets a field, so values arrive
 * reflectively and any of them may be null. order_type is a String, so tests against "1" or "3"
 * use equals. total, sxf and tixian_money are Strings too, so any arithmetic on them must parse
 * first and fails on null or non-numeric text.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Order settled in a withdrawal; order_type "1" is a pay-bill order, "3" a card order.
 */
public class WithdrawalInfoBean {

    private String order_type;
    private String order_id;
    private String card_no;
    private String card_name;
    private String category_title;
    private String title;
    private String used_date_time;
    private String nickname;
    private String total;
    private String sxf;
    private String tixian_money;

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUsed_date_time() {
        return used_date_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTotal() {
        return total;
    }

    public String getSxf() {
        return sxf;
    }

    public String getTixian_money() {
        return tixian_money;
    }
}

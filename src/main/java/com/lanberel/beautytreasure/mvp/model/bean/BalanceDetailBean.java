/*
 * Carries one order's details and its three amounts as read-only strings, exactly as received.
 * Adding amounts up across orders needs them parsed first, since nothing here converts or checks
 * them.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * An order counted in the income of a day: total is what was paid, sxf the platform's fee and
 * tixian_money what the shop gets.
 */
public class BalanceDetailBean {

    /**
     * The order number and order type are kept as text and never interpreted here.
     */
    private String order_no;
    private String order_type;
    private String title;
    private String category_title;
    private String card_name;
    private String card_no;
    private String nickname;
    /**
     * Kept as text, with no date parsing or format check in this class.
     */
    private String used_date_time;
    private String total;
    private String sxf;
    private String tixian_money;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsed_date_time() {
        return used_date_time;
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

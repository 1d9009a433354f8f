/*
 * Records one stock-in as read-only text: when it happened, the voucher number, quantity with its
 * unit name, and the unit price. Quantity and price are strings, so sums need parsing.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A stock-in of a goods item, as its cost history lists it.
 */
public class CostDetailBean {

    private String depot_time;
    private String depot_no;
    private String goods_num;
    private String unit_name;
    private String goods_price;

    public String getDepot_time() {
        return depot_time;
    }

    public String getDepot_no() {
        return depot_no;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}

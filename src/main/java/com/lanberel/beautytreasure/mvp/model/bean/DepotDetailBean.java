/*
 * Holds one goods record, with text fields such as goods_id, title, cover, spec and unit, the
 * total, put and out counts as int, and goods_amount and goods_cost as double. It has plain
 * getters and setters, with no checks or derived values.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

public class DepotDetailBean {

    private String goods_id;
    private String title;
    private String cover;
    private String spec;
    private String unit;
    /**
     * goods_num is a String while goods_total and the put and out counts are int, so comparing or
     * adding them needs a parse first; nothing here keeps them in step.
     */
    private String goods_num;
    private String unit_name;
    /**
     * Unset int fields read as 0 and hold at most 2147483647; an int sum of two counts past that
     * limit wraps to a negative number.
     */
    private int goods_total;
    private int goods_out;
    /**
     * Double is binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so amounts and costs
     * can show such tails when added or printed raw.
     */
    private double goods_amount;
    private double goods_cost;
    /**
     * goods_put_total and goods_put_number are separate ints, as are goods_out_total and
     * goods_out_number; no method here derives one from the other.
     */
    private int goods_put_total;
    private int goods_put_number;
    private int goods_out_total;
    private int goods_out_number;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(int goods_total) {
        this.goods_total = goods_total;
    }

    public int getGoods_out() {
        return goods_out;
    }

    public void setGoods_out(int goods_out) {
        this.goods_out = goods_out;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public double getGoods_cost() {
        return goods_cost;
    }

    public void setGoods_cost(double goods_cost) {
        this.goods_cost = goods_cost;
    }

    public int getGoods_put_total() {
        return goods_put_total;
    }

    public void setGoods_put_total(int goods_put_total) {
        this.goods_put_total = goods_put_total;
    }

    public int getGoods_put_number() {
        return goods_put_number;
    }

    public void setGoods_put_number(int goods_put_number) {
        this.goods_put_number = goods_put_number;
    }

    public int getGoods_out_total() {
        return goods_out_total;
    }

    public void setGoods_out_total(int goods_out_total) {
        this.goods_out_total = goods_out_total;
    }

    public int getGoods_out_number() {
        return goods_out_number;
    }

    public void setGoods_out_number(int goods_out_number) {
        this.goods_out_number = goods_out_number;
    }
}

/*
 * Holds eight figures, among them goods_num, the put and out totals and replenishment. All are
 * String, with plain getters and setters, so each value is kept as text exactly as set and is null
 * until set.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

public class InventoryInfoBean {

    /**
     * Because every field is text, any arithmetic, such as goods_put_total minus goods_out_total,
     * needs each value parsed first, and a null or non-numeric one cannot be parsed.
     */
    private String storage_goods_num;
    private String goods_num;
    private String goods_put_total;
    private String goods_put_number;
    private String goods_out;
    private String goods_out_total;
    private String goods_out_number;
    /**
     * Nothing here derives replenishment from the other figures.
     */
    private String replenishment;

    public String getStorage_goods_num() {
        return storage_goods_num;
    }

    public void setStorage_goods_num(String storage_goods_num) {
        this.storage_goods_num = storage_goods_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_put_total() {
        return goods_put_total;
    }

    public void setGoods_put_total(String goods_put_total) {
        this.goods_put_total = goods_put_total;
    }

    public String getGoods_put_number() {
        return goods_put_number;
    }

    public void setGoods_put_number(String goods_put_number) {
        this.goods_put_number = goods_put_number;
    }

    public String getGoods_out() {
        return goods_out;
    }

    public void setGoods_out(String goods_out) {
        this.goods_out = goods_out;
    }

    public String getGoods_out_total() {
        return goods_out_total;
    }

    public void setGoods_out_total(String goods_out_total) {
        this.goods_out_total = goods_out_total;
    }

    public String getGoods_out_number() {
        return goods_out_number;
    }

    public void setGoods_out_number(String goods_out_number) {
        this.goods_out_number = goods_out_number;
    }

    public String getReplenishment() {
        return replenishment;
    }

    public void setReplenishment(String replenishment) {
        this.replenishment = replenishment;
    }
}

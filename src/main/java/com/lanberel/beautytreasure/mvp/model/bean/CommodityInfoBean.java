/*
 * Holds every editable attribute of a goods item as text: name and category, spec and unit, prices
 * and stock, plus the group-buy and buy-for-others settings with their numbers. Nothing here has a
 * setter, so an edit screen copies the values out rather than changing this object.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A goods item of the shop as opened for editing. covers holds the picture paths joined by
 * commas; is_group and is_homebuy are "1" when group buying or buying for others is on.
 */
public class CommodityInfoBean {

    private String title;
    /**
     * Splitting on commas recovers the list, for example "a.jpg,b.jpg" gives two paths; a null
     * value has to be checked first.
     */
    private String covers;
    private String intro;
    private String category_id;
    private String category_name;
    private String spec;
    private String unit;
    private String unit_name;
    private String market_price;
    private String price;
    private String stock_count;
    private String goods_num;
    /**
     * Compare is_group and is_homebuy with "1" as strings; null or any other value means the
     * setting is not on.
     */
    private String is_group;
    private String group_num;
    private String group_price;
    private String is_homebuy;
    private String homebuy_num;

    public String getTitle() {
        return title;
    }

    public String getCovers() {
        return covers;
    }

    public String getIntro() {
        return intro;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPrice() {
        return price;
    }

    public String getStock_count() {
        return stock_count;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getIs_group() {
        return is_group;
    }

    public String getGroup_num() {
        return group_num;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getIs_homebuy() {
        return is_homebuy;
    }

    public String getHomebuy_num() {
        return homebuy_num;
    }
}

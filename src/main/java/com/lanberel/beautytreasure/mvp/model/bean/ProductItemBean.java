/*
 * Read-only holder for one commodity listing: its title, cover, three price strings, group-buy
 * settings, flag strings, times and four share fields. Every value stays a string, so callers must
 * parse prices and times before they compare them or do arithmetic. There are no setters, so an
 * instance cannot be changed after it is filled.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Item of the commodity list; flags are "1"/"0" strings, auth_status "0" means not yet reviewed.
 */
public class ProductItemBean {

    private String id;
    private String title;
    private String cover;
    /**
     * price, market_price and group_price are kept as strings, for example "99.00". Comparing them
     * as strings would order "100" before "99", so callers must convert them first.
     */
    private String price;
    private String market_price;
    private String group_price;
    private String group_num;
    private String is_group;
    private String is_out;
    private String item_mark;
    private String auth_status;
    /**
     * up_time, down_time and create_time are held in whatever text form they arrive in; nothing
     * here parses or checks them.
     */
    private String up_time;
    private String down_time;
    private String create_time;
    /**
     * The four share_ fields are plain strings with no checks here. A missing value stays null.
     */
    private String share_mini;
    private String share_url;
    private String share_title;
    private String share_img;

    public String getId() {
        return id;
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

    public String getMarket_price() {
        return market_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getGroup_num() {
        return group_num;
    }

    public String getIs_group() {
        return is_group;
    }

    public String getIs_out() {
        return is_out;
    }

    public String getItem_mark() {
        return item_mark;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getUp_time() {
        return up_time;
    }

    public String getDown_time() {
        return down_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShare_mini() {
        return share_mini;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }
}

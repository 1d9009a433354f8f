/*
 * Carries every field of a card as it arrives, almost all as strings. No method here converts or
 * checks anything, so prices, the zhe value, dates and day counts must be parsed by callers. The
 * choice between effective and the date range rests on day_type.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A card (package of projects) sold by the shop. day_type "0" means valid for effective days
 * from purchase, otherwise from date_start to date_end; intro is the picture-and-text detail as
 * marked-up text and introo the same parsed into parts.
 */
public class CardItemBean {

    private String card_id;
    private String status;
    /**
     * An int, so a missing value reads as 0 and should be compared as a number.
     */
    private int has_items;
    private String card_name;
    private String card_title;
    private String card_type_name;
    private String card_status_name;
    private String type;
    private String cover;
    private String price;
    private String market_price;
    private String zhe;
    private String use_type;
    /**
     * Each parsed part reuses StoreManagerBean.IntroBean. The list stays null when the data lacks
     * it, even if intro is present.
     */
    private List<StoreManagerBean.IntroBean> introo;
    private String intro;
    private String appointment;
    private String other;
    /**
     * Kept as text, so the "0" named in the class comment is the string "0", not a number.
     */
    private String day_type;
    private String effective;
    /**
     * date_start and date_end are raw strings with no format checked here.
     */
    private String date_start;
    private String date_end;
    private String is_coupon;
    /**
     * An int that stays 0 until set, unlike the string counts elsewhere in the class.
     */
    private int num;
    /**
     * The four share fields are plain strings set from outside, read only through their getters.
     */
    private String share_mini;
    private String share_url;
    private String share_title;
    private String share_img;

    public String getCard_id() {
        return card_id;
    }

    public String getStatus() {
        return status;
    }

    public int getHas_items() {
        return has_items;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_title() {
        return card_title;
    }

    public String getCard_type_name() {
        return card_type_name;
    }

    public String getCard_status_name() {
        return card_status_name;
    }

    public String getType() {
        return type;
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

    public String getZhe() {
        return zhe;
    }

    public String getUse_type() {
        return use_type;
    }

    public List<StoreManagerBean.IntroBean> getIntroo() {
        return introo;
    }

    public String getIntro() {
        return intro;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getOther() {
        return other;
    }

    public String getDay_type() {
        return day_type;
    }

    public String getEffective() {
        return effective;
    }

    public String getDate_start() {
        return date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public int getNum() {
        return num;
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

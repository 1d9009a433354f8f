/*
 * Represents one item, card or goods line of a quick order. It can be built from just a title and
 * a price, built with every field, or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor mirror each other, and CREATOR links them for Android. goods_num, which is an int
 * unlike the other counts, and tech_list are the only mutable fields, so a screen can change the
 * count and the assigned staff in place before the list is parcelled or sent as JSON.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Item, card or goods of a quick order; goods_num is the chosen count, goods_price the unit price.
 * Passed as a Parcelable extra and sent as JSON (Gson).
 */
public class QuickItemBean implements Parcelable {

    private String id;
    private String cover;
    private String title;
    private String price;
    private String market_price;
    /**
     * Entries of type "2" are shown with a wide cover.
     */
    private String type;
    private String num;
    private String group_price;
    /**
     * goods_num is an int and defaults to 0. num, the other count, is a String, so the two are
     * handled differently.
     */
    private int goods_num;
    private String goods_price;
    private List<EmployeeBean> tech_list;

    /**
     * Sets only title and goods_price. goods_num stays 0, and id, type, tech_list and the other
     * strings stay null, so callers that read them must allow for null.
     */
    public QuickItemBean(String title, String goods_price) {
        this.title = title;
        this.goods_price = goods_price;
    }

    /**
     * Assigns every field as given. tech_list is stored by reference, not copied.
     */
    public QuickItemBean(String id, String cover, String title, String price, String market_price,
                         String type, String num, String group_price, int goods_num,
                         String goods_price, List<EmployeeBean> tech_list) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.price = price;
        this.market_price = market_price;
        this.type = type;
        this.num = num;
        this.group_price = group_price;
        this.goods_num = goods_num;
        this.goods_price = goods_price;
        this.tech_list = tech_list;
    }

    /**
     * Reads eight strings, then goods_num with readInt, then goods_price, then the staff list.
     * This matches writeToParcel exactly; swapping readInt and readString would misread the data.
     */
    protected QuickItemBean(Parcel in) {
        id = in.readString();
        cover = in.readString();
        title = in.readString();
        price = in.readString();
        market_price = in.readString();
        type = in.readString();
        num = in.readString();
        group_price = in.readString();
        goods_num = in.readInt();
        goods_price = in.readString();
        tech_list = in.createTypedArrayList(EmployeeBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public String getGroup_price() {
        return group_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    /**
     * Nothing here checks the value, so a zero or negative count is stored as it is.
     */
    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public List<EmployeeBean> getTech_list() {
        return tech_list;
    }

    public void setTech_list(List<EmployeeBean> tech_list) {
        this.tech_list = tech_list;
    }

    /**
     * Writes the fields in the constructor's order, with goods_num as an int between group_price
     * and goods_price. The staff list goes through EmployeeBean's parcel layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(market_price);
        dest.writeString(type);
        dest.writeString(num);
        dest.writeString(group_price);
        dest.writeInt(goods_num);
        dest.writeString(goods_price);
        dest.writeTypedList(tech_list);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    /**
     * Used by Android and by PendingOrderBean's createTypedArrayList to rebuild items. It must
     * keep the exact name CREATOR.
     */
    public static final Creator<QuickItemBean> CREATOR = new Creator<QuickItemBean>() {
        @Override
        public QuickItemBean createFromParcel(Parcel in) {
            return new QuickItemBean(in);
        }

        @Override
        public QuickItemBean[] newArray(int size) {
            return new QuickItemBean[size];
        }
    };
}

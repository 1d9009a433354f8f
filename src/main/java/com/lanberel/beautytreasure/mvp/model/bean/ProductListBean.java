/*
 * Carries one goods entry of a depot, including the counts, prices, loss and remark that the user
 * fills in through the setters. The entry crosses screens by being flattened into a Parcel, and
 * CREATOR together with the Parcel constructor rebuild it on the other side. The same object is
 * then written out as JSON, so every field, including the ones the user edited, is sent. The five
 * setters are the only way the object changes; the descriptive fields stay as they were received.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goods of a depot; passed between the stock screens as a Parcelable extra and sent as JSON (Gson)
 * with the counts the user filled in.
 */
public class ProductListBean implements Parcelable {

    /**
     * Gson uses these field names as the JSON keys by default, so renaming a field changes the
     * JSON that is sent.
     */
    private String goods_id;
    private String title;
    private String spec;
    private String unit;
    private String unit_name;
    private String goods_num;
    private String goods_price;
    private String goods_actual;
    private String goods_loss;
    private String remark;
    private String intro;
    private String cover;
    private String covers;
    private String category_id;
    private String category_name;
    /**
     * "1" when the stock is short.
     */
    private String shortage;

    /**
     * Reads sixteen strings in the order writeToParcel writes them, ending with shortage. Adding a
     * field means adding it at the same position in both methods.
     */
    protected ProductListBean(Parcel in) {
        goods_id = in.readString();
        title = in.readString();
        spec = in.readString();
        unit = in.readString();
        unit_name = in.readString();
        goods_num = in.readString();
        goods_price = in.readString();
        goods_actual = in.readString();
        goods_loss = in.readString();
        remark = in.readString();
        intro = in.readString();
        cover = in.readString();
        covers = in.readString();
        category_id = in.readString();
        category_name = in.readString();
        shortage = in.readString();
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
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

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * goods_num, goods_price, goods_actual, goods_loss and remark are the fields the stock screens
     * edit. The numbers stay strings such as "12", so any empty or non-numeric input entered on
     * screen is stored and sent as it is.
     */
    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_actual() {
        return goods_actual;
    }

    public void setGoods_actual(String goods_actual) {
        this.goods_actual = goods_actual;
    }

    public String getGoods_loss() {
        return goods_loss;
    }

    public void setGoods_loss(String goods_loss) {
        this.goods_loss = goods_loss;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntro() {
        return intro;
    }

    public String getCover() {
        return cover;
    }

    public String getCovers() {
        return covers;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getShortage() {
        return shortage;
    }

    /**
     * Writes the same sixteen strings in the same order as the constructor reads them, so the
     * values set by the user come through a Parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(title);
        dest.writeString(spec);
        dest.writeString(unit);
        dest.writeString(unit_name);
        dest.writeString(goods_num);
        dest.writeString(goods_price);
        dest.writeString(goods_actual);
        dest.writeString(goods_loss);
        dest.writeString(remark);
        dest.writeString(intro);
        dest.writeString(cover);
        dest.writeString(covers);
        dest.writeString(category_id);
        dest.writeString(category_name);
        dest.writeString(shortage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android's unparcelling looks up this exact public static field. newArray only allocates an
     * empty array.
     */
    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel in) {
            return new ProductListBean(in);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };
}

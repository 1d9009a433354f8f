/*
 * Carries one record of twelve strings and one int count, and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR
 * rebuilds an object through the Parcel constructor, which reads them back in that same order. A
 * Parcel holds no field names, so the two sequences must match position for position. The only
 * constructor takes a Parcel.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumerCodeBean implements Parcelable {

    private String category;
    private String cover;
    private String id;
    private String is_used;
    private String nickname;
    private String order_no;
    private String title;
    private String total;
    private String used_date_time;
    private String order_type;
    private String card_name;
    private String bill_id;
    private int last_count;

    /**
     * Reads twelve strings and then one int, exactly mirroring writeToParcel; a string written as
     * null reads back as null.
     */
    protected ConsumerCodeBean(Parcel in) {
        category = in.readString();
        cover = in.readString();
        id = in.readString();
        is_used = in.readString();
        nickname = in.readString();
        order_no = in.readString();
        title = in.readString();
        total = in.readString();
        used_date_time = in.readString();
        order_type = in.readString();
        card_name = in.readString();
        bill_id = in.readString();
        // If writeToParcel put an extra string before last_count, this readInt would read bytes of
        // that string instead of the count, and the value would be wrong.
        last_count = in.readInt();
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getLast_count() {
        return last_count;
    }

    public void setLast_count(int last_count) {
        this.last_count = last_count;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_used() {
        return is_used;
    }

    public void setIs_used(String is_used) {
        this.is_used = is_used;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUsed_date_time() {
        return used_date_time;
    }

    public void setUsed_date_time(String used_date_time) {
        this.used_date_time = used_date_time;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; every field is written the same way whatever the caller passes.
        dest.writeString(category);
        dest.writeString(cover);
        dest.writeString(id);
        dest.writeString(is_used);
        dest.writeString(nickname);
        dest.writeString(order_no);
        dest.writeString(title);
        dest.writeString(total);
        dest.writeString(used_date_time);
        dest.writeString(order_type);
        dest.writeString(card_name);
        dest.writeString(bill_id);
        // last_count goes last, matching the final readInt in the Parcel constructor.
        dest.writeInt(last_count);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and keep that name.
     */
    public static final Creator<ConsumerCodeBean> CREATOR = new Creator<ConsumerCodeBean>() {
        @Override
        public ConsumerCodeBean createFromParcel(Parcel in) {
            return new ConsumerCodeBean(in);
        }

        @Override
        public ConsumerCodeBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new ConsumerCodeBean[size];
        }
    };
}

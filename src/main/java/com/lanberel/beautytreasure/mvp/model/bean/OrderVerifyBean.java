/*
 * Carries one record of fifteen strings and lets it move between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order with group_open_id last.
 * CREATOR rebuilds an object through the Parcel constructor, which reads them in the same order. A
 * Parcel stores values without names, so the read and write sequences have to line up one for one.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderVerifyBean implements Parcelable {

    private String bill_id;
    private String card_id;
    private String category;
    private String info_id;
    private String is_noted;
    private String is_used;
    private String nickname;
    private String ord_status;
    private String order_no;
    private String order_type;
    private String order_type_status;
    private String title;
    private String total;
    private String used_date_time;
    private String group_open_id;

    /**
     * Reads fifteen strings in the order writeToParcel writes them; a null written for a field
     * reads back as null.
     */
    protected OrderVerifyBean(Parcel in) {
        bill_id = in.readString();
        card_id = in.readString();
        category = in.readString();
        info_id = in.readString();
        is_noted = in.readString();
        is_used = in.readString();
        nickname = in.readString();
        ord_status = in.readString();
        order_no = in.readString();
        order_type = in.readString();
        order_type_status = in.readString();
        title = in.readString();
        total = in.readString();
        used_date_time = in.readString();
        // group_open_id is read last because it is written last. If writeToParcel put an extra
        // string right after bill_id, card_id would receive that string, each later field would
        // take the value written for the one before it, and group_open_id would get
        // used_date_time's.
        group_open_id=in.readString();
    }


    public String getGroup_open_id() {
        return group_open_id;
    }

    public void setGroup_open_id(String group_open_id) {
        this.group_open_id = group_open_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getIs_noted() {
        return is_noted;
    }

    public void setIs_noted(String is_noted) {
        this.is_noted = is_noted;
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

    public String getOrd_status() {
        return ord_status;
    }

    public void setOrd_status(String ord_status) {
        this.ord_status = ord_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type_status() {
        return order_type_status;
    }

    public void setOrder_type_status(String order_type_status) {
        this.order_type_status = order_type_status;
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

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must remain public,
     * static and keep that name.
     */
    public static final Creator<OrderVerifyBean> CREATOR = new Creator<OrderVerifyBean>() {
        @Override
        public OrderVerifyBean createFromParcel(Parcel in) {
            return new OrderVerifyBean(in);
        }

        @Override
        public OrderVerifyBean[] newArray(int size) {
            // The array comes back with every slot null; the caller fills it.
            return new OrderVerifyBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the same fifteen writeString calls run for every caller.
        dest.writeString(bill_id);
        dest.writeString(card_id);
        dest.writeString(category);
        dest.writeString(info_id);
        dest.writeString(is_noted);
        dest.writeString(is_used);
        dest.writeString(nickname);
        dest.writeString(ord_status);
        dest.writeString(order_no);
        dest.writeString(order_type);
        dest.writeString(order_type_status);
        dest.writeString(title);
        dest.writeString(total);
        dest.writeString(used_date_time);
        // group_open_id stays last here to match the last readString in the Parcel constructor; a
        // new field belongs at the same position in both.
        dest.writeString(group_open_id);
    }
}

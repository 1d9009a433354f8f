/*
 * Describes the customer an order is for and travels between screens through Parcel. writeToParcel
 * writes the eight fields in a fixed order, and the Parcel constructor reads them back in that
 * same order. CREATOR is how Android rebuilds the object on the receiving side. Setters let a
 * screen fill the fields before sending, and id is the only field without one.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer an order is made for: remainder is the money stored on the customer's card and
 * discount the card's discount. Passed between the quick-order screens as a parcel.
 */
public class CustomerBean implements Parcelable {

    private String id;
    private String member_id;
    private String username;
    private String avatar;
    private String telephone;
    private String remainder;
    private String discount;
    private String phone;

    /**
     * Empty constructor for building a customer field by field through the setters.
     */
    public CustomerBean() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong field.
     */
    protected CustomerBean(Parcel in) {
        id = in.readString();
        member_id = in.readString();
        username = in.readString();
        avatar = in.readString();
        telephone = in.readString();
        remainder = in.readString();
        discount = in.readString();
        phone = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRemainder() {
        return remainder;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(member_id);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(telephone);
        dest.writeString(remainder);
        dest.writeString(discount);
        dest.writeString(phone);
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public
     * static final and keep the name CREATOR.
     */
    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel in) {
            return new CustomerBean(in);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}

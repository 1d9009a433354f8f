/*
 * Represents a set-aside quick order as a flat set of strings plus its item list, and can be
 * flattened into a Parcel so it can move between Android components. writeToParcel and the Parcel
 * constructor mirror each other field by field, ending with the nested QuickItemBean list and the
 * check byte. CREATOR is the entry point Android uses to rebuild an instance from that Parcel.
 * After construction only item_list and check can change; every other field is read-only through
 * its getter.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Quick order put aside, with its customer and items; check is the selection on the pending list,
 * not sent by the server.
 */
public class PendingOrderBean implements Parcelable {

    private String id;
    private String member_id;
    private String avatar;
    private String username;
    private String telephone;
    private String remainder;
    private String discount;
    /**
     * Pay method code; the pay screens subtract 3 to get their tab index.
     */
    private String pay_type;
    private String total;
    private String origin_total;
    private String discount_money;
    private String remark;
    private ArrayList<QuickItemBean> item_list;
    private boolean check;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data has no field
     * names, so adding, removing or reordering a field in only one of the two methods shifts every
     * later read onto the wrong value.
     */
    protected PendingOrderBean(Parcel in) {
        id = in.readString();
        member_id = in.readString();
        avatar = in.readString();
        username = in.readString();
        telephone = in.readString();
        remainder = in.readString();
        discount = in.readString();
        pay_type = in.readString();
        total = in.readString();
        origin_total = in.readString();
        discount_money = in.readString();
        remark = in.readString();
        // Rebuilds each nested item through QuickItemBean's own CREATOR, so that class's parcel
        // layout must stay in step as well. A null list written by writeTypedList comes back as
        // null, not as an empty list.
        item_list = in.createTypedArrayList(QuickItemBean.CREATOR);
        // check travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        check = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getTotal() {
        return total;
    }

    public String getOrigin_total() {
        return origin_total;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<QuickItemBean> getItem_list() {
        return item_list;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show up in this order.
     */
    public void setItem_list(ArrayList<QuickItemBean> item_list) {
        this.item_list = item_list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Writes the twelve strings, then the typed item list, then check as a byte. The Parcel
     * constructor must read them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(member_id);
        dest.writeString(avatar);
        dest.writeString(username);
        dest.writeString(telephone);
        dest.writeString(remainder);
        dest.writeString(discount);
        dest.writeString(pay_type);
        dest.writeString(total);
        dest.writeString(origin_total);
        dest.writeString(discount_money);
        dest.writeString(remark);
        dest.writeTypedList(item_list);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when it unparcels the class, so it
     * must stay public, static and final. newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<PendingOrderBean> CREATOR = new Creator<PendingOrderBean>() {
        @Override
        public PendingOrderBean createFromParcel(Parcel in) {
            return new PendingOrderBean(in);
        }

        @Override
        public PendingOrderBean[] newArray(int size) {
            return new PendingOrderBean[size];
        }
    };
}

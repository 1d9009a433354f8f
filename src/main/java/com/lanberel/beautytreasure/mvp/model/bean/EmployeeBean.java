/*
 * Holds an employee's id, name and avatar, all read-only, and moves between screens through
 * Parcel; the only constructor takes a Parcel, so instances come from CREATOR.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An employee who served an item of an order. Passed between the quick-order screens as a parcel.
 */
public class EmployeeBean implements Parcelable {

    private String id;
    private String username;
    private String avatar;

    /**
     * Reads id, username and avatar in the order writeToParcel writes them; both sides must change
     * together, or values land in the wrong fields.
     */
    protected EmployeeBean(Parcel in) {
        id = in.readString();
        username = in.readString();
        avatar = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(avatar);
    }

    public static final Creator<EmployeeBean> CREATOR = new Creator<EmployeeBean>() {
        @Override
        public EmployeeBean createFromParcel(Parcel in) {
            return new EmployeeBean(in);
        }

        @Override
        public EmployeeBean[] newArray(int size) {
            return new EmployeeBean[size];
        }
    };
}

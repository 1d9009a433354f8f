/*
 * Holds one poster's ids, image paths, description, two name fields and time, and can be flattened
 * into a Parcel so that another screen can rebuild it. writeToParcel and the Parcel constructor
 * handle seven strings and then the collapsedStatus byte in the same order, and CREATOR ties the
 * two together for Android. collapsedStatus is the only mutable field, so a list adapter can flip
 * it on the same instance that it shows.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Poster of the poster list; passed on as a Parcelable extra. collapsedStatus is the state of the
 * folded description, not sent by the server.
 */
public class PosterModeBean implements Parcelable {

    private String id;
    private String cover;
    private String image;
    private String descrip;
    private String name2;
    private String name3;
    private String time;
    private boolean collapsedStatus;

    /**
     * Reads the seven strings and then the flag in the order writeToParcel wrote them. Any change
     * to the field order must be made in both methods.
     */
    protected PosterModeBean(Parcel in) {
        id = in.readString();
        cover = in.readString();
        image = in.readString();
        descrip = in.readString();
        name2 = in.readString();
        name3 = in.readString();
        time = in.readString();
        // A nonzero byte means collapsed is true, which matches the 1 or 0 written by
        // writeToParcel.
        collapsedStatus = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getImage() {
        return image;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getTime() {
        return time;
    }

    public boolean isCollapsedStatus() {
        return collapsedStatus;
    }

    /**
     * Changes only the in-memory state. A copy that was already parcelled keeps the value it had
     * when it was written.
     */
    public void setCollapsedStatus(boolean collapsedStatus) {
        this.collapsedStatus = collapsedStatus;
    }

    /**
     * Writes id, cover, image, descrip, name2, name3 and time, then collapsedStatus as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cover);
        dest.writeString(image);
        dest.writeString(descrip);
        dest.writeString(name2);
        dest.writeString(name3);
        dest.writeString(time);
        dest.writeByte((byte) (collapsedStatus ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it reads the Parcelable extra. newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<PosterModeBean> CREATOR = new Creator<PosterModeBean>() {
        @Override
        public PosterModeBean createFromParcel(Parcel in) {
            return new PosterModeBean(in);
        }

        @Override
        public PosterModeBean[] newArray(int size) {
            return new PosterModeBean[size];
        }
    };
}

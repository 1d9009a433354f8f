/*
 * Carries a project or card between screens as an Android parcel. writeToParcel writes the five
 * strings and the protected constructor reads them back in the same order; CREATOR is how the
 * platform rebuilds single items and arrays. Prices stay text, so any arithmetic needs parsing
 * first.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project or card that can be put into an activity; type tells which tab it was picked from.
 */
public class ActivityProjectBean implements Parcelable {

    private String title;
    private String cover;
    private String price;
    private String market_price;
    private String type;

    /**
     * This is the only constructor, so objects come from a parcel or from reflection. Its read
     * order must match writeToParcel, or values land in the wrong fields.
     */
    protected ActivityProjectBean(Parcel in) {
        title = in.readString();
        cover = in.readString();
        price = in.readString();
        market_price = in.readString();
        type = in.readString();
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

    public String getType() {
        return type;
    }

    /**
     * The only setter. It lets the receiver stamp the source tab after the object is built, and
     * because type is parcelled last it survives a trip between screens.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(price);
        dest.writeString(market_price);
        dest.writeString(type);
    }

    public static final Creator<ActivityProjectBean> CREATOR = new Creator<ActivityProjectBean>() {
        @Override
        public ActivityProjectBean createFromParcel(Parcel in) {
            return new ActivityProjectBean(in);
        }

        @Override
        public ActivityProjectBean[] newArray(int size) {
            return new ActivityProjectBean[size];
        }
    };
}

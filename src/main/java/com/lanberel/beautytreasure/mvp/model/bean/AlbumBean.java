/*
 * Moves an album's id, title, cover and picture count between screens as a parcel. writeToParcel
 * writes the four strings and the protected constructor reads them in the same order; CREATOR is
 * how the platform rebuilds them. pic_count stays a string, so showing it or comparing it as a
 * number needs parsing.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An album of stock pictures; passed to PicasaToolDetailActivity as a parcel.
 */
public class AlbumBean implements Parcelable {

    private String id;
    private String title;
    private String cover;
    private String pic_count;

    /**
     * The read order must match writeToParcel. Swapping two lines would silently exchange those
     * fields.
     */
    protected AlbumBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        cover = in.readString();
        pic_count = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPic_count() {
        return pic_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(pic_count);
    }

    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };
}

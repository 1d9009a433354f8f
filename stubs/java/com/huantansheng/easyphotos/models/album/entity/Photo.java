// Stand-in for EasyPhotos 3.0.x (com.huantansheng.easyphotos), which Maven Central does not serve: only what this app calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked photo, returned in the result Intent under "keyOfEasyPhotosResult". */
public class Photo implements Parcelable {
    /**
     * Only the path is kept and parcelled here, while the library's Photo also carries a name, a
     * size and the dimensions.
     */
    public String path;

    public Photo(String path) {
        this.path = path;
    }

    protected Photo(Parcel in) {
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

/*
 * Stores one grid row that is either a group heading or a template, filled field by field through
 * its setters. It moves between components as an Android parcel: writeToParcel writes the eleven
 * fields in a fixed order and the protected Parcel constructor reads them back in that same order.
 * CREATOR is the entry point the platform calls to rebuild single rows and arrays of rows.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the template or poster grid: a group title (isTitle) or a template of that group.
 * Built on the phone and passed to PosterClassifyListActivity as a parcel.
 */
public class ATemplateRightBean implements Parcelable {

    private String titleId;
    private String titleName;
    private boolean isTitle;
    private String id;
    private String name;
    private String img;
    private String category_id;
    private String tag;
    private String w;
    private String h;
    private String parent_id;

    public ATemplateRightBean() {
    }

    /**
     * Reads the strings and the byte in exactly the order writeToParcel writes them. Adding,
     * removing or moving a field on one side without the other shifts every later value into the
     * wrong field.
     */
    protected ATemplateRightBean(Parcel in) {
        titleId = in.readString();
        titleName = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel stores for
        // isTitle.
        isTitle = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
        img = in.readString();
        category_id = in.readString();
        tag = in.readString();
        w = in.readString();
        h = in.readString();
        parent_id = in.readString();
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets the flag that marks the row as a heading, not the heading text, which setTitleName
     * holds.
     */
    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleId);
        dest.writeString(titleName);
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(category_id);
        dest.writeString(tag);
        dest.writeString(w);
        dest.writeString(h);
        dest.writeString(parent_id);
    }

    /**
     * newArray only allocates, leaving every slot null for the platform to fill.
     */
    public static final Creator<ATemplateRightBean> CREATOR = new Creator<ATemplateRightBean>() {
        @Override
        public ATemplateRightBean createFromParcel(Parcel in) {
            return new ATemplateRightBean(in);
        }

        @Override
        public ATemplateRightBean[] newArray(int size) {
            return new ATemplateRightBean[size];
        }
    };
}

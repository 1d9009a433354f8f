/*
 * Holds the shop profile for display and editing, with its introduction split into IntroBean
 * blocks. The outer fields have no setters or assigning code, so they arrive reflectively.
 * IntroBean alone has setters and Parcel support, so blocks can be built in code and carried
 * between components.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Shop profile; img_srcs is a comma-separated list of image paths, intro the shop introduction
 * blocks.
 */
public class StoreManagerBean {

    private String nickname;
    private String cover;
    private List<String> major_business;
    private String open_times;
    private String service_phone;
    private String position_name;
    private String address;
    private List<String> tags;
    /**
     * A single String rather than a list, unlike tags and major_business, so individual images
     * have to be split out of it before use.
     */
    private String img_srcs;
    private List<IntroBean> intro;

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getMajor_business() {
        return major_business;
    }

    public String getOpen_times() {
        return open_times;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getImg_srcs() {
        return img_srcs;
    }

    public List<IntroBean> getIntro() {
        return intro;
    }

    /**
     * Introduction block, type "text" or "img"; passed on as a Parcelable extra.
     */
    public static class IntroBean implements Parcelable {

        private String type;
        private String content;

        public IntroBean() {
        }

        /**
         * Reads in the same order writeToParcel writes, type then content; changing one side
         * without the other swaps the two values.
         */
        protected IntroBean(Parcel in) {
            type = in.readString();
            content = in.readString();
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors, which fits a block made only
            // of two strings.
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling, so the
         * name must stay.
         */
        public static final Creator<IntroBean> CREATOR = new Creator<IntroBean>() {
            @Override
            public IntroBean createFromParcel(Parcel in) {
                return new IntroBean(in);
            }

            @Override
            public IntroBean[] newArray(int size) {
                return new IntroBean[size];
            }
        };
    }
}

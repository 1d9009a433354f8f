/*
 * Read-only holder for the shop's registration fields: nickname, main business, address, licence
 * code, legal representative details and a cover path. It has no setters, so editing happens
 * elsewhere.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Registration data of the shop; is_examine "1" means the data passed review, cover is an image
 * path.
 */
public class RegisterInfoBean {

    private String nickname;
    private String major_business;
    private String address;
    /**
     * license_code and the three legal_ fields are plain strings with no format checks here.
     */
    private String license_code;
    private String legal_username;
    private String legal_telephone;
    private String legal_identity;
    private String cover;
    private String is_examine;

    public String getNickname() {
        return nickname;
    }

    public String getMajor_business() {
        return major_business;
    }

    public String getAddress() {
        return address;
    }

    public String getLicense_code() {
        return license_code;
    }

    public String getLegal_username() {
        return legal_username;
    }

    public String getLegal_telephone() {
        return legal_telephone;
    }

    public String getLegal_identity() {
        return legal_identity;
    }

    public String getCover() {
        return cover;
    }

    public String getIs_examine() {
        return is_examine;
    }
}

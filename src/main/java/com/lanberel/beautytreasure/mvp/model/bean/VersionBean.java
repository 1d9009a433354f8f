/*
 * Holds the result of a version check as six read-only Strings. is_must is a String, so a check
 * compares it with equals, and a null is_must never equals "1".
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * App version check: no is the version name, is_must "1" forces the update, package_app the
 * download url, link the store link.
 */
public class VersionBean {

    private String no;
    private String edition;
    private String link;
    private String package_app;
    private String info;
    private String is_must;

    public String getNo() {
        return no;
    }

    public String getEdition() {
        return edition;
    }

    public String getLink() {
        return link;
    }

    public String getPackage_app() {
        return package_app;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_must() {
        return is_must;
    }
}

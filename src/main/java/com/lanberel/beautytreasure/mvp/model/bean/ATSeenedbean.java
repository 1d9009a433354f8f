/*
 * Holds a visitor's avatar, nickname and phone number as read-only strings. With no setters, the
 * fields are filled from outside and stay null when absent.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A visitor who looked at an activity.
 */
public class ATSeenedbean {

    private String avatar;
    private String nickname;
    private String telephone;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTelephone() {
        return telephone;
    }
}

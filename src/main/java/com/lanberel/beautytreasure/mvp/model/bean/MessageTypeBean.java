/*
 * Summarises one kind of message: its type and name, the latest message's text through info, and
 * the unread count. num is an int, so an absent count reads as 0; info stays null if not filled.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A kind of message with its latest one (info) and how many are unread (num).
 */
public class MessageTypeBean {

    private String type;
    private String name;
    private InfoBean info;
    private int num;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getNum() {
        return num;
    }

    public static class InfoBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

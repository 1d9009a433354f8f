/*
 * One message in the shop's list: id, type, style, status, text and creation time, all read-only
 * strings. With no setter, status only changes when the message is loaded again.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A message sent to the shop; status "0" means unread.
 */
public class MessageBean {

    private String id;
    private String type;
    private String style;
    private String status;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}

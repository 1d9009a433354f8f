/*
 * Holds a link's address and its description as a serializable pair. getTitle returns the
 * description, so a link is inserted with whatever text setDesc stored, and with null if setDesc
 * was never called.
 */
package com.zalsabex.bean;

import java.io.Serializable;

/**
 * A link entered on LinkedActivity: its address and the text it is shown with.
 */
public class LinkContent implements Serializable {

    private String desc;
    private String link;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The text the link is inserted with is its description.
     */
    public String getTitle() {
        return desc;
    }

    @Override
    public String toString() {
        return "LinkContent{desc='" + desc + "', link='" + link + "'}";
    }
}

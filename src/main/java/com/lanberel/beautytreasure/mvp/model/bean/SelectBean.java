/*
 * Read-only holder for one home-page block: its view type, two titles, edition gating values and
 * its entries.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Featured block of the home page (posters or activity templates) with its entries.
 */
public class SelectBean {

    /**
     * View type of the block: 0 posters, 1 activity templates.
     */
    private int type;
    /**
     * title1 and title2 are shown as given; nothing here combines or checks them.
     */
    private String title1;
    private String title2;
    /**
     * "0" when the shop's edition does not include the block.
     */
    private String is_edition;
    /**
     * Edition to upgrade to; the version screen reads it with getIntExtra.
     */
    private int dad_edition_id;
    /**
     * The entries of the block; each one has an id, a name, an image and a description.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getIs_edition() {
        return is_edition;
    }

    public int getDad_edition_id() {
        return dad_edition_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of a block. All four fields are strings, and image is kept as it arrives.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String image;
        private String descrip;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDescrip() {
            return descrip;
        }
    }
}

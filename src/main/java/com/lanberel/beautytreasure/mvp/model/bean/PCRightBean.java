/*
 * Pairs a category's id and name with the templates under it; each ListBean holds a template's id,
 * name, image, parent_id, tag and its size as w and h.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A second-level poster category with the templates shown under it.
 */
public class PCRightBean {

    private String id;
    private String name;
    /**
     * list stays null until filled; check it before iterating.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String image;
        private String parent_id;
        private String tag;
        /**
         * w and h are strings, so drawing a template at its size needs them parsed into numbers
         * first.
         */
        private String w;
        private String h;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getTag() {
            return tag;
        }

        public String getW() {
            return w;
        }

        public String getH() {
            return h;
        }
    }
}

/*
 * Holds a category title with its sub-categories as SonBean items, each carrying a title, cover
 * and category_id. With no setters the fields are filled from outside, and a missing son list
 * stays null rather than empty.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A category of the goods material library with its sub-categories.
 */
public class CMLibrarBean {

    private String title;
    private List<SonBean> son;

    public String getTitle() {
        return title;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public static class SonBean {

        private String title;
        private String cover;
        private String category_id;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getCategory_id() {
            return category_id;
        }
    }
}

/*
 * Groups activity templates under a category. The outer bean gives the category's id and title,
 * and each nested ActivityBean names one template with its image and the category_id it belongs
 * to. Fields are only read here, never set.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Template category with its activity templates; getShow returns the ActivityBean list alone.
 */
public class TemplateBean {

    private String id;
    private String title;
    private List<ActivityBean> activity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public static class ActivityBean {

        private String id;
        private String name;
        private String img;
        private String category_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getCategory_id() {
            return category_id;
        }
    }
}

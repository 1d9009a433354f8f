/*
 * Read-only holder for a category group of the quick order screen: its type, its name and its
 * sub-categories.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Left-hand category group of the quick order screen, with its sub-categories in list.
 */
public class QuickLeftBean {

    private String type;
    private String name;
    private List<ListBean> list;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A sub-category. It has its own type string, separate from the group's type, and nothing here
     * requires the two to match.
     */
    public static class ListBean {

        private String category_id;
        private String title;
        private String type;

        public String getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}

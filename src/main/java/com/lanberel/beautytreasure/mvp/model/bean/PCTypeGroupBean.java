/*
 * Lists a category's id and name with its child categories, each only an id and a name, all
 * read-only.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A second-level poster category with its third-level categories.
 */
public class PCTypeGroupBean {

    private String id;
    private String name;
    /**
     * list stays null until filled, so check it before iterating the children.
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

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Read-only holder for two tag lists. Nothing here checks whether my_tags is a subset of hot_tags.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Tags offered to the shop (hot_tags) and the ones it has chosen (my_tags).
 */
public class ShopTagBean {

    private List<String> hot_tags;
    private List<String> my_tags;

    public List<String> getHot_tags() {
        return hot_tags;
    }

    public List<String> getMy_tags() {
        return my_tags;
    }
}

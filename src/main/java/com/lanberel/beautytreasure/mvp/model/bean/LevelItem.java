/*
 * A top-level, expandable row of the quick-order list; its LevelChildItem children live in the
 * list that AbstractExpandableItem keeps. type and name are fixed at construction, while textColor
 * and bgColor can change to restyle the group.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group of the quick-order category list, with its categories as sub-items.
 */
public class LevelItem extends AbstractExpandableItem<LevelChildItem> implements MultiItemEntity {

    private String type;
    private String name;
    private String textColor;
    private String bgColor;

    public LevelItem(String type, String name, String textColor, String bgColor) {
        this.type = type;
        this.name = name;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * The view type QuickOrderLeftAdapter gives a group (TYPE_LEVEL_0).
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returning 0 marks this as a top-level item for the expandable adapter, and the value never
     * changes.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}

/*
 * One child row of the expandable quick-order list, holding a category id, title and type plus the
 * display state textColor and checked. getItemType always returns 1, whatever the item holds.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A category of the quick-order category list; checked marks the one shown.
 */
public class LevelChildItem implements MultiItemEntity {

    private String category_id;
    private String title;
    private String type;
    private String textColor;
    private boolean checked;

    /**
     * Every value comes through this constructor; only textColor and checked have setters, so
     * changing the shown category means flipping checked on both the old and the new item.
     */
    public LevelChildItem(String category_id, String title, String type, String textColor, boolean checked) {
        this.category_id = category_id;
        this.title = title;
        this.type = type;
        this.textColor = textColor;
        this.checked = checked;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The view type QuickOrderLeftAdapter gives a category (TYPE_LEVEL_1).
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

/*
 * Carries one text box's settings as read-only strings. No setter or constructor assigns the
 * fields, so they can only be filled from outside by reflection and stay null otherwise. Numeric
 * values stay text, so callers must parse them.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * One text box of an activity template: what it holds, where it sits and how it looks, with
 * sizes and positions in page pixels such as "24px".
 */
public class ATConfigBean {

    private String content;
    private String width;
    private String height;
    private String font_size;
    private String color;
    private String left;
    private String top;

    public String getContent() {
        return content;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getFont_size() {
        return font_size;
    }

    public String getColor() {
        return color;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }
}

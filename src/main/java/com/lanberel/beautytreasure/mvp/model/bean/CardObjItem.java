/*
 * Describes one project offered for a card plus the owner's choice of it: id, title and price are
 * read-only, while check and num are the only fields with setters.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A project of the shop that can be put into a card; check and num are what the owner picked.
 * Cloned so that each group of the card keeps its own picks.
 */
public class CardObjItem implements Cloneable {

    private String item_id;
    private String title;
    private String price;
    private boolean check;
    private int num;

    public String getItem_id() {
        return item_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field by value, and Strings are immutable, so changing check or
        // num on the copy leaves the source item untouched.
        return super.clone();
    }
}

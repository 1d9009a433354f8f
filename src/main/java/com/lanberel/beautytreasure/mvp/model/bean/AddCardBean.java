/*
 * Pairs items, left as a plain Object for the caller to cast or parse, with the card details.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A card of the shop as opened for editing: its projects (kept as raw JSON) and its details.
 */
public class AddCardBean {

    private Object items;
    private CardItemBean info;

    public Object getItems() {
        return items;
    }

    public CardItemBean getInfo() {
        return info;
    }
}

/*
 * Groups two lists of ActivityProjectBean, item and card, behind plain getters and setters; both
 * start null, and each setter stores the caller's list reference as is.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

public class ATProjectBean {

    private List<ActivityProjectBean> item;
    private List<ActivityProjectBean> card;

    public List<ActivityProjectBean> getItem() {
        return item;
    }

    public void setItem(List<ActivityProjectBean> item) {
        this.item = item;
    }

    public List<ActivityProjectBean> getCard() {
        return card;
    }

    public void setCard(List<ActivityProjectBean> card) {
        this.card = card;
    }

}

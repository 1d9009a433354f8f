/*
 * Read-only holder for a customer's name, avatar and phone number, together with the cards they
 * bought. Each card carries the bill and member ids needed to continue with that card.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Customer with the cards they bought, for the quick card-use screen.
 */
public class QuickItemCardBean {

    private String avatar;
    private String username;
    private String telephone;
    private List<CardListBean> card_list;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<CardListBean> getCard_list() {
        return card_list;
    }

    /**
     * One bought card. bill_id and member_id are carried on each card rather than on the customer,
     * so a chosen card holds everything the next step needs.
     */
    public static class CardListBean {

        private String bill_id;
        private String member_id;
        private String title;

        public String getBill_id() {
            return bill_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getTitle() {
            return title;
        }
    }
}

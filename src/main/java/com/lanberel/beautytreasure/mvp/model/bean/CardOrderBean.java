/*
 * Carries one card purchase order as read-only strings: bill and card ids, name, cover, two status
 * fields, count_use next to count, and the creation time.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * An order in which a customer bought a card.
 */
public class CardOrderBean {

    private String bill_id;
    private String card_id;
    private String card_name;
    private String cover;
    private String status_type;
    private String status_code;
    /**
     * count_use and count are both kept as text, so any arithmetic on them needs parsing first,
     * and that parsing fails on null or non-numeric text.
     */
    private String count_use;
    private String count;
    private String create_time;

    public String getBill_id() {
        return bill_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCover() {
        return cover;
    }

    public String getStatus_type() {
        return status_type;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getCount_use() {
        return count_use;
    }

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }
}

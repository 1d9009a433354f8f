/*
 * Describes one payment as read-only strings: id, order number, payed flag, total, original total
 * and a discount text.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A payment made to the shop; payed is "1" when it went through.
 */
public class PayOrderBean {

    private String id;
    private String order_no;
    /**
     * payed is text, so compare it with "1" as a string; null or any other value means the payment
     * did not go through.
     */
    private String payed;
    private String total;
    private String origin_total;
    private String discount_txt;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPayed() {
        return payed;
    }

    public String getTotal() {
        return total;
    }

    public String getOrigin_total() {
        return origin_total;
    }

    public String getDiscount_txt() {
        return discount_txt;
    }
}

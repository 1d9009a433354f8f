/*
 * Two read-only strings come back when a payment is started: the url and the billNo.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Payment order: url is shown as the QR code, billNo is polled for the payment status.
 */
public class PayResultBean {

    private String url;
    private String billNo;

    public String getUrl() {
        return url;
    }

    public String getBillNo() {
        return billNo;
    }
}

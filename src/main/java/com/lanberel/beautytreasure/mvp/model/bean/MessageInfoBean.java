/*
 * Holds a message's detail as read-only strings: payer, amount, time, payment type and status, and
 * two trade numbers. Which fields are filled depends on the kind of message, so any of them may be
 * null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * The details of a message: a payment notice, or the text of a birthday reminder.
 */
public class MessageInfoBean {

    private String content;
    private String avatar;
    private String username;
    private String money;
    private String create_time;
    private String pay_type;
    private String pay_status;
    private String payment;
    /**
     * trade_no and out_trade_no are two separate numbers kept side by side for the same payment.
     */
    private String trade_no;
    private String out_trade_no;

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPayment() {
        return payment;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}

/*
 * Both values are Strings, so any sum over several days must parse total first, and parsing fails
 * on null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Income of one day: create_date is the date, total the amount in yuan.
 */
public class TouchBalanceBean {

    private String create_date;
    private String total;

    public String getCreate_date() {
        return create_date;
    }

    public String getTotal() {
        return total;
    }
}

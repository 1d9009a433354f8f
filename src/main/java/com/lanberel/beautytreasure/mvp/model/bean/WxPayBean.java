/*
 * Nothing here sets prepayId, so it stays null unless filled reflectively.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * WeChat pay order; prepayId goes into the pay request.
 */
public class WxPayBean {

    private String prepayId;

    public String getPrepayId() {
        return prepayId;
    }
}

/*
 * Exposes one status string; nothing in the shown code ever assigns it.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Payment status of a bill; "1" means paid.
 */
public class PayTypeBean {

    private String status;

    public String getStatus() {
        return status;
    }
}

/*
 * Holds username, bank_name, car_no and identity_no as read-only strings. They are filled from
 * outside, since nothing here sets them.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * The bank account the shop withdraws to.
 */
public class BankBean {

    private String username;
    private String bank_name;
    private String car_no;
    private String identity_no;

    public String getUsername() {
        return username;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getIdentity_no() {
        return identity_no;
    }
}

/*
 * Holds the withdrawable balance as a double, 0.0 until set, and the bank as text.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * What the shop can withdraw and the bank it goes to.
 */
public class BalanceBean {

    private double balance;
    private String bank;

    public double getBalance() {
        return balance;
    }

    public String getBank() {
        return bank;
    }
}

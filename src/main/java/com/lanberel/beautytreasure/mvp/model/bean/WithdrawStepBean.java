/*
 * Read-only record of one withdrawal's progress. money, create_time, auth_time and mon_time are
 * all kept as Strings. status is a String too, so a check compares it with equals against "0" to
 * "3", not as a number.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Steps of one withdrawal; status: 0 in review, 1 approved, 2 rejected, 3 paid out.
 */
public class WithdrawStepBean {

    private String status;
    private String create_time;
    private String money;
    private String auth_time;
    private String mon_time;
    private String info;

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getAuth_time() {
        return auth_time;
    }

    public String getMon_time() {
        return mon_time;
    }

    public String getInfo() {
        return info;
    }
}

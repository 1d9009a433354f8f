/*
 * Read-only row: id, status, create_time and money are all Strings filled reflectively, so status
 * checks use equals and money needs parsing.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * One withdrawal of the record list.
 */
public class WithdrawalRecordBean {

    private String id;
    private String status;
    private String create_time;
    private String money;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }
}

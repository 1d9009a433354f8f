/*
 * Four read-only strings describe one stocktake: depot_id, the document number depot_no, the
 * maker's nickname and the creation time.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * A stocktake: its document number, who made it and when.
 */
public class InventoryCheckBean {

    private String depot_id;
    private String depot_no;
    private String nickname;
    private String create_time;

    public String getDepot_id() {
        return depot_id;
    }

    public String getDepot_no() {
        return depot_no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }
}

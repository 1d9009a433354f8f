/*
 * Holds one member's order details, with money and statuses kept as strings and level and
 * is_leader as ints. The ints read as 0 when the data lacks them.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * One member of a group-buy order.
 */
public class BulkOrderDetailItemBean {

    private String avatar;
    private String nickname;
    private String money;
    private String order_no;
    private String payed_time;
    /**
     * group_status and pay_status are strings, unlike the int status in
     * BulkOrderDetailBean.GroupInfoBean.
     */
    private String group_status;
    private String pay_status;
    private int level;
    private int is_leader;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPayed_time() {
        return payed_time;
    }

    public String getGroup_status() {
        return group_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_leader() {
        return is_leader;
    }
}

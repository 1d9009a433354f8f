/*
 * Keeps money and status one level down in InfoBean. If info is absent, getInfo returns null, and
 * chained calls such as getInfo().getMoney() throw.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Withdrawal summary; info.status: 0 in review, 1 approved, 2 rejected, 3 paid out.
 */
public class WithdrawalInfoMoneyBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String money;
        private String status;

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }
    }
}

/*
 * Wraps the reply to a login or login check: a numeric status, a message, the emptyPwd flag and
 * the account in data. All fields are read-only, and data stays null if the reply carries no
 * account, so read status first.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * What a login or login check answers: on status 202 the launch screen goes to the navigation
 * screen; emptyPwd 1 means no password has been set yet.
 */
public class LoginBean {

    /**
     * status and emptyPwd are ints, so a missing value reads as 0 rather than null and cannot be
     * told apart from an explicit 0.
     */
    private int status;
    private String msg;
    private int emptyPwd;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getEmptyPwd() {
        return emptyPwd;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The shop's account. A step other than 0 means signing up is not finished; unionpay_status
     * "03" means the shop may take payments, and login_int 1 that it goes on in the web pages.
     */
    public static class DataBean {

        /**
         * Types are mixed: level, step, login_int and is_secure are ints that default to 0, while
         * is_examine, auth_status and unionpay_status are strings compared as text, so "03" is not
         * equal to "3".
         */
        private String id;
        private String telephone;
        private String nickname;
        private String avatar;
        private int level;
        private String pic;
        private String is_examine;
        private String auth_status;
        private String unionpay_status;
        /**
         * An absent step also gives 0, so a reply without it reads as signing up finished.
         */
        private int step;
        private String step_url;
        private int login_int;
        private int is_secure;
        private String is_gather;
        private String tag;
        /**
         * edition stays null when the reply has none.
         */
        private EditionBean edition;

        public String getId() {
            return id;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLevel() {
            return level;
        }

        public String getPic() {
            return pic;
        }

        public String getIs_examine() {
            return is_examine;
        }

        public String getAuth_status() {
            return auth_status;
        }

        public String getUnionpay_status() {
            return unionpay_status;
        }

        public int getStep() {
            return step;
        }

        public String getStep_url() {
            return step_url;
        }

        public int getLogin_int() {
            return login_int;
        }

        public int getIs_secure() {
            return is_secure;
        }

        public String getIs_gather() {
            return is_gather;
        }

        public String getTag() {
            return tag;
        }

        public EditionBean getEdition() {
            return edition;
        }
    }
}

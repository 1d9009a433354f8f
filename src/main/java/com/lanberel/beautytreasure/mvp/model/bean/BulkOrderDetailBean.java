/*
 * Joins one group-buy's details, held in GroupInfoBean, with the list of members who joined, held
 * in MembersBean, as nested read-only types. Nothing here sets the fields, so both are filled from
 * outside, and a missing members list stays null rather than empty.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A group-buy order with the people who joined it.
 */
public class BulkOrderDetailBean {

    private GroupInfoBean group_info;
    private List<MembersBean> members;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * The group: status 0 open, 1 done, 2 expired; status_s tells how far a done group was served.
     */
    public static class GroupInfoBean {

        /**
         * A plain int, so a missing status reads as 0, the same as open. A caller can't tell the
         * two cases apart.
         */
        private int status;
        /**
         * Also a plain int that defaults to 0 when absent.
         */
        private int status_s;
        private String item_id;
        private String open_id;
        private String member_id;
        private String title;
        private String cover;
        private String price;
        private String origin_price;
        /**
         * num, left_count and left_time are kept as text, so counting down or comparing them needs
         * parsing by the caller.
         */
        private String num;
        private String left_count;
        private String left_time;
        private String open_time;
        private String done_time;
        private String expire_time;

        public int getStatus() {
            return status;
        }

        public int getStatus_s() {
            return status_s;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getNum() {
            return num;
        }

        public String getLeft_count() {
            return left_count;
        }

        public String getLeft_time() {
            return left_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getDone_time() {
            return done_time;
        }

        public String getExpire_time() {
            return expire_time;
        }
    }

    /**
     * One person in the group. Unlike GroupInfoBean, its status is a string, so it is compared as
     * text, not as a number.
     */
    public static class MembersBean {

        private String id;
        private String r_id;
        private String order_no;
        private String nickname;
        private String avatar;
        private String status;
        private String payed_time;

        public String getId() {
            return id;
        }

        public String getR_id() {
            return r_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStatus() {
            return status;
        }

        public String getPayed_time() {
            return payed_time;
        }
    }
}

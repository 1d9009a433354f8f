/*
 * Holds a voucher's edit history in three levels: the voucher's creation, a list of later edits,
 * and within each edit the fields that changed. ModifyBean and ListBean share create_time,
 * nickname and depot_type.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * Who made a stock voucher and when, with each later edit of it.
 */
public class ModifyBean {

    private String create_time;
    private String nickname;
    private String depot_type;
    /**
     * Nothing here creates list or change, so both are null until filled; check them before
     * iterating.
     */
    private List<ListBean> list;

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDepot_type() {
        return depot_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One edit of the voucher.
     */
    public static class ListBean {

        private String create_time;
        private String nickname;
        private String depot_type;
        private List<ChangeBean> change;

        public String getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDepot_type() {
            return depot_type;
        }

        public List<ChangeBean> getChange() {
            return change;
        }

        /**
         * One field changed from name1 to name2.
         */
        public static class ChangeBean {

            /**
             * For example, type_name names the field, and name1 "box" with name2 "bag" reads as a
             * change from box to bag.
             */
            private String type_name;
            private String name1;
            private String name2;

            public String getType_name() {
                return type_name;
            }

            public String getName1() {
                return name1;
            }

            public String getName2() {
                return name2;
            }
        }
    }
}

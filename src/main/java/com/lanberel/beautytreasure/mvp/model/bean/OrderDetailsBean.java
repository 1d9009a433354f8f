/*
 * Groups one order's detail into three parts: the buyer in user, the order's money, times and
 * status in order, and one ItemsBean per line bought in items. All values are read-only strings,
 * amounts and counts included, so totals must be parsed before any arithmetic.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * An order with the customer who made it and what was bought.
 */
public class OrderDetailsBean {

    private UserBean user;
    private OrderBean order;
    /**
     * user, order and items are null until filled; check each before reading nested fields.
     */
    private List<ItemsBean> items;

    public UserBean getUser() {
        return user;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class UserBean {

        private String nickname;
        private String avatar;
        private String level;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }
    }

    public static class OrderBean {

        private String order_no;
        /**
         * total, origin_total, no_discount_money and discount_money are separate amounts kept as
         * text; nothing here ties them together or checks that they add up.
         */
        private String total;
        private String origin_total;
        private String no_discount_money;
        private String discount_money;
        private String create_time;
        private String pay_time;
        /**
         * The order and each item both carry order_status, so a line's value is held apart from
         * the whole order's.
         */
        private String order_status;

        public String getOrder_no() {
            return order_no;
        }

        public String getTotal() {
            return total;
        }

        public String getOrigin_total() {
            return origin_total;
        }

        public String getNo_discount_money() {
            return no_discount_money;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getOrder_status() {
            return order_status;
        }
    }

    public static class ItemsBean {

        private String title;
        private String category_title;
        private String cover;
        private String price;
        /**
         * price, market_price and num are text, so a line total needs both num and price parsed:
         * num "2" and price "9.90" give 19.80.
         */
        private String market_price;
        private String num;
        private String order_status;

        public String getTitle() {
            return title;
        }

        public String getCategory_title() {
            return category_title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_status() {
            return order_status;
        }
    }
}

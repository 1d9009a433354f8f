/*
 * Summarises one project order for a list: id, number, total, order status and payed flag, plus
 * its items. Each item carries its own item_status, separate from the order's order_status.
 * Everything is a read-only string.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import java.util.List;

/**
 * A project order with the projects bought in it.
 */
public class OrderManageBane {

    private String id;
    private String order_no;
    private String total;
    private String order_status;
    private String payed;
    /**
     * items stays null until filled; iterate only after a null check.
     */
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTotal() {
        return total;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayed() {
        return payed;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String title;
        private String cover;
        private String price;
        private String market_price;
        /**
         * num and the prices are text; num "3" at price "50" gives 150 only after both are parsed.
         */
        private String num;
        private String item_status;

        public String getTitle() {
            return title;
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

        public String getItem_status() {
            return item_status;
        }
    }
}

/*
 * Groups one customer's cards for the card-use flow. The outer object holds the customer and a
 * list of card groups, and each group holds its items. Only ItemBean is Parcelable, so single
 * items can be handed to another screen or placed in a QuickCardHuaRequest, while the outer bean
 * and its groups are only read. An item's tech_list is the one part that can change after it is
 * received, which lets a screen attach the chosen staff before the request is built.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Cards of a customer for card use: user is the card holder, list the card groups with their items.
 */
public class QuickCardDetailBean {

    /**
     * The card holder, reused as a CustomerBean; this class does not change it.
     */
    private CustomerBean user;
    private List<ListBean> list;

    public CustomerBean getUser() {
        return user;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Card group; type 0 usable, 1 choose one, 2 given items.
     */
    public static class ListBean {

        /**
         * type is an int here, while ItemBean.type below is a String, so the two are compared in
         * different ways.
         */
        private int type;
        /**
         * rest_num and amount are strings and are not parsed in this class.
         */
        private String rest_num;
        private String amount;
        private List<ItemBean> item;

        public int getType() {
            return type;
        }

        public String getRest_num() {
            return rest_num;
        }

        public String getAmount() {
            return amount;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Card item; passed on as a Parcelable extra and sent in QuickCardHuaRequest, where Gson
         * writes every field.
         */
        public static class ItemBean implements Parcelable {

            private String card_item_id;
            private String type;
            private String cover;
            private String title;
            private String price;
            private String useable_num;
            private String use_count;
            private String num;
            private List<EmployeeBean> tech_list;

            /**
             * Reads eight strings and then the staff list in the order writeToParcel writes them.
             * tech_list is rebuilt through EmployeeBean's own CREATOR, so that class's parcel
             * layout must also stay stable.
             */
            protected ItemBean(Parcel in) {
                card_item_id = in.readString();
                type = in.readString();
                cover = in.readString();
                title = in.readString();
                price = in.readString();
                // useable_num, use_count and num are separate counts kept as strings. Nothing here
                // checks that use_count stays within useable_num.
                useable_num = in.readString();
                use_count = in.readString();
                num = in.readString();
                tech_list = in.createTypedArrayList(EmployeeBean.CREATOR);
            }

            public String getCard_item_id() {
                return card_item_id;
            }

            public String getType() {
                return type;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getUseable_num() {
                return useable_num;
            }

            public String getUse_count() {
                return use_count;
            }

            public String getNum() {
                return num;
            }

            public List<EmployeeBean> getTech_list() {
                return tech_list;
            }

            /**
             * Replaces the staff list reference without copying it. Because Gson writes every
             * field, the list set here is the one that goes out in QuickCardHuaRequest.
             */
            public void setTech_list(List<EmployeeBean> tech_list) {
                this.tech_list = tech_list;
            }

            /**
             * Writes card_item_id, type, cover, title, price, useable_num, use_count and num, then
             * the typed staff list. A null tech_list is written as a marker and comes back as
             * null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(card_item_id);
                dest.writeString(type);
                dest.writeString(cover);
                dest.writeString(title);
                dest.writeString(price);
                dest.writeString(useable_num);
                dest.writeString(use_count);
                dest.writeString(num);
                dest.writeTypedList(tech_list);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are held.
                return 0;
            }

            /**
             * Android looks this field up by the name CREATOR to rebuild items from an extra. It
             * must stay public, static and final.
             */
            public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
                @Override
                public ItemBean createFromParcel(Parcel in) {
                    return new ItemBean(in);
                }

                @Override
                public ItemBean[] newArray(int size) {
                    return new ItemBean[size];
                }
            };
        }
    }
}

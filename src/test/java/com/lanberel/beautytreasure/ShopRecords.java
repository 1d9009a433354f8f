/*
 * Builds test records by calling DataManager's request methods and blocking on each one. Every
 * call goes through RxUtil.handleMMTCResult and then blockingFirst, so a method returns only after
 * the backend has answered, and it passes on the emitted value as a string id. payInCash takes ids
 * from addCustomer and addProduct plus lines built by item, and makes two calls in order: it
 * creates the order, then pays it using the id the first call returned.
 */
package com.lanberel.beautytreasure;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A shop's records set up for a test through the app's DataManager, with the calls its screens send: customers,
 * products, and orders made at the quick cashier and paid in cash. For the jobs whose test starts after them.
 */
public class ShopRecords {

    /**
     * Every record goes through this one DataManager, so it lands in whichever backend that
     * manager talks to.
     */
    private final DataManager data;

    public ShopRecords(DataManager data) {
        this.data = data;
    }

    /**
     * Wraps a JSON string as a UTF-8 request body for the DataManager methods that take one.
     */
    public static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** A customer, as the add-customer dialog sends it; its id. */
    public String addCustomer(String name, String telephone) {
        Map<String, Object> customer = new HashMap<>();
        customer.put("username", name);
        customer.put("telephone", telephone);
        // The returned id is the first value the transformed stream emits, made into text by
        // String.valueOf.
        return String.valueOf(data.setCustomer(customer).compose(RxUtil.handleMMTCResult()).blockingFirst());
    }

    /**
     * A product of the shop as the product screen adds it (a service; with a goods_id a good), more fields given as
     * name, value pairs; its id.
     */
    public String addProduct(String title, String price, String... more) {
        JsonObject product = new JsonObject();
        // These four fields are sent empty unless a pair in more names them, since addProperty
        // replaces an existing member.
        for (String field : new String[] {"id", "goods_id", "category_id", "covers"}) {
            product.addProperty(field, "");
        }
        product.addProperty("title", title);
        product.addProperty("price", price);
        // The market price always equals the selling price, and stock is fixed at 99.
        product.addProperty("market_price", price);
        product.addProperty("stock_count", "99");
        // more is read in pairs, so ("goods_id", "5") sets goods_id to "5"; an odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < more.length; i += 2) {
            product.addProperty(more[i], more[i + 1]);
        }
        return String.valueOf(data.addProduct(json(product.toString())).compose(RxUtil.handleMMTCResult()).blockingFirst());
    }

    /** A line of the cashier's order: what it sells (type 0 a service, 1 a good, 2 a card item), one of it. */
    public static JsonObject item(String id, String title, String type, String price) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("type", type);
        // The quantity is always 1, so goods_price is both the unit price and the line price that
        // payInCash adds up.
        item.addProperty("goods_num", 1);
        item.addProperty("goods_price", price);
        return item;
    }

    /**
     * An order for these lines made at the cashier for the customer (its id and name, "" for none) and paid in cash;
     * its id.
     */
    public String payInCash(String customer, String name, JsonObject... items) {
        JsonArray lines = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject item : items) {
            lines.add(item);
            // Prices are summed as BigDecimal, so "19.9" and "0.1" make exactly 20.0 with no
            // floating-point error.
            sum = sum.add(item.get("goods_price").getAsBigDecimal());
        }
        // Rounded half-up to two places and written without an exponent, so 20.0 becomes "20.00";
        // with no items the total is "0.00".
        String total = sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject order = new JsonObject();
        order.addProperty("id", "");
        order.addProperty("member_id", customer);
        order.addProperty("username", name);
        order.addProperty("avatar", "");
        order.addProperty("origin_total", total);
        order.addProperty("total", total);
        order.addProperty("pay_type", 4);
        // The lines are sent as a single JSON string value, not as a nested array.
        order.addProperty("item_list", lines.toString());
        // The order must exist before payment: cashPay settles this id for the same total that was
        // sent here.
        String id = String.valueOf(data.addExpressOrder(json(order.toString())).compose(RxUtil.handleMMTCResult()).blockingFirst());
        Map<String, Object> pay = new HashMap<>();
        pay.put("id", id);
        pay.put("total", total);
        pay.put("remark", "");
        // The payment's result is not kept; blockingFirst only makes the method wait for the
        // answer, and any error it raises propagates.
        data.cashPay(pay).compose(RxUtil.handleMMTCResult()).blockingFirst();
        return id;
    }
}

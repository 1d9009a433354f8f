// Stand-in for the shop's backend: the quick cashier (Express_order) and the customers it reaches. The cashier
// sells the shop's services (products without goods_id), goods (products that sell a stock good) and published
// card items; its orders are kept in "orders", a card sold is kept in "card_orders" and each use of it in
// "card_uses".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopBackend.byId;

final class Cashier {

    /** The cashier's groups as QuickLeftBean reads them, by type: 0 services, 1 goods, 2 card items. */
    static final String[] GROUPS = {"服务", "商品", "卡项"};
    /** pay_type as QuickAddInfoUpActivity sends it (its pay way + 3): 3 code, 4 cash, 5 other, 6 stored value. */
    static final String PAY_CASH = "4";
    static final String PAY_BALANCE = "6";

    private Cashier() {
    }

    /** TypeList: each group with "全部" and, for services and goods, the categories their products use. */
    static JsonObject typeList(ShopBackend.Call call) {
        JsonArray groups = new JsonArray();
        for (int type = 0; type < GROUPS.length; type++) {
            JsonObject group = new JsonObject();
            group.addProperty("type", String.valueOf(type));
            group.addProperty("name", GROUPS[type]);
            JsonArray list = new JsonArray();
            list.add(category("0", "全部", type));
            Map<String, String> used = new LinkedHashMap<>();
            for (JsonObject item : sold(call, String.valueOf(type))) {
                String title = categoryTitle(call, ShopBackend.text(item, "category_id"));
                if (!title.isEmpty()) {
                    used.put(ShopBackend.text(item, "category_id"), title);
                }
            }
            for (Map.Entry<String, String> c : used.entrySet()) {
                list.add(category(c.getKey(), c.getValue(), type));
            }
            group.add("list", list);
            groups.add(group);
        }
        return call.ok(groups);
    }

    private static JsonObject category(String id, String title, int type) {
        JsonObject category = new JsonObject();
        category.addProperty("category_id", id);
        category.addProperty("title", title);
        category.addProperty("type", String.valueOf(type));
        return category;
    }

    /** A product category (product_types: each with its son categories): {parent, son}, or null when none. */
    static JsonObject[] productType(ShopBackend.Call call, String id) {
        for (JsonObject parent : call.collection("product_types")) {
            JsonElement sons = parent.get("son");
            for (JsonElement son : sons != null && sons.isJsonArray() ? sons.getAsJsonArray() : new JsonArray()) {
                if (!id.isEmpty() && id.equals(ShopBackend.text(son.getAsJsonObject(), "id"))) {
                    return new JsonObject[] {parent, son.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The title of a product category. */
    static String categoryTitle(ShopBackend.Call call, String id) {
        JsonObject[] type = productType(call, id);
        return type == null ? "" : ShopBackend.text(type[1], "title");
    }

    /** The records the cashier sells under a type, as stored. */
    static List<JsonObject> sold(ShopBackend.Call call, String type) {
        List<JsonObject> records = new ArrayList<>();
        if ("2".equals(type)) {
            for (JsonObject card : call.collection("shop_cards")) {
                if ("1".equals(ShopBackend.text(card, "status"))) {
                    records.add(card);
                }
            }
            return records;
        }
        for (JsonObject product : call.collection("products")) {
            if (ShopBackend.text(product, "goods_id").isEmpty() == "0".equals(type)) {
                records.add(product);
            }
        }
        return records;
    }

    /** TypeItems: a page of what a group sells in a category ("0": all), as QuickItemBean reads it. */
    static JsonObject typeItems(ShopBackend.Call call) {
        String type = call.param("type");
        String category = call.param("category_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : sold(call, type)) {
            if ("2".equals(type) || "0".equals(category) || category.equals(ShopBackend.text(record, "category_id"))) {
                items.add(item(record, type));
            }
        }
        return call.ok(call.page(items));
    }

    /** One thing sold, as QuickItemBean reads it: goods_price is what one costs. */
    static JsonObject item(JsonObject record, String type) {
        JsonObject item = new JsonObject();
        boolean card = "2".equals(type);
        String cover = card ? ShopBackend.text(record, "cover") : ShopBackend.text(record, "covers").split(",")[0];
        item.addProperty("id", ShopBackend.text(record, "id"));
        item.addProperty("cover", cover);
        item.addProperty("title", ShopBackend.text(record, card ? "card_name" : "title"));
        item.addProperty("price", ShopBackend.text(record, "price"));
        item.addProperty("market_price", ShopBackend.text(record, "market_price"));
        item.addProperty("type", type);
        item.addProperty("num", ShopBackend.text(record, card ? "num" : "stock_count"));
        item.addProperty("group_price", ShopBackend.text(record, "group_price"));
        item.addProperty("goods_num", 0);
        item.addProperty("goods_price", ShopBackend.text(record, "price"));
        return item;
    }

    // ---- orders ----

    /**
     * addExpressOrder: a new order waiting to be paid (pay_status 0), or the pending order whose id is sent saved
     * again. The items come as JSON text and are kept as a list, each with its title, goods_price and goods_num;
     * the amounts are kept as money (two decimals).
     */
    static JsonObject addOrder(ShopBackend.Call call) {
        JsonObject order = byId(call.collection("orders"), call.param("id"));
        if (order == null) {
            order = new JsonObject();
            String id = call.newId();
            order.addProperty("id", id);
            order.addProperty("order_no", "KS" + ShopBackend.now().replaceAll("\\D", "") + id);
            order.addProperty("shop_id", ShopBackend.text(call.account, "id"));
            order.addProperty("create_time", ShopBackend.now());
            order.addProperty("order_type", "express");
            order.addProperty("pay_status", "0");
            order.addProperty("pay_time", "");
            call.collection("orders").add(0, order);
        } else if ("1".equals(ShopBackend.text(order, "pay_status"))) {
            throw new ShopBackend.Refusal("订单已支付");
        }
        String id = ShopBackend.text(order, "id");
        call.merge(order);
        order.addProperty("id", id);
        for (String amount : new String[] {"origin_total", "total", "cards_discount", "discount_money"}) {
            order.addProperty(amount, Cards.money(ShopBackend.text(order, amount)));
        }
        JsonElement items = ShopBackend.parse(ShopBackend.text(call.params, "item_list"));
        order.add("item_list", items.isJsonArray() ? items : new JsonArray());
        return call.ok(order.get("id"));
    }

    /**
     * cashPay: the order whose id is sent is paid with the total sent. Cash is the shop's own and is paid at once;
     * stored value comes off the customer's balance ("收钱失败" when it falls short); the payment channel (code,
     * other) is an outside party and is not done.
     */
    static JsonObject cashPay(ShopBackend.Call call) {
        JsonObject order = byId(call.collection("orders"), call.param("id"), "订单不存在");
        if ("1".equals(ShopBackend.text(order, "pay_status"))) {
            throw new ShopBackend.Refusal("订单已支付");
        }
        String payType = ShopBackend.text(order, "pay_type");
        BigDecimal total = ShopBackend.decimal(call.param("total"));
        if (PAY_BALANCE.equals(payType)) {
            JsonObject membership = Cards.membership(call, byId(call.collection("customers"), ShopBackend.text(order, "member_id")));
            BigDecimal balance = ShopBackend.decimal(ShopBackend.text(membership, "remainder"));
            if (membership == null || balance.compareTo(total) < 0) {
                throw new ShopBackend.Refusal("收钱失败");
            }
            membership.addProperty("remainder", balance.subtract(total).toPlainString());
        } else if (!payType.isEmpty() && !PAY_CASH.equals(payType)) {
            throw new ShopBackend.Refusal("未完成：此支付方式需要支付通道（外部服务），本地后端未接入");
        }
        order.addProperty("total", call.param("total"));
        order.addProperty("remark", call.param("remark"));
        order.addProperty("pay_status", "1");
        order.addProperty("pay_time", ShopBackend.now());
        for (JsonElement item : order.getAsJsonArray("item_list")) {
            if ("2".equals(ShopBackend.text(item.getAsJsonObject(), "type"))) {
                Cards.sell(call, order, item.getAsJsonObject());
            }
        }
        return call.ok(order);
    }

    /** getExpressOrder: the orders waiting to be paid, each with its customer's balance and discount. */
    static JsonObject pendingOrders(ShopBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : call.collection("orders")) {
            if ("0".equals(ShopBackend.text(order, "pay_status"))) {
                JsonObject row = order.deepCopy();
                JsonObject customer = customer(call, byId(call.collection("customers"), ShopBackend.text(order, "member_id")));
                row.addProperty("remainder", ShopBackend.text(customer, "remainder"));
                row.addProperty("discount", ShopBackend.text(customer, "discount"));
                rows.add(row);
            }
        }
        return call.ok(rows);
    }

    /** delExpressOrder: the pending orders whose ids are sent, comma-separated. */
    static JsonObject deleteOrders(ShopBackend.Call call) {
        List<String> ids = Arrays.asList(call.param("id").split(","));
        call.collection("orders").removeIf(order -> ids.contains(ShopBackend.text(order, "id"))
                && "0".equals(ShopBackend.text(order, "pay_status")));
        return call.ok(new JsonObject());
    }

    /** employeeList: the shop's staff as both pickers read them (EmployeeBean, CustomerCashierBean). */
    static JsonObject employees(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject employee : call.collection("employees")) {
            JsonObject row = employee.deepCopy();
            String name = ShopBackend.text(employee, "username").isEmpty() ? ShopBackend.text(employee, "tech_name")
                    : ShopBackend.text(employee, "username");
            row.addProperty("username", name);
            row.addProperty("tech_name", name);
            row.addProperty("tech_id", ShopBackend.text(employee, "id"));
            for (String field : new String[] {"avatar", "telephone", "sex", "type_id", "type_name"}) {
                row.addProperty(field, ShopBackend.text(employee, field));
            }
            rows.add(row);
        }
        return call.ok(call.page(rows));
    }

    // ---- customers ----

    /** customerList: the customers matching the keyword, a page of them, as CustomerBean reads them. */
    static JsonObject customers(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject customer : matching(call)) {
            rows.add(customer(call, customer));
        }
        return call.ok(call.page(rows));
    }

    static List<JsonObject> matching(ShopBackend.Call call) {
        String kw = call.param("keyword", "kw");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject customer : call.collection("customers")) {
            if (ShopBackend.text(customer, "username").contains(kw) || ShopBackend.text(customer, "telephone").contains(kw)) {
                hits.add(customer);
            }
        }
        return hits;
    }

    /** A customer as CustomerBean reads it: member_id is its id; balance and discount come with its member card. */
    static JsonObject customer(ShopBackend.Call call, JsonObject record) {
        JsonObject customer = record == null ? new JsonObject() : record.deepCopy();
        JsonObject card = Cards.held(call, record);
        customer.addProperty("member_id", ShopBackend.text(record, "id"));
        customer.addProperty("remainder", ShopBackend.text(card, "remainder"));
        customer.addProperty("discount", ShopBackend.text(card, "discount"));
        return customer;
    }

    /**
     * saveCustomer: the customer edited (the id sent) or a new one; a card type sent (type_id) gives it that member
     * card.
     */
    static JsonObject saveCustomer(ShopBackend.Call call) {
        JsonObject customer = byId(call.collection("customers"), call.param("id"));
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("id", call.newId());
            customer.addProperty("shop_id", ShopBackend.text(call.account, "id"));
            customer.addProperty("create_time", ShopBackend.now());
            call.collection("customers").add(0, customer);
        }
        String id = ShopBackend.text(customer, "id");
        call.merge(customer);
        customer.addProperty("id", id);
        Cards.give(call, customer, call.param("type_id"));
        return call.ok(customer.get("id"));
    }

    /** A customer's profile fields: one never filled is answered empty, as a table column without a value. */
    static final String[] PROFILE = {"avatar", "relation_phone", "sex", "birthday", "company", "position", "address",
        "special", "referee", "referee_name", "nickname", "source"};

    /** getCustomer: the customer as CustomerInfolBean reads it, with its tag and its member card. */
    static JsonObject customerDetail(ShopBackend.Call call) {
        JsonObject record = byId(call.collection("customers"), call.param("id"), "客户不存在");
        JsonObject customer = record.deepCopy();
        for (String field : PROFILE) {
            customer.addProperty(field, ShopBackend.text(record, field));
        }
        customer.addProperty("member_id", ShopBackend.text(record, "id"));
        customer.add("tag", byId(call.collection("tags"), ShopBackend.text(record, "tag")));
        customer.add("card", Cards.held(call, record));
        return call.ok(customer);
    }

    /**
     * customerData: the customer's orders (最近订单记录), what its paid orders bought, by item (历史消费构成), and its
     * card uses (最近消耗记录), every field the rows read.
     */
    static JsonObject customerData(ShopBackend.Call call) {
        String member = call.param("member_id");
        JsonArray orders = new JsonArray();
        Map<String, JsonObject> bought = new LinkedHashMap<>();
        for (JsonObject order : call.collection("orders")) {
            if (!member.equals(ShopBackend.text(order, "member_id"))) {
                continue;
            }
            boolean paid = "1".equals(ShopBackend.text(order, "pay_status"));
            JsonArray items = order.getAsJsonArray("item_list");
            JsonObject first = items != null && items.size() > 0 ? items.get(0).getAsJsonObject() : new JsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "shop_id", "pay_time", "order_type", "origin_total", "total"}) {
                row.addProperty(field, ShopBackend.text(order, field));
            }
            row.addProperty("order_status", paid ? "已支付" : "待支付");
            for (String field : new String[] {"is_refund", "refund_status"}) {
                row.addProperty(field, "0");
            }
            for (String field : new String[] {"use_mark", "info_id", "bid", "tid"}) {
                row.addProperty(field, "");
            }
            row.addProperty("refund_money", "0.00");
            row.addProperty("price", ShopBackend.text(order, "total"));
            row.addProperty("title", ShopBackend.text(first, "title"));
            row.addProperty("cover", ShopBackend.text(first, "cover"));
            orders.add(row);
            for (JsonElement item : paid && items != null ? items : new JsonArray()) {
                addBought(bought, item.getAsJsonObject());
            }
        }
        JsonObject data = new JsonObject();
        JsonArray history = new JsonArray();
        bought.values().forEach(history::add);
        data.add("history", history);
        data.add("order", orders);
        data.add("consume", Cards.uses(call, member));
        return call.ok(data);
    }

    private static void addBought(Map<String, JsonObject> bought, JsonObject item) {
        String id = ShopBackend.text(item, "type") + "-" + ShopBackend.text(item, "id");
        JsonObject row = bought.get(id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", ShopBackend.text(item, "id"));
            row.addProperty("item_name", ShopBackend.text(item, "title"));
            row.addProperty("cover", ShopBackend.text(item, "cover"));
            row.addProperty("price", ShopBackend.text(item, "goods_price"));
            row.addProperty("market_price", ShopBackend.text(item, "market_price"));
            row.addProperty("color", "#F24724");
            row.addProperty("num", "0");
            row.addProperty("total", "0");
            bought.put(id, row);
        }
        BigDecimal num = ShopBackend.decimal(ShopBackend.text(item, "goods_num")).max(BigDecimal.ONE);
        BigDecimal total = num.multiply(ShopBackend.decimal(ShopBackend.text(item, "goods_price")));
        row.addProperty("num", ShopBackend.decimal(ShopBackend.text(row, "num")).add(num).toPlainString());
        row.addProperty("total", ShopBackend.decimal(ShopBackend.text(row, "total")).add(total).toPlainString());
    }
}

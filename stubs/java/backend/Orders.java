// Stand-in for the shop's backend: the 订单 tab's lists and details, order search and consumer-code verification.
// Orders are kept in "orders": the quick cashier's (order_type "express", see Cashier) and those customers place in
// their own app or mini-program, which the shop's app never creates (an outside party: tests add them as it would),
// each with the customer's name in username as the cashier keeps it; pay_status 0 waits, 1 is paid, 2 is refunded.
// An item of such an order may carry its consumer code in "pwd"; verified, the item gets is_used "1" and
// used_date_time. A code's id (info_id) is its order's id and the item's place in it. Card items sold at the cashier
// are kept in "card_orders" (see Cards).
// Group orders: customers open or join a group-buy of one of the shop's products (is_group, group_num, group_price)
// in their own app, an outside party too. A group is kept in "group_orders" (item_id: the product, member_id: the
// customer who opened it, expire_time); each member's order is an order in "orders" whose group_open_id is the
// group's id (its codes name it too). A group is full (成功) when group_num members have paid, failed when it
// expired before that.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.ShopBackend.byId;

final class Orders {

    /** The tabs of 普通订单 (object_order_title) by the type the app sends: 0 全部 and the statuses. */
    static final String[] TABS = {"全部", "待付款", "待核销", "已完成", "已退款"};

    private Orders() {
    }

    /** An order's status: pay_status 0 waits to be paid, 2 is refunded; a paid one waits while a code is unused. */
    static String status(JsonObject order) {
        switch (ShopBackend.text(order, "pay_status")) {
            case "0": return TABS[1];
            case "2": return TABS[4];
            default:
                for (JsonObject item : items(order)) {
                    if (itemStatus(item).equals("待核销")) {
                        return TABS[2];
                    }
                }
                return TABS[3];
        }
    }

    /** An item's status: one with a consumer code is 待核销 or 已核销, one without has none. */
    static String itemStatus(JsonObject item) {
        if (ShopBackend.text(item, "pwd").isEmpty()) {
            return "";
        }
        return "1".equals(ShopBackend.text(item, "is_used")) ? "已核销" : "待核销";
    }

    static List<JsonObject> items(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement list = order.get("item_list");
        for (JsonElement item : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** The records whose number, customer or item titles hold the keyword the app sends (kw), all without one. */
    private static List<JsonObject> matching(ShopBackend.Call call, String collection) {
        String kw = call.param("kw");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject record : call.collection(collection)) {
            StringBuilder words = new StringBuilder();
            for (String field : new String[] {"order_no", "username", "telephone", "title"}) {
                words.append(ShopBackend.text(record, field)).append('\n');
            }
            for (JsonObject item : items(record)) {
                words.append(ShopBackend.text(item, "title")).append('\n');
            }
            if (words.toString().contains(kw)) {
                hits.add(record);
            }
        }
        return hits;
    }

    /** itemOrderList (普通订单): the orders of the tab's type, a page of them, as OrderManageBane reads them. */
    static JsonObject itemOrders(ShopBackend.Call call) {
        int type = ShopBackend.decimal(call.param("type")).intValue();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : matching(call, "orders")) {
            if (type <= 0 || type >= TABS.length || TABS[type].equals(status(order))) {
                JsonObject row = summary(order);
                row.addProperty("order_status", status(order));
                JsonArray items = new JsonArray();
                for (JsonObject item : items(order)) {
                    JsonObject shown = line(item);
                    shown.addProperty("item_status", itemStatus(item));
                    items.add(shown);
                }
                row.add("items", items);
                rows.add(row);
            }
        }
        return call.ok(call.page(rows));
    }

    /** buyOrderList (买单订单): the cashier's orders paid or refunded, as PayOrderBean reads them. */
    static JsonObject payOrders(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : matching(call, "orders")) {
            if ("express".equals(ShopBackend.text(order, "order_type")) && !"0".equals(ShopBackend.text(order, "pay_status"))) {
                JsonObject row = summary(order);
                row.addProperty("origin_total", ShopBackend.text(order, "origin_total"));
                BigDecimal off = discount(order);
                row.addProperty("discount_txt", off.signum() > 0 ? "已优惠￥" + off : "");
                rows.add(row);
            }
        }
        return call.ok(call.page(rows));
    }

    /** id, order_no, total and payed (its pay_status) of an order's row. */
    private static JsonObject summary(JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[] {"id", "order_no", "total"}) {
            row.addProperty(field, ShopBackend.text(order, field));
        }
        row.addProperty("payed", ShopBackend.text(order, "pay_status"));
        return row;
    }

    /** What the order's total is below its original one. */
    private static BigDecimal discount(JsonObject order) {
        BigDecimal off = ShopBackend.decimal(ShopBackend.text(order, "origin_total"))
                .subtract(ShopBackend.decimal(ShopBackend.text(order, "total")));
        return off.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    /** An item as an order's rows show it: title, cover, the price it sold at, its market price and count. */
    private static JsonObject line(JsonObject item) {
        JsonObject line = new JsonObject();
        line.addProperty("title", ShopBackend.text(item, "title"));
        line.addProperty("cover", ShopBackend.text(item, "cover"));
        line.addProperty("price", ShopBackend.text(item, "goods_price"));
        String market = ShopBackend.text(item, "market_price");
        line.addProperty("market_price", market.isEmpty() ? ShopBackend.text(item, "goods_price") : market);
        line.addProperty("num", count(item).toPlainString());
        return line;
    }

    private static BigDecimal count(JsonObject item) {
        return ShopBackend.decimal(ShopBackend.text(item, "goods_num")).max(BigDecimal.ONE);
    }

    /**
     * The category an item is shown under: the one it carries, else its product's category, else its group in the
     * cashier (服务, 商品, 卡项).
     */
    private static String category(ShopBackend.Call call, JsonObject item) {
        String type = ShopBackend.text(item, "type");
        String category = ShopBackend.text(item, "category");
        JsonObject product = "2".equals(type) ? null : byId(call.collection("products"), ShopBackend.text(item, "id"));
        if (category.isEmpty() && product != null) {
            category = Cashier.categoryTitle(call, ShopBackend.text(product, "category_id"));
        }
        return category.isEmpty() ? Cashier.GROUPS[Math.floorMod(ShopBackend.decimal(type).intValue(), 3)] : category;
    }

    /** orderDetail: the order of this id (see details). */
    static JsonObject detail(ShopBackend.Call call) {
        JsonObject order = byId(call.collection("orders"), call.param("id"), "订单不存在");
        return call.ok(details(call, order));
    }

    /** An order as OrderDetailsBean reads it: its customer (user), its figures (order), its items. */
    static JsonObject details(ShopBackend.Call call, JsonObject order) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", ShopBackend.text(order, "username"));
        user.addProperty("avatar", ShopBackend.text(order, "avatar"));
        JsonObject customer = byId(call.collection("customers"), ShopBackend.text(order, "member_id"));
        user.addProperty("level", ShopBackend.text(customer == null ? null : Cards.held(call, customer), "card_name"));
        JsonObject figures = new JsonObject();
        for (String field : new String[] {"order_no", "total", "origin_total", "create_time", "pay_time"}) {
            figures.addProperty(field, ShopBackend.text(order, field));
        }
        figures.addProperty("no_discount_money", "0.00");
        figures.addProperty("discount_money", discount(order).toPlainString());
        figures.addProperty("order_status", status(order));
        JsonArray items = new JsonArray();
        for (JsonObject item : items(order)) {
            JsonObject shown = line(item);
            shown.addProperty("category_title", category(call, item));
            shown.addProperty("order_status", itemStatus(item));
            items.add(shown);
        }
        JsonObject detail = new JsonObject();
        detail.add("user", user);
        detail.add("order", figures);
        detail.add("items", items);
        return detail;
    }

    /** cardOrderList (卡项订单): the card items sold, each with its uses of all it holds, as CardOrderBean reads them. */
    static JsonObject cardOrders(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : matching(call, "card_orders")) {
            int count = 0;
            int used = 0;
            for (JsonElement group : bill.getAsJsonArray("list")) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("item")) {
                    count += item.getAsJsonObject().get("num").getAsInt();
                    used += item.getAsJsonObject().get("use_count").getAsInt();
                }
            }
            JsonObject row = new JsonObject();
            for (String field : new String[] {"bill_id", "card_id", "cover", "create_time"}) {
                row.addProperty(field, ShopBackend.text(bill, field));
            }
            row.addProperty("card_name", ShopBackend.text(bill, "title"));
            row.addProperty("count", String.valueOf(count));
            row.addProperty("count_use", String.valueOf(used));
            row.addProperty("status_code", used < count ? "1" : "2");
            row.addProperty("status_type", used < count ? "使用中" : "已用完");
            rows.add(row);
        }
        return call.ok(call.page(rows));
    }

    // ---- consumer codes ----

    /** The consumer code whose field (pwd: the code, info_id: its id) is value: its order and item, or "消费码无效". */
    private static JsonObject[] code(ShopBackend.Call call, String field, String value) {
        for (JsonObject order : call.collection("orders")) {
            List<JsonObject> items = items(order);
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i);
                String id = ShopBackend.text(order, "id") + "-" + i;
                String key = "pwd".equals(field) ? ShopBackend.text(item, "pwd") : id;
                if (!ShopBackend.text(item, "pwd").isEmpty() && key.equals(value)) {
                    return new JsonObject[] {order, item, codeBean(call, order, item, id)};
                }
            }
        }
        throw new ShopBackend.Refusal("消费码无效");
    }

    /** A code as ConsumerCodeBean (and a verification record as OrderVerifyBean) reads it. */
    private static JsonObject codeBean(ShopBackend.Call call, JsonObject order, JsonObject item, String id) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("info_id", id);
        bean.addProperty("bill_id", ShopBackend.text(order, "id"));
        bean.addProperty("order_no", ShopBackend.text(order, "order_no"));
        bean.addProperty("order_type", ShopBackend.text(order, "order_type"));
        bean.addProperty("nickname", ShopBackend.text(order, "username"));
        bean.addProperty("category", category(call, item));
        bean.addProperty("title", ShopBackend.text(item, "title"));
        bean.addProperty("cover", ShopBackend.text(item, "cover"));
        bean.addProperty("total", Cards.money(count(item).multiply(ShopBackend.decimal(ShopBackend.text(item, "goods_price"))).toPlainString()));
        bean.addProperty("card_name", ShopBackend.text(item, "card_name"));
        bean.addProperty("is_used", "1".equals(ShopBackend.text(item, "is_used")) ? "1" : "0");
        bean.addProperty("used_date_time", ShopBackend.text(item, "used_date_time"));
        bean.addProperty("ord_status", itemStatus(item));
        bean.addProperty("group_open_id", ShopBackend.text(order, "group_open_id"));
        return bean;
    }

    /** verification/see: the code typed or scanned (pwd), as long as its order is paid and not refunded. */
    static JsonObject see(ShopBackend.Call call) {
        JsonObject[] code = code(call, "pwd", call.param("pwd"));
        if (!"1".equals(ShopBackend.text(code[0], "pay_status"))) {
            throw new ShopBackend.Refusal(status(code[0]).equals(TABS[4]) ? "订单已退款" : "订单未支付");
        }
        return call.ok(code[2]);
    }

    /** verification/orderInfo: the code of this id. */
    static JsonObject codeInfo(ShopBackend.Call call) {
        return call.ok(code(call, "info_id", call.param("id"))[2]);
    }

    /** verification/verification: the code of this id is used now; a used one is refused. */
    static JsonObject verify(ShopBackend.Call call) {
        JsonObject[] code = code(call, "info_id", call.param("id"));
        if ("1".equals(ShopBackend.text(code[1], "is_used"))) {
            throw new ShopBackend.Refusal("该消费码已核销");
        }
        code[1].addProperty("is_used", "1");
        code[1].addProperty("used_date_time", ShopBackend.now());
        return call.ok(new JsonObject());
    }

    /** shop/site (核销记录 and its search): the codes used, the last first, matching kw, as OrderVerifyBean reads them. */
    static JsonObject verifications(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : matching(call, "orders")) {
            List<JsonObject> items = items(order);
            for (int i = 0; i < items.size(); i++) {
                if (itemStatus(items.get(i)).equals("已核销")) {
                    rows.add(codeBean(call, order, items.get(i), ShopBackend.text(order, "id") + "-" + i));
                }
            }
        }
        rows.sort((a, b) -> ShopBackend.text(b, "used_date_time").compareTo(ShopBackend.text(a, "used_date_time")));
        return call.ok(call.page(rows));
    }

    // ---- group orders ----

    /** A group's status by GroupInfoBean's status: 0 open, 1 full, 2 expired before it filled. */
    private static final String[] GROUP_STATUS = {"拼团中", "拼团成功", "拼团失败"};

    /** The orders of the members who joined a group (paid ones, refunded too), the first paid first. */
    private static List<JsonObject> members(ShopBackend.Call call, JsonObject group) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject order : call.collection("orders")) {
            if (ShopBackend.text(group, "id").equals(ShopBackend.text(order, "group_open_id"))
                    && !"0".equals(ShopBackend.text(order, "pay_status"))) {
                members.add(order);
            }
        }
        members.sort(Comparator.comparing(order -> ShopBackend.text(order, "pay_time")));
        return members;
    }

    /**
     * A group as GroupInfoBean reads it: its product's title, cover, group price and size, how many are missing and
     * its status; a full one's status_s tells how far its codes are used (1 none, 4 some, 3 all).
     */
    private static JsonObject groupInfo(ShopBackend.Call call, JsonObject group) {
        JsonObject product = byId(call.collection("products"), ShopBackend.text(group, "item_id"));
        List<JsonObject> members = members(call, group);
        int num = ShopBackend.decimal(ShopBackend.text(product, "group_num")).intValue();
        int left = Math.max(0, num - members.size());
        String expire = ShopBackend.text(group, "expire_time");
        int status = left == 0 && num > 0 ? 1 : expire.compareTo(ShopBackend.now()) < 0 ? 2 : 0;
        int codes = 0;
        int used = 0;
        for (JsonObject order : members) {
            for (JsonObject item : items(order)) {
                codes += itemStatus(item).isEmpty() ? 0 : 1;
                used += itemStatus(item).equals("已核销") ? 1 : 0;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("status_s", used == 0 ? 1 : used < codes ? 4 : 3);
        for (String field : new String[] {"item_id", "member_id", "expire_time"}) {
            info.addProperty(field, ShopBackend.text(group, field));
        }
        info.addProperty("open_id", ShopBackend.text(group, "id"));
        info.addProperty("title", ShopBackend.text(product, "title"));
        info.addProperty("cover", ShopBackend.text(product, "covers").split(",")[0]);
        info.addProperty("price", ShopBackend.text(product, "group_price"));
        info.addProperty("origin_price", ShopBackend.text(product, "market_price"));
        info.addProperty("num", String.valueOf(num));
        info.addProperty("left_count", String.valueOf(left));
        info.addProperty("left_time", status == 0 ? timeLeft(expire) : "");
        info.addProperty("open_time", ShopBackend.text(group, "create_time"));
        info.addProperty("done_time", status == 1 ? ShopBackend.text(members.get(num - 1), "pay_time") : "");
        return info;
    }

    /** The time from now until then (yyyy-MM-dd HH:mm:ss) as hours:minutes:seconds. */
    private static String timeLeft(String then) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        long seconds = Duration.between(LocalDateTime.now(), LocalDateTime.parse(then, format)).getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** groupOrderList (拼团订单): the groups of the tab's type (0 all, else status + 1), matching kw, as SpellGroupBean. */
    static JsonObject groups(ShopBackend.Call call) {
        int type = ShopBackend.decimal(call.param("type")).intValue();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : call.collection("group_orders")) {
            JsonObject info = groupInfo(call, group);
            int status = info.get("status").getAsInt();
            List<JsonObject> members = members(call, group);
            StringBuilder words = new StringBuilder(ShopBackend.text(info, "open_id"));
            words.append('\n').append(ShopBackend.text(info, "title"));
            for (JsonObject order : members) {
                words.append('\n').append(ShopBackend.text(order, "order_no"));
                words.append('\n').append(ShopBackend.text(order, "username"));
            }
            if ((type <= 0 || type == status + 1) && words.toString().contains(call.param("kw"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"title", "cover", "price", "origin_price", "num"}) {
                    row.addProperty(field, ShopBackend.text(info, field));
                }
                row.addProperty("id", ShopBackend.text(info, "open_id"));
                row.addProperty("id_no", ShopBackend.text(info, "open_id"));
                row.addProperty("num_used", String.valueOf(members.size()));
                row.addProperty("left_num", info.get("left_count").getAsInt());
                row.addProperty("order_status", GROUP_STATUS[status]);
                row.addProperty("status_step", status + 1);
                rows.add(row);
            }
        }
        return call.ok(call.page(rows));
    }

    /** groupDetail: the group of this id (see groupDetails). */
    static JsonObject group(ShopBackend.Call call) {
        JsonObject group = byId(call.collection("group_orders"), call.param("id"), "团单不存在");
        return call.ok(groupDetails(call, group));
    }

    /** A group (group_info) and its members' orders (members), as BulkOrderDetailBean reads them. */
    static JsonObject groupDetails(ShopBackend.Call call, JsonObject group) {
        JsonArray members = new JsonArray();
        for (JsonObject order : members(call, group)) {
            JsonObject member = new JsonObject();
            member.addProperty("id", ShopBackend.text(order, "member_id"));
            member.addProperty("r_id", ShopBackend.text(order, "id"));
            member.addProperty("order_no", ShopBackend.text(order, "order_no"));
            member.addProperty("nickname", ShopBackend.text(order, "username"));
            member.addProperty("avatar", ShopBackend.text(order, "avatar"));
            member.addProperty("status", status(order));
            member.addProperty("payed_time", ShopBackend.text(order, "pay_time"));
            members.add(member);
        }
        JsonObject detail = new JsonObject();
        detail.add("group_info", groupInfo(call, group));
        detail.add("members", members);
        return detail;
    }

    /** groupMemberDetail: a member's order of a group (its id is the member's r_id), as BulkOrderDetailItemBean. */
    static JsonObject groupMember(ShopBackend.Call call) {
        JsonObject order = byId(call.collection("orders"), call.param("id"));
        JsonObject group = byId(call.collection("group_orders"), ShopBackend.text(order, "group_open_id"), "订单不存在");
        JsonObject member = new JsonObject();
        for (String field : new String[] {"avatar", "order_no"}) {
            member.addProperty(field, ShopBackend.text(order, field));
        }
        member.addProperty("nickname", ShopBackend.text(order, "username"));
        member.addProperty("money", ShopBackend.text(order, "total"));
        member.addProperty("payed_time", ShopBackend.text(order, "pay_time"));
        member.addProperty("group_status", GROUP_STATUS[groupInfo(call, group).get("status").getAsInt()]);
        member.addProperty("pay_status", status(order));
        member.addProperty("level", ShopBackend.decimal(ShopBackend.text(order, "level")).intValue());
        boolean leader = ShopBackend.text(order, "member_id").equals(ShopBackend.text(group, "member_id"));
        member.addProperty("is_leader", leader ? 1 : 0);
        return call.ok(member);
    }
}

// Stand-in for the shop's backend: member cards (Membercards: the shop's cards in "cards", their top-up tiers, a
// customer's card in "memberships" with its balance, top-ups in "card_bills") and card items (order_card: packages
// of the shop's services in "shop_cards", drafted, published and sold at the cashier, then used item by item).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.ShopBackend.byId;
import static backend.ShopBackend.first;

final class Cards {

    /** The groups of a card item as AddCardObjActivity sends them, in the order of QuickCardDetailBean's types. */
    static final String[] GROUPS = {"convention", "selectable", "giving"};

    private Cards() {
    }

    // ---- member cards ----

    /** cardList: the shop's member cards as VCardItemBean reads them. */
    static JsonObject memberCards(ShopBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject card : call.collection("cards")) {
            rows.add(memberCard(call, card));
        }
        return call.ok(rows);
    }

    /** cardInfo: one member card. */
    static JsonObject memberCardInfo(ShopBackend.Call call) {
        JsonObject card = byId(call.collection("cards"), call.param("card_id"), "会员卡不存在");
        return call.ok(memberCard(call, card));
    }

    /**
     * A member card with what its lists join: its condition (quota_name), its number, its background's picture and
     * font colour, the shop's name, address and phone.
     */
    static JsonObject memberCard(ShopBackend.Call call, JsonObject card) {
        JsonObject view = card.deepCopy();
        JsonObject background = background(call, card);
        JsonObject shop = call.collection("shop").isEmpty() ? new JsonObject() : call.collection("shop").get(0);
        view.addProperty("card_id", ShopBackend.text(card, "id"));
        view.addProperty("card_no", String.format("%08d", ShopBackend.decimal(ShopBackend.text(card, "id")).intValue()));
        view.addProperty("quota_name", "累计消费满" + ShopBackend.text(card, "quota") + "元");
        view.addProperty("term_type", "永久有效");
        view.addProperty("background_id", ShopBackend.text(background, "id"));
        view.addProperty("background_name", ShopBackend.text(background, "background_name"));
        view.addProperty("card_img", ShopBackend.text(background, "l_img"));
        view.addProperty("font_color", ShopBackend.text(background, "font_color"));
        view.addProperty("shop_name", first(ShopBackend.text(shop, "shop_name"), ShopBackend.text(call.account, "nickname")));
        view.addProperty("address", ShopBackend.text(shop, "address"));
        view.addProperty("service_phone", first(ShopBackend.text(shop, "telephone"), ShopBackend.text(call.account, "telephone")));
        view.addProperty("cover", ShopBackend.text(shop, "cover"));
        return view;
    }

    /** The card's background (platform data); a card that names none has the first, the default one. */
    static JsonObject background(ShopBackend.Call call, JsonObject card) {
        List<JsonObject> backgrounds = call.collection("card_backgrounds");
        JsonObject chosen = byId(backgrounds, ShopBackend.text(card, "background_id"));
        return chosen != null ? chosen : backgrounds.isEmpty() ? new JsonObject() : backgrounds.get(0);
    }

    /**
     * The member card a customer holds: its membership (memberships: the customer's own card, with its id, its
     * card type_id and its balance), made when the shop gives the customer a card type.
     */
    static JsonObject membership(ShopBackend.Call call, JsonObject customer) {
        for (JsonObject membership : call.collection("memberships")) {
            if (customer != null && ShopBackend.text(customer, "id").equals(ShopBackend.text(membership, "member_id"))) {
                return membership;
            }
        }
        return null;
    }

    /** The shop's member card (type) a membership is of. */
    static JsonObject type(ShopBackend.Call call, JsonObject membership) {
        return membership == null ? null : byId(call.collection("cards"), ShopBackend.text(membership, "type_id"));
    }

    /** A customer's card as CustomerCardBean reads it (card_id: its membership), or null without one. */
    static JsonObject held(ShopBackend.Call call, JsonObject customer) {
        JsonObject membership = membership(call, customer);
        JsonObject card = type(call, membership);
        if (card == null) {
            return null;
        }
        JsonObject held = new JsonObject();
        held.addProperty("card_id", ShopBackend.text(membership, "id"));
        held.addProperty("type_id", ShopBackend.text(card, "id"));
        held.addProperty("card_name", ShopBackend.text(card, "card_name"));
        held.addProperty("card_img", ShopBackend.text(background(call, card), "l_img"));
        held.addProperty("discount", ShopBackend.text(card, "discount"));
        held.addProperty("remainder", money(ShopBackend.text(membership, "remainder")));
        return held;
    }

    /** Gives the customer a card of the type sent (type_id), keeping its membership and balance if it has one. */
    static void give(ShopBackend.Call call, JsonObject customer, String typeId) {
        if (byId(call.collection("cards"), typeId) == null) {
            return;
        }
        JsonObject membership = membership(call, customer);
        if (membership == null) {
            membership = new JsonObject();
            membership.addProperty("id", call.newId());
            membership.addProperty("member_id", ShopBackend.text(customer, "id"));
            membership.addProperty("remainder", "0");
            membership.addProperty("create_time", ShopBackend.now());
            call.collection("memberships").add(0, membership);
        }
        membership.addProperty("type_id", typeId);
    }

    /** rechargeList: a card's top-up tiers; a tier without a gift gives 0.00 (a money column). */
    static JsonObject recharges(ShopBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject tier : call.collection("recharges")) {
            if (call.param("card_id").equals(ShopBackend.text(tier, "card_id"))) {
                JsonObject row = tier.deepCopy();
                row.addProperty("present_money", money(ShopBackend.text(tier, "present_money")));
                row.addProperty("title", "充" + ShopBackend.text(tier, "market_price") + "元");
                rows.add(row);
            }
        }
        return call.ok(rows);
    }

    static String money(String amount) {
        return ShopBackend.decimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * otherRecharge: the shop tops up a customer's card (card_id: its membership). Cash is the shop's own: the
     * amount and its gift go onto the balance at once and the bill is kept in card_bills; another way of paying
     * needs the payment channel.
     */
    static JsonObject topUp(ShopBackend.Call call) {
        if (!Cashier.PAY_CASH.equals(call.param("pay_type"))) {
            throw new ShopBackend.Refusal("未完成：此支付方式需要支付通道（外部服务），本地后端未接入");
        }
        JsonObject membership = byId(call.collection("memberships"), call.param("card_id"), "会员卡不存在");
        BigDecimal added = ShopBackend.decimal(call.param("total")).add(ShopBackend.decimal(call.param("present_money")));
        membership.addProperty("remainder", ShopBackend.decimal(ShopBackend.text(membership, "remainder")).add(added).toPlainString());
        JsonObject bill = call.merge(new JsonObject());
        bill.addProperty("id", call.newId());
        bill.addProperty("member_id", ShopBackend.text(membership, "member_id"));
        bill.addProperty("create_time", ShopBackend.now());
        bill.addProperty("pay_status", "1");
        bill.addProperty("remainder", money(ShopBackend.text(membership, "remainder")));
        call.collection("card_bills").add(0, bill);
        return call.ok(bill);
    }

    // ---- card items ----

    /**
     * add_card_app: a card item saved (up 0) stays a draft (status 2) unless it is already published; published
     * (up 1) it is on sale (status 1). The id sent names the card edited.
     */
    static JsonObject saveCardItem(ShopBackend.Call call) {
        JsonObject card = byId(call.collection("shop_cards"), call.param("id", "card_id"));
        if (card == null) {
            card = new JsonObject();
            card.addProperty("id", call.newId());
            card.addProperty("shop_id", ShopBackend.text(call.account, "id"));
            card.addProperty("create_time", ShopBackend.now());
            card.addProperty("status", "2");
            call.collection("shop_cards").add(0, card);
        }
        String id = ShopBackend.text(card, "id");
        call.merge(card);
        card.addProperty("id", id);
        card.addProperty("card_id", id);
        if ("1".equals(call.param("up"))) {
            card.addProperty("status", "1");
        }
        return call.ok(card.get("id"));
    }

    /** my_card, my_card2: the card items of the tab's status, a page of them, as CardItemBean reads them. */
    static JsonObject cardItems(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.collection("shop_cards")) {
            if (call.param("status").equals(ShopBackend.text(card, "status"))) {
                rows.add(cardItem(card));
            }
        }
        return call.ok(call.page(rows));
    }

    /** shop_card_info_app: a card item opened for editing, as AddCardBean reads it: its projects and its info. */
    static JsonObject cardItemInfo(ShopBackend.Call call) {
        JsonObject card = byId(call.collection("shop_cards"), call.param("card_id"), "卡项不存在");
        JsonObject bean = new JsonObject();
        bean.add("items", ShopBackend.parse(ShopBackend.text(card, "items")));
        bean.add("info", cardItem(card));
        return call.ok(bean);
    }

    /** The discount of a record's price on its market price, as the screens show it (6.7折); "" when none. */
    static String discount(JsonObject record) {
        BigDecimal market = ShopBackend.decimal(ShopBackend.text(record, "market_price"));
        BigDecimal price = ShopBackend.decimal(ShopBackend.text(record, "price"));
        return market.signum() > 0 && price.compareTo(market) < 0
                ? price.multiply(BigDecimal.TEN).divide(market, 1, RoundingMode.HALF_UP) + "折" : "";
    }

    /**
     * A card item as CardItemBean reads it: day_type 0 counts effective days, 1 a date range; use_type as its text
     * (the form looks for 新 in it); zhe its discount; intro, appointment and other from the detail the app sent.
     */
    static JsonObject cardItem(JsonObject card) {
        JsonObject view = card.deepCopy();
        view.addProperty("card_id", ShopBackend.text(card, "id"));
        view.addProperty("day_type", "1".equals(ShopBackend.text(card, "day_type")) ? "1" : "0");
        view.addProperty("use_type", "1".equals(ShopBackend.text(card, "use_type")) ? "仅限新客户" : "不限");
        view.addProperty("has_items", groups(card, "").isEmpty() ? 0 : 1);
        String[] names = {"已下架", "已上架", "待发布"};
        view.addProperty("card_status_name", names[(int) ShopBackend.decimal(ShopBackend.text(card, "status")).intValue() % 3]);
        String zhe = discount(card);
        if (!zhe.isEmpty()) {
            view.addProperty("zhe", zhe);
        } else {
            view.remove("zhe");
        }
        JsonElement detail = ShopBackend.parse(ShopBackend.text(card, "intro"));
        if (detail.isJsonObject()) {
            view.addProperty("intro", ShopBackend.text(detail.getAsJsonObject(), "graphic"));
            view.addProperty("appointment", ShopBackend.text(detail.getAsJsonObject(), "subscribe"));
            view.addProperty("other", ShopBackend.text(detail.getAsJsonObject(), "other"));
        }
        view.add("introo", new JsonArray());
        view.remove("items");
        return view;
    }

    /**
     * The groups of a card item with the projects checked in each (convention: each usable num times; selectable:
     * one of them; giving: given), as a bill of it holds them; ids are prefixed with the bill's.
     */
    static JsonArray groups(JsonObject card, String bill) {
        JsonArray groups = new JsonArray();
        JsonElement items = ShopBackend.parse(ShopBackend.text(card, "items"));
        for (int type = 0; type < GROUPS.length && items.isJsonObject(); type++) {
            JsonElement projects = items.getAsJsonObject().get(GROUPS[type]);
            JsonArray chosen = new JsonArray();
            for (JsonElement p : projects != null && projects.isJsonArray() ? projects.getAsJsonArray() : new JsonArray()) {
                JsonObject project = p.getAsJsonObject();
                if (project.has("check") && project.get("check").getAsBoolean()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("card_item_id", bill + "-" + type + "-" + ShopBackend.text(project, "item_id"));
                    item.addProperty("item_id", ShopBackend.text(project, "item_id"));
                    item.addProperty("type", String.valueOf(type));
                    item.addProperty("title", ShopBackend.text(project, "title"));
                    item.addProperty("price", ShopBackend.text(project, "price"));
                    item.addProperty("num", Math.max(1, ShopBackend.decimal(ShopBackend.text(project, "num")).intValue()));
                    item.addProperty("use_count", 0);
                    chosen.add(item);
                }
            }
            if (chosen.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("type", type);
                group.add("item", chosen);
                groups.add(group);
            }
        }
        return groups;
    }

    // ---- card items sold and used ----

    /** A card item sold by a paid cashier order: kept as a card order (bill) of the customer, with its groups. */
    static void sell(ShopBackend.Call call, JsonObject order, JsonObject item) {
        JsonObject card = byId(call.collection("shop_cards"), ShopBackend.text(item, "id"));
        JsonObject bill = new JsonObject();
        String id = call.newId();
        bill.addProperty("id", id);
        bill.addProperty("bill_id", id);
        bill.addProperty("order_id", ShopBackend.text(order, "id"));
        bill.addProperty("order_no", ShopBackend.text(order, "order_no"));
        for (String field : new String[] {"member_id", "username", "telephone", "avatar", "pay_type", "pay_status", "pay_time"}) {
            bill.addProperty(field, ShopBackend.text(order, field));
        }
        bill.addProperty("card_id", ShopBackend.text(item, "id"));
        bill.addProperty("title", ShopBackend.text(item, "title"));
        bill.addProperty("cover", ShopBackend.text(item, "cover"));
        bill.addProperty("price", ShopBackend.text(item, "goods_price"));
        bill.addProperty("create_time", ShopBackend.now());
        bill.add("list", groups(card == null ? new JsonObject() : card, id));
        call.collection("card_orders").add(0, bill);
    }

    /** cardList (Express_order): the customers matching the keyword, each with the card items it bought. */
    static JsonObject holders(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject customer : Cashier.matching(call)) {
            JsonObject row = Cashier.customer(call, customer);
            JsonArray bought = new JsonArray();
            for (JsonObject bill : bills(call, ShopBackend.text(customer, "id"))) {
                JsonObject card = new JsonObject();
                card.addProperty("bill_id", ShopBackend.text(bill, "bill_id"));
                card.addProperty("member_id", ShopBackend.text(bill, "member_id"));
                card.addProperty("title", ShopBackend.text(bill, "title"));
                bought.add(card);
            }
            row.add("card_list", bought);
            rows.add(row);
        }
        return call.ok(call.page(rows));
    }

    private static List<JsonObject> bills(ShopBackend.Call call, String member) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : call.collection("card_orders")) {
            if (member.equals(ShopBackend.text(bill, "member_id"))) {
                bills.add(bill);
            }
        }
        return bills;
    }

    /**
     * cardInfo (Express_order): a bill's groups as QuickCardDetailBean reads them: each item with its uses and how
     * many are left (a chosen one of the selectable group leaves the others none), each group with its totals.
     */
    static JsonObject billInfo(ShopBackend.Call call) {
        JsonObject bill = bill(call);
        JsonObject detail = new JsonObject();
        detail.add("user", Cashier.customer(call, byId(call.collection("customers"), ShopBackend.text(bill, "member_id"))));
        JsonArray list = new JsonArray();
        for (JsonElement g : bill.getAsJsonArray("list")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            int amount = 0;
            int rest = 0;
            boolean chosen = false;
            for (JsonElement item : group.getAsJsonArray("item")) {
                chosen |= item.getAsJsonObject().get("use_count").getAsInt() > 0;
            }
            for (JsonElement i : group.getAsJsonArray("item")) {
                JsonObject item = i.getAsJsonObject();
                int num = item.get("num").getAsInt();
                int used = item.get("use_count").getAsInt();
                boolean closed = group.get("type").getAsInt() == 1 && chosen && used == 0;
                item.addProperty("useable_num", closed ? 0 : num - used);
                amount += num;
                rest += closed ? 0 : num - used;
            }
            group.addProperty("amount", String.valueOf(amount));
            group.addProperty("rest_num", String.valueOf(rest));
            list.add(group);
        }
        detail.add("list", list);
        return call.ok(detail);
    }

    private static JsonObject bill(ShopBackend.Call call) {
        for (JsonObject bill : call.collection("card_orders")) {
            if (call.param("bill_id").equals(ShopBackend.text(bill, "bill_id"))) {
                return bill;
            }
        }
        throw new ShopBackend.Refusal("卡项订单不存在");
    }

    /**
     * checkCard: each entry of card_item is one use of that item of the bill; all are taken or none (a use beyond
     * what is left is refused). Each use is kept in card_uses.
     */
    static JsonObject use(ShopBackend.Call call) {
        JsonObject bill = bill(call);
        JsonArray entries = call.params.getAsJsonArray("card_item");
        JsonArray groups = bill.getAsJsonArray("list").deepCopy();
        List<JsonObject> uses = new ArrayList<>();
        for (JsonElement entry : entries == null ? new JsonArray() : entries) {
            JsonObject item = find(groups, ShopBackend.text(entry.getAsJsonObject(), "card_item_id"));
            int used = item.get("use_count").getAsInt() + 1;
            if (used > item.get("num").getAsInt()) {
                throw new ShopBackend.Refusal("不能超过最大可用次数");
            }
            if ("1".equals(ShopBackend.text(item, "type")) && otherChosen(groups, item)) {
                throw new ShopBackend.Refusal("可选项目只能选择其中一项");
            }
            item.addProperty("use_count", used);
            JsonObject use = new JsonObject();
            use.addProperty("id", call.newId());
            use.addProperty("info_id", ShopBackend.text(use, "id"));
            use.addProperty("bill_id", ShopBackend.text(bill, "bill_id"));
            use.addProperty("member_id", ShopBackend.text(bill, "member_id"));
            use.addProperty("item_id", ShopBackend.text(item, "item_id"));
            use.addProperty("card_item_id", ShopBackend.text(item, "card_item_id"));
            use.addProperty("card_name", ShopBackend.text(bill, "title"));
            use.addProperty("title", ShopBackend.text(item, "title"));
            use.addProperty("price", ShopBackend.text(item, "price"));
            use.addProperty("market_price", ShopBackend.text(item, "price"));
            use.addProperty("cover", ShopBackend.text(bill, "cover"));
            use.addProperty("tid", "");
            use.addProperty("num", "1");
            use.addProperty("used", String.valueOf(used));
            use.addProperty("status", "1");
            use.addProperty("status_name", "已使用");
            use.addProperty("used_date_time", ShopBackend.now());
            use.addProperty("remark", call.param("remark"));
            use.add("tech_list", entry.getAsJsonObject().get("tech_list"));
            uses.add(0, use);
        }
        if (uses.isEmpty()) {
            throw new ShopBackend.Refusal("请选择项目");
        }
        bill.add("list", groups);
        call.collection("card_uses").addAll(0, uses);
        return call.ok(new JsonObject());
    }

    /** Whether another item of the item's group was used already (the selectable group gives one of them). */
    private static boolean otherChosen(JsonArray groups, JsonObject item) {
        for (JsonElement group : groups) {
            for (JsonElement other : group.getAsJsonObject().getAsJsonArray("item")) {
                JsonObject o = other.getAsJsonObject();
                if (o != item && ShopBackend.text(o, "type").equals(ShopBackend.text(item, "type"))
                        && o.get("use_count").getAsInt() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray groups, String cardItemId) {
        for (JsonElement group : groups) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("item")) {
                if (cardItemId.equals(ShopBackend.text(item.getAsJsonObject(), "card_item_id"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new ShopBackend.Refusal("卡项中没有此项目");
    }

    /** A customer's card uses, as CustomerConsumeBean reads them. */
    static JsonArray uses(ShopBackend.Call call, String member) {
        JsonArray rows = new JsonArray();
        for (JsonObject use : call.collection("card_uses")) {
            if (member.equals(ShopBackend.text(use, "member_id"))) {
                rows.add(use);
            }
        }
        return rows;
    }
}

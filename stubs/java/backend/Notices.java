// Stand-in for the shop's backend (fn routes of Routes.TABLE): the platform's notices and what each shop has read of
// them, the devices told of them, the shop's fixed payment codes, and customer acquisition (commissions and the
// share picture).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.ShopBackend.decimal;
import static backend.ShopBackend.text;

final class Notices {

    // ---- notices: the platform's notifications of its notify_types (platform.json), read or not in each shop ----

    /** notify/getAll: the notices of the type_id sent (all with none), newest first, a page of per_page. */
    static JsonObject notices(ShopBackend.Call call) {
        List<JsonObject> notices = newest(call, call.param("type_id"));
        return call.ok(page(notices, number(call.param("page"), 1), number(call.param("per_page"), ShopBackend.PAGE_SIZE)));
    }

    /** Lock/sharePopup: the platform's popup on the home screen (platform.json), its page on the platform's web host. */
    static JsonObject sharePopup(ShopBackend.Call call) {
        JsonObject popup = call.collection("share_popup").get(0).deepCopy();
        popup.addProperty("url", call.host() + text(popup, "url"));
        return call.ok(popup);
    }

    /** notify/index: the notices, newest first, as the home screen reads them. */
    static JsonObject latest(ShopBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject notice : newest(call, "")) {
            rows.add(notice);
        }
        return call.ok(rows);
    }

    /** The shop's notices of a type (all with ""), newest first, each with its type's name and icon joined. */
    private static List<JsonObject> newest(ShopBackend.Call call, String typeId) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : call.collection("notifications")) {
            for (JsonObject type : call.collection("notify_types")) {
                String id = text(type, "id");
                if (id.equals(text(notice, "notify_type_id")) && (typeId.isEmpty() || typeId.equals(id))) {
                    JsonObject joined = notice.deepCopy();
                    joined.addProperty("notify_type_name", text(type, "name"));
                    joined.addProperty("notify_type_img", text(type, "img"));
                    joined.add("notify_type_parent_id", type.get("parent_id"));
                    notices.add(joined);
                }
            }
        }
        notices.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        return notices;
    }

    // ---- the bell's messages: what happened to the shop's records, each opening the record it names ----
    // Kept in "messages", apart from the platform's notices: each of type 0 (the bell's 交易消息, whose screen opens
    // a message by its style) names its record by style and record_id: 1 an order paid (orders), 2 a group opened
    // (group_orders), 0 a payment, a member card topped up (card_bills); status 0 is unread, 1 read. The backend
    // writes one for each such record that has none yet whenever the bell is looked at, at the record's time.

    /** Message/index: the bell's group, with its newest message and how many of its messages are unread. */
    static JsonObject messageTypes(ShopBackend.Call call) {
        List<JsonObject> messages = bell(call);
        JsonObject row = new JsonObject();
        row.addProperty("type", "0");
        row.addProperty("name", "交易消息");
        if (!messages.isEmpty()) {
            JsonObject info = new JsonObject();
            info.addProperty("content", text(messages.get(0), "content"));
            row.add("info", info);
        }
        row.addProperty("num", unread(messages));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return call.ok(rows);
    }

    /** Message/lists: the messages of the type sent, newest first, a page of them. */
    static JsonObject messages(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : bell(call)) {
            if (text(message, "type").equals(call.param("type"))) {
                rows.add(message);
            }
        }
        return call.ok(call.page(rows));
    }

    /**
     * Message/info: the message, read from now on, answered as the screen its style opens reads its record: the
     * order's detail, the group's detail, or the payment.
     */
    static JsonObject read(ShopBackend.Call call) {
        JsonObject message = ShopBackend.byId(bell(call), call.param("id"), "消息不存在");
        message.addProperty("status", "1");
        String record = text(message, "record_id");
        switch (text(message, "style")) {
            case "1": return call.ok(Orders.details(call, ShopBackend.byId(call.collection("orders"), record)));
            case "2": return call.ok(Orders.groupDetails(call, ShopBackend.byId(call.collection("group_orders"), record)));
            default: return call.ok(payment(call, ShopBackend.byId(call.collection("card_bills"), record)));
        }
    }

    /** Message/getMsg: how many of the bell's messages are unread. */
    static JsonObject unread(ShopBackend.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("num", unread(bell(call)));
        return call.ok(answer);
    }

    private static int unread(List<JsonObject> messages) {
        int unread = 0;
        for (JsonObject message : messages) {
            unread += text(message, "status").equals("0") ? 1 : 0;
        }
        return unread;
    }

    /** The bell's messages, newest first, with one written for each paid order, group and top-up that has none. */
    private static List<JsonObject> bell(ShopBackend.Call call) {
        for (JsonObject order : call.collection("orders")) {
            if ("1".equals(text(order, "pay_status")) && text(order, "group_open_id").isEmpty()) {
                write(call, "1", order, ShopBackend.first(text(order, "pay_time"), text(order, "create_time")),
                        "订单" + text(order, "order_no") + "已支付，￥" + Cards.money(text(order, "total")));
            }
        }
        for (JsonObject group : call.collection("group_orders")) {
            JsonObject product = ShopBackend.byId(call.collection("products"), text(group, "item_id"));
            write(call, "2", group, text(group, "create_time"),
                    text(product, "title") + "有新的拼团，团单ID：" + text(group, "id"));
        }
        for (JsonObject bill : call.collection("card_bills")) {
            write(call, "0", bill, text(bill, "create_time"),
                    text(payer(call, bill), "username") + "会员卡充值￥" + Cards.money(text(bill, "total")));
        }
        List<JsonObject> messages = call.collection("messages");
        messages.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        return messages;
    }

    /** A message of this style about the record, unread, unless the record has one. */
    private static void write(ShopBackend.Call call, String style, JsonObject record, String time, String content) {
        List<JsonObject> messages = call.collection("messages");
        for (JsonObject message : messages) {
            if (style.equals(text(message, "style")) && text(record, "id").equals(text(message, "record_id"))) {
                return;
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", call.newId());
        message.addProperty("type", "0");
        message.addProperty("style", style);
        message.addProperty("record_id", text(record, "id"));
        message.addProperty("status", "0");
        message.addProperty("content", content);
        message.addProperty("create_time", time);
        messages.add(message);
    }

    /** A top-up as MessageInfoBean reads a payment: who paid, how much, how (cash, the only way taken) and when. */
    private static JsonObject payment(ShopBackend.Call call, JsonObject bill) {
        JsonObject customer = payer(call, bill);
        JsonObject info = new JsonObject();
        info.addProperty("avatar", text(customer, "avatar"));
        info.addProperty("username", text(customer, "username"));
        info.addProperty("money", Cards.money(text(bill, "total")));
        info.addProperty("create_time", text(bill, "create_time"));
        info.addProperty("pay_type", "现金");
        info.addProperty("pay_status", "支付成功");
        info.addProperty("payment", "会员卡充值");
        info.addProperty("trade_no", "");
        info.addProperty("out_trade_no", "CZ" + text(bill, "create_time").replaceAll("\\D", "") + text(bill, "id"));
        return info;
    }

    private static JsonObject payer(ShopBackend.Call call, JsonObject bill) {
        return ShopBackend.byId(call.collection("customers"), text(bill, "member_id"));
    }

    // ---- devices: each sign-in's device, told of new notices unless its inform is turned off ----

    /** At a sign-in: the device the app names (only_id), made or signed in again, told of notices at first. */
    static void signedIn(ShopBackend.Call call, JsonObject account, String token) {
        List<JsonObject> devices = call.collection(account, "devices");
        String onlyId = call.param("only_id");
        JsonObject device = null;
        for (JsonObject known : devices) {
            if (!onlyId.isEmpty() && onlyId.equals(text(known, "only_id"))) {
                device = known;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", devices.size() + 1);
            device.addProperty("inform", 1);
            devices.add(0, device);
        }
        device.addProperty("uid", number(text(account, "id"), 0));
        device.addProperty("device_name", call.param("device_name"));
        device.addProperty("only_id", onlyId);
        device.addProperty("registration_id", call.param("registration_id"));
        device.addProperty("login_type", number(call.param("type"), 1));
        device.addProperty("ip", "127.0.0.1");
        device.addProperty("is_login", 1);
        device.addProperty("create_time", ShopBackend.now());
        device.addProperty("token", token);
    }

    /** device/getAll: {list: a page of the shop's devices, find: the one this call comes from}. */
    static JsonObject devices(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject find = null;
        for (JsonObject device : call.collection("devices")) {
            JsonObject row = device.deepCopy();
            row.remove("token");
            boolean me = call.token.equals(text(device, "token"));
            row.addProperty("is_me", me ? 1 : 0);
            find = me ? row : find;
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", page(rows, number(call.param("page"), 1), number(call.param("per_page"), ShopBackend.PAGE_SIZE)));
        answer.add("find", find);
        return call.ok(answer);
    }

    /**
     * device/update: the command turns the device's notices on (inform_open) or off (inform_off); member_son_login
     * (id -1: the device calling) marks the device an account is switched to on as signed in again.
     */
    static JsonObject inform(ShopBackend.Call call) {
        String command = call.param("command");
        if (command.equals("member_son_login")) {
            for (JsonObject device : call.collection("devices")) {
                if (call.token.equals(text(device, "token"))) {
                    device.addProperty("is_login", 1);
                    device.addProperty("create_time", ShopBackend.now());
                    return call.ok(new JsonObject());
                }
            }
            throw new ShopBackend.Refusal("设备不存在");
        }
        if (!command.equals("inform_open") && !command.equals("inform_off")) {
            throw new ShopBackend.Refusal("未知的设置：" + command);
        }
        for (JsonObject device : call.collection("devices")) {
            if (text(device, "id").equals(call.param("id"))) {
                device.addProperty("inform", command.equals("inform_open") ? 1 : 0);
                return call.ok(new JsonObject());
            }
        }
        throw new ShopBackend.Refusal("设备不存在");
    }

    // ---- fixed payment codes: a scanned code's text names its code after "code=" ----

    /** shopCode/getCodeAll: the bound codes, comma-separated, and the first of them ("" when none). */
    static JsonObject codes(ShopBackend.Call call) {
        List<String> codes = new ArrayList<>();
        for (JsonObject bound : call.collection("fixed_codes")) {
            codes.add(text(bound, "code"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code_str", String.join(",", codes));
        answer.addProperty("first_code_str", codes.isEmpty() ? "" : codes.get(0));
        return call.ok(answer);
    }

    /** shopCode/checkCode: a code not yet bound can be. */
    static JsonObject checkCode(ShopBackend.Call call) {
        unbound(call);
        return call.ok(new JsonObject());
    }

    /** shopCode/bindCode: the code is the shop's from now on. */
    static JsonObject bindCode(ShopBackend.Call call) {
        JsonObject bound = new JsonObject();
        bound.addProperty("code", unbound(call));
        bound.addProperty("create_time", ShopBackend.now());
        call.collection("fixed_codes").add(bound);
        return call.ok(bound);
    }

    /** The code the scanned text names; refused with 7002 if it names none, 7001 if it is bound already. */
    private static String unbound(ShopBackend.Call call) {
        String scanned = call.param("code");
        String code = scanned.substring(scanned.indexOf("code=") < 0 ? 0 : scanned.indexOf("code=") + 5).trim();
        if (code.isEmpty()) {
            throw new ShopBackend.Refusal(7002, "当前二维码非固定收款码");
        }
        for (JsonObject bound : call.collection("fixed_codes")) {
            if (code.equals(text(bound, "code"))) {
                throw new ShopBackend.Refusal(7001, "当前固码已被绑定");
            }
        }
        return code;
    }

    // ---- customer acquisition: commissions the platform settles (situation 1 locked customers, 2 promotion) ----

    /**
     * Commission/commissinList: {profit, list} for the situation and month (yyyy-MM) sent; list holds the status
     * tab's (0 all, 1 being settled: status 0, 2 settled: 1 or 2, 3 failed: -1), ten a page.
     */
    static JsonObject commissions(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject commission : ofSituation(call, call.param("month"))) {
            String status = text(commission, "status");
            String tab = call.param("status");
            boolean shown = tab.equals("1") ? status.equals("0") : tab.equals("2") ? status.matches("1|2")
                    : !tab.equals("3") || status.equals("-1");
            if (shown) {
                rows.add(commission);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("profit", profit(call, call.param("month")));
        answer.add("list", page(rows, number(call.param("page"), 1), ShopBackend.PAGE_SIZE).get("data"));
        return call.ok(answer);
    }

    /** Lock/lockList: the locked customers of the tab the type names (0 all, 1 bound: status 0, 2 failed: status 1). */
    static JsonObject locked(ShopBackend.Call call) {
        String type = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject locked : call.collection("locked")) {
            if (type.isEmpty() || type.equals("0") || text(locked, "status").equals(type.equals("1") ? "0" : "1")) {
                rows.add(locked);
            }
        }
        return call.ok(call.page(rows));
    }

    /** Lock/gather: the figures of the situation sent, over all months. */
    static JsonObject gather(ShopBackend.Call call) {
        return call.ok(profit(call, ""));
    }

    /**
     * LockUserDataBean: commissions being settled (anticipated_proceeds) and settled (cumulative_money, which can be
     * withdrawn), the customers locked or shops recommended, and the sales of others' locked customers here.
     */
    private static JsonObject profit(ShopBackend.Call call, String month) {
        BigDecimal settling = BigDecimal.ZERO;
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonObject commission : ofSituation(call, month)) {
            BigDecimal money = decimal(text(commission, "money"));
            settling = text(commission, "status").equals("0") ? settling.add(money) : settling;
            settled = text(commission, "status").matches("1|2") ? settled.add(money) : settled;
        }
        BigDecimal sales = BigDecimal.ZERO;
        for (JsonObject sale : call.collection("lock_sales")) {
            sales = sales.add(decimal(text(sale, "money")));
        }
        JsonObject profit = new JsonObject();
        profit.addProperty("anticipated_proceeds", settling);
        profit.addProperty("cumulative_money", settled);
        profit.addProperty("withdrawal_money", settled);
        String people = call.param("situation").equals("2") ? "lower_shops" : "locked";
        profit.addProperty("lock_gust", call.collection(people).size());
        profit.addProperty("sale_money", sales);
        profit.addProperty("league_num", call.collection("lower_shops").size());
        profit.addProperty("league_orders", call.collection("lock_sales").size());
        return profit;
    }

    /** The shop's commissions of the situation sent, of the month (all with ""). */
    private static List<JsonObject> ofSituation(ShopBackend.Call call, String month) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject commission : call.collection("commissions")) {
            if (text(commission, "situation").equals(call.param("situation"))
                    && text(commission, "create_time").startsWith(month)) {
                found.add(commission);
            }
        }
        return found;
    }

    /**
     * api/img/shop_lock_user: the shop's share card for the mark sent (1 locking customers, 2 recommending shops),
     * made once and kept, with its picture served by the backend.
     */
    static JsonObject shareImage(ShopBackend.Call call) {
        String mark = call.param("mark");
        for (JsonObject kept : call.collection("share_cards")) {
            if (mark.equals(text(kept, "mark"))) {
                return call.ok(kept);
            }
        }
        List<JsonObject> shops = call.collection("shop");
        JsonObject shop = shops.isEmpty() ? new JsonObject() : shops.get(0);
        String code = String.format("S%06d", number(text(call.account, "id"), 0));
        String link = call.host() + "wap/share?mark=" + mark + "&share_code=" + code;
        JsonObject card = new JsonObject();
        card.addProperty("mark", mark);
        card.addProperty("shop_id", text(call.account, "id"));
        card.addProperty("cover", text(shop, "cover"));
        card.addProperty("nickname", text(shop, "shop_name").isEmpty() ? text(call.account, "nickname") : text(shop, "shop_name"));
        card.addProperty("text1", mark.equals("1") ? "扫码领取本店专属福利" : "扫码入驻，门店推广永久收益");
        card.addProperty("text2", "长按识别二维码");
        card.addProperty("rec", call.host() + "wap/share/rule?mark=" + mark);
        card.addProperty("e_page", link);
        card.addProperty("my_url", link);
        card.addProperty("shop_share_code", code);
        card.addProperty("share", call.keep("", picture(mark.equals("1") ? 0xE5484D : 0x2D81E4)));
        call.collection("share_cards").add(card);
        return call.ok(card);
    }

    /**
     * api/img/item_img (ObjectImgBean): a commodity's share card, at its group price with its group's size when it
     * sells in groups.
     */
    static JsonObject itemImage(ShopBackend.Call call) {
        JsonObject product = ShopBackend.byId(call.collection("products"), call.param("item_id"), "商品不存在");
        String id = text(product, "id");
        boolean group = "1".equals(text(product, "is_group"));
        JsonObject card = shopCard(call, "item:" + id, 0xF08A24);
        card.addProperty("e_page", "pages/item/item?item_id=" + id + "&shop_id=" + text(call.account, "id"));
        card.addProperty("share", text(card, "qrcode"));
        card.addProperty("title", text(product, "title"));
        card.addProperty("cover", text(product, "covers").split(",")[0]);
        card.addProperty("category_id", text(product, "category_id"));
        card.addProperty("type", text(product, "type"));
        card.addProperty("price", text(product, group ? "group_price" : "price"));
        card.addProperty("market_price", text(product, "market_price"));
        card.addProperty("discount", Cards.discount(product));
        card.addProperty("is_group", group ? "1" : "0");
        card.addProperty("group_num", text(product, "group_num"));
        card.addProperty("item_mark", group ? text(product, "group_num") + "人团" : "");
        return call.ok(card);
    }

    /** api/img/card_img (StoreCardImgBean): a card item's share card, its terms as its row shows them. */
    static JsonObject cardItemImage(ShopBackend.Call call) {
        JsonObject item = Cards.cardItem(ShopBackend.byId(call.collection("shop_cards"), call.param("card_id"), "卡项不存在"));
        String id = text(item, "card_id");
        JsonObject card = shopCard(call, "card_item:" + id, 0xC9A063);
        card.addProperty("e_page", "pages/card/card?card_id=" + id + "&shop_id=" + text(call.account, "id"));
        for (String field : new String[] {"card_name", "card_title", "cover", "price", "market_price", "day_type",
            "effective", "date_start", "date_end", "use_type"}) {
            card.addProperty(field, text(item, field));
        }
        card.addProperty("card_type", text(item, "card_type_name"));
        card.addProperty("discount", text(item, "zhe"));
        card.addProperty("buy_type", text(item, "use_type"));
        card.addProperty("k_use_time", "有效期：" + ("0".equals(text(item, "day_type")) ? text(item, "effective") + "天"
                : text(item, "date_start") + "至" + text(item, "date_end")));
        return call.ok(card);
    }

    /** shop/get_share (CardShareBean): a member card's share picture. */
    static JsonObject memberCardImage(ShopBackend.Call call) {
        JsonObject card = ShopBackend.byId(call.collection("cards"), call.param("card_id"), "会员卡不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("path", keptPicture(call, "member_card:" + text(card, "id"), 0x333333));
        return call.ok(bean);
    }

    /** api/img/shop_code (LockUserImgBean): the store's share card, with its main businesses and address. */
    static JsonObject storeImage(ShopBackend.Call call) {
        JsonObject shop = Store.first(call, "shop");
        JsonObject card = shopCard(call, "shop", 0x27AE60);
        JsonArray names = Store.businesses(call, text(shop, "major_business"));
        JsonArray categories = new JsonArray();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            JsonObject category = new JsonObject();
            category.add("title", names.get(i));
            categories.add(category);
            titles.add(names.get(i).getAsString());
        }
        card.add("categories", categories);
        card.addProperty("major_business", String.join("、", titles));
        card.addProperty("cover", text(shop, "cover"));
        card.addProperty("position", text(shop, "address"));
        card.addProperty("e_page", call.host() + "wap/shop?shop_id=" + text(call.account, "id"));
        return call.ok(card);
    }

    /** Activity/poster (SharePosterBean): an activity's poster, its page and the mini-program page it opens. */
    static JsonObject poster(ShopBackend.Call call) {
        JsonObject activity = ShopBackend.byId(call.collection("activities"), call.param("activity_id"), "活动不存在");
        String id = text(activity, "id");
        String query = "?activity_id=" + id + "&shop_id=" + text(call.account, "id");
        JsonObject bean = new JsonObject();
        bean.addProperty("poster", keptPicture(call, "activity:" + id, 0x8E44AD));
        bean.addProperty("img", ShopBackend.first(text(activity, "show_banner"), text(activity, "img")));
        bean.addProperty("name", text(activity, "name"));
        bean.addProperty("url", call.host() + "index/activity" + query);
        bean.addProperty("mini", "pages/activity/activity" + query);
        return call.ok(bean);
    }

    /** A share card of the shop (its id, name and cover) with the code picture kept for the record shared. */
    private static JsonObject shopCard(ShopBackend.Call call, String record, int rgb) {
        JsonObject shop = Store.first(call, "shop");
        JsonObject card = new JsonObject();
        card.addProperty("shop_id", text(call.account, "id"));
        card.addProperty("nickname", ShopBackend.first(text(shop, "shop_name"), text(call.account, "nickname")));
        card.addProperty("shop_cover", text(shop, "cover"));
        card.addProperty("qrcode", keptPicture(call, record, rgb));
        return card;
    }

    /** The URL of the share picture kept for this record, made the first time it is shared. */
    private static String keptPicture(ShopBackend.Call call, String record, int rgb) {
        JsonObject kept = ShopBackend.byField(call.collection("share_pictures"), "record", record);
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("record", record);
            kept.addProperty("url", call.keep("", picture(rgb)));
            call.collection("share_pictures").add(kept);
        }
        return text(kept, "url");
    }

    /** A small share picture: a card of this colour with a white square where the code goes, as PNG. */
    private static byte[] picture(int rgb) {
        BufferedImage image = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                boolean square = x >= 30 && x < 150 && y >= 160 && y < 280;
                image.setRGB(x, y, square ? 0xFFFFFF : rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    // ---- pages ----

    /** A NewPageBase of rows: page (from 1) of size each. */
    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        return ShopBackend.pageBean(data, page, size, rows.size());
    }

    private static int number(String sent, int otherwise) {
        return sent.isEmpty() ? otherwise : decimal(sent).intValue();
    }

    private Notices() {
    }
}

// Stand-in for the shop's backend: the finance book (Finance: trades, day groups, reports, withdrawal figures) and
// the data center (Management: overview, order and customer statistics, rankings, staff, monthly trends). Every
// figure is computed from the records kept: the paid orders ("orders", pay_status 1, each with its item_list; one
// with is_refund "1" was refunded), member-card top-ups ("card_bills"), card uses ("card_uses"), the staff
// ("employees"), commissions and withdrawals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ShopBackend.byId;
import static backend.ShopBackend.first;

final class Reports {

    /** Colours of the chart parts, in the order of the parts. */
    private static final String[] COLORS = {"#2D81E4", "#09BA07", "#F02929", "#FFA940"};
    /** pay_type of the cashier (3 code, 4 cash, 5 other, 6 stored value) as the finance detail names it. */
    private static final String[] PAY_NAMES = {"", "微信支付", "支付宝支付", "收款码", "现金", "其他", "储值余额"};

    private Reports() {
    }

    // ---- days and periods ----

    /** The day a record counts on (yyyy-MM-dd): when it was paid, else made. */
    static String day(JsonObject record) {
        String time = ShopBackend.text(record, "pay_time");
        time = time.isEmpty() ? ShopBackend.text(record, "create_time") : time;
        return time.substring(0, Math.min(10, time.length()));
    }

    /** A day the app sends as y-M-d (the weekly report leaves out leading zeros); today when none is sent. */
    static LocalDate date(String sent) {
        String[] parts = sent.trim().split("-");
        if (parts.length < 2) {
            return LocalDate.now();
        }
        int day = parts.length > 2 ? ShopBackend.decimal(parts[2]).intValue() : 1;
        return LocalDate.of(ShopBackend.decimal(parts[0]).intValue(), ShopBackend.decimal(parts[1]).intValue(), day);
    }

    private static boolean within(String day, String[] range) {
        return day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0;
    }

    /**
     * The data center's period, first and last day: type 1 the month (yyyy-MM) or day start names, 2 the days from
     * start to end, otherwise this month.
     */
    static String[] period(ShopBackend.Call call) {
        String start = call.param("start");
        switch (call.param("type")) {
            case "1": return start.length() > 7 ? new String[] {start, start} : new String[] {start + "-01", start + "-31"};
            case "2": return new String[] {start, call.param("end")};
            default: return month(LocalDate.now());
        }
    }

    private static String[] month(LocalDate day) {
        String month = day.toString().substring(0, 7);
        return new String[] {month + "-01", month + "-31"};
    }

    // ---- the finance book ----

    /**
     * The shop's trades, newest first, as FinancialOrderBean reads them: the paid orders, but not those paid from a
     * member card's balance (that money came in with its top-up), and the top-ups. A refunded one shows its amount
     * negative.
     */
    static List<JsonObject> trades(ShopBackend.Call call) {
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject order : paid(call)) {
            if (!Cashier.PAY_BALANCE.equals(ShopBackend.text(order, "pay_type"))) {
                trades.add(trade(call, order, "快速收银"));
            }
        }
        for (JsonObject bill : call.collection("card_bills")) {
            JsonObject topUp = bill.deepCopy();
            topUp.addProperty("order_type", "recharge");
            topUp.addProperty("order_no", "CZ" + ShopBackend.text(bill, "create_time").replaceAll("\\D", "") + ShopBackend.text(bill, "id"));
            topUp.addProperty("pay_time", ShopBackend.text(bill, "create_time"));
            trades.add(trade(call, topUp, "会员卡充值"));
        }
        trades.sort(Comparator.comparing((JsonObject t) -> ShopBackend.text(t, "pay_time")).reversed());
        return trades;
    }

    private static JsonObject trade(ShopBackend.Call call, JsonObject record, String kind) {
        JsonObject customer = byId(call.collection("customers"), ShopBackend.text(record, "member_id"));
        JsonObject tag = byId(call.collection("tags"), ShopBackend.text(customer, "tag"));
        boolean refunded = refunded(record);
        JsonObject trade = new JsonObject();
        trade.addProperty("bill_id", ShopBackend.text(record, "id"));
        for (String field : new String[] {"order_no", "member_id", "shop_id", "pay_type", "order_type", "pay_time"}) {
            trade.addProperty(field, ShopBackend.text(record, field));
        }
        trade.addProperty("total", (refunded ? "-" : "") + Cards.money(ShopBackend.text(record, "total")));
        trade.addProperty("payed", "1");
        trade.addProperty("is_refund", refunded ? "1" : "0");
        trade.addProperty("refund_time", ShopBackend.text(record, "refund_time"));
        trade.addProperty("type", kind);
        trade.addProperty("tixian_money", "0.00");
        trade.addProperty("username", first(ShopBackend.text(record, "username"), ShopBackend.text(customer, "username")));
        trade.addProperty("avatar", first(ShopBackend.text(record, "avatar"), ShopBackend.text(customer, "avatar")));
        trade.addProperty("tag", ShopBackend.text(customer, "tag"));
        trade.addProperty("tag_name", ShopBackend.text(tag, "tag"));
        return trade;
    }

    private static boolean refunded(JsonObject record) {
        return "1".equals(ShopBackend.text(record, "is_refund"));
    }

    /** The paid orders, as kept. */
    static List<JsonObject> paid(ShopBackend.Call call) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : call.collection("orders")) {
            if ("1".equals(ShopBackend.text(order, "pay_status"))) {
                paid.add(order);
            }
        }
        return paid;
    }

    /** The records (trades, orders) of the days from range[0] to range[1]. */
    private static List<JsonObject> within(List<JsonObject> records, String[] range) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (within(day(record), range)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The figures of some trades: the money taken (todayTotal), incomeNum, refundNum and the average trade. */
    private static JsonObject figures(List<JsonObject> trades) {
        BigDecimal total = BigDecimal.ZERO;
        int income = 0;
        for (JsonObject trade : trades) {
            if (!refunded(trade)) {
                total = total.add(ShopBackend.decimal(ShopBackend.text(trade, "total")));
                income++;
            }
        }
        JsonObject figures = new JsonObject();
        figures.addProperty("todayTotal", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        figures.addProperty("incomeNum", income);
        figures.addProperty("refundNum", trades.size() - income);
        figures.addProperty("averageTotal", total.divide(BigDecimal.valueOf(Math.max(1, income)), 2, RoundingMode.HALF_UP).toPlainString());
        return figures;
    }

    /** getTransaction: the day's (time) figures and a page of its trades, of the tab sent as type (1 income, 2 refunds). */
    static JsonObject transactions(ShopBackend.Call call) {
        String day = date(call.param("time")).toString();
        List<JsonObject> trades = within(trades(call), new String[] {day, day});
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject trade : trades) {
            boolean refund = refunded(trade);
            switch (call.param("type")) {
                case "1": if (!refund) shown.add(trade); break;
                case "2": if (refund) shown.add(trade); break;
                default: shown.add(trade);
            }
        }
        JsonObject data = figures(trades);
        data.addProperty("day", day);
        data.add("order", call.page(shown));
        return call.ok(data);
    }

    /**
     * financeList: the days of the month sent (a day of it) that had trades, newest first, a page of them, each
     * with its figures; today's carries its trades too, which the screen shows at its head.
     */
    static JsonObject days(ShopBackend.Call call) {
        String today = LocalDate.now().toString();
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject trade : within(trades(call), month(date(call.param("month"))))) {
            days.computeIfAbsent(day(trade), k -> new ArrayList<>()).add(trade);
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            JsonObject group = figures(day.getValue());
            group.addProperty("day", day.getKey());
            JsonArray order = new JsonArray();
            if (day.getKey().equals(today)) {
                day.getValue().forEach(order::add);
            }
            group.add("order", order);
            groups.add(group);
        }
        return call.ok(call.page(groups));
    }

    /** financeCount: today's figures and the balance that can be withdrawn (tixianTotal). */
    static JsonObject today(ShopBackend.Call call) {
        String today = LocalDate.now().toString();
        JsonObject data = figures(within(trades(call), new String[] {today, today}));
        data.addProperty("tixianTotal", balance(call, "0")[0].toPlainString());
        return call.ok(data);
    }

    /** financeStatements: the figures of the day (type 0), the week from the day (1) or the month (2) sent as time. */
    static JsonObject statement(ShopBackend.Call call) {
        LocalDate from = date(call.param("time"));
        String[] range = call.param("type").equals("2") ? month(from)
                : new String[] {from.toString(), from.plusDays(call.param("type").equals("1") ? 6 : 0).toString()};
        JsonObject data = figures(within(trades(call), range));
        data.addProperty("tixianTotal", balance(call, "0")[0].toPlainString());
        return call.ok(data);
    }

    /** contact: the trades of the customer sent (member_id); a walk-in's trade names none, and has no others. */
    static JsonObject contact(ShopBackend.Call call) {
        String member = call.param("member_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trade : trades(call)) {
            if (!member.isEmpty() && member.equals(ShopBackend.text(trade, "member_id"))) {
                found.add(trade);
            }
        }
        return call.ok(call.page(found));
    }

    /** financeInfo: one trade (bill_id) as FinancialInfoBean reads it; cash and stored value pass no channel. */
    static JsonObject tradeInfo(ShopBackend.Call call) {
        for (JsonObject trade : trades(call)) {
            if (call.param("bill_id").equals(ShopBackend.text(trade, "bill_id"))) {
                JsonObject info = trade.deepCopy();
                int payType = ShopBackend.decimal(ShopBackend.text(trade, "pay_type")).intValue();
                info.addProperty("id", ShopBackend.text(trade, "bill_id"));
                info.addProperty("total", ShopBackend.text(trade, "total").replace("-", ""));
                info.addProperty("nickname", ShopBackend.text(trade, "username"));
                info.addProperty("pay_type_name", PAY_NAMES[Math.max(0, Math.min(PAY_NAMES.length - 1, payType))]);
                info.addProperty("type_name", ShopBackend.text(trade, "type"));
                info.addProperty("payed_status", refunded(trade) ? "已退款" : "交易成功");
                for (String field : new String[] {"out_trade_no", "srcReqId", "srcReqDate", "cardType", "rate", "settleStatus",
                    "pla_commission"}) {
                    info.addProperty(field, "");
                }
                for (String field : new String[] {"canPayAmt", "merFee", "pla_money"}) {
                    info.addProperty(field, "0.00");
                }
                info.addProperty("is_tixian", "0");
                return call.ok(info);
            }
        }
        throw new ShopBackend.Refusal("账单不存在");
    }

    // ---- withdrawals ----

    /**
     * What can be withdrawn for a situation (0 the shop's takings, 1 and 2 its commissions of locking customers and
     * recommending shops), what is still being settled and what was withdrawn. Takings through the payment channel
     * (not cash, not stored value) settle the day after they are paid; commissions once settled (status 1 or 2).
     */
    static BigDecimal[] balance(ShopBackend.Call call, String situation) {
        BigDecimal settled = BigDecimal.ZERO;
        BigDecimal settling = BigDecimal.ZERO;
        if (situation.equals("0")) {
            String today = LocalDate.now().toString();
            for (JsonObject order : paid(call)) {
                String payType = ShopBackend.text(order, "pay_type");
                if (!refunded(order) && !payType.matches("|" + Cashier.PAY_CASH + "|" + Cashier.PAY_BALANCE)) {
                    BigDecimal total = ShopBackend.decimal(ShopBackend.text(order, "total"));
                    settling = day(order).equals(today) ? settling.add(total) : settling;
                    settled = day(order).equals(today) ? settled : settled.add(total);
                }
            }
        } else {
            for (JsonObject commission : call.collection("commissions")) {
                String status = ShopBackend.text(commission, "status");
                BigDecimal money = ShopBackend.decimal(ShopBackend.text(commission, "money"));
                if (situation.equals(ShopBackend.text(commission, "situation"))) {
                    settled = status.matches("1|2") ? settled.add(money) : settled;
                    settling = status.equals("0") ? settling.add(money) : settling;
                }
            }
        }
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (JsonObject withdrawal : withdrawals(call, situation)) {
            withdrawn = withdrawn.add(ShopBackend.decimal(ShopBackend.text(withdrawal, "withdrawals_money")));
        }
        return new BigDecimal[] {settled.subtract(withdrawn).setScale(2, RoundingMode.HALF_UP), settling, withdrawn};
    }

    private static List<JsonObject> withdrawals(ShopBackend.Call call, String situation) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject withdrawal : call.collection("withdrawals")) {
            if (situation.equals(first(ShopBackend.text(withdrawal, "situation"), "0"))) {
                found.add(withdrawal);
            }
        }
        return found;
    }

    /**
     * withdrawalsCount: as the withdrawal screen reads it: the balance it offers (tixianTotal), what is being
     * settled (liquidation), what was withdrawn, whether a security password is set (is_secure, kept by saveSecure)
     * and the withdrawals, newest first.
     */
    static JsonObject withdrawalCount(ShopBackend.Call call) {
        String situation = first(call.param("situation"), "0");
        BigDecimal[] balance = balance(call, situation);
        List<JsonObject> finance = call.collection("finance");
        JsonArray list = new JsonArray();
        for (JsonObject withdrawal : withdrawals(call, situation)) {
            JsonObject row = new JsonObject();
            for (String field : new String[] {"withdrawals_id", "withdrawals_no", "withdrawals_time", "withdrawals_status"}) {
                row.addProperty(field, ShopBackend.text(withdrawal, field));
            }
            row.addProperty("withdrawals_money", Cards.money(ShopBackend.text(withdrawal, "withdrawals_money")));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("tixianTotal", balance[0]);
        data.addProperty("liquidation", balance[1]);
        data.addProperty("withdrawals", balance[2]);
        data.addProperty("auth_status", "0");
        data.addProperty("auth_reason", "");
        data.addProperty("list_num", list.size());
        data.addProperty("is_secure", finance.isEmpty() || ShopBackend.text(finance.get(0), "secureid").isEmpty() ? 0 : 1);
        data.add("list", list);
        return call.ok(data);
    }

    // ---- the data center ----

    private static BigDecimal turnover(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            total = refunded(order) ? total : total.add(ShopBackend.decimal(ShopBackend.text(order, "total")));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static Set<String> customers(List<JsonObject> orders) {
        Set<String> customers = new LinkedHashSet<>();
        for (JsonObject order : orders) {
            if (!ShopBackend.text(order, "member_id").isEmpty()) {
                customers.add(ShopBackend.text(order, "member_id"));
            }
        }
        return customers;
    }

    /**
     * mgCount: the period's turnover (paid orders, refunds off), its orders and refunds, the customers served, and
     * the turnover against the month before the period's (increase, signed).
     */
    static JsonObject overview(ShopBackend.Call call) {
        String[] range = period(call);
        List<JsonObject> orders = within(paid(call), range);
        BigDecimal turnover = turnover(orders);
        BigDecimal before = turnover(within(paid(call), month(date(range[0]).minusMonths(1))));
        int refunds = 0;
        for (JsonObject order : orders) {
            refunds += refunded(order) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("turnover", turnover);
        data.addProperty("incomeNum", orders.size() - refunds);
        data.addProperty("refundNNum", refunds);
        data.addProperty("customervolume", customers(orders).size());
        BigDecimal increase = turnover.subtract(before);
        data.addProperty("increase", (increase.signum() < 0 ? "" : "+") + increase.toPlainString());
        return call.ok(data);
    }

    private static JsonObject part(String name, int num, int index) {
        JsonObject part = new JsonObject();
        part.addProperty("name", name);
        part.addProperty("num", num);
        part.addProperty("color", COLORS[index % COLORS.length]);
        return part;
    }

    private static JsonArray items(JsonObject order) {
        JsonElement items = order.get("item_list");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    /** mgOrderlist: the period's paid orders (order_num) and, by what the cashier sold, the orders holding some. */
    static JsonObject orderChart(ShopBackend.Call call) {
        List<JsonObject> orders = within(paid(call), period(call));
        JsonArray chart = new JsonArray();
        for (int type = 0; type < Cashier.GROUPS.length; type++) {
            int num = 0;
            for (JsonObject order : orders) {
                boolean holds = false;
                for (JsonElement item : items(order)) {
                    holds |= String.valueOf(type).equals(ShopBackend.text(item.getAsJsonObject(), "type"));
                }
                num += holds ? 1 : 0;
            }
            chart.add(part(Cashier.GROUPS[type], num, type));
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_num", orders.size());
        data.add("chart", chart);
        return call.ok(data);
    }

    /**
     * mgCustomerList: the customers served in the period (member_num) and its visits (人次) by new customers (first
     * paid order in the period), returning ones (paid before it) and walk-ins (no customer on the order).
     */
    static JsonObject customerChart(ShopBackend.Call call) {
        String[] range = period(call);
        List<JsonObject> earlier = new ArrayList<>();
        for (JsonObject order : paid(call)) {
            if (day(order).compareTo(range[0]) < 0) {
                earlier.add(order);
            }
        }
        Set<String> before = customers(earlier);
        List<JsonObject> orders = within(paid(call), range);
        int[] visits = new int[3];
        for (JsonObject order : orders) {
            String member = ShopBackend.text(order, "member_id");
            visits[member.isEmpty() ? 2 : before.contains(member) ? 1 : 0]++;
        }
        String[] names = {"新客户", "老客户", "散客"};
        JsonArray chart = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            chart.add(part(names[i], visits[i], i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("member_num", customers(orders).size());
        data.add("chart", chart);
        return call.ok(data);
    }

    /**
     * mgRank: what the cashier sold of the product_type sent (0 services, 1 goods, 2 card items) in the period,
     * ranked by the orders holding it, with its name, cover, sales and whether it is still on sale (status 1).
     */
    static JsonObject ranking(ShopBackend.Call call) {
        String type = call.param("product_type");
        Map<String, JsonObject> ranked = new LinkedHashMap<>();
        for (JsonObject order : within(paid(call), period(call))) {
            Set<String> counted = new LinkedHashSet<>();
            for (JsonElement i : items(order)) {
                JsonObject item = i.getAsJsonObject();
                String id = ShopBackend.text(item, "id");
                if (!type.equals(ShopBackend.text(item, "type"))) {
                    continue;
                }
                JsonObject row = ranked.computeIfAbsent(id, k -> rankRow(call, item, type));
                BigDecimal sold = ShopBackend.decimal(ShopBackend.text(item, "goods_price"))
                        .multiply(ShopBackend.decimal(ShopBackend.text(item, "goods_num")).max(BigDecimal.ONE));
                row.addProperty("salesVolume", row.get("salesVolume").getAsBigDecimal().add(sold));
                row.addProperty("num", row.get("num").getAsInt() + (counted.add(id) ? 1 : 0));
            }
        }
        return call.ok(call.page(sorted(ranked.values(), "num", "salesVolume")));
    }

    private static JsonObject rankRow(ShopBackend.Call call, JsonObject item, String type) {
        boolean card = "2".equals(type);
        JsonObject record = byId(call.collection(card ? "shop_cards" : "products"), ShopBackend.text(item, "id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", ShopBackend.text(item, "id"));
        row.addProperty("name", ShopBackend.text(item, "title"));
        row.addProperty("cover", record == null ? ShopBackend.text(item, "cover") : Cashier.item(record, type).get("cover").getAsString());
        row.addProperty("num", 0);
        row.addProperty("salesVolume", BigDecimal.ZERO);
        boolean onSale = record != null && ShopBackend.text(record, card ? "status" : "type").equals(card ? "1" : "0");
        row.addProperty("status", onSale ? "1" : "0");
        return row;
    }

    /** The rows by their figure, largest first (then by the next figure named). */
    private static List<JsonObject> sorted(Iterable<JsonObject> rows, String... figures) {
        Comparator<JsonObject> order = Comparator.comparing((JsonObject row) -> row.get(figures[0]).getAsBigDecimal());
        for (int i = 1; i < figures.length; i++) {
            String figure = figures[i];
            order = order.thenComparing(row -> row.get(figure).getAsBigDecimal());
        }
        List<JsonObject> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(order.reversed());
        return sorted;
    }

    /**
     * mgContribution: each customer's part in the period: its spending on paid orders (consume_type 0) or the card
     * items it used (1), largest first, a page of them.
     */
    static JsonObject contribution(ShopBackend.Call call) {
        String[] range = period(call);
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        if (call.param("consume_type").equals("1")) {
            for (JsonObject use : call.collection("card_uses")) {
                String used = ShopBackend.text(use, "used_date_time");
                if (within(used.substring(0, Math.min(10, used.length())), range)) {
                    parts.merge(ShopBackend.text(use, "member_id"), BigDecimal.ONE, BigDecimal::add);
                }
            }
        } else {
            for (JsonObject order : within(paid(call), range)) {
                if (!refunded(order) && !ShopBackend.text(order, "member_id").isEmpty()) {
                    parts.merge(ShopBackend.text(order, "member_id"), ShopBackend.decimal(ShopBackend.text(order, "total")), BigDecimal::add);
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> part : parts.entrySet()) {
            JsonObject customer = byId(call.collection("customers"), part.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("member_id", part.getKey());
            row.addProperty("nickname", ShopBackend.text(customer, "username"));
            row.addProperty("avatar", ShopBackend.text(customer, "avatar"));
            row.addProperty("telephone", ShopBackend.text(customer, "telephone"));
            row.addProperty("consume", part.getValue());
            rows.add(row);
        }
        return call.ok(call.page(sorted(rows, "consume")));
    }

    /**
     * mgStaff: the staff with the paid orders of the period they served (named in an item's tech_list), most
     * first; one named on an order but no longer on the staff keeps the name the order gave.
     */
    static JsonObject staff(ShopBackend.Call call) {
        Map<String, JsonObject> staff = new LinkedHashMap<>();
        for (JsonObject employee : call.collection("employees")) {
            staffRow(staff, employee);
        }
        for (JsonObject order : within(paid(call), period(call))) {
            Set<String> served = new LinkedHashSet<>();
            for (JsonElement item : items(order)) {
                JsonElement techs = item.getAsJsonObject().get("tech_list");
                for (JsonElement tech : techs != null && techs.isJsonArray() ? techs.getAsJsonArray() : new JsonArray()) {
                    JsonObject row = staffRow(staff, tech.getAsJsonObject());
                    row.addProperty("num", row.get("num").getAsInt() + (served.add(ShopBackend.text(row, "id")) ? 1 : 0));
                }
            }
        }
        return call.ok(call.page(sorted(staff.values(), "num")));
    }

    private static JsonObject staffRow(Map<String, JsonObject> staff, JsonObject person) {
        String id = first(ShopBackend.text(person, "tech_id"), ShopBackend.text(person, "id"));
        return staff.computeIfAbsent(id, k -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("username", first(ShopBackend.text(person, "username"), ShopBackend.text(person, "tech_name")));
            row.addProperty("avatar", ShopBackend.text(person, "avatar"));
            row.addProperty("telephone", ShopBackend.text(person, "telephone"));
            row.addProperty("num", 0);
            return row;
        });
    }

    /**
     * mgTrend: the last twelve months, this one last: the turnover, the paid orders and the customers served, each
     * a chart of one line.
     */
    static JsonObject trend(ShopBackend.Call call) {
        String[][] charts = {{"营业额趋势", "营业额"}, {"订单量趋势", "订单数"}, {"客户量趋势", "成交客户"}};
        JsonArray rows = new JsonArray();
        for (int c = 0; c < charts.length; c++) {
            JsonArray months = new JsonArray();
            for (int back = 11; back >= 0; back--) {
                LocalDate month = LocalDate.now().minusMonths(back);
                List<JsonObject> orders = within(paid(call), month(month));
                JsonObject point = new JsonObject();
                point.addProperty("month", month.getMonthValue() + "月");
                point.addProperty("total", c == 0 ? turnover(orders) : BigDecimal.valueOf(c == 1 ? orders.size() : customers(orders).size()));
                months.add(point);
            }
            JsonObject line = new JsonObject();
            line.addProperty("tag", charts[c][1]);
            line.add("list", months);
            JsonArray data = new JsonArray();
            data.add(line);
            JsonObject chart = new JsonObject();
            chart.addProperty("name", charts[c][0]);
            chart.addProperty("type", c);
            chart.add("data", data);
            rows.add(chart);
        }
        return call.ok(rows);
    }
}

// Stand-in for the shop's backend (fn routes of Routes.TABLE): commodities listed by the tab the app shows them under,
// goods with their stock level and unit, and the stock bills (stock-in, stock-out, stocktake) numbered, joined to
// their type's name, and counted into the figures of the stock screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.ShopBackend.byField;
import static backend.ShopBackend.decimal;
import static backend.ShopBackend.text;

/**
 * Answers stock calls from the "stocks", "goods" and "products" collections of a ShopBackend.Call
 * and keeps no state of its own. Bills are held newest first, since addBill inserts at index 0. A
 * goods' stock is never stored: level replays every bill oldest first. It adds stock-in lines,
 * subtracts stock-out lines and lets a stocktake line replace the running value, so a later
 * stocktake overrides all earlier moves. moved sums the lines of one depot_type and counts the
 * bills holding them; goodsDetail and storage build their figures from these two. A bill's
 * depot_goods may be a JSON array or the JSON text the app sends, and lines reads both. addBill
 * checks each stock-out line against the current level plus what the same bill already took, so an
 * edited bill's old lines are not counted twice. For example, a level of 3 and an edited bill that
 * took 2 allow up to 5. A missing record in record raises a Refusal, while named returns {} so
 * that only the name comes out blank.
 */
final class Stock {

    /** A bill's depot_type: stock-in, stock-out, waiting to go out (an order's goods), stocktake. */
    private static final String IN = "0";
    private static final String OUT = "1";
    private static final String WAITING = "2";
    private static final String CHECK = "3";

    // ---- commodities ----

    /**
     * Product/productList and Change/productList, by the tab sent as type: 0 on sale, 1 off sale, 2 审核 (those the
     * platform has not approved: to be submitted, in review, or refused), ten a page, each row with its first cover.
     */
    static JsonObject products(ShopBackend.Call call) {
        String tab = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : call.collection("products")) {
            boolean shown = tab.equals("2") ? !text(product, "auth_status").equals("2") : tab.equals(text(product, "type"));
            if (shown) {
                JsonObject row = product.deepCopy();
                row.addProperty("cover", text(product, "covers").split(",")[0]);
                rows.add(row);
            }
        }
        return call.ok(call.page(rows));
    }

    /** Product/getProductInfo: the commodity with its category's and unit's names and its goods' stock. */
    static JsonObject product(ShopBackend.Call call) {
        JsonObject product = record(call, call.param("id"), "products", "id").deepCopy();
        product.addProperty("category_name", category(call, text(product, "category_id")));
        product.addProperty("unit_name", text(named(call, text(product, "unit"), "units", "id"), "class_name"));
        product.addProperty("goods_num", text(product, "goods_id").isEmpty() ? "" : amount(level(call, text(product, "goods_id"))));
        return call.ok(product);
    }

    /** The category picked on the form, as it showed it: "parent - child". */
    private static String category(ShopBackend.Call call, String id) {
        JsonObject[] type = Cashier.productType(call, id);
        return type == null ? "" : text(type[0], "title") + " - " + text(type[1], "title");
    }

    // ---- goods and their stock ----

    /**
     * Goods/goodsList, depot/depotList and Product/goodsList: the goods whose title holds the keyword, each with its
     * unit's name, its stock (goods_num) and shortage 1 when none is left; shortage=1 sent lists only those, type=2
     * (goods to take out) only those in stock. Ten a page.
     */
    static JsonObject goods(ShopBackend.Call call) {
        String keyword = call.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : call.collection("goods")) {
            JsonObject row = goodsRow(call, goods);
            boolean shortage = text(row, "shortage").equals("1");
            if (text(goods, "title").contains(keyword) && (!call.param("shortage").equals("1") || shortage)
                    && (!call.param("type").equals("2") || !shortage)) {
                rows.add(row);
            }
        }
        return call.ok(call.page(rows));
    }

    private static JsonObject goodsRow(ShopBackend.Call call, JsonObject goods) {
        JsonObject row = goods.deepCopy();
        BigDecimal level = level(call, text(goods, "goods_id"));
        row.addProperty("unit_name", text(named(call, text(goods, "unit"), "units", "id"), "class_name"));
        row.addProperty("goods_num", amount(level));
        row.addProperty("shortage", level.signum() > 0 ? "0" : "1");
        row.addProperty("covers", String.join(",", pictures(goods)));
        return row;
    }

    /** The goods' pictures: the list the product screen sent as JSON text in goods_img. */
    private static List<String> pictures(JsonObject goods) {
        List<String> pictures = new ArrayList<>();
        JsonElement sent = ShopBackend.parse(text(goods, "goods_img"));
        for (JsonElement picture : sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            pictures.add(picture.getAsString());
        }
        return pictures;
    }

    /** Depot/depotDetail (DepotDetailBean): the goods with its stock and its stock-in and stock-out totals. */
    static JsonObject goodsDetail(ShopBackend.Call call) {
        String id = call.param("goods_id");
        JsonObject detail = goodsRow(call, record(call, id, "goods", "goods_id"));
        BigDecimal[] in = moved(call, id, IN);
        BigDecimal[] out = moved(call, id, OUT);
        BigDecimal waiting = moved(call, id, WAITING)[0];
        detail.addProperty("goods_out", waiting.intValue());
        detail.addProperty("goods_total", level(call, id).add(waiting).intValue());
        detail.addProperty("goods_put_total", in[0].intValue());
        detail.addProperty("goods_put_number", in[1].intValue());
        detail.addProperty("goods_out_total", out[0].intValue());
        detail.addProperty("goods_out_number", out[1].intValue());
        return call.ok(detail);
    }

    /**
     * Depot/storageInfo (InventoryInfoBean): how many goods, their stock in all, how many to restock, and the amounts
     * and bills of stock-in, stock-out and goods waiting to go out.
     */
    static JsonObject storage(ShopBackend.Call call) {
        BigDecimal total = BigDecimal.ZERO;
        int restock = 0;
        for (JsonObject goods : call.collection("goods")) {
            BigDecimal level = level(call, text(goods, "goods_id"));
            total = total.add(level);
            restock += level.signum() > 0 ? 0 : 1;
        }
        BigDecimal[] in = moved(call, "", IN);
        BigDecimal[] out = moved(call, "", OUT);
        JsonObject info = new JsonObject();
        info.addProperty("storage_goods_num", String.valueOf(call.collection("goods").size()));
        info.addProperty("goods_num", amount(total));
        info.addProperty("replenishment", String.valueOf(restock));
        info.addProperty("goods_put_total", amount(in[0]));
        info.addProperty("goods_put_number", amount(in[1]));
        info.addProperty("goods_out", amount(moved(call, "", WAITING)[0]));
        info.addProperty("goods_out_total", amount(out[0]));
        info.addProperty("goods_out_number", amount(out[1]));
        return call.ok(info);
    }

    /** The goods' stock: its stock-in less its stock-out, bill by bill, a stocktake setting it to the amount counted. */
    private static BigDecimal level(ShopBackend.Call call, String goodsId) {
        BigDecimal level = BigDecimal.ZERO;
        for (JsonObject bill : oldestFirst(call)) {
            for (JsonObject line : lines(bill, goodsId)) {
                switch (text(bill, "depot_type")) {
                    case IN: level = level.add(decimal(text(line, "goods_num"))); break;
                    case OUT: level = level.subtract(decimal(text(line, "goods_num"))); break;
                    case CHECK: level = decimal(text(line, "goods_actual")); break;
                    default: break;
                }
            }
        }
        return level;
    }

    /** The amount of the goods (of all goods: "") the bills of this depot_type moved, and how many bills. */
    private static BigDecimal[] moved(ShopBackend.Call call, String goodsId, String depotType) {
        BigDecimal amount = BigDecimal.ZERO;
        int bills = 0;
        for (JsonObject bill : call.collection("stocks")) {
            List<JsonObject> lines = lines(bill, goodsId);
            if (text(bill, "depot_type").equals(depotType) && !lines.isEmpty()) {
                bills++;
                for (JsonObject line : lines) {
                    amount = amount.add(decimal(text(line, "goods_num")));
                }
            }
        }
        return new BigDecimal[] {amount, BigDecimal.valueOf(bills)};
    }

    // ---- bills ----

    /**
     * Depot/addPutStock, addOutStock and addInventory: the bill as sent (its goods as the JSON text the app sends),
     * or the one whose depot_id is sent, updated; a new one gets its number, maker and time. Its depot_type is the
     * route's (type=); a stock-out taking more than a goods' stock is refused.
     */
    static JsonObject addBill(ShopBackend.Call call) {
        String type = call.route.values.get("type");
        JsonObject bill = byField(call.collection("stocks"), "depot_id", call.param("depot_id"));
        if (type.equals(OUT)) {
            JsonObject sent = new JsonObject();
            sent.add("depot_goods", call.params.get("depot_goods"));
            for (JsonObject line : lines(sent, "")) {
                BigDecimal left = level(call, text(line, "goods_id")).add(bill == null ? BigDecimal.ZERO : taken(bill, line));
                if (decimal(text(line, "goods_num")).compareTo(left) > 0) {
                    throw new ShopBackend.Refusal(text(line, "title") + "库存不足，现有" + amount(left));
                }
            }
        }
        if (bill == null) {
            bill = new JsonObject();
            String id = call.newId();
            bill.addProperty("depot_id", id);
            bill.addProperty("id", id);
            bill.addProperty("depot_no", (type.equals(IN) ? "RK" : type.equals(OUT) ? "CK" : "PD")
                    + ShopBackend.now().replaceAll("\\D", "").substring(0, 8) + String.format("%04d", Integer.parseInt(id)));
            bill.addProperty("shop_id", text(call.account, "id"));
            bill.addProperty("nickname", text(call.account, "nickname"));
            bill.addProperty("create_time", ShopBackend.now());
            call.collection("stocks").add(0, bill);
        }
        for (String field : call.params.keySet()) {
            if (!field.equals("depot_id")) {
                bill.add(field, call.params.get(field));
            }
        }
        bill.addProperty("type", type);
        bill.addProperty("depot_type", type);
        return call.ok(new JsonPrimitive(text(bill, "depot_id")));
    }

    /** What a stock-out bill being changed already took of the line's goods (given back before it takes again). */
    private static BigDecimal taken(JsonObject bill, JsonObject line) {
        BigDecimal taken = BigDecimal.ZERO;
        for (JsonObject before : lines(bill, text(line, "goods_id"))) {
            taken = taken.add(decimal(text(before, "goods_num")));
        }
        return taken;
    }

    /**
     * Depot/stocks and goodsStocks (StocksBean rows): the bills of the depot_type sent as type, newest first, those
     * holding the goods_id sent (goodsStocks), ten a page.
     */
    static JsonObject bills(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : call.collection("stocks")) {
            if (text(bill, "depot_type").equals(call.param("type")) && !lines(bill, call.param("goods_id")).isEmpty()) {
                rows.add(shown(call, bill, ""));
            }
        }
        return call.ok(call.page(rows));
    }

    /** Depot/getStock and getGoodsStock (StocksBean): the bill, with only the goods_id's line when one is sent. */
    static JsonObject bill(ShopBackend.Call call) {
        return call.ok(shown(call, record(call, call.param("depot_id"), "stocks", "depot_id"), call.param("goods_id")));
    }

    /** Depot/inventoryList (InventoryCheckBean rows): the stocktakes, newest first, ten a page. */
    static JsonObject checks(ShopBackend.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : call.collection("stocks")) {
            if (text(bill, "depot_type").equals(CHECK)) {
                rows.add(bill);
            }
        }
        return call.ok(call.page(rows));
    }

    /** Depot/getInventory: the goods of a stocktake, each with the amount counted. */
    static JsonObject checkGoods(ShopBackend.Call call) {
        return call.ok(shown(call, record(call, call.param("depot_id"), "stocks", "depot_id"), "").get("depot_goods"));
    }

    /** The bill as StocksBean reads it: its goods as a list (of the goods_id, or all: ""), its type's name. */
    private static JsonObject shown(ShopBackend.Call call, JsonObject bill, String goodsId) {
        JsonObject row = bill.deepCopy();
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines(bill, goodsId)) {
            goods.add(line);
        }
        row.add("depot_goods", goods);
        row.addProperty("class_name", text(named(call, text(bill, "depot_class"), "stock_types", "id"), "class_name"));
        return row;
    }

    /** The bill's lines (of the goods_id, or all: ""), from the JSON text of its depot_goods. */
    private static List<JsonObject> lines(JsonObject bill, String goodsId) {
        List<JsonObject> lines = new ArrayList<>();
        JsonElement sent = bill.get("depot_goods");
        JsonElement goods = sent != null && sent.isJsonPrimitive() ? ShopBackend.parse(sent.getAsString()) : sent;
        for (JsonElement line : goods != null && goods.isJsonArray() ? goods.getAsJsonArray() : new JsonArray()) {
            if (goodsId.isEmpty() || goodsId.equals(text(line.getAsJsonObject(), "goods_id"))) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    private static List<JsonObject> oldestFirst(ShopBackend.Call call) {
        List<JsonObject> bills = new ArrayList<>(call.collection("stocks"));
        Collections.reverse(bills);
        return bills;
    }

    // ---- helpers ----

    /** The record asked for; none is an error answer. */
    private static JsonObject record(ShopBackend.Call call, String id, String collection, String key) {
        JsonObject found = byField(call.collection(collection), key, id);
        if (found == null) {
            throw new ShopBackend.Refusal("记录不存在");
        }
        return found;
    }

    /** The record, or, where only its name is read, an empty one. */
    private static JsonObject named(ShopBackend.Call call, String id, String collection, String key) {
        JsonObject found = byField(call.collection(collection), key, id);
        return found == null ? new JsonObject() : found;
    }

    /** An amount as the screens show it: 12, 2.5. */
    private static String amount(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    private Stock() {
    }
}

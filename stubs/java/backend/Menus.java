// Stand-in for the shop backend's menu, edition and service-phone calls: the module catalogue grouped as the menu
// screens read it, the shop's own modules (我的常用, the home grid) that the edit screen replaces, the editions marked
// and priced against the one the shop holds, and the service phone kept once its SMS code is checked.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Menus {

    /**
     * MenuAllBean groups: 我的常用 (the shop's modules) first, then the catalogue by its group, each module with status 1
     * when the shop has it, 0 when it can be added.
     */
    static JsonObject groups(ShopBackend.Call call) {
        List<JsonObject> mine = call.collection("shop_modules");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        groups.put("我的常用", new JsonArray());
        for (JsonObject module : mine) {
            groups.get("我的常用").add(marked(module, true));
        }
        for (JsonObject module : call.collection("modules")) {
            String group = ShopBackend.text(module, "group");
            if (!group.isEmpty()) {
                groups.computeIfAbsent(group, k -> new JsonArray()).add(marked(module, has(mine, module)));
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("name", group.getKey());
            bean.add("list", group.getValue());
            answer.add(bean);
        }
        return call.ok(answer);
    }

    /** The home grid: the shop's modules, then the catalogue's entries of no group (查看全部). */
    static JsonObject home(ShopBackend.Call call) {
        JsonArray grid = new JsonArray();
        for (JsonObject module : call.collection("shop_modules")) {
            grid.add(module);
        }
        for (JsonObject module : call.collection("modules")) {
            if (ShopBackend.text(module, "group").isEmpty()) {
                grid.add(module);
            }
        }
        return call.ok(grid);
    }

    /** The edit screen posts the shop's modules as one JSON array, in their order: they replace the shop's. */
    static JsonObject setModules(ShopBackend.Call call) {
        JsonElement sent = call.params.get("body");
        if (sent == null || !sent.isJsonArray()) {
            throw new ShopBackend.Refusal("缺少功能模块");
        }
        List<JsonObject> mine = call.collection("shop_modules");
        mine.clear();
        for (JsonElement module : sent.getAsJsonArray()) {
            mine.add(module.getAsJsonObject());
        }
        return call.ok(new JsonObject());
    }

    /** The account as LoginBean.DataBean reads it, with the edition the shop holds (none before it buys one). */
    static JsonObject myInfo(ShopBackend.Call call) {
        JsonObject me = call.account.deepCopy();
        me.remove("password");
        JsonArray editions = editions(call.collection("editions"), call.account);
        for (JsonElement edition : editions) {
            if (edition.getAsJsonObject().get("my_edition").getAsInt() == 1) {
                me.add("edition", edition);
            }
        }
        return call.ok(me);
    }

    /** VersionsBean: the editions, and the one the platform recommends. */
    static JsonObject versions(ShopBackend.Call call) {
        JsonObject bean = new JsonObject();
        for (JsonObject edition : call.collection("editions")) {
            if (ShopBackend.text(edition, "recommend").equals("1")) {
                bean.add("recommend_id", edition.get("id"));
            }
        }
        bean.add("edition", editions(call.collection("editions"), call.account));
        return call.ok(bean);
    }

    /** The mobile service phone, kept once the code sent to it is checked. */
    static JsonObject servicePhone(ShopBackend.Call call) {
        call.verify();
        return serviceTel(call);
    }

    /** The landline service phone (area code and number as one), kept as sent. */
    static JsonObject serviceTel(ShopBackend.Call call) {
        List<JsonObject> shop = call.collection("shop");
        if (shop.isEmpty()) {
            shop.add(new JsonObject());
        }
        shop.get(0).addProperty("service_phone", call.param("telephone"));
        return call.ok(new JsonObject());
    }

    /**
     * The platform's editions, listed from the lowest, as the account sees them: my_edition 1 for the one it holds
     * (with its over_time), 0 below it, 2 above it or when it holds none; upgrade_price is the difference to it.
     */
    private static JsonArray editions(List<JsonObject> all, JsonObject account) {
        String held = ShopBackend.text(account, "edition_id");
        BigDecimal heldPrice = BigDecimal.ZERO;
        int heldAt = -1;
        for (int i = 0; i < all.size(); i++) {
            if (held.equals(ShopBackend.text(all.get(i), "id"))) {
                heldAt = i;
                heldPrice = ShopBackend.decimal(ShopBackend.text(all.get(i), "price"));
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject edition = all.get(i).deepCopy();
            edition.addProperty("my_edition", heldAt < 0 || i > heldAt ? 2 : i == heldAt ? 1 : 0);
            edition.addProperty("over_time", i == heldAt ? ShopBackend.text(account, "edition_over_time") : "");
            BigDecimal price = ShopBackend.decimal(ShopBackend.text(edition, "price"));
            edition.addProperty("upgrade_price", price.subtract(heldPrice).max(BigDecimal.ZERO));
            shown.add(edition);
        }
        return shown;
    }

    private static JsonObject marked(JsonObject module, boolean mine) {
        JsonObject row = module.deepCopy();
        row.addProperty("status", mine ? 1 : 0);
        return row;
    }

    private static boolean has(List<JsonObject> mine, JsonObject module) {
        for (JsonObject own : mine) {
            if (ShopBackend.text(own, "module_id").equals(ShopBackend.text(module, "module_id"))) {
                return true;
            }
        }
        return false;
    }

    private Menus() {
    }
}

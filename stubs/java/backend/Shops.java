// Stand-in for the shop backend's certification and cashier calls: the certification pages submitted (the shop's step
// moving on with them), the shop's registered details with its main businesses joined from the platform's categories,
// the settling step it has reached, whether it is under review, and the state of its cashier channel (opened only by
// the bank, not reached here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;

/**
 * Answers the shop's certification and cashier calls from the in-memory collections of a
 * ShopBackend.Call. shopAll copies each certification page's first record, giving {} when there is
 * none, and fills the shop's major_business_list with the categories' children whose ids appear in
 * the comma-separated major_business. Both page submits merge what was sent into that page's
 * record, creating it when absent. They also raise the account's step, never lowering it. Status,
 * cashier channel and review answers are read only from account fields and the first identity and
 * platform_service records.
 */
final class Shops {

    /**
     * ShopRegisterInfoBean: what the certification pages sent (shop, license, identity, bank, each {} until sent),
     * the shop's main businesses (major_business, ids joined by commas) as the categories' children, and the member.
     */
    static JsonObject shopAll(ShopBackend.Call call) {
        JsonObject all = new JsonObject();
        JsonObject shop = first(call.collection("shop"));
        List<String> ids = Arrays.asList(ShopBackend.text(shop, "major_business").split(","));
        JsonArray majors = new JsonArray();
        for (JsonObject category : call.collection("categories")) {
            for (JsonElement child : category.getAsJsonArray("child")) {
                if (ids.contains(ShopBackend.text(child.getAsJsonObject(), "id"))) {
                    majors.add(child);
                }
            }
        }
        shop.add("major_business_list", majors);
        all.add("shop", shop);
        for (String part : new String[] {"license", "identity", "bank"}) {
            all.add(part, first(call.collection(part)));
        }
        JsonObject member = new JsonObject();
        member.add("telephone", call.account.get("telephone"));
        all.add("member", member);
        return call.ok(all);
    }

    /** shop2/editShop: the basic page submitted, kept as sent; the shop goes on to its license (step 21). */
    static JsonObject submitShop(ShopBackend.Call call) {
        return submitted(call, "shop", 21);
    }

    /** shop2/editLicense: the license page submitted, kept as sent; the shop goes on to its legal person (step 22). */
    static JsonObject submitLicense(ShopBackend.Call call) {
        return submitted(call, "license", 22);
    }

    /** The page's record with what was sent, and the shop's step (where the upload screen resumes) moved on to step. */
    private static JsonObject submitted(ShopBackend.Call call, String part, int step) {
        List<JsonObject> records = call.collection(part);
        if (records.isEmpty()) {
            records.add(new JsonObject());
        }
        int reached = ShopBackend.decimal(ShopBackend.text(call.account, "step")).intValue();
        call.account.addProperty("step", Math.max(reached, step));
        return call.ok(call.merge(records.get(0)));
    }

    /** getStatusFind: the step the shop has reached (Status), the first of its steps not done, else the last. */
    static JsonObject statusFind(ShopBackend.Call call) {
        JsonArray steps = call.account.getAsJsonArray("status_list");
        for (JsonElement step : steps) {
            if (step.getAsJsonObject().get("status").getAsInt() != 2) {
                return call.ok(step);
            }
        }
        return call.ok(steps.get(steps.size() - 1));
    }

    /**
     * CashierBean: step 1 (the legal person's phone to verify) until the bank opens the channel, which only a settled
     * shop (unionpay_status "03") has, step 3; with the platform's service phone.
     */
    static JsonObject channelStatus(ShopBackend.Call call) {
        boolean open = "03".equals(ShopBackend.text(call.account, "unionpay_status"));
        String legal = ShopBackend.text(first(call.collection("identity")), "legal_telephone");
        JsonObject bean = new JsonObject();
        bean.addProperty("step", open ? 3 : 1);
        bean.addProperty("telephone", legal.isEmpty() ? ShopBackend.text(call.account, "telephone") : legal);
        bean.addProperty("tipsTitle", open ? "开通成功" : "");
        bean.addProperty("tips", open ? "收银通道已开通，可在首页收款" : "");
        bean.add("serverPhone", first(call.collection("platform_service")).get("service_phone"));
        return call.ok(bean);
    }

    /** check_examine: "1" while the shop's certification is under the platform's review (auth_status 1), else "0". */
    static JsonObject examine(ShopBackend.Call call) {
        return call.ok(new JsonPrimitive("1".equals(ShopBackend.text(call.account, "auth_status")) ? "1" : "0"));
    }

    /** A copy of the collection's first record, or {} when there is none. */
    private static JsonObject first(List<JsonObject> records) {
        return records.isEmpty() ? new JsonObject() : records.get(0).deepCopy();
    }

    private Shops() {
    }
}

/*
 * Starts a fresh backend for every test, with one known account, and talks to it over HTTP with
 * OkHttp, reading each answer as a JSON object. The call helper builds a form POST from name/value
 * pairs, or a GET when none are given, and sends the token in the Authorization header. login
 * fetches that token, so the tests of stored records log in first. The tests cover records stored
 * and read back, report figures summed from paid orders, refused logins with their messages, and a
 * token that is refused after u_load.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

public class ShopBackendTest {

    private final ShopBackend backend = new ShopBackend();
    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @Before
    public void start() throws IOException {
        backend.addAccount("13800000000", "secret");
        // Passes 0 and builds the base URL from the port start returns, so the tests never depend
        // on a fixed port.
        base = "http://127.0.0.1:" + backend.start(0) + "/";
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject call(String path, String token, String... form) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path);
        // form must hold name/value pairs, an even number of strings, read two at a time.
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            // Any pair makes the request a form POST; with none it stays a GET.
            request.post(body.build());
        }
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            // try-with-resources closes the response once the body is read. A body that is not a
            // JSON object fails the test here.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private String login() throws IOException {
        JsonObject answer = call("newmeimei/shopapi/login?_f=2", null, "username", "13800000000", "password", "secret", "type", "1");
        assertEquals(1, answer.get("status").getAsInt());
        // The user record sits two levels down, under data.data.
        assertEquals("13800000000", answer.getAsJsonObject("data").getAsJsonObject("data").get("telephone").getAsString());
        return answer.get("token").getAsString();
    }

    @Test
    public void createdRecordComesBackInListAndDetail() throws IOException {
        String token = login();
        // addCard answers with the new card's id as its data string, which the detail call below
        // looks up.
        String cardId = call("shopapi/Membercards/addCard?_f=2", token, "card_name", "Gold", "quota", "500")
                .get("data").getAsString();

        JsonObject list = call("shopapi/Membercards/cardList?_f=2", token);
        assertEquals(1, list.getAsJsonArray("data").size());
        assertEquals("Gold", list.getAsJsonArray("data").get(0).getAsJsonObject().get("card_name").getAsString());

        JsonObject detail = call("shopapi/Membercards/cardInfo?_f=2&card_id=" + cardId, token).getAsJsonObject("data");
        assertEquals(cardId, detail.get("card_id").getAsString());
        // The quota comes back as the same string it was sent as.
        assertEquals("500", detail.get("quota").getAsString());
    }

    @Test
    public void reportFiguresAreComputedFromHeldOrders() throws IOException {
        String token = login();
        // Sent with an empty id; the answer's data is the created order's id, which cashPay then
        // uses.
        String orderId = call("shopapi/Express_order/addExpressOrder?_f=2", token, "id", "", "total", "30").get("data").getAsString();
        call("shopapi/Express_order/cashPay?_f=2", token, "id", orderId, "total", "30");
        String otherId = call("shopapi/Express_order/addExpressOrder?_f=2", token, "id", "", "total", "12.5").get("data").getAsString();
        call("shopapi/Express_order/cashPay?_f=2", token, "id", otherId, "total", "12.5");

        JsonObject figures = call("shopapi/Finance/financeCount?_f=2", token).getAsJsonObject("data");
        assertEquals(2, figures.get("incomeNum").getAsInt());
        // 30 + 12.5 = 42.5, which the report gives with two decimals, as "42.50".
        assertEquals("42.50", figures.get("todayTotal").getAsString());
        // After both cash payments, the count endpoint answers 0.
        assertEquals(0, call("shopapi/Express_order/getOrderCount?_f=2", token).getAsJsonObject("data").get("count").getAsInt());
    }

    @Test
    public void wrongPasswordAndMissingFieldAreRefusedWithMsg() throws IOException {
        JsonObject wrong = call("newmeimei/shopapi/login?_f=2", null, "username", "13800000000", "password", "nope", "type", "1");
        assertEquals(0, wrong.get("status").getAsInt());
        assertEquals("账号或密码错误", wrong.get("msg").getAsString());
        // A refused login carries no token field at all.
        assertEquals(false, wrong.has("token"));

        JsonObject missing = call("newmeimei/shopapi/login?_f=2", null, "username", "13800000000", "type", "1");
        // The message names the missing field.
        assertEquals("缺少参数 password", missing.get("msg").getAsString());
    }

    @Test
    public void absentOrStaleTokenIsAnsweredWith202() throws IOException {
        assertEquals(202, call("shopapi/Membercards/cardList?_f=2", null).get("status").getAsInt());
        String token = login();
        // After u_load, the token that worked before is answered with 202, as if none were sent.
        call("shopapi/login/u_load?_f=2", token);
        assertEquals(202, call("shopapi/Membercards/cardList?_f=2", token).get("status").getAsInt());
    }
}

/*
 * Checks the 订单 tab and its detail screens, the order search and consumer-code verification
 * through the app's screens, with the orders placed beforehand. Cashier orders go through
 * ShopRecords on the logged-in DataManager. A customer's app order or a group join is written
 * straight into the backend's orders and group_orders records under SHOP, and the screens read
 * these back. payOrder turns a paid order's id into its order number so the tests can look for 订单号
 * texts. pickTab and pageShows reach into the 普通订单 pager to tell which status tab shows what.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.ShopRecords;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.VerifySucceedFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.VerifyedFragment;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The 订单 tab's lists and details, order search, and consumer codes verified from the main screen, against the
 * backend stand-in with the settled shop. Orders are made with the calls the quick cashier makes (its screens are
 * CashierAndCardsTest's); a customer's order with a consumer code, and a group-buy joined, come from the customer's
 * own app, an outside party, played through the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrdersAndVerificationTest {

    /**
     * The key the backend files this shop's records under; every addRecord and records call here
     * uses it.
     */
    private static final String SHOP = "13800000000";
    private final AppHost host = new AppHost();
    private DataManager data;
    /**
     * Built after the login, because it makes its calls through data.
     */
    private ShopRecords shop;

    @Before
    public void logIn() throws Exception {
        data = host.startLoggedIn();
        shop = new ShopRecords(data);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void cashierOrdersAreListedWithTheirNumbersAndOneOpensWithItsItems() {
        String first = payOrder("林小姐", ShopRecords.item(shop.addProduct("面部护理", "128"), "面部护理", "0", "128"));
        String second = payOrder("王女士", ShopRecords.item(shop.addProduct("肩颈按摩", "98"), "肩颈按摩", "0", "98"));
        Activity main = openOrders();
        // The list loads in the background; the test waits for the second order's number before it
        // reads all texts.
        host.settleUntil(() -> host.screenTexts().contains("订单号：" + second));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("订单号：" + first,
                "订单号：" + second, "面部护理", "肩颈按摩", "￥128.00", "数量：1")));
        // Both orders were paid in cash, so the page in sight shows the 已完成 status.
        assertTrue(pageShows(main, "已完成"));

        // Clicks the first view that shows 面部护理, the first order's row; its details must not list
        // the other order's item.
        host.click("面部护理");
        assertEquals(OrderDetailsActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("【服务】面部护理"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "【服务】面部护理",
                "数量：1", "订单号：" + first, "交易状态：已完成")));
        assertFalse(host.screenTexts().contains("【服务】肩颈按摩"));
    }

    @Test
    public void ordersAreInTheTabsOfTheirStatus() {
        // one the cashier saved for later, one a customer paid in the app with a code still to be verified
        JsonObject pending = new JsonObject();
        pending.addProperty("id", "");
        pending.addProperty("total", "98.00");
        pending.add("item_list", list(ShopRecords.item(shop.addProduct("肩颈按摩", "98"), "肩颈按摩", "0", "98")));
        // Saved through addExpressOrder without payment, this order belongs under 待付款, while the
        // customer's paid order belongs under 待核销.
        data.addExpressOrder(ShopRecords.json(pending.toString())).compose(RxUtil.handleMMTCResult()).blockingFirst();
        customerOrder("520013140001");
        Activity main = openOrders();
        // Waiting for 肩颈按摩 means the first page has loaded before the tabs are switched.
        host.settleUntil(() -> host.screenTexts().contains("肩颈按摩"));
        pickTab(main, "待付款");
        host.settleUntil(() -> pageShows(main, "￥98.00"));
        // Each page must hold only its own status: the customer's order is not among the unpaid
        // ones, and the unpaid total is not among those to verify.
        assertFalse(pageShows(main, "订单号：XS202405200001"));
        pickTab(main, "待核销");
        host.settleUntil(() -> pageShows(main, "订单号：XS202405200001"));
        assertTrue(pageShows(main, "待核销"));
        assertFalse(pageShows(main, "￥98.00"));
    }

    @Test
    public void paidCashierOrderIsABuyOrderAndACardItemSoldThereACardOrder() {
        String service = shop.addProduct("面部护理", "128");
        // The card's items in the form's JSON: one convention service, ticked, with num 2, which
        // the card order later shows as 消耗：0/2.
        String projects = "{\"convention\":[{\"item_id\":\"" + service + "\",\"title\":\"面部护理\",\"price\":\"128\","
                + "\"check\":true,\"num\":2}]}";
        // a card item published, as its form sends it
        JsonObject published = new JsonObject();
        published.addProperty("up", "1");
        published.addProperty("card_name", "美白年卡");
        published.addProperty("price", "199");
        published.addProperty("items", projects);
        // addCardApp answers with the new card's id, turned into a string for the item and for the
        // 套卡ID text.
        String card = String.valueOf(data.addCardApp(ShopRecords.json(published.toString())).compose(RxUtil.handleMMTCResult()).blockingFirst());
        // Sold in cash like a service, the card must show up both under 买单订单 and under 卡项订单.
        String order = payOrder("林小姐", ShopRecords.item(card, "美白年卡", "2", "199"));
        openOrders();
        host.click("买单订单");
        host.settleUntil(() -> host.screenTexts().contains("订单号：" + order));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("交易完成", "￥199.00")));
        host.click("订单号：" + order);
        assertEquals(PayOrderDetailActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("订单号：" + order));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "￥199.00",
                "交易状态：已完成")));
        // Returns to the main screen so the 卡项订单 tab can be clicked there.
        host.back();

        host.click("卡项订单");
        host.settleUntil(() -> host.screenTexts().contains("美白年卡"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("套卡ID:" + card, "消耗：0/2")));
    }

    @Test
    public void consumerCodeIsVerifiedThenShownAsUsedAndAWrongOneIsRefused() {
        customerOrder("520013140001");

        host.home();
        typeCode("520013140001");
        assertEquals(QueryVerifiCodeSucceedActivity.class, host.follow(3000).getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("订单号：XS202405200001",
                "用户：周女士", "【服务】面部护理")));
        host.click(R.id.tv_query_btn_verifi);
        assertEquals(VerifyResultActivity.class, host.follow(3000).getClass());
        // shown picks the fragment that is not hidden; a code used for the first time gives
        // VerifySucceedFragment.
        assertEquals(VerifySucceedFragment.class, shown().getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("订单号：XS202405200001"));
        host.back();

        // The same code a second time opens VerifyedFragment with the order's details, not the
        // success page.
        typeCode("520013140001");
        assertEquals(VerifyResultActivity.class, host.follow(3000).getClass());
        assertEquals(VerifyedFragment.class, shown().getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("订单号：XS202405200001",
                "【服务】面部护理", "周女士", "￥128.00")));
        host.back();

        // No order holds this code, so the check ends in the 消费码无效 toast instead of a result
        // screen.
        typeCode("520013140002");
        host.settleUntil(() -> "消费码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("消费码无效", ShadowToast.getTextOfLatestToast());
        host.back();

        // 核销记录 names what was verified (the home back in front reloads its grid first)
        host.settleAnswered();
        host.click("查看全部");
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("核销记录"));
        host.click("核销记录");
        assertEquals(VerifyRecordActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("【服务】面部护理"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("周女士", "已核销")));
    }

    @Test
    public void orderSearchFindsTheOrdersOfACustomerByName() {
        String first = payOrder("林小姐", ShopRecords.item(shop.addProduct("面部护理", "128"), "面部护理", "0", "128"));
        String second = payOrder("王女士", ShopRecords.item(shop.addProduct("肩颈按摩", "98"), "肩颈按摩", "0", "98"));
        openOrders();
        host.settleUntil(() -> host.screenTexts().contains("订单号：" + second));
        host.click("查找订单");
        Activity search = host.follow(3000);
        assertEquals(SerachActivity.class, search.getClass());
        EditText word = search.findViewById(R.id.et_search);
        host.type(word, "林小姐");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(SearchDetailsActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("订单号：" + first));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("面部护理"));
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("订单号：" + second));
    }

    @Test
    public void groupOrderIsListedAndOpensWithItsMembersAndAMember() {
        // a product sold in groups of 3; two customers joined a group of it in their own app
        String product = shop.addProduct("纤体塑形", "198", "is_group", "1", "group_num", "3", "group_price", "158");
        JsonObject opened = new JsonObject();
        opened.addProperty("item_id", product);
        opened.addProperty("member_id", "501");
        // One day ahead (86400000 ms), formatted as date text, so the group is still open when it
        // is listed.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        opened.addProperty("expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tomorrow));
        host.backend().addRecord(SHOP, "group_orders", opened.toString());
        // The backend gives the group its id on addRecord; the first group_orders record is read
        // back so the joins can point to it.
        String group = host.backend().records(SHOP, "group_orders").get(0).get("id").getAsString();
        // Two members of a group of three have joined, so the list shows 还差1人成团; member 501 opened
        // the group and is shown as 团长.
        joinGroup(group, product, "501", "周女士", "10");
        joinGroup(group, product, "502", "吴女士", "11");

        openOrders();
        host.click("拼团订单");
        host.settleUntil(() -> host.screenTexts().contains("团单ID：" + group));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("纤体塑形", "拼团中",
                "3人团", "还差1人成团", "￥158")));
        host.click("纤体塑形");
        assertEquals(BulkOrderDetailActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("吴女士"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("拼团中 还差1人成团",
                "周女士", "团长", "订单ID：PT202405200010", "团员")));
        // The group's id and status lie below the members, so the view is scrolled to its end
        // before they are read.
        host.scrollToEnd(R.id.view_main);
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("团单ID：" + group,
                "交易状态：进行中")));

        host.click("吴女士");
        assertEquals(BulkOrderDetailItemActivity.class, host.follow(3000).getClass());
        // The member's order number is the prefix in joinGroup with the minute 11 appended.
        host.settleUntil(() -> host.screenTexts().contains("订单ID：PT202405200011"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("吴女士", "团员", "￥158.00",
                "付款时间：2024-05-20 10:11:00", "拼团状态：拼团中", "交易状态：待核销")));
    }

    /** A customer's order for a service with this consumer code, placed and paid in the customer's own app. */
    private void customerOrder(String pwd) {
        // The service's item line with the consumer code added as pwd, placed straight into the
        // backend's orders as already paid.
        JsonObject code = ShopRecords.item(shop.addProduct("面部护理", "128"), "面部护理", "0", "128");
        code.addProperty("pwd", pwd);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "XS202405200001");
        order.addProperty("order_type", "1");
        order.addProperty("pay_status", "1");
        order.addProperty("username", "周女士");
        order.addProperty("total", "128.00");
        order.add("item_list", list(code));
        host.backend().addRecord(SHOP, "orders", order.toString());
    }

    /** A customer's order of the product at its group price, joining the group; paid at 10:minute, with a code. */
    private void joinGroup(String group, String product, String member, String customer, String minute) {
        JsonObject code = ShopRecords.item(product, "纤体塑形", "0", "158");
        // minute ends the consumer code and the order number and sets the minute of the pay time,
        // so each join gets its own: 10 gives a pay time of 10:10:00.
        code.addProperty("pwd", "5200131400" + minute);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "PT2024052000" + minute);
        // group_open_id links the order to the group record.
        order.addProperty("group_open_id", group);
        order.addProperty("member_id", member);
        order.addProperty("username", customer);
        order.addProperty("avatar", "");
        order.addProperty("pay_status", "1");
        order.addProperty("pay_time", "2024-05-20 10:" + minute + ":00");
        order.addProperty("total", "158.00");
        order.add("item_list", list(code));
        host.backend().addRecord(SHOP, "orders", order.toString());
    }

    /** The main screen's 订单 tab. */
    private Activity openOrders() {
        Activity main = host.home();
        host.click("订单");
        return main;
    }

    /** Picks a tab of 普通订单, as a finger on its title does. */
    private void pickTab(Activity main, String tab) {
        // The tab bar c_tab sits beside the pager and is found through the pager's parent; the
        // loop climbs from the title text to its clickable ancestor.
        View view = AppHost.find(((View) main.findViewById(R.id.viewpager_object).getParent()).findViewById(R.id.c_tab), tab);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        host.click(view);
    }

    /** Whether the page of 普通订单 in sight shows this text. */
    private boolean pageShows(Activity main, String text) {
        ViewPager pager = main.findViewById(R.id.viewpager_object);
        // getItem gives the fragment of the current page, and only its view is searched, so pages
        // the pager keeps beside it don't count.
        return AppHost.find(((MyPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), text) != null;
    }

    /** From the main screen's 输入核销: the code typed and checked. */
    private void typeCode(String code) {
        // 查看全部 shows once the main screen's grid has loaded; the input row is clicked only after
        // that.
        host.settleUntil(() -> host.screenTexts().contains("查看全部"));
        host.click(R.id.ll_input_verify);
        Activity input = host.follow(3000);
        assertEquals(InputVerifyActivity.class, input.getClass());
        host.type(input.findViewById(R.id.et_code), code);
        host.click(R.id.btn_check);
    }

    /** The page VerifyResultActivity shows. */
    private Fragment shown() {
        // Lets the result screen add its fragment first; follow(0) gives the activity in front,
        // and null means every fragment is hidden.
        host.settle(300);
        for (Fragment page : ((VerifyResultActivity) host.follow(0)).getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page;
            }
        }
        return null;
    }

    /** An order of the customer, made and paid in cash as the quick cashier does; its number. */
    private String payOrder(String customer, JsonObject item) {
        String id = shop.payInCash(shop.addCustomer(customer, "13911112222"), customer, item);
        List<JsonObject> kept = host.backend().records(SHOP, "orders");
        // payInCash returns the order's id, not its number; the kept record with that id gives
        // order_no, and get throws if no record matches.
        return kept.stream().filter(o -> id.equals(o.get("id").getAsString())).findFirst().get().get("order_no").getAsString();
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }
}

/*
 * Tests the finance book and the data center, both opened from the home grid. Orders are made
 * through ShopRecords over DataManager before any screen opens; paidOn then rewrites an order's
 * times in the backend's records to place it on another day or month. Each test opens a module
 * with openHome and moves from screen to screen with open, which taps, follows to the new activity
 * and waits for a text. Assertions mostly compare slices of the screen's flat text list by
 * position. wheels and lastPoint reach into picker and chart views for values that are not text.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.ShopRecords;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The finance book and the data center, each driven from the main screen against the backend stand-in with the
 * settled shop, whose orders are paid in cash at the cashier as its payment screen pays them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FinanceAndDataReportsTest {

    /**
     * The logged-in account, under which the backend's records are read and written.
     */
    private static final String SHOP = "13800000000";
    private final AppHost host = new AppHost();
    private DataManager data;
    /**
     * Built in logIn over the DataManager that login returns, so it exists only after
     * startLoggedIn.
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
    public void todaysIncomeListsTheOrdersPaidAtTheCashierWithTheDaysTotals() {
        // One order with a named customer and one with an empty customer id; the second shows as
        // 未知客户.
        shop.payInCash(shop.addCustomer("林小姐", "13911112222"), "", service("面部护理", "128"));
        shop.payInCash("", "", service("肩颈按摩", "98"));
        openHome("财务账本");
        // 226.00 is 128 plus 98, today's two cash orders.
        host.settleUntil(() -> host.screenTexts().contains("226.00"));
        assertEquals(Arrays.asList("226.00", "2", "0"), host.screenTexts().subList(0, 3));

        open(() -> host.click(R.id.tv_day_income), "收入笔数：2");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList(LocalDate.now().toString(),
                "226.00", "收入笔数：2", "退款笔数：0", "林小姐", "128.00", "未知客户", "98.00", "交易成功")));

        // a trade opens in its detail, and the detail in the customer's trades
        open(() -> host.click("林小姐"), "+128.00");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("交易成功", "现金", "快速收银", "￥128.00")));
        // The link sits at the end of the detail, so the list is scrolled there before the tap.
        host.scrollToEnd(R.id.rv_detail);
        open(() -> host.click("查看往来交易记录"), "128.00");
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("林小姐"));
        // 98.00 was paid without a customer, so it must not appear among 林小姐's trades.
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("98.00"));
    }

    @Test
    public void booksReportAndRecordsCountTheDayAndMonthTheyAreGiven() {
        shop.payInCash(shop.addCustomer("林小姐", "13911112222"), "", service("面部护理", "128"));
        // Moved to yesterday, which leaves 128 as today's only income (128.00, 1, 0 below).
        paidOn(LocalDateTime.now().minusDays(1), shop.payInCash("", "", service("肩颈按摩", "98")));
        LocalDateTime yearAgo = LocalDateTime.now().minusYears(1);
        paidOn(yearAgo, shop.payInCash("", "", service("头皮护理", "58")));
        openHome("财务账本");
        host.settleUntil(() -> host.screenTexts().contains("128.00"));
        assertEquals(Arrays.asList("128.00", "1", "0"), host.screenTexts().subList(0, 3));

        // 财务报表 opens on yesterday's day report
        open(() -> host.click(R.id.rl_report), "98.00");
        // The report opens on yesterday's day, which holds only the 98 order.
        assertEquals(Arrays.asList("98.00", "1", "0", "98.00"), host.screenTexts().subList(0, 4));
        host.back();

        // the records of this month open on today's trades; 筛选 picks the month a year before
        host.click(R.id.rl_records);
        Activity records = host.follow(3000);
        // LocalDate prints as yyyy-MM-dd, which is how the records screen heads today's trades.
        String today = LocalDate.now() + "(今日)";
        host.settleUntil(() -> host.screenTexts().contains(today));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "128.00", "收入笔数：1")));
        host.click("筛选");
        // The first wheel found by the depth-first walk.
        WheelView year = wheels(records.getWindow().getDecorView()).get(0);
        // A tap one pixel below the wheel's top edge turns it to the item above, moving the year
        // back by one while the month stays.
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, year.getWidth() / 2f, 1, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, year.getWidth() / 2f, 1, 0));
        host.click("确定");
        // The order moved a year back was paid on this day, so the filtered month lists only its
        // 58.00.
        String day = yearAgo.toLocalDate().toString();
        host.settleUntil(() -> host.screenTexts().contains(day));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList(day, "58.00", "收入笔数：1")));
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("128.00"));
    }

    @Test
    public void withdrawalOffersNoCashAndItsSecurityCodeStopsAtIdentityVerification() {
        shop.payInCash("", "", service("面部护理", "128"));
        openHome("财务账本");
        open(() -> host.click(R.id.rl_withdrawal), "+0.00");
        // cash stays in the shop: nothing to withdraw or being settled, and no security password yet
        assertEquals(Arrays.asList("0.00", "+0.00", "+0.00"), host.screenTexts().subList(host.screenTexts().size() - 3,
                host.screenTexts().size()));
        host.click("提现");
        assertTrue(host.screenTexts().toString(), AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "未设置安全密码") != null);
        // ok in the 未设置安全密码 dialog opens the screen for setting a security code.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        Activity security = host.follow(3000);
        assertEquals(FinancialSetSecurityCodeActivity.class, security.getClass());
        host.settle(300);
        host.type(security.findViewById(R.id.et_id), "110101199003071234");
        host.click("下一步");
        // String.valueOf turns a null toast text into "null", so waiting before any toast appears
        // does not throw.
        host.settleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("身份核验"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("未完成"));
        // still on the identity step: no code was sent
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("下一步"));
        // No code is held for the account, because the identity step stopped the flow before
        // sending one.
        assertNull(host.backend().smsCode(SHOP));
    }

    @Test
    public void orderStatisticsCountTheMonthsOrdersByWhatTheySoldAndRankTheItems() {
        // The item is built with "1" where service passes "0", and it comes from a product made
        // with the extra goods_id pair.
        JsonObject shampoo = ShopRecords.item(shop.addProduct("洗发水", "58", "goods_id", "7"), "洗发水", "1", "58");
        shop.payInCash(shop.addCustomer("林小姐", "13911112222"), "", service("面部护理", "128"), shampoo);
        shop.payInCash("", "", service("肩颈按摩", "98"));
        openHome("数据中心");
        // 284.00 is 128 plus 58 plus 98 across the two orders.
        host.settleUntil(() -> host.screenTexts().contains("284.00"));
        // 较上月+284.00 because last month holds no orders.
        assertEquals(Arrays.asList("284.00", "较上月+284.00", "2", "0", "1", "订单统计", "客户统计", "员工统计", "结果统计"),
                host.screenTexts());

        Activity orders = open(() -> host.click(R.id.ll_data_order), "2 单");
        host.settleUntil(() -> host.screenTexts().contains("肩颈按摩"));
        List<String> texts = host.screenTexts();
        // The order that sold both a service and goods counts under 服务 and under 商品, so the
        // services show 2 orders while the goods show 1.
        assertEquals(Arrays.asList("服务", "2 单", "商品", "1 单", "卡项", "0 单"), texts.subList(texts.indexOf("本月") + 1, texts.indexOf("本月") + 7));
        int rank = texts.indexOf("面部护理");
        assertEquals(Arrays.asList("面部护理", "1单", "128.00元", "肩颈按摩", "1单", "98.00元"), texts.subList(rank, rank + 6));
        // the ranking's 商品 tab (the chart's rows above name 商品 too)
        host.click(AppHost.find(orders.findViewById(R.id.ct_layout), "商品"));
        host.settleUntil(() -> host.screenTexts().contains("洗发水"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("洗发水", "58.00元")));
    }

    @Test
    public void customerStatisticsTellNewReturningAndWalkInVisitsAndRankTheMonthsSpending() {
        String lin = shop.addCustomer("林小姐", "13911112222");
        // Moved into last month, which makes 林小姐 a returning customer this month and puts 100 in
        // last month's total.
        paidOn(LocalDateTime.now().minusMonths(1), shop.payInCash(lin, "", service("面部护理", "100")));
        shop.payInCash(lin, "", service("面部护理", "128"));
        shop.payInCash(shop.addCustomer("王女士", "13922223333"), "", service("肩颈按摩", "98"));
        shop.payInCash("", "", service("头皮护理", "58"));
        openHome("数据中心");
        host.settleUntil(() -> host.screenTexts().contains("284.00"));
        // This month's 284 less last month's 100 gives +184.00.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("较上月+184.00"));

        host.click(R.id.ll_data_client);
        host.follow(3000);
        host.settleUntil(() -> host.screenTexts().containsAll(Arrays.asList("2 人", "王女士")));
        List<String> texts = host.screenTexts();
        // One visit each: 王女士 is new, 林小姐 returns, and the order with no customer counts as a
        // walk-in.
        assertEquals(Arrays.asList("新客户", "1 人次", "老客户", "1 人次", "散客", "1 人次"), texts.subList(texts.indexOf("本月") + 1, texts.indexOf("本月") + 7));
        int rank = texts.indexOf("林小姐");
        // Ranked by this month's spending only, so 林小姐 shows 128 rather than 228.
        assertEquals(Arrays.asList("林小姐", "13911112222", "￥128.00", "王女士", "13922223333", "￥98.00"), texts.subList(rank, rank + 6));
    }

    @Test
    public void staffAndTrendFiguresComeFromThePaidOrders() {
        // the staff comes with the shop's account (no screen of the app adds any)
        host.backend().addRecord(SHOP, "employees", "{\"username\":\"王技师\",\"telephone\":\"13700000000\"}");
        host.backend().addRecord(SHOP, "employees", "{\"username\":\"李技师\",\"telephone\":\"13700000001\"}");
        // Index 1 is the second record added.
        JsonObject tech = host.backend().records(SHOP, "employees").get(1);
        JsonObject served = service("面部护理", "128");
        JsonArray techs = new JsonArray();
        techs.add(tech);
        // The employee record is attached to the item as its tech_list.
        served.add("tech_list", techs);
        shop.payInCash("", "", served);
        shop.payInCash("", "", service("肩颈按摩", "98"));
        openHome("数据中心");
        open(() -> host.click(R.id.ll_data_staff), "王技师");
        // subList starts at 1, skipping the screen's first text.
        assertEquals(Arrays.asList("王技师", "13700000000", "1单", "李技师", "13700000001", "0单"), host.screenTexts().subList(1, 7));
        host.back();

        Activity results = open(() -> host.click(R.id.ll_data_results), "客户量趋势");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("营业额趋势", "订单量趋势")));
        RecyclerView charts = results.findViewById(R.id.rv_result);
        // The first row's last point is this month's turnover, 128 plus 98 = 226; the second row's
        // is the order count, 2.
        assertEquals(226f, lastPoint(charts.getChildAt(0)), 0.001f);
        assertEquals(2f, lastPoint(charts.getChildAt(1)), 0.001f);
    }

    /** This month's point of the line a trend row draws. */
    private static float lastPoint(View row) {
        // Only the first data set of the row's line chart is read.
        List<Entry> points = row.<LineChart>findViewById(R.id.linechart).getData().getDataSets().get(0).getValues();
        return points.get(points.size() - 1).getY();
    }

    /**
     * Depth-first and recursive: a view comes before its children, and each child's subtree before
     * the next sibling.
     */
    private static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Taps a view and waits on the screen it opens until that shows this text. */
    private Activity open(Runnable tap, String shown) {
        tap.run();
        Activity opened = host.follow(3000);
        // The wait ends only when the text shows, so the screen's answer has arrived before
        // anything is asserted.
        host.settleUntil(() -> host.screenTexts().contains(shown));
        return opened;
    }

    /** The main screen's home tab, and the module of its grid that this names. */
    private void openHome(String module) {
        // Opening home first means the module is found on the home tab's grid.
        host.home();
        host.click(module);
        host.follow(3000);
    }

    /** The order (its id) as paid at this time instead: kept so by the backend, as an order of that day is. */
    private void paidOn(LocalDateTime time, String order) {
        // Both times are set in the same yyyy-MM-dd HH:mm:ss form.
        String at = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonObject kept : host.backend().records(SHOP, "orders")) {
            // Only the record whose id matches the order is changed; if no id matches, nothing
            // changes.
            if (order.equals(kept.get("id").getAsString())) {
                kept.addProperty("create_time", at);
                kept.addProperty("pay_time", at);
            }
        }
    }

    /** A service of the shop, one of it as the cashier's order holds it. */
    private JsonObject service(String title, String price) {
        // One of the product just added, passed with "0" to ShopRecords.item.
        return ShopRecords.item(shop.addProduct(title, price), title, "0", price);
    }
}

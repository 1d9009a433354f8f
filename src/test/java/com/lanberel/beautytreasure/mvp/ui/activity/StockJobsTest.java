/*
 * Drives the inventory screen through its own UI to make stock-in, stock-out and stocktake bills,
 * then reads the goods rows, counters and detail screens to check the stock that results. logIn
 * seeds two goods, each with its own unit, plus one stock-in type and one stock-out type. It
 * records the goods ids and the stock-in type id so putIn can post bills directly without the UI.
 * open() must run before bill, stocktake, text or row, because it sets the stock field they read.
 * bill and stocktake chain the + dialog and the type and product screens; each follow waits for
 * the next activity to come to the front.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 库存管理 from the home menu: stock-in and stock-out bills leave each goods' stock (with its unit) on the goods rows
 * and their type on the bill; a stock-out of more than is left is refused; a goods row opens its stock detail; a
 * stocktake is made and listed under 盘点.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StockJobsTest {

    private final AppHost host = new AppHost();
    private DataManager data;
    /** Goods ids by title, and the stock-in type's id, as set up. */
    private final Map<String, String> goods = new HashMap<>();
    /**
     * The id of 采购入库, which putIn sends as depot_class.
     */
    private String stockIn;
    /**
     * Set by open() and null until a test calls it; text and row read it.
     */
    private Activity stock;

    @Before
    public void logIn() throws Exception {
        data = host.startLoggedIn();
        // The units 盒 and 瓶 show on the rows, and putIn picks unit_name by title to match them.
        addGoods("玫瑰面膜", "盒");
        addGoods("精华液", "瓶");
        stockIn = addType("采购入库", 1);
        addType("领用出库", 2);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void twoGoodsPutInAndOneTakenOutShowWhatIsLeftWithTheirUnitAndTheBillItsType() {
        open();
        // 12 and 5 go in, then 3 of 玫瑰面膜 come out, which leaves 9 and 5.
        bill(R.id.ll_new_into, "采购入库", amounts("玫瑰面膜", "12", "精华液", "5"));
        bill(R.id.ll_new_out, "领用出库", amounts("玫瑰面膜", "3"));

        // the goods rows, and above them: goods, stock in all, stock-in bills, stock-out bills, goods to restock
        host.settleUntil(() -> row("玫瑰面膜").contains("9") && "1".equals(text(R.id.tv_out_num)));
        assertEquals(Arrays.asList("玫瑰面膜", "50ml", "盒", "9"), row("玫瑰面膜"));
        assertEquals(Arrays.asList("精华液", "50ml", "瓶", "5"), row("精华液"));
        // The counters read: 2 goods, 14 in stock (9 + 5), one bill each way, and 0 goods to
        // restock.
        assertEquals(Arrays.asList("2", "14", "1", "1", "0"), Arrays.asList(text(R.id.tv_products_num),
                text(R.id.tv_inventory_num), text(R.id.tv_into_num), text(R.id.tv_out_num), text(R.id.tv_stay_num)));

        host.click("记录");
        host.click("出库记录");
        host.settleUntil(() -> host.screenTexts().contains("领用出库"));
        host.click("领用出库");
        assertEquals(IntoOrOutBillDetailActivityUP.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("领用出库"));
        List<String> detail = host.screenTexts();
        // The type's value is the text just before its label in screen order, so 领用出库 must come
        // immediately ahead of 出库类别.
        int type = detail.indexOf("出库类别");
        assertTrue(detail.toString(), type > 0 && detail.get(type - 1).equals("领用出库"));
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("出库单详情", "玫瑰面膜", "盒", "3", "13800000000")));
    }

    @Test
    public void takingOutMoreThanIsLeftIsRefusedAndTheBillStays() throws Exception {
        // 4 are put in directly, so the stock-out of 6 below must be refused.
        putIn("玫瑰面膜", "4");
        open();

        Activity bill = bill(R.id.ll_new_out, "领用出库", amounts("玫瑰面膜", "6"));

        host.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("库存不足"));
        // The message names the goods and the 4 that are left.
        assertEquals("玫瑰面膜库存不足，现有4", ShadowToast.getTextOfLatestToast());
        // The bill screen is still in front after the refusal: the refused bill is not closed.
        assertEquals(bill, host.follow(1000));
    }

    @Test
    public void aGoodsRowOpensItsStockDetailAndItsStockInRecords() throws Exception {
        // One stock-in bill of 8 gives an available stock of 8 and a stock-in count of 1.
        putIn("精华液", "8");
        open();

        host.click("精华液");
        assertEquals(InventoryDetailsActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("仓储信息"));
        List<String> detail = host.screenTexts();
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("精华液", "瓶", "库存总量", "可用库存", "入库总数量", "入库总次数")));
        // Each value is read as the text right after its label.
        assertEquals("8", detail.get(detail.indexOf("可用库存") + 1));
        assertEquals("1", detail.get(detail.indexOf("入库总次数") + 1));

        // This opens the record screen for this goods' stock-in bills, which show the type putIn
        // used.
        host.click("入库记录");
        assertEquals(IntoOrOutStorageActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("采购入库"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("入库", "采购入库", "精华液", "8")));
    }

    @Test
    public void aStocktakeSetsTheStockCountedAndIsListedUnderItsChecks() throws Exception {
        putIn("精华液", "8");
        open();
        Activity check = stocktake("精华液");
        // The count is 7, one less than the 8 put in, so the change shows on the row.
        host.type(rowOf(check.findViewById(R.id.recy_view), "精华液").findViewById(R.id.et_num), "7");
        host.click("保存");

        // Saving returns to the same inventory instance, whose row must then show the counted 7.
        assertEquals(stock, host.follow(5000));
        host.settleUntil(() -> row("精华液").contains("7"));
        assertEquals(Arrays.asList("精华液", "50ml", "瓶", "7"), row("精华液"));
        // the toolbar's 盘点: the checks, and one opened
        host.click("盘点");
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("13800000000"));
        // The first text on the checks list is taken as the stocktake's number, which must start
        // with PD. Clicking it opens that check's detail.
        String number = host.screenTexts().get(0);
        assertTrue(number, number.startsWith("PD"));
        host.click(number);
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("精华液"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("盘点详情", "精华液", "7")));
    }

    @Test
    public void aStocktakeRowTakenOutLeavesTheCountTypedInTheRowAfterIt() throws Exception {
        putIn("精华液", "8");
        open();
        // Both goods are checked, so the sheet has two rows.
        Activity check = stocktake("精华液", "玫瑰面膜");
        // the second row is counted, then the first is taken out
        RecyclerView rows = check.findViewById(R.id.recy_view);
        // As in rowOf, texts runs first so the rows are laid out before getChildAt reads them.
        AppHost.texts(rows);
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        // The test does not fix the row order, so the goods shown in the second row is looked up
        // rather than assumed.
        String kept = AppHost.find(second, "精华液") != null ? "精华液" : "玫瑰面膜";
        host.type(second.findViewById(R.id.et_num), "7");
        // The first row is removed after the second has been typed in, so the 7 must stay with its
        // own goods rather than shift to another row.
        host.click(first.findViewById(R.id.iv_close));
        host.click("保存");

        assertEquals(stock, host.follow(5000));
        host.settleUntil(() -> row(kept).contains("7"));
        assertTrue(row(kept).toString(), row(kept).contains("7"));
    }

    /** A stocktake through the stock screen's +: these goods checked, then the sheet where they are counted. */
    private Activity stocktake(String... titles) {
        host.click(R.id.img_protruding);
        // getLatestDialog is the + dialog just shown, and ll_new_check is its stocktake entry.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_new_check));
        Activity select = host.follow(5000);
        // The appearance of the first title is taken to mean the list has loaded.
        host.settleUntil(() -> host.screenTexts().contains(titles[0]));
        for (String title : titles) {
            host.click(rowOf(select.findViewById(R.id.recy_view), title).findViewById(R.id.rb_check));
        }
        host.click("下一步");
        // Returns the counting sheet that 下一步 opens.
        return host.follow(5000);
    }

    /** 库存管理 from the home menu, once its goods rows show. */
    private void open() {
        host.home();
        host.click("库存管理");
        stock = host.follow(5000);
        // Callers start from a list that already shows the seeded goods.
        host.settleUntil(() -> host.screenTexts().contains("玫瑰面膜"));
    }

    /**
     * A bill through the stock screen's + (R.id.ll_new_into or ll_new_out): its type picked, the time the picker
     * offers, the goods checked on the product screen and their amounts (and a price for stock-in) typed on the next;
     * saved. Returns the bill's screen.
     */
    private Activity bill(int kind, String type, Map<String, String> amounts) {
        host.click(R.id.img_protruding);
        // kind selects the stock-in or stock-out entry of the + dialog, which decides the bill's
        // kind.
        host.click(ShadowDialog.getLatestDialog().findViewById(kind));
        Activity bill = host.follow(5000);
        host.click(R.id.tv_btn_type);
        // The type screen; its instance is not needed.
        host.follow(5000);
        // Types appear after the screen has opened, so the test waits for the named type before
        // clicking it.
        host.settleUntil(() -> host.screenTexts().contains(type));
        host.click(type);
        host.click(R.id.btn_confirm);
        // Confirming the type returns to the bill.
        host.follow(5000);
        host.click(R.id.tv_btn_time);
        host.click("确定");
        host.click(R.id.tv_btn_product);
        Activity select = host.follow(5000);
        // Every title must be listed before any of them is checked.
        host.settleUntil(() -> host.screenTexts().containsAll(amounts.keySet()));
        for (String title : amounts.keySet()) {
            host.click(rowOf(select.findViewById(R.id.recy_view), title).findViewById(R.id.rb_check));
        }
        host.click("下一步");
        Activity list = host.follow(5000);
        // The LinkedHashMap keeps the order the amounts were given. Rows are found by title, so
        // that order only sets the order of typing.
        for (Map.Entry<String, String> amount : amounts.entrySet()) {
            View row = rowOf(list.findViewById(R.id.recy_view), amount.getKey());
            host.type(row.findViewById(R.id.et_num), amount.getValue());
            // Only stock-in rows get a price, always 30; stock-out rows take only an amount.
            if (kind == R.id.ll_new_into) {
                host.type(row.findViewById(R.id.et_price), "30");
            }
        }
        host.click("确定");
        // The product list's 确定 must bring back the same bill instance.
        assertEquals(bill, host.follow(5000));
        // rl_right saves the bill. On a refused stock-out, the bill stays in front, and the caller
        // checks that.
        host.click(R.id.rl_right);
        host.follow(5000);
        return bill;
    }

    private String text(int id) {
        // Reads one of the stock screen's counters, so open() must have run first.
        return ((TextView) stock.findViewById(id)).getText().toString();
    }

    /** What the goods row of this title shows on the stock screen. */
    private List<String> row(String title) {
        // Returns the texts of that row in screen order, which the tests compare with a fixed
        // list.
        return AppHost.texts(rowOf(stock.findViewById(R.id.recy_view), title));
    }

    private static Map<String, String> amounts(String... titlesAndAmounts) {
        Map<String, String> amounts = new LinkedHashMap<>();
        // Arguments must come as title and amount pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last title.
        for (int i = 0; i < titlesAndAmounts.length; i += 2) {
            amounts.put(titlesAndAmounts[i], titlesAndAmounts[i + 1]);
        }
        return amounts;
    }

    /** The row showing this text, laid out as the screen shows it. */
    private static View rowOf(RecyclerView list, String text) {
        // texts runs first so the list is laid out and its children exist.
        AppHost.texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child with a view showing the text is returned; only children currently
            // laid out are searched.
            if (AppHost.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // The failure lists what the rows do show, to help find the mismatch.
        throw new AssertionError("no row shows " + text + ": " + AppHost.texts(list));
    }

    // ---- setup: what the goods and type screens send (their own tests drive them) ----

    private void addGoods(String title, String unit) throws Exception {
        Map<String, Object> sent = new HashMap<>();
        sent.put("class_name", unit);
        // The unit is created first, and its returned id goes into the goods' unit field so the
        // row can show the unit's name.
        Object unitId = data.addUnit(sent).compose(RxUtil.handleMMTCResult()).blockingFirst();
        String json = new JSONObject().put("title", title).put("cover", "").put("spec", "50ml").put("unit", String.valueOf(unitId))
                .put("goods_img", "[]").put("intro", "").put("remark", "").toString();
        // The new goods id is stored under its title for putIn.
        goods.put(title, String.valueOf(data.addGoods(body(json)).compose(RxUtil.handleMMTCResult()).blockingFirst()));
    }

    private String addType(String name, int type) {
        Map<String, Object> sent = new HashMap<>();
        sent.put("class_name", name);
        sent.put("type", type);
        // The returned id is kept only for the stock-in type, in logIn.
        return String.valueOf(data.addStockType(sent).compose(RxUtil.handleMMTCResult()).blockingFirst());
    }

    /** A stock-in bill of 采购入库, as CreateVouchersActivity sends it. */
    private void putIn(String title, String amount) throws Exception {
        // goods_id comes from the goods map, so the title must be one added in logIn. unit_name is
        // chosen to match the unit each goods was created with.
        JSONArray lines = new JSONArray().put(new JSONObject().put("goods_id", goods.get(title)).put("title", title)
                .put("spec", "50ml").put("unit_name", title.equals("精华液") ? "瓶" : "盒").put("goods_num", amount).put("goods_price", "30"));
        // depot_goods is the lines array as JSON text inside the bill's JSON, and depot_class is
        // the 采购入库 id.
        String json = new JSONObject().put("depot_class", stockIn).put("depot_time", "2026-12-01 09:30")
                .put("depot_goods", lines.toString()).put("depot_type", "").put("depot_id", "").put("remark", "").toString();
        data.addPutStock(body(json)).compose(RxUtil.handleMMTCResult()).blockingFirst();
    }

    private static RequestBody body(String json) {
        // Every setup call sends its JSON as UTF-8 application/json.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}

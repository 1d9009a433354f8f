/*
 * Drives the commodity management screen through AppHost, the way a user taps it. Each test logs
 * in and lands on the home screen in setup. openList then opens the list and sets the shared list
 * field, so it must run before rows, create or any assertion against list. Commodities reach the
 * list in one of two ways: through the form (create and addPicture), or written straight through
 * DataManager (addCommodity) so that only the step under test goes through the screens. rows finds
 * a tab's page by its "type" argument and waits for a row count, rowOf and size read a list's rows
 * and adapter data, and confirm answers the app's question dialog after checking its wording.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.PrivateImgActivity;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商品管理 from the home menu: new commodities are filed off sale, one put on sale moves to 已上架; one is edited
 * through its form; one is sent for the platform's review from the 审核 tab and withdrawn again; a picture on the
 * form is opened full and deleted; one on sale is shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommodityJobsTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    /**
     * Set in logIn from startLoggedIn and used only by addCommodity to write records without the
     * screens.
     */
    private DataManager data;
    /** 商品管理, once opened from the home menu. */
    private CommodityManagementActivity list;

    /**
     * Runs before every test and leaves the app on the home screen, where openList finds the 商品管理
     * entry.
     */
    @Before
    public void logIn() throws Exception {
        data = host.startLoggedIn();
        host.home();
    }

    /**
     * Runs after every test, including one that failed.
     */
    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void newCommoditiesAreListedOffSaleAndOnePutOnSaleMovesToTheOnSaleTab() throws Exception {
        // One gallery picture for each commodity that create adds.
        host.putPictures(2);
        openList();
        create("玫瑰补水面膜", "99", "IMG_1.png");
        create("薰衣草精油", "59", "IMG_2.png");

        host.click("已下架");
        // rows fails unless the off-sale adapter comes to hold both new commodities.
        RecyclerView offSale = rows(1, 2);
        List<String> shown = AppHost.texts(offSale);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("玫瑰补水面膜", "￥99", "薰衣草精油", "￥59", "待提交", "上架")));
        // Only the label and leading digits are matched, because the time after them changes from
        // run to run.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("下架时间:20")));

        // btn1 of the 薰衣草精油 row, chosen by its title so the order of the rows does not matter.
        host.click(rowOf(offSale, "薰衣草精油").findViewById(R.id.btn1));
        confirm("确定要上架?");
        // The off-sale adapter must drop from 2 rows to 1 before the tab changes, so the on-sale
        // page loads after the change.
        host.settleUntil(() -> size(offSale) == 1);
        host.click("已上架");
        // the page shown first has nothing yet; a tap on its empty view loads it again
        host.click("您还没有相关内容");
        List<String> onSale = AppHost.texts(rows(0, 1));
        assertTrue(onSale.toString(), onSale.containsAll(Arrays.asList("薰衣草精油", "￥59", "下架")));
        assertTrue(onSale.toString(), onSale.stream().anyMatch(text -> text.startsWith("上架时间:20")));
        // titles reads the adapter's beans rather than the views, so the check does not depend on
        // which rows are laid out.
        assertEquals(Arrays.asList("玫瑰补水面膜"), titles(offSale));
    }

    @Test
    public void editingACommodityShowsItsFieldsAndSavesTheChangedPrice() throws Exception {
        // The commodity is written directly, so only the edit goes through the form.
        addCommodity("玫瑰补水面膜");
        openList();
        host.click("已下架");
        host.click(rowOf(rows(1, 1), "玫瑰补水面膜").findViewById(R.id.btn2));
        // The form that btn2 opens is kept so its fields can be typed into.
        Activity form = host.follow(5000);
        // The category label fills in only after an answer arrives, so the other field checks wait
        // for it.
        host.settleUntil(() -> host.screenTexts().contains("护肤 - 面膜"));

        List<String> fields = host.screenTexts();
        // These are the values addCommodity sent: title, category 101 shown as 护肤 - 面膜, spec,
        // unit, market price, price and stock.
        assertTrue(fields.toString(), fields.containsAll(Arrays.asList("编辑商品", "玫瑰补水面膜", "护肤 - 面膜", "10片", "盒", "199", "99", "20")));
        host.type(form.findViewById(R.id.et_comm_discount_price), "89");
        // the category's second sub-category: the picker's second wheel turned one down
        host.click(R.id.et_comm_type);
        host.settleUntil(() -> host.screenTexts().contains("确定"));
        // wheels lists the wheels in breadth-first order, so index 1 is the second wheel found;
        // turning it picks the next sub-category.
        turnDown(wheels(form).get(1));
        host.click("确定");
        host.click(R.id.tv_btn_confirm);

        // Saving returns to the same list instance that openList recorded.
        assertEquals(list, host.follow(5000));
        // The list refreshes on its own schedule, so the test waits until the row shows the new
        // price ￥89.
        host.settleUntil(() -> AppHost.texts(rows(1, 1)).contains("￥89"));
        assertTrue(AppHost.texts(rows(1, 1)).toString(), AppHost.texts(rows(1, 1)).containsAll(Arrays.asList("玫瑰补水面膜", "￥89")));
        // the form opened again reads the category back
        host.click(rowOf(rows(1, 1), "玫瑰补水面膜").findViewById(R.id.btn2));
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("护肤 - 精华"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("护肤 - 精华"));
    }

    @Test
    public void aCommoditySentForReviewIsInReviewUntilWithdrawn() throws Exception {
        addCommodity("玫瑰补水面膜");
        openList();
        host.click("审核");
        // The 审核 tab is type 2, and it holds the one commodity written in setup.
        RecyclerView review = rows(2, 1);
        assertTrue(AppHost.texts(review).containsAll(Arrays.asList("待提交", "提交审核")));

        // The same btn1 both submits and withdraws; which one happens depends on the row's status,
        // as the two confirm questions show.
        host.click(rowOf(review, "玫瑰补水面膜").findViewById(R.id.btn1));
        confirm("确定要审核?");
        // review is still the same RecyclerView, now updated in place after the answer, so it is
        // not looked up again.
        host.settleUntil(() -> AppHost.texts(review).contains("审核中"));
        assertTrue(AppHost.texts(review).toString(), AppHost.texts(review).containsAll(Arrays.asList("审核中", "撤销审核")));

        host.click(rowOf(review, "玫瑰补水面膜").findViewById(R.id.btn1));
        confirm("确定要撤销?");
        host.settleUntil(() -> AppHost.texts(review).contains("待提交"));
        assertTrue(AppHost.texts(review).toString(), AppHost.texts(review).containsAll(Arrays.asList("待提交", "提交审核")));
    }

    @Test
    public void aPictureOnTheFormOpensFullAndDeletedThereLeavesTheForm() throws Exception {
        host.putPictures(1);
        openList();
        host.click("新建");
        // 新建 shows a dialog, and its tv_new_into opens the empty form.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_into));
        Activity form = host.follow(5000);
        RecyclerView photos = form.findViewById(R.id.recy_view);
        // After this, photos holds two entries: the uploaded picture and the add tile.
        addPicture(photos, "IMG_1.png");

        // With a picture added, the first row is that picture rather than the add tile, which is
        // why PrivateImgActivity opens.
        host.click(rowOf(photos, null));
        assertEquals(PrivateImgActivity.class, host.follow(5000).getClass());
        // "1/1": the first of one picture.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("1/1"));
        host.click(R.id.tv_btn_del);
        // The delete question is a support-library AlertDialog, so it is cast and answered here
        // instead of through confirm, which reads the framework kind.
        host.click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(form, host.follow(5000));
        // The count goes from 2 to 1: only the add tile is left.
        assertEquals(1, size(photos));
    }

    @Test
    public void aCommodityOnSaleSharedShowsItsCardWithThePictureTheBackendKeeps() throws Exception {
        addCommodity("玫瑰补水面膜");
        openList();
        host.click("已下架");
        RecyclerView offSale = rows(1, 1);
        host.click(rowOf(offSale, "玫瑰补水面膜").findViewById(R.id.btn1));
        confirm("确定要上架?");
        // Moving the only commodity on sale empties the off-sale adapter.
        host.settleUntil(() -> size(offSale) == 0);
        host.click("已上架");
        host.click("您还没有相关内容");
        View row = rowOf(rows(0, 1), "玫瑰补水面膜");

        // iv_code on the on-sale row opens the share card dialog.
        host.click(row.findViewById(R.id.iv_code));
        host.settleUntil(() -> dialogTexts().contains("玫瑰补水面膜"));
        List<String> card = dialogTexts();
        // The card shows the account, title, price 99 and market price 199 that addCommodity
        // wrote.
        assertTrue(card.toString(), card.containsAll(Arrays.asList("13800000000", "玫瑰补水面膜", "￥99", "￥199")));
        // its picture is kept and served by the backend (a PNG), made once: shared again, the same one
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        host.click(row.findViewById(R.id.iv_code));
        host.settleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        // The second share must not create a new record: after two shares, exactly one is kept for
        // the account.
        List<JsonObject> kept = host.backend().records("13800000000", "share_pictures");
        assertEquals(1, kept.size());
        try (InputStream picture = new URL(kept.get(0).get("url").getAsString()).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, picture.read(head));
            // A PNG file begins with one non-ASCII byte followed by the ASCII letters PNG, so
            // bytes 1 to 3 are compared.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
    }

    /** 商品管理 from the home menu, once its first page (已上架, empty here) has its answer. */
    private void openList() {
        // Sets the shared list field that rows, create and the tests' follow assertions rely on.
        host.click("商品管理");
        list = (CommodityManagementActivity) host.follow(5000);
        // The first page is 已上架 and still empty here; waiting for its empty view means later taps
        // find a loaded screen.
        host.settleUntil(() -> host.screenTexts().contains("您还没有相关内容"));
    }

    /** The picker's wheels on the screen, in their order. */
    private static List<WheelView> wheels(Activity screen) {
        // Walks the view tree breadth-first from the decor view, keeping the views still to visit
        // in views as a queue.
        List<WheelView> wheels = new ArrayList<>();
        List<View> views = new ArrayList<>(Arrays.asList(screen.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            // Taking from the front and adding children at the back keeps parents ahead of
            // children and earlier siblings ahead of later ones.
            View view = views.remove(0);
            if (view instanceof WheelView) {
                wheels.add((WheelView) view);
            }
            // A leaf view adds nothing, because the instanceof test ends the loop at once.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return wheels;
    }

    /** A tap on the wheel's lower edge: the item below comes to its middle. */
    private static void turnDown(WheelView wheel) {
        // One pixel above the bottom edge stays inside the wheel: its lower item.
        float y = wheel.getHeight() - 1;
        // A down and an up at the same point with no time between them reach the wheel as a tap,
        // not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /**
     * A commodity through the toolbar's 新建商品, as PhotoUploadTest fills the form: a title, the first category, the
     * unit 盒 (added the first time), prices, stock and a picture from the gallery; saving brings back the list.
     */
    private void create(String title, String price, String picture) {
        host.click("新建");
        // tv_new_into in the dialog that 新建 shows opens the empty form.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_into));
        Activity form = host.follow(5000);
        host.type(form.findViewById(R.id.et_commodity_title), title);
        host.click(R.id.et_comm_type);
        // the category picker shows once the categories are answered
        host.settleUntil(() -> host.screenTexts().contains("确定"));
        host.click("确定");
        host.type(form.findViewById(R.id.et_comm_spec), "10片");
        host.click(R.id.et_comm_unit);
        Activity units = host.follow(5000);
        RecyclerView unitRows = units.findViewById(R.id.recy_view);
        // Gives the unit list time to load before the emptiness check; only the first create in a
        // test adds 盒, and later ones find it there.
        host.settle(300);
        if (size(unitRows) == 0) {
            host.click(R.id.rl_right);
            Dialog add = ShadowDialog.getLatestDialog();
            host.type(add.findViewById(R.id.et_flag), "盒");
            host.click(add.findViewById(R.id.btn_save));
            // The new unit counts only once its row is in the adapter, before rowOf looks for it.
            host.settleUntil(() -> size(unitRows) == 1);
        }
        // rb_banner selects the 盒 row, and btn_confirm carries the choice back to the form, which
        // follow returns to.
        host.click(rowOf(unitRows, "盒").findViewById(R.id.rb_banner));
        host.click(R.id.btn_confirm);
        host.follow(5000);
        host.type(form.findViewById(R.id.et_comm_market_price), "199");
        host.type(form.findViewById(R.id.et_comm_discount_price), price);
        host.type(form.findViewById(R.id.et_comm_store_inventory), "20");
        // addPicture waits until the upload shows as a tile, so the form is not saved without its
        // picture.
        addPicture(form.findViewById(R.id.recy_view), picture);
        host.click(R.id.tv_btn_confirm);
        // Saving returns to the same list instance that openList set.
        assertEquals(list, host.follow(5000));
    }

    /** The form's add tile, the picture dialog's album, the gallery picture picked; its tile shows once uploaded. */
    private void addPicture(RecyclerView photos, String picture) {
        // On an empty form the only row is the add tile, so null (the first row) picks it.
        host.click(rowOf(photos, null));
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        host.follow(5000);
        host.click(picture);
        host.click("完成");
        host.follow(5000);
        // Two entries: the picture and the add tile after it.
        host.settleUntil(() -> size(photos) == 2);
    }

    /** A commodity as the form sends it (setup only): category 护肤 - 面膜, unit 盒, 199 / 99, 20 in the shop. */
    private void addCommodity(String title) throws Exception {
        Map<String, Object> unit = new HashMap<>();
        unit.put("class_name", "盒");
        // The unit is added first because the product refers to it by the id answered here;
        // blockingFirst holds setup until that answer arrives.
        Object unitId = data.addUnit(unit).compose(RxUtil.handleMMTCResult()).blockingFirst();
        // Empty id and goods_id; category 101 is the one the form shows as 护肤 - 面膜, and the unit
        // id is sent as a string.
        String json = new JSONObject().put("id", "").put("goods_id", "").put("title", title).put("category_id", "101")
                .put("covers", Constants.QN_HOST + "cover.png").put("spec", "10片").put("unit", String.valueOf(unitId))
                .put("market_price", "199").put("price", "99").put("stock_count", "20").put("intro", "")
                .put("is_group", "0").put("is_homebuy", "0").toString();
        // The body is sent as UTF-8 JSON, and blockingFirst makes setup finish before any screen
        // opens.
        data.addProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .compose(RxUtil.handleMMTCResult()).blockingFirst();
    }

    /** The list of the tab (0 on sale, 1 off sale, 2 审核), once it shows count rows. */
    private RecyclerView rows(int type, int count) {
        // A tab's page is recognised by its "type" argument; pages without arguments, or whose
        // view is not created yet, are passed over.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type") == type && page.getView() != null) {
                RecyclerView rows = page.getView().findViewById(R.id.recy_view);
                host.settleUntil(() -> size(rows) == count);
                // The message lists the rows' texts, so a wrong count shows what was on screen.
                assertEquals(AppHost.texts(rows).toString(), count, size(rows));
                return rows;
            }
        }
        // Reached when no created page has that type, for example before its tab was ever shown.
        throw new AssertionError("no page of type " + type);
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            // Every item in these adapters is taken to be a ProductItemBean; the cast fails
            // otherwise.
            titles.add(((ProductItemBean) row).getTitle());
        }
        return titles;
    }

    /** The row showing this text (null: the first row), laid out as the screen shows it. */
    private static View rowOf(RecyclerView list, String text) {
        AppHost.texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are searched, so a row scrolled off screen is not found; a
            // null text takes the first child.
            if (text == null || AppHost.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + AppHost.texts(list));
    }

    /** What the dialog shown last shows. */
    private static List<String> dialogTexts() {
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static int size(RecyclerView list) {
        // Counts the adapter's data rather than the child views, so rows off screen count too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Answers the question the app asks with 确认. */
    private void confirm(String question) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is checked before the answer, so confirming the wrong question fails the
        // test instead of going ahead.
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}

/*
 * Drives the stock-in job through the UI alone. The steps are: home, the inventory screen, a new
 * stock-in bill, a type created and picked on the type screen, a time, and goods chosen and
 * counted; then the bill is saved and found in the records. host.follow returns the activity now
 * in front, so assertSame shows that the same bill instance comes back after each side screen. A
 * second test unregisters an activity in the package manager and expects the start of it to throw.
 * Dialogs are located through Robolectric's list of shown dialogs.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stock-in job from the home menu: a new stock-in bill gets its type, time and goods; the product list's
 * 确定 brings the user back to the same form (the bill screen runs singleTask), which saves, and the bill is
 * listed among the stock records. And a start of an activity the manifest lacks is refused as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StockInJobTest {

    private final AppHost host = new AppHost();
    private DataManager data;

    @Before
    public void logIn() throws Exception {
        // The goods must be seeded through this DataManager before the product screen can list
        // them.
        data = host.startLoggedIn();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void stockInBillComesBackFromTheProductListWithItsFormAndIsListed() throws Exception {
        // The goods are seeded before navigation, so the product selection screen has exactly one
        // row to check.
        addGoods("玻尿酸面膜");
        host.home();
        host.click("库存管理");
        // follow waits up to 5000 for the next activity. The inventory instance is kept so the
        // test can check that saving returns to it.
        Activity inventory = host.follow(5000);
        assertEquals(InventoryActivityUP.class, inventory.getClass());

        host.click(R.id.img_protruding);
        // The + opens a dialog, and its stock-in entry is found by id among the shown dialogs
        // rather than by its text.
        host.click(dialogWith(R.id.ll_new_into).findViewById(R.id.ll_new_into));
        Activity bill = host.follow(5000);
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("新建入库单"));

        // its type, added on the type screen and picked there
        host.click(R.id.tv_btn_type);
        assertEquals(IntoOrOutTypeActivity.class, host.follow(5000).getClass());
        host.click("新增");
        Dialog add = dialogWith(R.id.et_flag);
        host.type(add.findViewById(R.id.et_flag), "采购入库");
        host.click(add.findViewById(R.id.btn_save));
        // The new type appears only after its save completes, so the test waits for its text
        // before picking it.
        host.settleUntil(() -> host.screenTexts().contains("采购入库"));
        host.click(R.id.rb_banner);
        host.click(R.id.btn_confirm);
        // Confirming the type must return to the same bill instance, which keeps the form's
        // earlier state.
        assertSame(bill, host.follow(5000));
        // its time, as the picker offers it
        host.click(R.id.tv_btn_time);
        // The time picker is accepted with the value it offers; no time is asserted afterwards.
        host.click("确定");

        // its goods, chosen and counted on the product screens
        host.click(R.id.tv_btn_product);
        assertEquals(SelectProductActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("玻尿酸面膜"));
        // With one goods seeded, the rb_check clicked is that goods' box.
        host.click(R.id.rb_check);
        host.click("下一步");
        Activity goods = host.follow(5000);
        assertEquals(ProductListActivity.class, goods.getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("玻尿酸面膜"));
        host.type(goods.findViewById(R.id.et_num), "12");
        host.type(goods.findViewById(R.id.et_price), "35");
        // This 确定 must hand the goods back to the existing bill rather than open a new form.
        host.click("确定");

        // the user's own form, with its type and the goods
        assertSame(bill, host.follow(5000));
        List<String> form = host.screenTexts();
        // "12" is the amount typed on the product list; the price of 35 is not checked here.
        assertTrue(form.toString(), form.containsAll(Arrays.asList("新建入库单", "采购入库", "玻尿酸面膜", "12")));

        host.click("保存");
        // Saving closes the bill and brings back the inventory instance kept earlier.
        assertSame(inventory, host.follow(5000));
        host.click("记录");
        host.settleUntil(() -> host.screenTexts().contains("玻尿酸面膜"));
        List<String> records = host.screenTexts();
        assertTrue(records.toString(), records.containsAll(Arrays.asList("入库", "玻尿酸面膜", "12")));
    }

    @Test
    public void theAppStartingAnActivityTheManifestLacksIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // The bill screen is started while IntoOrOutTypeActivity is still registered.
        host.start(new Intent(app, CreateVouchersActivity.class).putExtra("type", "into"));
        // Removing the type screen's component afterwards means the next start of it cannot be
        // resolved.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, IntoOrOutTypeActivity.class));

        // The click's start of the type screen must raise ActivityNotFoundException to the caller.
        assertThrows(ActivityNotFoundException.class, () -> host.click(R.id.tv_btn_type));
        // the looper runs on, releasing the click's debounce (ButterKnife's, static) for the tests after this one
        host.settle(20);
    }

    /** The dialog on show that holds this view. */
    private static Dialog dialogWith(int id) {
        // isShowing skips dialogs already dismissed that the list may still hold. The first
        // showing dialog that contains the id is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // The message carries the raw resource id, not its name.
        throw new AssertionError("no dialog on show holds " + id);
    }

    /** Goods as the product screen sends them (setup only: its picture comes from the photo picker). */
    private void addGoods(String title) throws Exception {
        // The goods have an empty cover, an empty goods_img array, spec 50ml and no unit.
        String json = new JSONObject().put("title", title).put("cover", "").put("spec", "50ml").put("unit", "")
                .put("goods_img", "[]").put("intro", "").put("remark", "").toString();
        data.addGoods(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .compose(RxUtil.handleMMTCResult()).blockingFirst();
    }
}

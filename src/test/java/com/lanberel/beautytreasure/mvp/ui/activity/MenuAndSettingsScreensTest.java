/*
 * Drives the settled shop's app from its main screen through the full menu and its editor, the 我的
 * tab's edition and about rows, and the service-phone change, checking what each screen shows or
 * starts. Every test logs in through a fresh host in logIn and stops it in stop. The field screen
 * tracks the activity in front, so taps and follows must run in the order the screens open, each
 * follow replacing screen with the next started activity. openAllFromHome and openEdit chain these
 * steps, checkOf finds a list row's mark by its text, and drag feeds a swipe of touch events.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionCurrentActivity;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home menu (查看全部 and its 编辑), the 我的 tab's version row with the editions and their purchase, and the
 * service phone, each reached from the main screen of the settled shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MenuAndSettingsScreensTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host and its own
     * login.
     */
    private final AppHost host = new AppHost();
    /**
     * The DataManager the login returns, used to read the shop record back through the same calls
     * the app makes.
     */
    private DataManager data;
    /** The screen in front, as the last launch or follow left it. */
    private Activity screen;

    @Before
    public void logIn() throws Exception {
        data = host.startLoggedIn();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void editingTheMenuChangesTheHomeGrid() {
        Activity edit = openEdit();

        // 我的常用 loses 库存管理; 核销记录 is added from the full menu
        host.click(checkOf(edit.findViewById(R.id.rv_module), "库存管理"));
        // With 库存管理 unticked, ticking 核销记录 in the full menu must leave the home grid showing 核销记录
        // in its place.
        host.click(checkOf(edit.findViewById(R.id.rv_menu), "核销记录"));
        // rl_right saves the edit; the editor closes only after the save, so the test waits on
        // isFinishing before it checks.
        host.click(R.id.rl_right);
        host.settleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());

        // The home grid reloads in the background, so the test waits for the new module's text
        // before it reads all texts.
        screen = host.home();
        host.settleUntil(() -> host.screenTexts().contains("核销记录"));
        List<String> home = host.screenTexts();
        // 查看全部 must still be in the grid after the edit, next to the kept and the added module.
        assertTrue(home.toString(), home.containsAll(Arrays.asList("商品管理", "核销记录", "查看全部")));
        assertFalse(home.toString(), home.contains("库存管理"));
    }

    @Test
    public void untickingAModuleTakesOutThatOneAndNotOneWhoseIdBeginsWithIt() {
        Activity edit = openEdit();

        // 外部链接 is module 1409 and 签约续费 module 14: both are added in the room 库存管理 leaves, then
        // 签约续费 is unticked
        host.click(checkOf(edit.findViewById(R.id.rv_module), "库存管理"));
        host.click(checkOf(edit.findViewById(R.id.rv_menu), "外部链接"));
        host.click(checkOf(edit.findViewById(R.id.rv_menu), "签约续费"));
        // The second click unticks 签约续费 again, so only 外部链接 stays added; the test fails if
        // removing module 14 also took out 1409.
        host.click(checkOf(edit.findViewById(R.id.rv_menu), "签约续费"));
        host.click(R.id.rl_right);
        host.settleUntil(edit::isFinishing);

        screen = host.home();
        // Waits for the kept module to show, so the absent one is checked on a grid that has
        // already reloaded.
        host.settleUntil(() -> host.screenTexts().contains("外部链接"));
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("签约续费"));
    }

    @Test
    public void viewAllListsTheGroupsAndOpensAModule() {
        openAllFromHome();

        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("门店管理", "营销推广", "经营数据", "签约服务",
                "客户管理", "签约开通", "签约续费", "CRM", "外部链接")));
        tap("外部链接");
        // Robolectric queues the intents that were started; this one comes from the tap on 外部链接
        // and must name WebViewActivity, step 21 and the module id in step_url.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(21, opened.getIntExtra("step", 0));
        assertEquals("outside_link?id=1409", opened.getStringExtra("step_url"));
    }

    @Test
    public void versionRowListsTheEditionsAndBuyingOneIsNotPaid() {
        screen = host.home();
        tap("我的");
        TextView edition = screen.findViewById(R.id.tv_version_title);
        // The edition title fills in only when the account's edition has been answered, so the row
        // is opened only after 基础版 shows.
        host.settleUntil(() -> "基础版".equals(edition.getText().toString()));
        host.click(R.id.rl_version);
        follow(VersionCurrentActivity.class);
        tap("立即升级");
        Activity versions = follow(VersionChosePayActivity.class);
        host.settleUntil(() -> host.screenTexts().contains("专业版"));
        assertTrue(host.screenTexts().containsAll(Arrays.asList("版本升级", "基础版", "已购买", "专业版")));

        // swiped on to 专业版: its upgrade costs the difference to the edition held
        RecyclerView cards = versions.findViewById(R.id.rv_header);
        // Lets the card list lay out so that getWidth is not zero when the drag distance is
        // computed from it.
        host.settle(100);
        // Three quarters of the width: for a list 400 px wide, the finger moves 300 px to the
        // left, which carries the cards on to the next one.
        drag(cards, cards.getWidth() * 3 / 4);
        TextView price = versions.findViewById(R.id.tv_rl_price);
        host.settleUntil(() -> price.getText().toString().equals("￥1000"));
        assertEquals("升级服务费", ((TextView) versions.findViewById(R.id.tv_btn_server_fee)).getText().toString());
        // and on to 旗舰版, the third card
        drag(cards, cards.getWidth() * 3 / 4);
        host.settleUntil(() -> host.screenTexts().contains("旗舰版"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("旗舰版"));
        host.click(R.id.tv_rl_btn_buy);
        // The latest toast stays null until one is shown, so the wait ends on the toast itself and
        // its text is then compared.
        host.settleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未完成：此步需要微信支付（外部服务），本地后端未接入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheVersionAndItsServiceRowOpensTheDialer() {
        screen = host.home();
        tap("我的");
        tap("关于我们");
        follow(AboutUsActivity.class);
        // Lets the about screen's requests be answered before its version texts are read.
        host.settleAnswered();
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("v1.0.0", "新版本: v1.0.0")));
        tap("联系客服");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only fills in the number in the dialer, with the service number given as a
        // tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void servicePhoneChangedWithItsCodeIsKept() {
        screen = host.home();
        tap("我的");
        TextView name = screen.findViewById(R.id.tv_store_phone);
        // The store phone fills in once the shop has loaded; the change row is clicked only after
        // that.
        host.settleUntil(() -> name.getText().length() > 0);
        host.click(R.id.tv_me_store_chage);
        follow(StoreManageActivity.class);
        host.click(R.id.rl_store_phone);
        // The phone row opens a dialog, and its 手机 entry is searched in the dialog's own decor
        // view, because tap(String) looks only in the activity's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手机");
        follow(ServerPhoneActivity.class);

        host.type(screen.findViewById(R.id.et_account), "13900000001");
        host.click(R.id.tv_get_auth_code);
        // smsCode stays null until the code request reaches the backend, so typing the code waits
        // for it.
        host.settleUntil(() -> host.backend().smsCode("13900000001") != null);
        host.type(screen.findViewById(R.id.et_Phone_code), host.backend().smsCode("13900000001"));
        host.click(R.id.btn);
        host.settleUntil(screen::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // the shop's record, as the app reads it back
        ShopRegisterInfoBean shop = data.getShopAll().compose(RxUtil.<ShopRegisterInfoBean>handleMMTCResult())
                .blockingFirst();
        assertEquals("13900000001", shop.getShop().getService_phone());
    }

    @Test
    public void servicePhoneWithAWrongCodeIsRefused() {
        // Opens ServerPhoneActivity directly with the type extra phone, without going through the
        // menu.
        screen = host.start(new Intent(RuntimeEnvironment.getApplication(), ServerPhoneActivity.class)
                .putExtra("type", "phone"));
        host.type(screen.findViewById(R.id.et_account), "13900000002");
        // This test never requests a code, so 0000 matches none.
        host.type(screen.findViewById(R.id.et_Phone_code), "0000");
        host.click(R.id.btn);
        // (a toast of an earlier test's request may come first)
        host.settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open when the code is refused.
        assertFalse(screen.isFinishing());
    }

    /** 编辑 on 查看全部, once the full menu shows. */
    private Activity openEdit() {
        openAllFromHome();
        tap("编辑");
        Activity edit = follow(MenuEditActivity.class);
        // 签约服务 is a group title; once it shows, the editor's lists are filled before checkOf reads
        // their children.
        host.settleUntil(() -> host.screenTexts().contains("签约服务"));
        return edit;
    }

    /** From the home grid of the main screen, 查看全部 opens the full menu, which lists its groups. */
    private void openAllFromHome() {
        screen = host.home();
        tap("查看全部");
        follow(MenuAllActivity.class);
        host.settleUntil(() -> host.screenTexts().contains("签约服务"));
    }

    /** The screen the app opens next, which must be of this class. */
    private Activity follow(Class<? extends Activity> expected) {
        // The activity started next becomes screen, so later taps and finds go to it.
        screen = host.follow(5000);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** A finger on the text of the screen in front. */
    private void tap(String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** The click goes to the view under the finger that listens: the text's own, or a parent's. */
    private void tap(View root, String text) {
        View view = AppHost.find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\"");
        }
        // Climbs to the nearest ancestor that has a click listener and stops at the root, whose
        // parent is no longer a View; the root is clicked even if it has no listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        host.click(view);
    }

    /** A finger drags the list leftwards by dx and lets go at rest. */
    private static void drag(View list, int dx) {
        long down = SystemClock.uptimeMillis();
        // Starts 10 px inside the right edge at mid-height: for a list 400 wide and dx 300, the
        // finger goes from x 390 to x 90.
        float x = list.getWidth() - 10;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dx/10 each, 10 ms apart, so the list sees a steady drag and not a jump.
        for (int step = 1; step <= 10; step++) {
            float at = x - dx * step / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, at, y, 0));
        }
        // A last move at the end point 500 ms after the down, with the finger still, lowers the
        // velocity so the release does not fling past a card.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, x - dx, y, 0));
    }

    /** The add/remove mark of the row of this list that shows the module. */
    private View checkOf(RecyclerView list, String module) {
        // Only the rows laid out on screen are searched, so a row scrolled out of view ends in the
        // AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.find(row, module) != null) {
                return row.findViewById(R.id.iv_check);
            }
        }
        throw new AssertionError("no row " + module);
    }
}

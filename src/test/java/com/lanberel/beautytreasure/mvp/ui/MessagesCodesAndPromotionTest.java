/*
 * Drives screens reached from the main screen of a logged-in shop. Each test starts from the
 * DataManager that startLoggedIn returns and seeds the backend's records where it needs to. It
 * opens a screen through helpers that click on the home tab and check the class of the screen that
 * follows. It then waits with settleUntil for the backend's answers to show before reading texts
 * or views. The helpers open, promotion and messageTypes all begin at the main screen. rowOf,
 * extensionPage and tabPage reach into a screen's list or fragments only once their views exist.
 * Every record is added under the same phone the tests use.
 */
package com.lanberel.beautytreasure.mvp.ui;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.ShopRecords;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean;
import com.lanberel.beautytreasure.mvp.ui.activity.JPAlertsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.JPAlertsItemActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PaymentCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeMeLockUserActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeMeLookShareActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissionListActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeStoreExtensionFragment;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeAskActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeBindActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeFailActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeSetingActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationCotentActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationListActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationNewSettActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationSettingActivity;
import com.lanberel.beautytreasure.utils.RxUtil;

import ch.ielse.view.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the main screen: the platform's notices by type, the bell's message of an order paid opened and read, the
 * device's notification switch, a fixed payment code bound through the scanner, and the promotion's commissions and
 * share card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessagesCodesAndPromotionTest {

    private final AppHost host = new AppHost();
    private DataManager data;

    @Before
    public void logIn() throws Exception {
        // Keeps the logged-in DataManager for tests that create records through the app's own
        // calls.
        data = host.startLoggedIn();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void messageCentreListsTheNoticesByType() {
        open(R.id.ll_msg, NotificationCotentActivity.class);
        // both answers in: the notices and the types its rows open
        host.settleAnswered();
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList(
                "交易通知", "业务通知", "服务通知", "提现到账时间调整", "库存管理上线", "系统维护公告")));

        // ll_deal opens the list of a single type, so a notice of another type must be missing
        // from it.
        host.click(R.id.ll_deal);
        assertEquals(NotificationListActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("提现到账时间调整"));
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("交易通知", "收款手续费优惠", "提现到账时间调整")));
        assertFalse(texts.toString(), texts.contains("系统维护公告"));
    }

    @Test
    public void anOrderPaidAtTheCashierIsABellMessageThatOpensTheOrderAndIsThenRead() {
        // ShopRecords adds a product and pays for it in cash through the DataManager; payInCash
        // returns the order's id.
        ShopRecords shop = new ShopRecords(data);
        String id = shop.payInCash("", "林小姐", ShopRecords.item(shop.addProduct("面部护理", "128"), "面部护理", "0", "128"));
        // The payment gives back no order number, so the number is found in the backend's stored
        // orders by matching the id.
        String number = host.backend().records("13800000000", "orders").stream()
                .filter(o -> id.equals(o.get("id").getAsString())).findFirst().get().get("order_no").getAsString();
        Activity main = host.home();
        // The payment's unread message lights the bell's badge on the main screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_badge).getVisibility());

        Activity types = messageTypes();
        // The first group's unread count is exactly one: the payment's message.
        assertEquals("1", unreadOfFirst(types));
        host.click(rowOf(types, 0));
        Activity messages = host.follow(3000);
        assertEquals(JPAlertsItemActivity.class, messages.getClass());
        // The message joins the order number with the amount, written with two decimals (128 shows
        // as 128.00).
        host.settleUntil(() -> host.screenTexts().contains("订单" + number + "已支付，￥128.00"));
        // Its unread mark shows before the message is opened.
        assertEquals(View.VISIBLE, rowOf(messages, 0).findViewById(R.id.tv_msg_num_item).getVisibility());
        host.click(rowOf(messages, 0));
        assertEquals(OrderDetailsActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("【服务】面部护理"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐",
                "订单号：" + number, "交易状态：已完成")));

        // back: the message read, its group with none unread, the bell's badge gone
        host.back();
        // Each screen refreshes its state after being returned to, so every back is followed by a
        // wait for the mark to go before the assertion.
        host.settleUntil(() -> !rowOf(messages, 0).findViewById(R.id.tv_msg_num_item).isShown());
        assertFalse(rowOf(messages, 0).findViewById(R.id.tv_msg_num_item).isShown());
        host.back();
        host.settleUntil(() -> !rowOf(types, 0).findViewById(R.id.tv_msg_num).isShown());
        assertFalse(rowOf(types, 0).findViewById(R.id.tv_msg_num).isShown());
        host.back();
        // The badge is hidden with GONE, not INVISIBLE.
        host.settleUntil(() -> main.findViewById(R.id.tv_badge).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_badge).getVisibility());
    }

    @Test
    public void notificationSwitchTurnedOffIsReadBackOff() {
        open(R.id.ll_msg, NotificationCotentActivity.class);
        // rl_right leads from the notice screen to the notification settings.
        host.click(R.id.rl_right);
        assertEquals(NotificationSettingActivity.class, host.follow(3000).getClass());
        // The settings show the switch's state as a text, on before any change.
        host.settleUntil(() -> host.screenTexts().contains("开"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("开"));
        host.click(R.id.rl_notify);
        Activity devices = host.follow(3000);
        assertEquals(NotificationNewSettActivity.class, devices.getClass());
        // the list's head: this device, its notices on
        host.settleUntil(() -> devices.findViewById(R.id.sw_head) != null);
        SwitchView inform = (SwitchView) devices.findViewById(R.id.sw_head);
        assertTrue(inform.isOpened());
        assertEquals(View.GONE, devices.findViewById(R.id.tv_head_state).getVisibility());

        // Clicking the switch sends the new state; the checks below wait for the state the screen
        // reads back.
        host.click(inform);
        // read back from the backend: off, with the head's note that notices are off
        host.settleUntil(() -> devices.findViewById(R.id.tv_head_state).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, devices.findViewById(R.id.tv_head_state).getVisibility());
        assertFalse(((SwitchView) devices.findViewById(R.id.sw_head)).isOpened());

        // Reopening the settings from the home loads the state again, and it now reads as off.
        open(R.id.ll_msg, NotificationCotentActivity.class);
        host.click(R.id.rl_right);
        host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("关"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("关"));
    }

    /** 收款 on the home tab opens the shop's payment code, which the payment channel (an outside party) would make. */
    @Test
    public void paymentCodeAwaitsThePaymentChannel() {
        open(R.id.ll_get_money, PaymentCodeActivity.class);
        host.settleUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is compared in full, so any change to its wording fails this test.
        assertEquals("未完成：此步需要支付通道（外部服务），本地后端未接入", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("收款码"));
    }

    @Test
    public void aFixedCodeBoundThroughTheScannerShowsInItsSettings() throws Exception {
        // scanAtHome ends on the bind prompt for the scanned code.
        scanAtHome("https://pay.example.com/fixed?code=GM20240001");
        host.click(R.id.btn_bind_fixed);
        assertEquals(FixedCodeBindActivity.class, host.follow(3000).getClass());
        // The wait matches within the joined list text, because the bind screen's single text also
        // holds the person responsible before a line break.
        host.settleUntil(() -> host.screenTexts().toString().contains("绑定固码:GM20240001"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("责任人：王丽\n绑定固码:GM20240001"));
        // Confirming binds the code and opens its settings, which list the code by its number.
        host.click(R.id.btn_confirm);

        assertEquals(FixedCodeSetingActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("编码GM20240001"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("编码GM20240001"));
    }

    @Test
    public void aFixedCodeBoundAlreadyIsRefusedAtBinding() throws Exception {
        // Binds the same code through the DataManager first, so the bind after the scan is refused
        // and opens the fail screen.
        data.bindGm("https://pay.example.com/fixed?code=GM20240002").compose(RxUtil.handleMMTCResult()).blockingFirst();

        scanAtHome("https://pay.example.com/fixed?code=GM20240002");
        host.click(R.id.btn_bind_fixed);

        assertEquals(FixedCodeFailActivity.class, host.follow(3000).getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("绑定失败", "当前固码已被绑定")));
    }

    @Test
    public void commissionListOpensWithItsFigures() {
        // Three records: situation 2 with status 0 and with status 1, and one of situation 1. The
        // page shows situation 2 only, with earnings 12.50 from the status 0 record and total 8.00
        // from the status 1 record; the 99.00 of situation 1 is left out.
        commission("2", "0", "12.50", "125.00");
        commission("2", "1", "8.00", "80.00");
        commission("1", "0", "99.00", "990.00");
        Activity manager = promotion();
        View page = extensionPage(manager);
        // Waits until the page has its figures from the backend.
        host.settleUntil(() -> "12.50".equals(text(page, R.id.tv_commission_earnings)));
        assertEquals("8.00", text(page, R.id.tv_commission_total));

        host.click(page.findViewById(R.id.rl_commission));
        Activity list = host.follow(3000);
        assertEquals(TuokeCommissionListActivity.class, list.getClass());
        // it opens on 核算中: the commission being settled, with the situation's figures above
        host.settleUntil(() -> host.screenTexts().contains("(交易金额:125.00)"));
        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("12.50", "8.00", "核算中", "(交易金额:125.00)")));
        // Only the status 0 record of situation 2 is listed: neither 80.00 (status 1) nor 990.00
        // (situation 1) appears.
        assertFalse(texts.toString(), texts.contains("(交易金额:80.00)") || texts.contains("(交易金额:990.00)"));
    }

    @Test
    public void lockedCustomersAreListedUnderTheTabOfTheirBinding() {
        // customers the platform locked to the shop: one bound (status 0), one whose binding failed (1)
        host.backend().addRecord("13800000000", "locked", "{\"nickname\":\"林小姐\",\"status\":\"0\",\"telephone\":\"13900000001\"}");
        host.backend().addRecord("13800000000", "locked", "{\"nickname\":\"陈女士\",\"status\":\"1\",\"telephone\":\"13900000002\"}");
        promotion();
        // tv_left is clicked before the entry's text is looked up, so the text is found on the
        // page that click brings up.
        host.click(R.id.tv_left);
        host.click("查看锁客");
        Activity list = host.follow(3000);
        assertEquals(TuoKeContentListActivity.class, list.getClass());

        host.click("绑定成功");
        // The bound tab's page is the fragment whose fragmentType is 1.
        View bound = tabPage(list, 1);
        host.settleUntil(() -> AppHost.texts(bound).contains("林小姐"));
        // The failed customer must not appear on the bound tab, and the reverse is checked below.
        assertFalse(AppHost.texts(bound).toString(), AppHost.texts(bound).contains("陈女士"));
        host.click("绑定失败");
        View failed = tabPage(list, 2);
        host.settleUntil(() -> AppHost.texts(failed).contains("陈女士"));
        assertFalse(AppHost.texts(failed).toString(), AppHost.texts(failed).contains("林小姐"));
    }

    @Test
    public void recommendingShowsTheShareCardTheBackendMade() throws Exception {
        // promotion lands on the recommending page, where rl_want_recommend sits.
        View page = extensionPage(promotion());
        host.click(page.findViewById(R.id.rl_want_recommend));
        assertEquals(TuoKeMeLockUserActivity.class, host.follow(3000).getClass());
        // Waits for the backend's answer to show before going on.
        host.settleUntil(() -> host.screenTexts().contains("S000001"));

        host.click(R.id.ll_look);
        Activity card = host.follow(3000);
        assertEquals(TuoKeMeLookShareActivity.class, card.getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList(
                "\"13800000000\"", "扫码入驻，门店推广永久收益", "长按识别二维码")));
        // the card's picture, which the backend made, is served (a PNG)
        ShopLockUserImgBean share = card.getIntent().getParcelableExtra("share");
        // getShare holds the picture's address, and the first four bytes are read from there.
        try (InputStream picture = new URL(share.getShare()).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, picture.read(head));
            // A PNG's first byte is not ASCII and the next three spell PNG, so bytes 1 to 3 are
            // the ones compared.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
    }

    /** The main screen's home tab, and the screen its view opens. */
    private Activity open(int view, Class<? extends Activity> screen) {
        // Goes home first, so the helper works whatever screen is in front.
        host.home();
        host.click(view);
        Activity opened = host.follow(3000);
        assertEquals(screen, opened.getClass());
        return opened;
    }

    /** 扫码核销 on the home tab (the camera allowed), its camera showing a fixed code's QR: the code's bind prompt. */
    private void scanAtHome(String code) throws Exception {
        // Granted before the scanner opens, so the screen finds the camera allowed instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(R.id.ll_scan_verify, ScanCodeVerifyActivity.class);
        // host.scan hands the given text to the camera as what it read.
        host.scan(code);
        // A longer bound than the other steps, for the scan to reach the bind prompt.
        assertEquals(FixedCodeAskActivity.class, host.follow(5000).getClass());
    }

    /** From the main screen in front, the bell's groups of messages. */
    private Activity messageTypes() {
        // iv_btn_right on the main screen opens the bell's groups.
        host.click(R.id.iv_btn_right);
        Activity types = host.follow(3000);
        assertEquals(JPAlertsActivity.class, types.getClass());
        // Waits for the groups to load from the backend.
        host.settleUntil(() -> host.screenTexts().contains("交易消息"));
        return types;
    }

    /** The count of unread messages the first group's row shows. */
    private String unreadOfFirst(Activity types) {
        return ((TextView) rowOf(types, 0).findViewById(R.id.tv_msg_num)).getText().toString();
    }

    private View rowOf(Activity screen, int position) {
        // getChildAt counts only rows laid out on screen, so a position is valid only for a row
        // currently shown.
        return ((RecyclerView) screen.findViewById(R.id.recy_view)).getChildAt(position);
    }

    /** 我的 → 推广: the promotion screen, on its shop-recommending page. */
    private Activity promotion() {
        Activity main = host.home();
        // the bottom bar's third tab
        host.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2));
        // The entry only shows once the third tab is in front.
        host.settleUntil(() -> main.findViewById(R.id.rl_promote).isShown());
        host.click(R.id.rl_promote);
        Activity manager = host.follow(3000);
        assertEquals(TuoKeManagerActivity.class, manager.getClass());
        return manager;
    }

    private View extensionPage(Activity manager) {
        // Finds the page by its fragment class, whatever its place in the manager's list.
        for (Fragment fragment : ((FragmentActivity) manager).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TuoKeStoreExtensionFragment) {
                // The fragment can exist before its view does; the wait keeps the returned view
                // from being null.
                host.settleUntil(() -> fragment.getView() != null);
                return fragment.getView();
            }
        }
        // Reached only when no fragment of that class exists, which fails the test.
        throw new AssertionError("no promotion page");
    }

    /** The page of the content list's tab (0 all, 1 bound, 2 failed), once it is made. */
    private View tabPage(Activity list, int tab) {
        for (Fragment fragment : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // Pages are told apart by the int fragmentType in their arguments; fragments without
            // arguments are skipped.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("fragmentType") == tab) {
                host.settleUntil(() -> fragment.getView() != null);
                return fragment.getView();
            }
        }
        throw new AssertionError("no page of tab " + tab);
    }

    /** A commission the platform settled for the shop: its situation (1 locking, 2 recommending) and status. */
    private void commission(String situation, String status, String money, String total) {
        // The values are pasted into the JSON text as they are, so none of them may contain a
        // quote.
        host.backend().addRecord("13800000000", "commissions", "{\"situation\":\"" + situation + "\",\"status\":\""
                + status + "\",\"money\":\"" + money + "\",\"total\":\"" + total + "\",\"update_time\":\"2024-03-01 10:00:00\"}");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}

/*
 * Walks the app's start as a user would, under Robolectric, with one AppHost for each test. The
 * host starts a local backend that holds one account, launches screens, and clicks by id or by
 * visible text. After each step the test takes the screen that follow returns and checks its
 * class. App's static token is the state that carries across the steps and across tests: the first
 * test clears it before launching, and the log-in sets it again. That kept token is what makes the
 * final launch go straight to MainActivity. The second test checks that the home popup closes and
 * that its button opens the popup's page.
 */
package com.lanberel.beautytreasure;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.ui.activity.AccountManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.LaunchActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.NavigationActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OtherHtmlActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start as a user meets it: the launcher without a token routes to the navigation screen; log-in leads
 * through the one-key screen's other way to the password log-in, which opens the main screen; started again with
 * the token kept, the launcher goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartPathTest {

    /**
     * A new host for each test, because JUnit builds a new instance for every test method; only
     * App's static token outlives a test.
     */
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        // JUnit runs @After even when the test fails, so the host a test started never outlives
        // it.
        host.stop();
    }

    @Test
    public void launcherToLoginToMainAndStraightBack() throws Exception {
        // The phone here must match the one typed into et_phone and the row clicked in the account
        // list further down.
        host.startBackend().addAccount("13800000000", "secret");
        // a first start: no token kept (App keeps it statically across tests in this JVM)
        App.putToken(null);

        // With the token null, the launcher routes to the navigation screen; the same launch at
        // the end must reach MainActivity instead.
        host.launch(LaunchActivity.class);
        assertEquals(NavigationActivity.class, host.follow(10000).getClass());

        host.click(R.id.btn_launch_login);
        assertEquals(FlashVerifyLaunchActivity.class, host.follow(10000).getClass());
        host.click("其他方式登录");
        Activity login = host.follow(10000);
        assertEquals(LoginNewActivity.class, login.getClass());

        host.click("账号密码登录");
        // The password page is the second fragment the log-in screen holds (index 1) once its tab
        // is clicked; the two fields are looked up inside that page's view.
        View page = ((LoginNewActivity) login).getSupportFragmentManager().getFragments().get(1).getView();
        host.type(page.findViewById(R.id.et_phone), "13800000000");
        host.type(page.findViewById(R.id.et_pwd), "secret");
        host.click(R.id.btn_reg);
        Activity main = host.follow(10000);
        assertEquals(MainActivity.class, main.getClass());
        // The log-in left a token in App, and the last launch of this test depends on it.
        assertFalse(App.getToken().isEmpty());
        // Gives the main screen time to load its tabs before their texts are read.
        host.settle(2000);
        // its tabs, and the home tab's menu of the shop's modules
        assertTrue(host.screenTexts().containsAll(Arrays.asList("首页", "订单", "我的", "商品管理", "查看全部")));
        // nothing under review for the certified shop: its load shows no toast (nor the audit dialog)
        host.settleAnswered();
        // Still null means no toast has appeared in this test, so any message from the home load
        // fails here.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // 我的 → 账号管理 lists the account logged in; switching to it signs this device in again, without a word
        host.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2));
        // The account entry only shows once the third tab is in front, hence the wait on isShown
        // rather than a fixed delay.
        host.settleUntil(() -> main.findViewById(R.id.rl_account_manage).isShown());
        host.click(R.id.rl_account_manage);
        assertEquals(AccountManagementActivity.class, host.follow(10000).getClass());
        // Clicks the row whose text is the phone the test logged in with.
        host.click("13800000000");
        assertEquals(MainActivity.class, host.follow(10000).getClass());
        host.settleAnswered();
        // Null again: switching to the account signed in once more without any toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Second launch, with the token kept from the log-in: no navigation screen this time.
        host.launch(LaunchActivity.class);
        assertEquals(MainActivity.class, host.follow(10000).getClass());
    }

    /**
     * The platform's popup over the home: a placeholder with its word and a close mark; closed, it is gone; shown
     * again when the home comes back, its button opens the popup's page on the platform's web host.
     */
    @Test
    public void homePopupClosesAndItsButtonOpensItsPage() throws Exception {
        // startLoggedIn leaves a logged-in session, and home brings the main screen to the front;
        // the test then takes ShadowDialog's latest dialog as the popup.
        host.startLoggedIn();
        host.home();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup's visible texts in order: its word, then the close mark, and nothing else.
        assertEquals(Arrays.asList("添加微信", "✕"), AppHost.texts(popup.getWindow().getDecorView()));
        host.clickInDialog("✕");
        assertFalse(popup.isShowing());

        // Opening another screen and coming back is what makes the home show the popup a second
        // time.
        host.click("商品管理");
        host.follow(10000);
        host.back();
        host.settleAnswered();
        // The latest dialog is now the popup shown again on return, not the one closed above.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.clickInDialog("添加微信");
        Activity page = host.follow(10000);
        assertEquals(OtherHtmlActivity.class, page.getClass());
        // The page receives its address as the url extra: HTML_HOST followed directly by the
        // popup's path.
        assertEquals(Constants.HTML_HOST + "wap/share/popup", page.getIntent().getStringExtra("url"));
        // Opening the page also dismissed the popup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Robolectric tests of a shop's first steps against a local backend: registering by SMS code,
 * filling the certification's basic page, logging in again with a password, a phone already
 * registered, and a certification notice opened. register drives the navigation screen to the SMS
 * form and reads the code back from the backend. pick walks the dialog, gallery and crop screens
 * for one photo button. basicPage finds the basic page's fragment, which the typing and reading go
 * to. The first test builds on its own earlier steps: the shop record written when the basic page
 * is submitted is what the later log-in and resumed certification read back.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.NavigationActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.UploadBasiInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new shop as its owner starts it: registered from the navigation screen, certified from the main screen's banner
 * (the basic page of the upload screen filled and submitted), and logged in again with the default password. A phone
 * already registered is offered the log-in; a certification notice shows the step the shop has reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegisterAndCertifyTest {

    /**
     * The new shop's phone. It is also typed as the service phone, and its last six digits,
     * 345678, are the password the log-in types.
     */
    private static final String PHONE = "13912345678";

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void newShopRegistersFillsItsBasicPageAndLogsInWithTheDefaultPassword() throws Exception {
        // No account is added here, unlike the next test, so PHONE registers as new.
        host.startBackend();
        // Both registering tests clear the kept token before the app is launched.
        App.putToken(null);
        // Two pictures: one for the facade button and one for the room button.
        List<File> pictures = host.putPictures(2);
        // the owner lets the app read the phone's identity and use its pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        register(PHONE);
        // A successful registration goes on to the main screen, where the banner must offer 立即认证.
        assertEquals(MainActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("立即认证"));

        host.click("立即认证");
        Activity upload = host.follow(5000);
        assertEquals(UploadInfoActivity.class, upload.getClass());
        // The upload screen holds more pages, so the basic page's fields are found inside its
        // fragment's view.
        View basic = basicPage(upload).getView();
        type(basic, R.id.et_shop_name, "丽人美容馆");
        host.click(R.id.et_main_business);
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("皮肤护理"));
        // the categories' list shows its second row too
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("美发"));
        host.click("皮肤护理");
        host.click(R.id.btn_confirm);
        host.follow(5000);
        host.click(R.id.et_shop_type);
        // The type field offers choices; ll_individual_business picks the one the resumed page
        // reads back as 个体工商户.
        host.click(R.id.ll_individual_business);
        // the address picker's place search (the map's, an outside service) is not reached here: the address is typed
        type(basic, R.id.et_shop_address, "上海市 徐汇区 漕溪北路 88号");
        type(basic, R.id.et_contact_name, "王丽");
        type(basic, R.id.et_server_phone, PHONE);
        type(basic, R.id.et_email, "wangli@example.com");
        pick(R.id.btn_facade_photo, pictures.get(0));
        pick(R.id.btn_room_photo, pictures.get(1));
        // The next button must be enabled once every field and both photos are filled; checking
        // before the tap makes a missing field fail here.
        assertTrue(basic.findViewById(R.id.btn_next).isEnabled());
        host.click(basic.findViewById(R.id.btn_next));
        ViewPager pages = upload.findViewById(R.id.nsvp_upload);
        // The pager moving to page 1 is the sign the submit went through; the shop record it wrote
        // is read next.
        host.settleUntil(() -> pages.getCurrentItem() == 1);
        assertEquals(1, pages.getCurrentItem());
        JsonObject shop = host.backend().records(PHONE, "shop").get(0);
        assertTrue(shop.get("img5").getAsString(), shop.get("img5").getAsString().startsWith(Constants.QN_HOST));
        // the steps' headers turn the pages
        host.click(R.id.ll_basic);
        // The header tap is checked at once, without waiting.
        assertEquals(0, pages.getCurrentItem());

        // logged out, the owner logs in with the last six digits of the phone
        Activity main = host.home();
        host.click("我的");
        // no edition held yet: no version row to tap
        host.settleUntil(() -> host.screenTexts().contains("管理员 " + PHONE));
        assertFalse(main.findViewById(R.id.rl_version).isShown());
        host.click(R.id.rl_account_manage);
        host.follow(5000);
        host.click(R.id.tv_store_return);
        // Logging out asks for confirmation in a dialog, whose ok is tapped.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        host.follow(5000);
        host.click("其他方式登录");
        Activity login = host.follow(5000);
        host.click("账号密码登录");
        // Index 1 among the log-in screen's fragments is taken as the password page that 账号密码登录
        // just showed.
        View page = ((LoginNewActivity) login).getSupportFragmentManager().getFragments().get(1).getView();
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_pwd, "345678");
        host.click(R.id.btn_reg);
        assertEquals(MainActivity.class, host.follow(5000).getClass());
        // certifying again (the main screen comes back on its 我的 tab) resumes at the license page; the basic page
        // shows what the shop keeps
        host.click("首页");
        host.settleUntil(() -> host.screenTexts().contains("立即认证"));
        host.click("立即认证");
        Activity resumed = host.follow(5000);
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.nsvp_upload)).getCurrentItem());
        host.click(R.id.ll_basic);
        View again = basicPage(resumed).getView();
        // Waiting on the shop name lets the page fill its fields before all six are compared.
        host.settleUntil(() -> text(again, R.id.et_shop_name).length() > 0);
        assertEquals(Arrays.asList("丽人美容馆", "皮肤护理", "个体工商户", "王丽", PHONE, "wangli@example.com"),
                Arrays.asList(text(again, R.id.et_shop_name), text(again, R.id.et_main_business),
                        text(again, R.id.et_shop_type), text(again, R.id.et_contact_name),
                        text(again, R.id.et_server_phone), text(again, R.id.et_email)));
        // The facade button stays gone once the kept photo is shown in its place, which is the
        // same state pick waits for.
        assertEquals(View.GONE, again.findViewById(R.id.btn_facade_photo).getVisibility());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsOfferedTheLogIn() throws Exception {
        // The account already exists, so registering its phone must be refused with the 手机号已注册
        // dialog.
        host.startBackend().addAccount("13800000000", "secret");
        App.putToken(null);
        // Only the phone-state permission is granted, as no pictures are picked here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        register("13800000000");
        // Waiting on the title view inside the latest dialog keeps some other dialog from passing
        // the wait.
        host.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("手机号已注册", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        host.click(dialog.findViewById(R.id.ok));
        assertEquals(FlashVerifyLaunchActivity.class, host.follow(5000).getClass());
    }

    @Test
    public void aCertificationNoticeOpensTheStepTheShopHasReached() throws Exception {
        host.startLoggedIn();
        // the platform tells the settled shop its certification went through
        host.backend().addRecord("13800000000", "notifications", "{\"notify_type_id\": 2, \"action\": 1600, "
                + "\"title\": \"门店认证已通过\", \"content\": \"门店认证已通过\", \"sort_desc\": 0, \"is_read\": 0}");
        host.home();
        host.click(R.id.ll_msg);
        host.follow(5000);
        host.click(R.id.ll_business);
        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("门店认证已通过"));
        host.click("门店认证已通过");
        Activity result = host.follow(5000);
        assertEquals(CertificationStatusDetailActivity.class, result.getClass());
        // its last step, done: nothing to edit
        host.settleUntil(() -> host.screenTexts().contains("开通收款"));
        // With the last step done, the detail screen hides its edit button.
        assertEquals(View.GONE, result.findViewById(R.id.btn_edit).getVisibility());
    }

    /** From the navigation screen: 注册, its code from the SMS the phone receives, the agreement ticked, 注册. */
    private void register(String phone) {
        host.launch(NavigationActivity.class);
        host.click(R.id.btn_launch_reg);
        host.follow(5000);
        host.click("验证码注册");
        // The form's fields are looked up in the decor view of the activity the tap opened.
        View form = host.follow(5000).getWindow().getDecorView();
        type(form, R.id.et_phone, phone);
        host.click(R.id.tv_get_code);
        // The code is read from the backend once it holds one for the phone, so no real SMS is
        // involved.
        host.settleUntil(() -> host.backend().smsCode(phone) != null);
        type(form, R.id.et_code, host.backend().smsCode(phone));
        host.click(R.id.cb_ido);
        host.click(R.id.btn_reg);
    }

    /** The picture dialog of this button, its 浏览, the picture picked in the gallery and cropped as it is. */
    private void pick(int button, File picture) {
        // The page is taken from the activity current when pick starts, before the dialog and
        // gallery screens cover it, so pick must be called while the upload screen is showing.
        View page = basicPage(host.follow(0)).getView();
        host.click(button);
        // 浏览 is looked for inside the latest dialog, which is the one this button's tap opened.
        host.click(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浏览"));
        host.follow(5000);
        host.click(picture.getName());
        host.click("完成");
        host.follow(5000);
        // 确定 accepts the crop as it is.
        host.click("确定");
        host.follow(5000);
        // btn_facade_photo shows its picture in iv_facade_photo; any other button is taken to be
        // the room's.
        ImageView shown = page.findViewById(button == R.id.btn_facade_photo ? R.id.iv_facade_photo : R.id.iv_room_photo);
        // pick is done when the button is gone and its image view holds a drawable.
        host.settleUntil(() -> page.findViewById(button).getVisibility() == View.GONE && shown.getDrawable() != null);
    }

    private static Fragment basicPage(Activity upload) {
        // The fragment is found by its class rather than its position; when there is none, the
        // AssertionError fails the test.
        for (Fragment page : ((UploadInfoActivity) upload).getSupportFragmentManager().getFragments()) {
            if (page instanceof UploadBasiInfoFragment) {
                return page;
            }
        }
        throw new AssertionError("no basic page");
    }

    private void type(View screen, int field, String text) {
        // The lookup searches only inside the given view, so a field with the same id on another
        // page is not reached.
        host.type(screen.findViewById(field), text);
    }

    private static String text(View screen, int field) {
        return ((EditText) screen.findViewById(field)).getText().toString();
    }
}

/*
 * Adds pictures the way a shop owner does and checks that the stored copy has the same bytes as
 * the picked or cropped file. Each test logs in and opens the main screen first; host.putPictures
 * places files in the device's gallery for the pickers to show. The commodity test fills in the
 * new-commodity form, adds a unit through addUnit, picks a picture and finds the saved commodity's
 * cover on the off-sale page. The feedback tests go through sendFeedbackWithAPictureFrom. fetch
 * downloads a stored URL so its bytes can be compared with the file.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommodityItemNewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures as a shop owner adds them: one picked from the device's gallery for a new commodity, one taken with the
 * camera or picked from the gallery for a feedback. Each is uploaded to the shop's storage (the backend stand-in behind Constants.QN_HOST), and
 * what the app files shows the stored picture's URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhotoUploadTest {

    private final AppHost host = new AppHost();

    @Before
    public void logIn() throws Exception {
        host.startLoggedIn();
        // Both tests start from the main screen, where 商品管理 and 我的 are clicked.
        host.home();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void newCommodityWithAGalleryPictureIsListedOffSaleWithThatPicture() throws Exception {
        // Three gallery pictures with the second one picked, so the cover must match that picture
        // and not just the first.
        File picked = host.putPictures(3).get(1);
        host.click("商品管理");
        host.follow(5000);
        // the toolbar's create dialog, its 新建商品 entry
        host.click("新建");
        clickInDialog(R.id.tv_new_into);
        Activity form = host.follow(5000);
        assertEquals(CreateCommodityActivityUp.class, form.getClass());

        type(form, R.id.et_commodity_title, "玫瑰补水面膜");
        host.click(R.id.et_comm_type);
        // the category picker shows once the categories are answered
        host.settleUntil(() -> host.screenTexts().contains("确定"));
        host.click("确定");
        type(form, R.id.et_comm_spec, "10片");
        addUnit("盒");
        type(form, R.id.et_comm_market_price, "199");
        type(form, R.id.et_comm_discount_price, "99");
        type(form, R.id.et_comm_store_inventory, "20");
        // the add tile, the picture dialog's album, the picker of the device's gallery
        RecyclerView photos = form.findViewById(R.id.recy_view);
        // In the empty photo list, row 0 is the add tile.
        host.click(row(photos, 0));
        clickInDialog(R.id.tv_album);
        host.follow(5000);
        // The picker lists the pictures by file name; 完成 returns to the form.
        host.click(picked.getName());
        host.click("完成");
        assertEquals(form, host.follow(5000));
        // The adapter's data grows to two entries with the picked picture, and only then is the
        // form confirmed.
        host.settleUntil(() -> size(photos) == 2);
        host.click(R.id.tv_btn_confirm);
        Activity list = host.follow(5000);

        host.click("已下架");
        // Type 1 is the off-sale page, where a new commodity is expected to be filed.
        RecyclerView rows = tab(list, 1).getView().findViewById(R.id.recy_view);
        host.settleUntil(() -> size(rows) == 1);
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("玫瑰补水面膜", "￥99", "￥199")));
        ProductItemBean row = ((CommodityItemNewAdapter) rows.getAdapter()).getData().get(0);
        // The cover must be a storage URL under Constants.QN_HOST, and the bytes fetched from it
        // must equal the picked file.
        assertTrue(row.getCover(), row.getCover().startsWith(Constants.QN_HOST));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), fetch(row.getCover()));
    }

    @Test
    public void feedbackIsSentWithItsTextAndAPhotoTakenWithTheCamera() throws Exception {
        sendFeedbackWithAPictureFrom("拍照");
    }

    @Test
    public void feedbackIsSentWithItsTextAndAPicturePickedFromTheGallery() throws Exception {
        // The gallery path needs pictures to pick from; the camera path does not.
        host.putPictures(2);
        sendFeedbackWithAPictureFrom("从相册选择");
    }

    /** A feedback typed and sent with a picture from the sheet's choice; the cropped picture reaches the storage. */
    private void sendFeedbackWithAPictureFrom(String choice) throws Exception {
        // the owner has let the app use the camera and the storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("我的");
        host.click(R.id.tv_me_feedback);
        Activity feedback = host.follow(5000);
        type(feedback, R.id.et_feed_back, "预约提醒能否提前一天发送");
        type(feedback, R.id.et_email, "owner@example.com");

        host.click(R.id.tv_phone);
        // The chosen source leads to its screen, then to a screen confirmed with 确定, and back to
        // the feedback form.
        host.clickInDialog(choice);
        host.follow(5000);
        host.click("确定");
        assertEquals(feedback, host.follow(5000));
        ImageView photo = feedback.findViewById(R.id.tv_phone);
        // The picture shows in the same tv_phone view that opened the sheet; once it has a
        // drawable, the picture has arrived.
        host.settleUntil(() -> photo.getDrawable() != null);
        host.click(R.id.tv_submit_feed);
        host.settleUntil(() -> texts(ShadowDialog.getLatestDialog()).contains("提交成功，感谢您的反馈！"));

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("提交成功，感谢您的反馈！"));
        // Exactly one feedback record under the shop's key, with the text, the contact and the
        // picture's URL.
        List<JsonObject> sent = host.backend().records("13800000000", "feedback");
        assertEquals(1, sent.size());
        assertEquals("预约提醒能否提前一天发送", sent.get(0).get("content").getAsString());
        assertEquals("owner@example.com", sent.get(0).get("contact").getAsString());
        String picture = sent.get(0).get("img_srcs").getAsString();
        assertTrue(picture, picture.startsWith(Constants.QN_HOST));
        // For both choices, the stored bytes are compared with template.jpg in the screen's cache
        // dir, the file the crop leaves.
        assertArrayEquals(Files.readAllBytes(new File(feedback.getCacheDir(), "template.jpg").toPath()), fetch(picture));
    }

    /** The unit picker from the form's 单位 field: a new unit added there, checked and confirmed. */
    private void addUnit(String name) {
        host.click(R.id.et_comm_unit);
        Activity units = host.follow(5000);
        // rl_right opens the add dialog; its et_flag takes the unit's name and btn_save files it.
        host.click(R.id.rl_right);
        Dialog add = ShadowDialog.getLatestDialog();
        host.type(add.findViewById(R.id.et_flag), name);
        host.click(add.findViewById(R.id.btn_save));
        RecyclerView list = units.findViewById(R.id.recy_view);
        host.settleUntil(() -> size(list) == 1);
        // The new unit is the only row; its rb_banner checks it before btn_confirm returns to the
        // form.
        host.click(row(list, 0).findViewById(R.id.rb_banner));
        host.click(R.id.btn_confirm);
        host.follow(5000);
    }

    private void type(Activity screen, int field, String text) {
        host.type(screen.findViewById(field), text);
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list's row at position, as the screen lays it out. */
    private static View row(RecyclerView list, int position) {
        // getChildAt counts the children laid out on screen, not adapter positions.
        return list.getChildAt(position);
    }

    /** The commodity list's page of this tab (0 on sale, 1 off sale, 2 in review). */
    private static Fragment tab(Activity list, int type) {
        for (Fragment page : ((CommodityManagementActivity) list).getSupportFragmentManager().getFragments()) {
            // The pages are told apart by their type argument; a page without arguments is
            // skipped.
            if (page.getArguments() != null && page.getArguments().getInt("type") == type) {
                return page;
            }
        }
        throw new AssertionError("no page of type " + type);
    }

    private void clickInDialog(int id) {
        host.click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The texts a dialog shows (none while there is none). */
    private static List<String> texts(Dialog dialog) {
        // Gives an empty list while no dialog shows, so a wait on it just goes on until the
        // success dialog appears.
        return dialog != null && dialog.isShowing() ? AppHost.texts(dialog.getWindow().getDecorView())
                : Collections.<String>emptyList();
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8192-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

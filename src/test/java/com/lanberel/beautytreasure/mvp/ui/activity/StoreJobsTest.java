/*
 * Robolectric tests that log in, open the store management screen from the 我的 tab and drive its
 * sub-screens. Each edit is checked both on the store screen and in the records the test backend
 * keeps. logIn runs before each test and leaves the field store pointing at the store screen's
 * activity. Every test starts from that activity and asserts that confirming a sub-screen returns
 * to that same instance. The private helpers do the view work the tests share: picking a gallery
 * picture into a grid, finding the intro editor's text field, dragging a time wheel by rows, and
 * reading the selected days and times back.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 我的 → 店铺管理: the store as kept, its intro and opening hours edited and shown back, a tag, the address, and the
 * pictures of its album and of an album type, each from the store screen; the store shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreJobsTest {

    /**
     * JUnit makes a new instance for each test method, so each test drives its own host, which
     * stop() ends after it.
     */
    private final AppHost host = new AppHost();
    /**
     * The store management activity that logIn ends on. Tests compare what follow returns with it,
     * so a sub-screen must come back to this very instance and not to a new one.
     */
    private Activity store;

    @Before
    public void logIn() throws Exception {
        host.startLoggedIn();
        host.home();
        host.click("我的");
        // The account's phone must show on 我的 before its store entry is tapped; the tests later
        // read backend records under the same phone.
        host.settleUntil(() -> host.screenTexts().contains("管理员 13800000000"));
        host.click(R.id.tv_me_store_chage);
        // follow returns the activity the tap opened; it is kept in store for the tests'
        // comparisons.
        store = host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("13800000000"));
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void theStoreShowsItsIntroAndHoursAsEditedAndReadsThemBack() {
        // Only this test checks that logIn landed on StoreManageActivity; the others rely on it
        // without asserting.
        assertEquals(StoreManageActivity.class, store.getClass());

        host.click(R.id.rl_store_introduce);
        Activity intro = host.follow(5000);
        // firstField reaches the EditText whether et_rich_text is one itself or holds one among
        // its children.
        host.type(firstField(intro.findViewById(R.id.et_rich_text)), "十年老店，专注皮肤护理");
        host.click("保存");
        // Saving must return to the same store activity; a newly started one would fail this
        // equality.
        assertEquals(store, host.follow(5000));
        host.settleUntil(() -> host.screenTexts().contains("已完善"));

        host.click(R.id.rl_store_hours);
        Activity hours = host.follow(5000);
        // The two days must come back in this order: joined by 、 in the store row, and as a list
        // from selectedDays.
        host.click("周一");
        host.click("周三");
        // wheelview1 is read as the hour and wheelview2 as the minute (see time). Each wheel is
        // dragged by a row count from its first item, so 9 gives 09, and 18 with 30 gives 18:30.
        // The start's minute wheel is left alone, hence :00.
        turn(hours.findViewById(R.id.tp_start).findViewById(R.id.wheelview1), 9);
        turn(hours.findViewById(R.id.tp_end).findViewById(R.id.wheelview1), 18);
        turn(hours.findViewById(R.id.tp_end).findViewById(R.id.wheelview2), 30);
        host.click(R.id.btn_confirm);
        assertEquals(store, host.follow(5000));
        // The store row joins the marked days and the two times, as 周一、周三 09:00-18:30.
        host.settleUntil(() -> host.screenTexts().contains("周一、周三 09:00-18:30"));
        List<String> shown = host.screenTexts();
        // The list is also the failure message, so a miss prints everything on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("13800000000", "周一、周三 09:00-18:30", "已完善")));

        // each read back on its screen
        host.click(R.id.rl_store_introduce);
        host.follow(5000);
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("十年老店，专注皮肤护理"));
        // rl_left leaves the intro screen and goes back to the store before the hours row is
        // opened.
        host.click(R.id.rl_left);
        host.follow(5000);
        host.click(R.id.rl_store_hours);
        hours = host.follow(5000);
        // selectedDays and time read the views directly without waiting, so the screen is given a
        // short settle first.
        host.settle(300);
        assertEquals(Arrays.asList("周一", "周三"), selectedDays(hours));
        // Each picker reads as HH:mm; joined with a dash, they must match the times the store row
        // showed.
        assertEquals("09:00-18:30", time(hours, R.id.tp_start) + "-" + time(hours, R.id.tp_end));
    }

    @Test
    public void aTagAddedIsShownOnTheStore() {
        host.click(R.id.rl_store_tag);
        Activity tags = host.follow(5000);
        // The hot tags must be on screen before 服务周到 can be tapped by its text.
        host.settleUntil(() -> host.screenTexts().contains("服务周到"));
        // one typed, one of the hot tags picked
        host.type(tags.findViewById(R.id.et_tag), "老顾客多");
        // tv_btn_add adds the typed tag; the hot tag is then picked by its text, so it is the
        // later of the two.
        host.click(R.id.tv_btn_add);
        host.click("服务周到");
        host.click(R.id.tv_btn_confirm);

        assertEquals(store, host.follow(5000));
        host.settleUntil(() -> host.screenTexts().contains("服务周到"));
        // kept: the tag screen opens with them, the last added first
        host.click(R.id.rl_store_tag);
        Activity again = host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("老顾客多"));
        // AppHost.texts lists the flow layout's texts in screen order: the hot tag picked last
        // comes first, then the typed one.
        assertEquals(Arrays.asList("服务周到", "老顾客多"), AppHost.texts(again.findViewById(R.id.tf_store_tag)));
    }

    @Test
    public void theAddressTypedIsKeptAndShown() {
        host.click(R.id.rl_store_location);
        Activity address = host.follow(5000);
        host.type(address.findViewById(R.id.et_detail_location), "人民路88号2楼");
        host.click(R.id.btn_confirm);
        assertEquals(store, host.follow(5000));

        // kept: the store opened again shows it, and its address screen opens with it
        host.click(R.id.rl_left);
        host.follow(5000);
        // 我的 takes one tap a second
        host.settle(1000);
        host.click(R.id.tv_me_store_chage);
        host.follow(5000);
        // Waiting for the address keeps the next assertion from reading a store screen that is
        // still filling.
        host.settleUntil(() -> host.screenTexts().contains("人民路88号2楼"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("人民路88号2楼"));
        host.click(R.id.rl_store_location);
        address = host.follow(5000);
        // The kept address is read straight from the detail field's EditText on the reopened
        // address screen.
        assertEquals("人民路88号2楼", ((EditText) address.findViewById(R.id.et_detail_location)).getText().toString());
    }

    @Test
    public void aPictureAddedToTheAlbumIsShownOnTheStore() throws Exception {
        // addPicture picks IMG_2.png by its name, so that name must be one of the pictures put
        // here.
        host.putPictures(2);
        host.click(R.id.rl_store_album);
        addPicture(host.follow(5000), "IMG_2.png");
        host.click(R.id.btn_save);

        assertEquals(store, host.follow(5000));
        ImageView shown = store.findViewById(R.id.iv_store_album);
        // The store shows a kept picture this way: the album image visible and the empty icon
        // gone.
        host.settleUntil(() -> shown.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.tv_album_emptyicon).getVisibility());
        // The shop record must keep a single URL under Constants.QN_HOST, with no comma that would
        // join a second one.
        String kept = host.backend().records("13800000000", "shop").get(0).get("img_srcs").getAsString();
        assertTrue(kept, kept.startsWith(Constants.QN_HOST) && !kept.contains(","));
    }

    @Test
    public void anAlbumTypeKeepsThePicturesAddedAndCountsThem() throws Exception {
        host.putPictures(1);
        host.click(R.id.rl_store_album);
        host.follow(5000);
        host.click("相册管理");
        // The type's picture count is part of its label, so the tap needs the exact text 门店环境(0);
        // after the add it reads 门店环境(1).
        host.settleUntil(() -> host.screenTexts().contains("门店环境(0)"));
        host.click("门店环境(0)");
        Activity type = host.follow(5000);
        host.settle(300);
        RecyclerView pictures = addPicture(type, "IMG_1.png");
        // the picture opened, and made the album's cover
        AppHost.texts(pictures);
        host.click(pictures.getChildAt(0).findViewById(R.id.iv_photo));
        assertEquals(PhotoPageActivity.class, host.follow(5000).getClass());
        // The same id is tapped twice. The first tap confirms on the photo page and returns to the
        // type screen; the second confirms on the type screen and leaves it.
        host.click(R.id.tv_btn_confim);
        assertEquals(type, host.follow(5000));
        host.click(R.id.tv_btn_confim);

        host.follow(5000);
        host.settleUntil(() -> host.screenTexts().contains("门店环境(1)"));
        // The other type still counts 0, so the picture went only to 门店环境.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("门店环境(1)", "服务项目(0)")));
        JsonObject album = host.backend().records("13800000000", "albums").get(0);
        JsonObject kept = host.backend().records("13800000000", "pics").get(0);
        assertEquals("门店环境", album.get("title").getAsString());
        // The album's cover must be the very URL kept for the picture in pics.
        assertEquals(kept.get("img_srcs").getAsString(), album.get("cover").getAsString());
        assertTrue(album.get("cover").getAsString().startsWith(Constants.QN_HOST));
    }

    @Test
    public void theStoreSharedShowsItsCardWithThePictureTheBackendKeeps() throws Exception {
        host.click(R.id.iv_qr_code);
        // The check looks inside the latest dialog for the card's layout, so an earlier dialog
        // cannot pass the wait.
        host.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_store_content) != null);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13800000000"));
        // the card's picture, kept by the backend, is served (a PNG)
        String picture = host.backend().records("13800000000", "share_pictures").get(0).get("url").getAsString();
        // Opening the kept URL succeeds only if the backend serves the picture.
        try (InputStream in = new URL(picture).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // A PNG file begins with one non-text byte followed by the ASCII letters PNG, so bytes
            // 1 to 3 are compared.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
    }

    /** The screen's add tile, the gallery picture picked; its tile shows once uploaded. Returns the pictures' grid. */
    private RecyclerView addPicture(Activity screen, String picture) {
        RecyclerView pictures = screen.findViewById(R.id.recy_view);
        AppHost.texts(pictures);
        // Child 0 of the grid is tapped as the add tile, which opens the gallery.
        host.click(pictures.getChildAt(0));
        host.follow(5000);
        host.click(picture);
        host.click("完成");
        assertEquals(screen, host.follow(5000));
        // The count 2 assumes a grid that started with the add tile alone: the tile plus the new
        // picture. A grid already holding pictures would not stop at 2.
        host.settleUntil(() -> pictures.getAdapter().getItemCount() == 2);
        return pictures;
    }

    /** The intro editor's first text field. */
    private static EditText firstField(View view) {
        // The search is depth-first with children in order, and the first EditText met wins. The
        // result is null when the tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Because the instanceof test is in the loop condition, the loop ends at once for a view
        // that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger turns the wheel on by rows (its height as the screen lays it out): a drag upwards. */
    private static void turn(View wheel, int rows) {
        // The row height is taken as a fifth of the wheel's laid-out height. At 500 px that is 100
        // px a row, so turning 9 rows is a drag of 900 px.
        float row = wheel.getHeight() / 5f;
        float middle = wheel.getHeight() / 2f;
        float x = wheel.getWidth() / 2f;
        // All three events share the same down time. Their event times step by 50, so the wheel
        // sees one short drag.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, middle, 0));
        // The finger moves up from the middle by rows × row; the up event ends the drag at the
        // same point.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, middle - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, middle - rows * row, 0));
    }

    /** The days marked on the hours screen. */
    private static List<String> selectedDays(Activity hours) {
        TagFlowLayout days = hours.findViewById(R.id.fl_hours);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            // getSelectedList holds child positions. The first text of each selected child is
            // taken as its day's name, in layout order.
            if (days.getSelectedList().contains(i)) {
                names.add(AppHost.texts(days.getChildAt(i)).get(0));
            }
        }
        return names;
    }

    /** The time a picker's wheels show, "HH:mm". */
    private static String time(Activity hours, int picker) {
        View wheels = hours.findViewById(picker);
        // %02d pads each item number, so items 9 and 0 give 09:00.
        return String.format("%02d:%02d", ((WheelView) wheels.findViewById(R.id.wheelview1)).getCurrentItem(),
                ((WheelView) wheels.findViewById(R.id.wheelview2)).getCurrentItem());
    }
}

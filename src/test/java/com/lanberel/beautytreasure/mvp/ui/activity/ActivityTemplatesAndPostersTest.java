/*
 * Robolectric tests that drive the app screen by screen from a logged-in start and check which
 * activity each step opens and which texts end up on screen. Each test gets its own AppHost. logIn
 * starts it and keeps the returned DataManager, which some tests use to create records directly
 * before opening any screen. Every click that opens a screen is followed by host.follow, so the
 * next click lands on the activity that is now in front. The helpers reach modules through the
 * main menu's 查看全部 list. tap and tapInRow climb from a visible text to the clickable view or list
 * row that holds it. waitForAnswers holds a step until the loading dialog has closed.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.mvp.model.bean.SaveActivityBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterBrowseAdapter;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.zalsabex.view.HRichEditorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 活动模板管理 and 海报模板, driven from the main screen's menu. An activity made from a platform template with the
 * shop's own title, picture, position and start is published under the tab its dates put it in and listed in 我的创作;
 * one made from 自定义 is published by the preview's 完成 once its content is done; one running from today is under
 * 进行中 with its figures. A poster template opened from 发现 and taken to the poster editor (a web page) is listed
 * under 最近浏览; one found by category opens in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ActivityTemplatesAndPostersTest {

    /**
     * JUnit creates a new instance for every test, so each test starts its own AppHost and stops
     * it in stop.
     */
    private final AppHost host = new AppHost();
    /**
     * Set in logIn from the login result; tests use it only to create records that the screens
     * then list.
     */
    private DataManager data;

    @Before
    public void logIn() throws Exception {
        data = host.startLoggedIn();
    }

    @After
    public void stop() {
        // @After runs even when a test has failed, so the host is stopped after every test.
        host.stop();
    }

    @Test
    public void activityFromATemplateIsPublishedUnderTheTabOfItsDates() {
        Activity templates = openTemplates();
        // The screen texts are the failure message, so a failed check shows what was actually on
        // screen.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("节日活动", "春节", "自定义")));

        // the template's preview, its content in the editor, then the preview with its next step
        tapInRow(templates, "新春焕颜季", R.id.iv_avatar);
        assertEquals(ATPreviewActivity.class, host.follow(5000).getClass());
        host.click("完成");
        Activity editor = host.follow(5000);
        assertEquals(HRichEditorView.class, editor.getClass());
        RecyclerView content = editor.findViewById(R.id.rv_itemlist);
        // The editor fills its list asynchronously; the template's content is loaded once the list
        // holds two items.
        host.settleUntil(() -> content.getAdapter().getItemCount() == 2);
        host.click(R.id.tv_title_right);
        assertEquals(ATPreviewActivity.class, host.follow(5000).getClass());
        host.click("下一步");
        Activity settings = host.follow(5000);
        assertEquals(ATNewCreateActivity.class, settings.getClass());
        EditText title = settings.findViewById(R.id.et_template_title);
        // The title arrives prefilled from the template. Typing only after it has arrived keeps
        // the load from replacing the typed title.
        host.settleUntil(() -> title.getText().toString().equals("新春焕颜季"));

        host.type(title, "周年庆焕颜节");
        choosePictureAndPosition(settings, "首页轮播");
        // a start a year from today, for a month
        host.click(R.id.rl_up_time);
        // first searches the settings window depth-first, so the first WheelView it meets is the
        // one this test moves forward a year.
        WheelView year = (WheelView) first(settings.getWindow().getDecorView(), WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1);
        host.click("确定");
        host.click(R.id.rl_down_time);
        // The end-time picker is confirmed as offered; the assertion below shows that this choice
        // is 一个月.
        host.click("确定");
        // The expected start is rebuilt here the same way: today plus one year, in the yyyy-MM-dd
        // form the rows show.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, 1);
        String from = new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        // Calendar.add clamps the day to the target month's length, so a start on the 31st gives
        // an end on the last day of the following month.
        start.add(Calendar.MONTH, 1);
        String section = from + " 至 " + new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList(from, "一个月", "首页轮播")));

        host.click(R.id.rl_right);
        Activity listed = host.follow(5000);
        assertEquals(ActivityTemplateManagerActivity.class, listed.getClass());
        // The manager opens on a tab that lists nothing. An activity starting a year ahead only
        // appears after switching to 未开始.
        host.settleUntil(() -> host.screenTexts().contains("没有相关活动"));
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("周年庆焕颜节"));
        host.click("未开始");
        host.settleUntil(() -> host.screenTexts().contains("周年庆焕颜节"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("周年庆焕颜节", section, "未开始")));

        // and among the shop's creations
        host.click(R.id.rl_right);
        // From the manager, rl_right opens the templates screen, as openTemplates shows; that
        // screen's rl_right opens 我的创作.
        host.follow(5000);
        host.click(R.id.rl_right);
        assertEquals(MeATemplateActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("周年庆焕颜节"));
        assertTrue(host.screenTexts().contains("周年庆焕颜节"));
    }

    @Test
    public void activityRunningFromTodayIsListedAsRunningAndCountsWhatWasKept() throws Exception {
        // made from a template and given its settings, as the editor and the settings screen send them
        String id = data.activityEdit("t201", "0").compose(RxUtil.<SaveActivityBean>handleMMTCResult()).blockingFirst().getActivity();
        Map<String, Object> settings = new HashMap<>();
        settings.put("activity_id", id);
        settings.put("name", "开业酬宾周");
        settings.put("show_banner", "static/activity/img41_16x10.png");
        settings.put("show", "1");
        // Today is computed at run time in the rows' format, so the expected text holds on any
        // day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        settings.put("date_start", today);
        settings.put("date_type", "3");
        // Blocking here ensures the record exists before the manager loads its list.
        data.addActivity(settings).compose(RxUtil.<String>handleMMTCResult()).blockingFirst();

        Activity manager = openFromMenu("活动模板管理");
        host.settleUntil(() -> host.screenTexts().contains("开业酬宾周"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("进行中", today + " 起长期有效")));
        // tap climbs from the text to its clickable ancestor, which here is the list row.
        tap(manager.getWindow().getDecorView(), "开业酬宾周");
        Activity preview = host.follow(5000);
        assertEquals(ATPreviewActivity.class, preview.getClass());
        host.click("操作");
        // The 操作 menu is a PopupWindow outside the activity's view tree, so it is fetched from the
        // application shadow and its item is clicked directly.
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        host.click(actions.getContentView().findViewById(R.id.tv_popw_statistics));
        assertEquals(ATCountActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains(today + " 起长期有效"));
        // A newly created activity has no visits, orders or visitors, so all three figures are
        // zero.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("0次", "0单", "0人")));
        host.click("有谁看过");
        assertEquals(ATSeenedActivity.class, host.follow(5000).getClass());
    }

    @Test
    public void customActivityIsPublishedWhenItsContentIsDone() {
        Activity templates = openTemplates();
        // 自定义 goes straight to the settings screen, skipping the preview and editor that a
        // platform template passes through.
        tapInRow(templates, "自定义", R.id.iv_avatar);
        Activity settings = host.follow(5000);
        assertEquals(ATNewCreateActivity.class, settings.getClass());
        host.type(settings.findViewById(R.id.et_template_title), "会员日");
        choosePictureAndPosition(settings, "活动专区");
        // from today, for the first end-time choice (a month)
        host.click(R.id.rl_up_time);
        host.click("确定");
        // For a custom activity, rl_right on settings leads to the content editor rather than
        // publishing.
        host.click(R.id.rl_right);

        // the content: a QR code block, then the preview's 完成 publishes it
        assertEquals(HRichEditorView.class, host.follow(5000).getClass());
        // The QR-code block is added only after the editor's loading dialog has gone.
        waitForAnswers();
        host.click(R.id.iv_additem_qrcode);
        host.click(R.id.tv_title_right);
        assertEquals(ATPreviewActivity.class, host.follow(5000).getClass());
        host.click("完成");
        assertEquals(ActivityTemplateManagerActivity.class, host.follow(5000).getClass());
        // Expected span: from today to the same day a month later, joined by 至 as the rows show
        // it.
        Calendar day = Calendar.getInstance();
        String from = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        day.add(Calendar.MONTH, 1);
        String section = from + " 至 " + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        host.settleUntil(() -> host.screenTexts().contains("会员日"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("会员日", section)));
        // The activity is published, not listed as a draft.
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("草稿"));
    }

    @Test
    public void posterTemplateTakenToTheEditorIsListedAsRecent() {
        Activity posters = openFromMenu("海报模板");
        host.settleUntil(() -> host.screenTexts().contains("月圆人美，中秋套餐限时供应"));
        tapInRow(posters, "月圆人美，中秋套餐限时供应", R.id.iv_poster_bg);
        Activity preview = host.follow(5000);
        assertEquals(PosterPreviewActivity.class, preview.getClass());
        // The preview is read only after its loading dialog has closed.
        waitForAnswers();
        assertTrue(host.screenTexts().contains("月圆人美，中秋套餐限时供应"));
        host.click(R.id.tv_btn_poster_use);
        Activity editor = host.follow(5000);
        assertEquals(WebViewActivity.class, editor.getClass());
        // The editor is opened with the template's id as its "id" extra; the same id appears below
        // in the recent list.
        assertEquals("502", editor.getIntent().getStringExtra("id"));

        editor.finish();
        // Closing the editor returns to the same poster screen instance, not a new one.
        assertEquals(posters, host.follow(5000));
        host.click(R.id.ll_circle);
        Activity recent = host.follow(5000);
        assertEquals(PosterBrowseActivity.class, recent.getClass());
        RecyclerView list = recent.findViewById(R.id.recy_view);
        // The adapter is set only once the list has loaded, so the wait is for a non-null adapter
        // before it is read.
        host.settleUntil(() -> list.getAdapter() != null);
        List<PosterBrowseBean> shown = ((PosterBrowseAdapter) list.getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("502", shown.get(0).getId());
    }

    @Test
    public void posterTemplatesAreFoundByCategory() {
        Activity posters = openFromMenu("海报模板");
        tap(posters.getWindow().getDecorView(), "分类");
        host.settleUntil(() -> host.screenTexts().contains("中秋"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("节日", "传统节日", "春节")));
        tapInRow(posters, "中秋", R.id.iv_pc_avatar);
        Activity category = host.follow(5000);
        assertEquals(PosterClassifyListActivity.class, category.getClass());
        host.settleUntil(() -> host.screenTexts().contains("中秋团圆"));
        // getCurrentTab is zero-based: the category page opens on its second tab, the one for the
        // category tapped.
        assertEquals(1, ((CommonTabLayout) category.findViewById(R.id.common_tab)).getCurrentTab());
        tap(category.getWindow().getDecorView(), "中秋团圆");
        Activity editor = host.follow(5000);
        assertEquals(WebViewActivity.class, editor.getClass());
        assertEquals("502", editor.getIntent().getStringExtra("id"));
    }

    /** 活动模板管理's add button: the platform's activity templates. */
    private Activity openTemplates() {
        // The manager screen itself is not checked here; only the templates screen that its add
        // button opens is returned.
        openFromMenu("活动模板管理");
        host.click(R.id.rl_right);
        Activity templates = host.follow(5000);
        assertEquals(ATemplateActivity.class, templates.getClass());
        host.settleUntil(() -> host.screenTexts().contains("新春焕颜季"));
        // the types' list shows its second row too
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("门店促销"));
        return templates;
    }

    /** On the settings screen: the first picture template of the first kind, and a display position. */
    private void choosePictureAndPosition(Activity settings, String position) {
        host.click(R.id.tv_add_bg);
        assertEquals(ATSelImgActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains("红色喜庆"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("金色福气"));
        // rl_right confirms the picture screen's choice as it stands, which is its first template.
        host.click(R.id.rl_right);
        // Back on the same settings instance, so the fields typed earlier are still there.
        assertEquals(settings, host.follow(5000));
        host.click(R.id.rl_position);
        assertEquals(SelPositionActivity.class, host.follow(5000).getClass());
        host.settleUntil(() -> host.screenTexts().contains(position));
        host.click(position);
        host.click(R.id.rl_right);
        assertEquals(settings, host.follow(5000));
    }

    /** Waits, as a user does, until the screen's 加载中 is gone: what it asked for is answered. */
    private void waitForAnswers() {
        // The latest dialog is captured once. If none has been shown yet, the wait ends at once.
        Dialog loading = ShadowDialog.getLatestDialog();
        host.settleUntil(() -> loading == null || !loading.isShowing());
    }

    /** Opens a module from the main screen's menu, through 查看全部, which lists every module. */
    private Activity openFromMenu(String module) {
        // Always starts from the main screen, whatever screen the test was on.
        Activity main = host.home();
        tap(main.getWindow().getDecorView(), "查看全部");
        Activity all = host.follow(5000);
        // The full module list loads asynchronously; the module's text must be shown before it can
        // be tapped.
        host.settleUntil(() -> host.screenTexts().contains(module));
        tap(all.getWindow().getDecorView(), module);
        return host.follow(5000);
    }

    /** Clicks the view with this id in the list row that shows this text. */
    private void tapInRow(Activity screen, String text, int id) {
        View row = AppHost.find(screen.getWindow().getDecorView(), text);
        // The climb stops at the view whose parent is the RecyclerView, which is the row. The text
        // must sit inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The id is looked up within the row only, so the same id in other rows is never hit.
        host.click(row.findViewById(id));
        // A short settle lets the click's work run before the caller follows the new screen.
        host.settle(100);
    }

    /** Clicks the text's nearest clickable view (a list row, a tab), as a finger on the text does. */
    private void tap(View root, String text) {
        View view = AppHost.find(root, text);
        // The climb ends at the first ancestor with a click listener. The text must have one
        // somewhere above it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        host.click(view);
        host.settle(100);
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child subtree in
     * order. Returns null when no view of the type exists.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Runs two of the app's screens with their third-party widgets in place, against a backend that
 * AppHost starts already logged in. The product test adds products through the DataManager and
 * opens the product screen on its first tab. It then switches to the second tab and checks that
 * the page's list, and later its refresh, show what the backend holds. The voucher test opens the
 * time picker and collects the wheels in the window's view tree. It taps the first wheel,
 * confirms, and checks the time the screen's text shows.
 */
package com.lanberel.beautytreasure.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.ui.activity.CommodityManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateVouchersActivity;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The library stand-ins at work inside the app's own screens: the product screen's tabs (CommonTabLayout) switch
 * its pages, each page's SmartRefreshLayout calls the page's refresh, and its BaseQuickAdapter binds the products
 * the backend stand-in holds; the voucher screen's TimePickerView hands the picked time to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StandInScreensTest {

    private final AppHost host = new AppHost();
    private DataManager dataManager;

    @Before
    public void start() throws Exception {
        dataManager = host.startLoggedIn();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void productTabsRefreshAndRows() throws Exception {
        // Added before the screen opens, so the page's first load already has it.
        String rose = addProduct("玫瑰精油");
        Activity screen = host.launch(CommodityManagementActivity.class);
        ViewPager pages = screen.findViewById(R.id.viewpager_activity);
        assertEquals(0, pages.getCurrentItem());

        // the tab's click reaches the screen's listener, which turns the pager
        host.click(AppHost.find(screen.findViewById(R.id.c_tab), "已下架"));
        assertEquals(1, pages.getCurrentItem());
        // The view of the fragment at index 1, taken from the pager's adapter.
        View offSale = page(screen, 1);
        // the page's adapter bound the product the backend holds
        host.settleUntil(() -> rowTexts(offSale).contains("玫瑰精油"));
        assertTrue(rowTexts(offSale).contains("ID:" + rose));

        // a refresh calls the page's listener, whose request brings the new product
        addProduct("薰衣草面膜");
        ((SmartRefreshLayout) offSale.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        host.settleUntil(() -> rowTexts(offSale).contains("薰衣草面膜"));
        // Both products: the adapter's count, not just the rows laid out.
        assertEquals(2, ((RecyclerView) offSale.findViewById(R.id.recy_view)).getAdapter().getItemCount());
    }

    @Test
    public void pickedTimeShowsOnVoucher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVouchersActivity.class);
        intent.putExtra("type", "into");
        Activity screen = host.start(intent);
        TextView time = screen.findViewById(R.id.tv_btn_time);
        host.click(time);
        // Lets the picker's views come up before they are searched.
        host.settle(100);

        List<WheelView> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), WheelView.class, wheels);
        // The picker holds five wheels, and the first is the one the test treats as the year.
        assertEquals(5, wheels.size());
        WheelView year = wheels.get(0);
        // a tap above the middle row moves the year wheel to the year before
        tap(year, 1);
        // Confirming hands the picked time to the screen's text.
        host.click(AppHost.find(screen.getWindow().getDecorView(), "确定"));

        // One before the current calendar year, as the tap above moved it.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The pattern wants the year, then two-digit month, day, hour and minute.
        assertTrue(time.getText().toString(), time.getText().toString().matches(lastYear + "-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    private String addProduct(String title) throws Exception {
        // The product's fields as JSON, with its id left empty.
        String json = new JSONObject().put("id", "").put("title", title).put("covers", "")
                .put("price", "99").put("is_group", "0").toString();
        // Sent as a JSON body; the answer's data, turned into a String, is the id the row shows
        // after ID:.
        return String.valueOf(dataManager.addProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .compose(RxUtil.<Object>handleMMTCResult()).blockingFirst());
    }

    /** The view of the pager's page at position. */
    private static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager_activity);
        // Takes the fragment that the adapter returns for position and gives its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The texts of the rows a page's list shows. */
    private static List<String> rowTexts(View page) {
        return AppHost.texts(page.findViewById(R.id.recy_view));
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // Depth-first walk from view that adds every view of the type in tree order, so the wheels
        // come in layout order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static void tap(View view, float y) {
        // A down and an up at the same point, 10 ms apart, centred across the view and y pixels
        // from its top, make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));
    }
}

/*
 * Opens the stock and search screens directly, with the intents their callers build, after seeding
 * data through the DataManager that host.startLoggedIn() returns. Each seed call blocks on its
 * handled result, so the rows exist before the screen's presenter asks for them. The screen is
 * then started and the looper runs through settle before its texts are read. Search tests take the
 * next started activity from Robolectric's shadow and do not follow it, so the result screen is
 * checked only through its intent. Each test instance owns one AppHost, which is stopped after
 * every test.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stock screens (bills, stock types), my templates and the search entries, opened as their callers open
 * them, against the backend stand-in with a logged-in shop: each shows what its presenter hands it, or where
 * its search leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StockAndSearchScreensTest {

    /**
     * JUnit builds a fresh instance for each test method, so every test gets its own host.
     */
    private final AppHost host = new AppHost();
    private DataManager data;

    @Before
    public void logIn() throws Exception {
        // Every test seeds data through this DataManager, so logIn must run before any of the
        // helper calls below.
        data = host.startLoggedIn();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void stockInRecordsListTheStockInBills() {
        // One stock-in bill and one stock-out bill are added, so the record screen's filtering
        // shows in what it lists: with type "into" it must show the first goods and not the
        // second.
        addBill(true, "2026-12-01 09:30", "玻尿酸面膜");
        addBill(false, "2026-12-02 10:00", "洁面乳");

        // The "type" extra chooses which kind of bill the record screen lists and which title it
        // shows.
        host.start(intent(IntoOrOutStorageActivity.class).putExtra("type", "into"));
        // settle lets the presenter's request finish and the list lay out before the texts are
        // read.
        host.settle(1500);

        List<String> texts = host.screenTexts();
        // The "5" is the goods_num that addBill writes into the goods JSON.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("入库记录", "2026-12-01 09:30", "入库", "玻尿酸面膜", "5")));
        assertFalse(texts.toString(), texts.contains("洁面乳"));
    }

    @Test
    public void stockTypePickerListsTheTypesOfItsKindAndMarksTheChosenOne() {
        // The returned id goes in as the "id" extra, which the picker treats as the type already
        // chosen.
        String id = addStockType("采购入库", 1);
        // Type 2 is a stock-out kind, so the "into" picker must leave it out.
        addStockType("报损出库", 2);

        Activity screen = host.start(intent(IntoOrOutTypeActivity.class).putExtra("type", "into").putExtra("id", id));
        host.settle(1500);

        List<String> texts = host.screenTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("入库类型", "采购入库")));
        assertFalse(texts.toString(), texts.contains("报损出库"));
        // Only one stock-in type exists, so the first child row is the chosen one, and its radio
        // button must be checked.
        RecyclerView list = screen.findViewById(R.id.recy_view);
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.rb_banner)).isChecked());
    }

    @Test
    public void myTemplatesListTheShopsActivities() {
        Map<String, Object> activity = new HashMap<>();
        activity.put("name", "周年庆");
        // The call blocks so the activity exists before the screen loads it; its returned value is
        // not used.
        data.addActivity(activity).compose(RxUtil.<String>handleMMTCResult()).blockingFirst();

        host.start(intent(MeATemplateActivity.class));
        host.settle(1500);

        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("我的模板", "周年庆")));
    }

    @Test
    public void locationSearchWordOpensTheLocationResults() {
        // No settle is needed here, because the search only reads the typed word.
        Activity screen = host.start(intent(SelecteLocationActivity.class).putExtra("gps_type", 1));

        Intent next = search(screen, R.id.et_serach, "万达广场");

        assertEquals(SearchLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("万达广场", next.getStringExtra("key"));
    }

    @Test
    public void orderSearchOpensTheResultsAndKeepsTheWordInHistory() {
        // The same intent is used again below to reopen the screen.
        Intent opening = intent(SerachActivity.class)
                .putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_VERIFY).putExtra(Constants.TYPE, 0);
        Activity screen = host.start(opening);

        Intent next = search(screen, R.id.et_search, "张三");

        assertEquals(SearchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra(Constants.SEARCH_KEY));
        assertEquals(Constants.ORDER_TYPE_VERIFY, next.getIntExtra(Constants.ORDER_TYPE, 0));
        // opened again, the screen lists the word under its history
        host.start(opening);
        // Starting the same intent a second time shows the history section with the word just
        // searched, so that word must have been stored when the search key was pressed.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("搜索历史", "张三")));
    }

    @Test
    public void orderSearchWithoutHistoryPassesItsOrderKindToTheResults() {
        // The order kind and TYPE 2 given here must reach the results intent unchanged.
        Activity screen = host.start(intent(SerachOrderActivity.class)
                .putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_OBJECT).putExtra(Constants.TYPE, 2));

        Intent next = search(screen, R.id.et_search, "面膜");

        assertEquals(SearchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("面膜", next.getStringExtra(Constants.SEARCH_KEY));
        assertEquals(Constants.ORDER_TYPE_OBJECT, next.getIntExtra(Constants.ORDER_TYPE, 0));
        assertEquals(2, next.getIntExtra(Constants.TYPE, 0));
    }

    /** A bill as CreateVouchersActivity sends it: type, time and the goods as JSON text. */
    private void addBill(boolean into, String time, String goods) {
        // The goods travel as a JSON string inside the bill's JSON, which is why the escaping is
        // doubled. depot_goods is text holding an array with one line: goods_id 7, the given
        // title, and goods_num 5. depot_class is always "1" here.
        String bill = "{\"depot_class\":\"1\",\"depot_time\":\"" + time + "\",\"depot_type\":\"\",\"depot_id\":\"\","
                + "\"remark\":\"\",\"depot_goods\":\"[{\\\"goods_id\\\":\\\"7\\\",\\\"title\\\":\\\"" + goods
                + "\\\",\\\"goods_num\\\":\\\"5\\\"}]\"}";
        // Both kinds of bill use the same body shape. Only the DataManager method chosen on the
        // next line decides whether it is a stock-in or a stock-out bill.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bill);
        (into ? data.addPutStock(body) : data.addOutStock(body)).compose(RxUtil.handleMMTCResult()).blockingFirst();
    }

    /** As the picker's add dialog sends it: the name, and 1 for a stock-in type, 2 for stock-out. */
    private String addStockType(String name, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("class_name", name);
        map.put("type", type);
        // The handled result is the new type's id, turned into a String so it can be passed as an
        // intent extra.
        return String.valueOf(data.addStockType(map).compose(RxUtil.handleMMTCResult()).blockingFirst());
    }

    private static Intent intent(Class<? extends Activity> screen) {
        // Intents are built on the Robolectric application context, because these screens are
        // started by the host and not from another activity.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Types a word and presses the keyboard's search key; answers the activity the screen asks for. */
    private Intent search(Activity screen, int field, String word) {
        // The field id differs between screens (et_serach on the location screen, et_search on the
        // order screens), so callers pass it in.
        EditText text = screen.findViewById(field);
        host.type(text, word);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor listener as the keyboard's
        // search key would.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivity returns the intent the screen asked to start, or null if the
        // listener started nothing; callers would then fail on getComponent.
        return shadowOf(screen).getNextStartedActivity();
    }
}

package com.lanberel.beautytreasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ShopBackend;

/**
 * The host's part, as a device does it for the app under Robolectric: the backend stand-in on loopback, the
 * main looper driven while the app's background requests run, each activity the app asks for started and
 * brought to the front. Nothing of the app's own work is done here.
 */
public class AppHost {

    private final ShopBackend backend = new ShopBackend();
    /** The screens started, the current one first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Activity current;

    /**
     * Starts the backend stand-in on a free loopback port and points the app's host settings (its API and its web
     * pages) at it; the device gets its id and a screen brightness, as a phone has them.
     */
    public ShopBackend startBackend() throws Exception {
        int port = backend.start(0);
        Constants.HOST = "http://127.0.0.1:" + port + "/";
        Constants.HTML_HOST = Constants.HOST;
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setMeid("A0000049A1B2C3");
        shadowOf(telephony).setDeviceId("860000000000001");
        // and its screen a brightness
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // the app's component talks to the host the setting names
        App.setAppComponent();
        return backend;
    }

    /** Starts the backend stand-in with a settled shop, logged in through the app's DataManager, which it returns. */
    public DataManager startLoggedIn() throws Exception {
        startBackend().addAccount("13800000000", "secret");
        DataManager dataManager = App.getAppComponent().getDataManager();
        dataManager.login("13800000000", "secret", "").compose(RxUtil.<LoginBean>handleMMTCResult()).blockingFirst();
        return dataManager;
    }

    public void stop() {
        backend.stop();
    }

    /** Launches an activity as the launcher does. */
    public Activity launch(Class<? extends Activity> activity) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /**
     * Runs the main looper until the app asks for another activity or timeoutMs pass; starts that activity
     * and returns it, or returns the current one.
     */
    public Activity follow(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(next);
            }
            sleep();
        }
        return current;
    }

    /** Runs the main looper for ms, so answers of the backend reach the screen. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            sleep();
        }
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    public void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(50);
        }
    }

    /**
     * Clicks the visible view on the current screen that shows this text, as a tap on it does: the tap goes to
     * the text, or to the row or item around it that takes clicks.
     */
    public void click(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getSimpleName() + ": " + screenTexts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    /** Clicks the view with this id on the current screen. */
    public void click(int id) {
        current.findViewById(id).performClick();
        step();
    }

    /** What the current screen shows: the texts of its visible views, in order, list rows included. */
    public List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Starts the activity an intent names, as the system does, and brings it to the front. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
            current = stack.peek().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * The current screen is done, as when it finishes or the user goes back: it goes away and the screen under it
     * that has not finished comes to the front again (restarted, so it reloads what it shows on start), with the result the finished
     * screen set when it was started for one.
     */
    public Activity back() {
        ActivityController<? extends Activity> done = stack.pop();
        while (stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
        }
        ActivityController<? extends Activity> under = stack.peek();
        under.pause().stop().restart().start();
        int result = shadowOf(done.get()).getResultCode();
        if (result != Activity.RESULT_CANCELED) {
            shadowOf(under.get()).receiveResult(done.get().getIntent(), result, shadowOf(done.get()).getResultIntent());
        }
        under.resume();
        done.pause().stop().destroy();
        current = under.get();
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /** Clicks the view that shows this text in the dialog shown last (a sheet of choices, a form). */
    public void clickInDialog(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown last");
        }
        view.performClick();
        step();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The main looper's clock moves on as a device's does, so delayed posts run. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

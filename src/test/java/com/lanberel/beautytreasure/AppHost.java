package com.lanberel.beautytreasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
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
    private Activity current;

    /**
     * Starts the backend stand-in on a free loopback port and points the app's host settings (its API and its web
     * pages) at it; the device gets its id, as a phone has one.
     */
    public ShopBackend startBackend() throws Exception {
        int port = backend.start(0);
        Constants.HOST = "http://127.0.0.1:" + port + "/";
        Constants.HTML_HOST = Constants.HOST;
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setMeid("A0000049A1B2C3");
        shadowOf(telephony).setDeviceId("860000000000001");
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

    /**
     * The current screen is done: the screen below it comes to the front again and, if it started the done one for a
     * result, gets that result, as the system hands it on.
     */
    public Activity back(Activity below) {
        ShadowActivity.IntentForResult asked = shadowOf(below).peekNextStartedActivityForResult();
        if (asked != null && asked.intent.getComponent().getClassName().equals(current.getClass().getName())) {
            shadowOf(below).getNextStartedActivityForResult();
            shadowOf(below).receiveResult(asked.intent, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        }
        current = below;
        step();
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

    /** Clicks the visible view on the current screen that shows this text. */
    public void click(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getSimpleName() + ": " + screenTexts());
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
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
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

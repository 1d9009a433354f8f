/*
 * Keeps process-wide state: one Dagger AppComponent, the login token and cookie cached in memory
 * over the preferences store, the display size, and a list of live activities kept in creation
 * order by lifecycle callbacks. onCreate must run first, since it sets instance, which
 * setAppComponent passes to AppModule and every static accessor reads. The token and cookie
 * getters load from preferences once and then return the cached value, while the put methods write
 * to both places. The activity list feeds getContext, which returns the newest entry, and the
 * finish helpers, which close all of the activities or only some.
 */
package com.lanberel.beautytreasure.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.lanberel.beautytreasure.di.component.AppComponent;
import com.lanberel.beautytreasure.di.component.DaggerAppComponent;
import com.lanberel.beautytreasure.di.module.AppModule;
import com.lanberel.beautytreasure.di.module.HttpModule;
import com.lanberel.beautytreasure.mvp.ui.activity.StoreDetailLocationActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.utils.ContextUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Application：持有 AppComponent、登录 token 和 cookie、屏幕尺寸，并记录打开着的 Activity
 */
public class App extends Application {

    /**
     * Set only in onCreate and null before that, yet every static helper below reads it.
     */
    private static App instance;
    /**
     * Built lazily by getAppComponent or at the end of onCreate; each setAppComponent call
     * replaces it with a new graph.
     */
    private static AppComponent appComponent;

    /**
     * Null means not loaded yet, so the getter reads preferences; any non-null value, even an
     * empty one, is served from memory after that.
     */
    private static String token;
    private static String cookie;

    /**
     * 屏幕宽高（px）和密度
     */
    public static int SCREEN_WIDTH = -1;
    /**
     * -1 marks "not measured" until getScreenSize runs in onCreate.
     */
    public static int SCREEN_HEIGHT = -1;
    public static float DIMEN_RATE = -1.0F;

    /**
     * 打开着的 Activity，按打开的先后
     */
    private final List<Activity> allActivities = new ArrayList<>();

    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        getScreenSize();
        Realm.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        ContextUtil.setContext(this);
        // Each created activity is appended and each destroyed one removed, so the list holds
        // exactly the activities between onCreate and onDestroy, newest last.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
        // Runs after instance is assigned because AppModule is given instance; it also overwrites
        // the Constants hosts with the saved values.
        setAppComponent();
    }

    /**
     * Example: a 1080x1920 display at density 3.0 gives SCREEN_WIDTH 1080, SCREEN_HEIGHT 1920 and
     * DIMEN_RATE 3.0.
     */
    private void getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DIMEN_RATE = dm.density;
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
    }

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            setAppComponent();
        }
        return appComponent;
    }

    /**
     * 重新创建 AppComponent，接口地址和 H5 地址取保存的值（没有保存过就用 Constants 里的）
     */
    public static void setAppComponent() {
        // A new builder every time, so the HttpModule and AppModule objects are rebuilt and
        // anything that still holds the old component keeps the old graph.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build();
        // Read through the new component's preferences helper; code that reads Constants.HOST
        // before this line sees the default from Constants.
        Constants.HOST = appComponent.preferencesHelper().getHostUrl();
        Constants.HTML_HOST = appComponent.preferencesHelper().getHtmlHost();
    }

    /**
     * 当前最上面的 Activity，没有时为 Application
     */
    public static Context getContext() {
        // Locks the same list that the lifecycle callbacks change, so the emptiness check and the
        // get are consistent with each other.
        synchronized (instance.allActivities) {
            if (instance.allActivities.isEmpty()) {
                return instance;
            }
            // The last element is the most recently created activity that is still alive; for
            // example, with [Main, Web] this returns Web.
            return instance.allActivities.get(instance.allActivities.size() - 1);
        }
    }

    public static String getToken() {
        if (token == null) {
            token = getAppComponent().preferencesHelper().getToken();
        }
        return token;
    }

    /**
     * Memory is updated before preferences, so getToken returns the new value at once; passing
     * null makes the next getToken reload from preferences.
     */
    public static void putToken(String newToken) {
        token = newToken;
        getAppComponent().preferencesHelper().putToken(newToken);
    }

    public static String getCookie() {
        if (cookie == null) {
            cookie = getAppComponent().preferencesHelper().getCookie();
        }
        return cookie;
    }

    public static void putCookie(String newCookie) {
        cookie = newCookie;
        getAppComponent().preferencesHelper().putCookie(newCookie);
    }

    /**
     * 关掉所有页面，提示 msg 后打开 intent（登录失效时回到登录页）
     */
    public static void goTo(Intent intent, String msg) {
        // Finishing comes first; the Toast uses the Application context, so it still shows after
        // the activities close.
        instance.finishAllActivity();
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
        // NEW_TASK is needed because startActivity is called on the Application, not on an
        // Activity; CLEAR_TASK empties the target task before the new screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }

    public void addActivity(Activity act) {
        synchronized (allActivities) {
            allActivities.add(act);
        }
    }

    public void removeActivity(Activity act) {
        synchronized (allActivities) {
            allActivities.remove(act);
        }
    }

    private void finishAllActivity() {
        synchronized (allActivities) {
            // Loops over a copy so the iteration is not disturbed if the list changes; the entries
            // are removed later, in onActivityDestroyed.
            for (Activity act : new ArrayList<>(allActivities)) {
                act.finish();
            }
        }
    }

    /**
     * 关掉打开着的网页
     */
    public void finishWebActivity() {
        synchronized (allActivities) {
            for (Activity act : new ArrayList<>(allActivities)) {
                if (act instanceof WebViewActivity) {
                    act.finish();
                }
            }
        }
    }

    /**
     * 关掉选位置的页面
     */
    public void finishSelectedLocationActivity() {
        synchronized (allActivities) {
            for (Activity act : new ArrayList<>(allActivities)) {
                if (act instanceof StoreDetailLocationActivity) {
                    act.finish();
                }
            }
        }
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        finishAllActivity();
        // The process is killed right after finish is requested, so the activities' onDestroy
        // callbacks may not get to run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

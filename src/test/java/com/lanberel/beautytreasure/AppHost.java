/*
 * Runs the app under Robolectric the way a device would around it. It starts the backend on
 * loopback, points the app's host constants at it, and keeps its own back stack of
 * ActivityControllers with the request code each was started for. follow steps the main looper and
 * takes the next intent the app started: camera and gallery intents it answers itself, activities
 * named by class it starts by their manifest launch mode, and finished ones it closes so the
 * screen below gets onActivityResult. click, type and scrollToEnd act only on views that reach
 * accepts, so a test fails where a user could not see or tap. Looper time moves in 20 ms steps
 * paired with 20 ms real sleeps, so other threads get wall time while posted work runs.
 */
package com.lanberel.beautytreasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.ShopBackend;

/**
 * The host's part, as a device does it for the app under Robolectric: the backend stand-in on loopback, the
 * main looper driven while the app's background requests run, each activity the app asks for started and
 * brought to the front as its manifest entry says (a running singleTask one, or a singleTop one on top, gets the
 * intent), a finished one gone back from with its result. An activity the manifest does not declare is refused,
 * as a device refuses it. Nothing of the app's own work is done here.
 */
public class AppHost {

    /**
     * One backend per host, which stop() ends, so each host serves a single test.
     */
    private final ShopBackend backend = new ShopBackend();
    /**
     * The activity in front. Every start and close sets it, and it is null until the first launch
     * or start.
     */
    private Activity current;
    /** The task's activities, bottom first, with the request code each was started for (-1: none). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Keyed by activity instance: filled when an activity is started and removed when it is
     * destroyed. closeFinished unboxes the entry, so every activity on the stack must have one.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    /**
     * Starts the backend stand-in on a free loopback port and points the app's host settings (its API and its web
     * pages) at it; the device gets its id and a screen brightness, as a phone has them.
     */
    public ShopBackend startBackend() throws Exception {
        // The port start returns goes into all three host settings, so every URL the app builds
        // reaches this backend.
        int port = backend.start(0);
        Constants.HOST = "http://127.0.0.1:" + port + "/";
        Constants.HTML_HOST = Constants.HOST;
        Constants.QN_HOST = Constants.HOST + "files/";
        // Fixed ids on the shadow TelephonyManager, so code that reads the device's ids gets set
        // values.
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setMeid("A0000049A1B2C3");
        shadowOf(telephony).setDeviceId("860000000000001");
        // its camera app, whose part takePicture plays, and its gallery app, whose part pickPicture plays
        installApp(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.android.camera", "com.android.camera.Camera");
        installApp(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
                "com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity");
        // its dialer, which a tel: number opens
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // For an ACTION_DIAL with a tel: URI to resolve to the dialer, the filter needs both the
        // DEFAULT category and the tel scheme.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        // and its screen a brightness
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // the app's component talks to the host the setting names
        App.setAppComponent();
        return backend;
    }

    /** An app of the device whose activity answers this intent. */
    private static void installApp(Intent answered, String packageName, String activity) {
        // Registers a ResolveInfo for this exact intent, so a lookup finds an app for it. No
        // activity of that package is ever created, because follow answers these intents by their
        // action.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = activity;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(answered, app);
    }

    /** Starts the backend stand-in with a settled shop, logged in through the app's DataManager, which it returns. */
    public DataManager startLoggedIn() throws Exception {
        // The account is added before the login below, which needs it.
        startBackend().addAccount("13800000000", "secret");
        DataManager dataManager = App.getAppComponent().getDataManager();
        // blockingFirst makes this thread wait for the login answer before the DataManager is
        // returned.
        dataManager.login("13800000000", "secret", "").compose(RxUtil.<LoginBean>handleMMTCResult()).blockingFirst();
        return dataManager;
    }

    /** The backend stand-in, whose records tests read where no screen shows them (an SMS code sent, ...). */
    public ShopBackend backend() {
        return backend;
    }

    /** Stops the backend once what the app asked it is answered, so no call of one test is answered in the next. */
    public void stop() {
        settleAnswered();
        backend.stop();
    }

    /** Launches an activity as the launcher does. */
    public Activity launch(Class<? extends Activity> activity) {
        // A plain start with request code -1, so nothing is delivered to any screen when this one
        // finishes.
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /**
     * Runs the main looper until the app asks for another activity, or the current one finishes over another,
     * or timeoutMs pass; returns the activity then in front. A capture is answered as the device's camera does
     * (takePicture), a pick as its gallery does (pickPicture). An activity covered by another is stopped, and started again when it comes back.
     */
    public Activity follow(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Each round moves looper time on before looking for a start, so work the app posted
            // gets to issue it.
            step();
            // getNextStartedActivity takes the intent off the queue, so each start is handled
            // exactly once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Camera and gallery requests are answered in place and the loop continues; the screen
            // that asked stays in front.
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                takePicture(next);
                continue;
            } else if (next != null && Intent.ACTION_PICK.equals(next.getAction())) {
                pickPicture(next);
                continue;
            } else if (next != null && next.getComponent() != null) {
                // requestCode finds the code by matching this very intent object among the current
                // screen's for-result starts.
                start(next, requestCode(next));
            } else if (current.isFinishing() && stack.size() > 1) {
                closeFinished();
            } else {
                // Nothing new happened: real time passes so background threads can answer.
                sleep();
                continue;
            }
            // what the one now in front asks for at once (a screen that hands on to another) is followed too
            if (!current.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                return current;
            }
        }
        // When the time runs out, the screen in front is returned as it is, and nothing fails.
        return current;
    }

    /**
     * Puts count small pictures (PNG, one colour each) in the device's Pictures folder, as a phone's gallery holds them
     * (its media store lists them).
     */
    public List<File> putPictures(int count) throws IOException {
        // Registers DeviceGallery under MediaStore.AUTHORITY, so the app's media queries reach it.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        List<File> pictures = new ArrayList<>();
        // Files are numbered from 1, and picture(i, "png") gives each one its own colour.
        for (int i = 1; i <= count; i++) {
            File picture = new File(folder, "IMG_" + i + ".png");
            Files.write(picture.toPath(), picture(i, "png"));
            pictures.add(picture);
        }
        return pictures;
    }

    /** Runs the main looper for ms, so answers of the backend reach the screen. */
    public void settle(long ms) {
        // Measured in wall time. Each round moves the looper clock 20 ms and sleeps 20 ms, so
        // settle(100) gives about two or three rounds.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            sleep();
        }
    }

    /**
     * Runs the main looper until what the app asked the backend is answered and on the screen: no call coming in
     * or being answered for a while (five seconds at most).
     */
    public void settleAnswered() {
        // seen starts at -1, so the first round never counts as quiet.
        int seen = -1;
        for (int i = 0, quiet = 0; i < 125 && quiet < 8; i++) {
            step();
            sleep();
            int calls = backend.calls();
            // A round is quiet when the call count is unchanged and nothing is being answered. For
            // example, counts 3, 3, 3 with no answer in progress build up quiet, and a fourth call
            // resets it to 0. Eight quiet rounds in a row end the wait; 125 rounds end it in any
            // case.
            quiet = calls == seen && !backend.answering() ? quiet + 1 : 0;
            seen = calls;
        }
    }

    /** The main screen as the shop meets it once loaded: its home tab showing what the backend answered. */
    public Activity home() {
        // launch runs the activity's creation; settleAnswered then waits until the home tab's
        // requests are answered and shown.
        launch(MainActivity.class);
        settleAnswered();
        return current;
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    public void settleUntil(BooleanSupplier done) {
        // done is checked before each 50 ms settle, so a condition already true returns at once.
        // After 100 rounds it returns without failing, so the caller must check the outcome
        // itself.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(50);
        }
    }

    /**
     * The device's camera shows a QR code of this text to the current screen's scanner: its preview surface
     * comes up, and the camera opened on it gives a preview frame (NV21, the code in its middle).
     */
    public void scan(String text) throws WriterException {
        // The current screen must hold a SurfaceView; the first one found, depth-first, is used.
        SurfaceView surface = surface(current.getWindow().getDecorView());
        // The callbacks are copied first, so surfaceCreated can add or remove callbacks while this
        // loop runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The camera the scanner opened in surfaceCreated, so the preview size read here is the
        // one the scanner decodes.
        Camera camera = CameraManager.get().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn as a square with the frame's height as its side.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // Centres the square horizontally. For example, a 640x480 preview gives left = 80, so the
        // code covers x from 80 to 559.
        int left = (size.width - size.height) / 2;
        // NV21 holds a full-size luma plane followed by half as many bytes of interleaved chroma,
        // hence width*height*3/2.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 leaves the chroma neutral; every luma byte is overwritten by the loop below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && x < left + size.height && code.get(x - left, y);
                // Only the luma plane is written: 0 for a dark module and 255 everywhere else,
                // including the margins on each side of the code.
                frame[y * size.width + x] = dark ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * Depth-first, returning the first match in child order, or null when the tree holds no
     * SurfaceView.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view on the current screen that shows this text (or, as a finger does, its clickable row). */
    public void click(String text) {
        // The text must match whole after trimming, and the view must be reachable (see find).
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getSimpleName() + ": " + screenTexts());
        }
        // Climbs to the nearest clickable ancestor, as a tap on a label lands on its row. If none
        // is clickable, the topmost view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Clicks the view with this id on the current screen. */
    public void click(int id) {
        // findViewById returns null for an id not on this screen; reach then fails with a message
        // saying so.
        click(current.findViewById(id));
    }

    /**
     * Taps the view as a finger does: it must have room on its screen, and is first scrolled into the window through
     * its scrolling parents.
     */
    public void click(View view) {
        // reach may scroll the view into sight first; the step afterwards runs what the click
        // posted.
        reach(view).performClick();
        step();
    }

    /** Swipes a list up to its end, as a finger does to bring its last rows into the window. */
    public void scrollToEnd(int id) {
        // The list itself must pass reach, and it must have an adapter set.
        RecyclerView list = (RecyclerView) reach(current.findViewById(id));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // settle lets the list lay out the rows it scrolled to, so a test can then find them.
        settle(100);
    }

    /** Types text into a field as a user does: the field must have room on its screen, and is scrolled into sight. */
    public void type(View field, String text) {
        // Focus is requested before setText, so focus handlers run first, as they would for a
        // user.
        reach(field).requestFocus();
        ((TextView) field).setText(text);
        step();
    }

    /**
     * The view, scrolled into the window by its scrolling parents; fails naming it when a finger can't reach it, or
     * when it shows nothing a user could see to tap.
     */
    private static View reach(View view) {
        if (view == null || !reachable(view)) {
            throw new AssertionError("no room for " + (view == null ? "a view that is not there" : name(view)));
        }
        if (!shows(view)) {
            throw new AssertionError("nothing shown for " + name(view));
        }
        // With immediate set to true, the parents scroll at once without animation, so the next
        // step already sees the view in place.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        step();
        return view;
    }

    private static String name(View view) {
        // Used in failure messages: class, resource entry name (blank when the view has no id),
        // size and, for text views, the text.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /**
     * Whether a user sees the view, or can scroll it into sight: shown, laid out by its screen with room, and inside
     * each parent up to the window, where a scrolling parent (a scroll view, a list) lets its content run past it.
     */
    public static boolean reachable(View view) {
        // isShown requires this view and every ancestor to be VISIBLE; a zero width or height
        // means there is no room to tap.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        // seen is the visible part of the view, moved into each parent's coordinates in turn as
        // the walk goes up.
        Rect seen = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; ; ) {
            // A parent that is no ViewGroup means the walk has reached the window root with every
            // clip passed.
            if (!(child.getParent() instanceof ViewGroup)) {
                return true;
            }
            ViewGroup parent = (ViewGroup) child.getParent();
            // Adds the child's position and translation and takes off the parent's scroll. For
            // example, a child at top 300 in a parent scrolled by 100 lands at 200.
            seen.offset(child.getLeft() + (int) child.getTranslationX() - parent.getScrollX(),
                    child.getTop() + (int) child.getTranslationY() - parent.getScrollY());
            if (scrolls(parent)) {
                // A scrolling parent can bring any of its content into view, so the rectangle
                // resets to the parent's own bounds instead of being clipped.
                seen.set(0, 0, parent.getWidth(), parent.getHeight());
            } else if (!seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
            child = parent;
        }
    }

    /**
     * Whether the view, or something in it with room, shows to the eye: a word or hint, a picture, a background, or a
     * view that draws itself (a switch, a progress bar, a web page, a chart).
     */
    private static boolean shows(View view) {
        // Checks only this view's own visibility; callers have already passed isShown, and
        // children are checked again as the walk goes down.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Drawable background = view.getBackground();
        // Any background counts unless its current drawable is a fully transparent ColorDrawable;
        // getCurrent picks the drawable for the present state of a state list.
        if (background != null && !(background.getCurrent() instanceof ColorDrawable
                && ((ColorDrawable) background.getCurrent()).getAlpha() == 0)) {
            return true;
        }
        if (view instanceof TextView) {
            // Whitespace-only text does not count, but a non-empty hint or any compound drawable
            // does.
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || Arrays.stream(text.getCompoundDrawables()).anyMatch(drawable -> drawable != null)) {
                return true;
            }
        }
        // An ImageView counts only with a drawable set; the other listed types count whatever they
        // hold.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null || view instanceof CompoundButton
                || view instanceof ProgressBar || view instanceof SurfaceView || view instanceof WebView || drawsItself(view)) {
            return true;
        }
        // Otherwise the group shows if any child shows, searched depth-first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether a view of the app or a library (a chart, a wheel) draws itself. */
    private static boolean drawsItself(View view) {
        // Walks up the class chain and stops at the first class whose name starts with "android.",
        // which also covers support library classes. Any class on the way that declares
        // onDraw(Canvas) counts.
        for (Class<?> type = view.getClass(); !type.getName().startsWith("android."); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // drawn as its parent class draws
            }
        }
        return false;
    }

    private static boolean scrolls(ViewGroup parent) {
        // Lists and scroll views count here, so their rows and content outside the window still
        // count as reachable.
        return parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof NestedScrollView
                || parent instanceof RecyclerView || parent instanceof AbsListView;
    }

    /** What the current screen shows: the texts of the views a user sees or can scroll to, in order, list rows included. */
    public List<String> screenTexts() {
        return texts(current.getWindow().getDecorView());
    }

    /** What a part of the screen (a page, a row, a dialog) shows: the texts of the views a user sees or can scroll to, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Starts the activity an intent names, as the system does, and brings it to the front. */
    public Activity start(Intent intent) {
        return start(intent, -1);
    }

    private Activity start(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        // the app's own starts of an activity the manifest lacks fail as on a device
        shadowOf(app).checkActivities(true);
        try {
            // For a class the manifest lacks, declared returns a bare entry whose launch mode is
            // the standard one. running() then finds nothing, and a new instance starts.
            ActivityInfo info = declared(intent.getComponent());
            ActivityController<? extends Activity> running = running(info);
            if (running != null) {
                // the running one gets the intent; those above it are closed
                if (stack.get(stack.size() - 1) == running) {
                    current = running.pause().newIntent(delivered(intent)).resume().get();
                } else {
                    // Every activity above it is destroyed and its request code dropped; the one
                    // below gets no result from them.
                    while (stack.get(stack.size() - 1) != running) {
                        requestCodes.remove(stack.remove(stack.size() - 1).pause().stop().destroy().get());
                    }
                    // restart is needed because the running one was stopped when another covered
                    // it.
                    current = running.newIntent(delivered(intent)).restart().resume().get();
                }
            } else {
                // the one in front is stopped, or closed if it has finished
                if (!stack.isEmpty() && current.isFinishing()) {
                    requestCodes.remove(stack.remove(stack.size() - 1).pause().stop().destroy().get());
                } else if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                // info.name is the class to create; for a declared activity it comes from the
                // manifest.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // The intent is handed over as a parcel copy, so the new activity never shares
                // extras objects with the sender. postCreate(null) means there is no saved state.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, delivered(intent))
                        .create().start().postCreate(null).resume();
                // Queued ahead of everything posted during creation, so it runs first at the idle
                // below.
                firstFrameFirst(controller.get());
                stack.add(controller);
                // -1 for a plain start; closeFinished reads this code when the activity finishes.
                requestCodes.put(controller.get(), requestCode);
                // visible() attaches the window, which gives firstFrameFirst's decor view the
                // parent its traversal needs.
                current = controller.visible().topActivityResumed(true).get();
            }
        } catch (ClassNotFoundException e) {
            // A class named in the manifest that cannot be loaded ends the test with this error.
            throw new IllegalStateException(e);
        }
        // Idling runs the first frame and then whatever the new activity queued.
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * As on a device, where the new window's first frame (its layout, which makes a pager's pages) comes before the
     * messages queued while the activity started (the app's answers among them): Robolectric would run those first.
     */
    private static void firstFrameFirst(Activity activity) {
        View window = activity.getWindow().getDecorView();
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            if (window.getParent() != null) {
                // The window's parent is the ViewRootImpl; doTraversal measures, lays out and
                // draws, and since it is not public it is called by reflection.
                ReflectionHelpers.callInstanceMethod(window.getParent(), "doTraversal");
            }
        });
    }

    /**
     * The manifest's entry of the activity; a test's own start of one the manifest lacks (a screen nothing in the
     * app starts) gets the default launch mode.
     */
    private static ActivityInfo declared(ComponentName component) {
        try {
            // Flags 0 still return the entry's launch mode, which running() needs.
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ActivityInfo info = new ActivityInfo();
            // Only the name is set, so launchMode stays 0, the standard mode.
            info.name = component.getClassName();
            return info;
        }
    }

    /** The running activity of this kind that a start reaches by its launch mode, or null. */
    private ActivityController<? extends Activity> running(ActivityInfo info) {
        // Searches from the top, so the nearest match wins. singleTask matches at any depth,
        // singleTop only on top, and a finishing activity never matches.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            boolean top = i == stack.size() - 1;
            if (activity.getClass().getName().equals(info.name) && !activity.isFinishing()
                    && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && top)) {
                return stack.get(i);
            }
        }
        return null;
    }

    /** The request code the app started this intent for, -1 for a plain start. */
    private int requestCode(Intent intent) {
        ShadowActivity.IntentForResult started;
        // Drains the current screen's for-result queue until it finds the intent by identity.
        // Entries before it are dropped, and with no match the whole queue is used up and -1
        // returned.
        while ((started = shadowOf(current).getNextStartedActivityForResult()) != null) {
            if (started.intent == intent) {
                return started.requestCode;
            }
        }
        return -1;
    }

    /**
     * The user goes back: the screen in front finishes, as the back key does, and the one below comes to the front
     * again with the result it asked for.
     */
    public Activity back() {
        // An activity that has already called finish is not finished a second time.
        if (!current.isFinishing()) {
            current.finish();
        }
        // With a single activity left, it stays as current even though it has finished.
        return closeFinished();
    }

    /** Closes the finished activities on top; the one below comes back, with the result it asked for. */
    private Activity closeFinished() {
        // Loops so a chain of finished screens closes in one call, each screen below getting the
        // result of the one above it.
        while (stack.size() > 1 && current.isFinishing()) {
            Activity finished = stack.remove(stack.size() - 1).pause().stop().destroy().get();
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            current = below.get();
            int requestCode = requestCodes.remove(finished);
            // A screen below that has itself finished gets neither restart nor result; the loop
            // closes it next.
            if (!current.isFinishing()) {
                below.restart();
                // Only a start that asked for a result (code 0 or more) gets one. It is delivered
                // between restart and resume, as on a device.
                if (requestCode >= 0) {
                    Intent result = shadowOf(finished).getResultIntent();
                    // The result intent also crosses as a parcel copy, like a started intent.
                    shadowOf(current).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(),
                            result == null ? null : delivered(result));
                }
                below.resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * The intent as the system hands it over: a copy, its extras written to a parcel and read back (as they cross
     * from one activity to another), not the objects the sender still holds.
     */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            // Rewinds to the start, so the read begins where the write began.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Extras are unparcelled lazily with this class loader, which loads the app's classes
            // too.
            copy.setExtrasClassLoader(AppHost.class.getClassLoader());
            return copy;
        } finally {
            // recycle runs in finally, so the parcel goes back to the pool even when reading
            // throws.
            parcel.recycle();
        }
    }

    /** As the device's camera: a picture (JPEG) written where the capture asks (EXTRA_OUTPUT), then RESULT_OK. */
    private void takePicture(Intent capture) {
        // The capture must carry EXTRA_OUTPUT; the content resolver opens that URI for writing.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            // An 8x8 JPEG of one colour, from picture with n = 7.
            out.write(picture(7, "jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Delivers onActivityResult for this intent to the current screen, with no data intent, as
        // a camera that wrote to EXTRA_OUTPUT does.
        shadowOf(current).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** As the device's gallery: the first of its pictures (putPictures) picked, handed back by its content URI, RESULT_OK. */
    private void pickPicture(Intent pick) {
        // Always id 1 under the external images URI, whatever putPictures stored.
        Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        shadowOf(current).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A small picture of one colour, which n picks, in the format named. */
    private static byte[] picture(int n, String format) throws IOException {
        // An 8x8 RGB image, every pixel 0x102030 times n, so pictures with different n differ; for
        // example, n = 2 gives 0x204060.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x102030 * n);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO writes png and jpg. For a format name it has no writer for, it writes nothing
        // and the bytes come back empty.
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** Clicks the view that shows this text in the dialog shown last (a sheet of choices, a form). */
    public void clickInDialog(String text) {
        // Uses the dialog Robolectric recorded last; the view found must then pass reach before it
        // is clicked.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown last");
        }
        click(view);
    }

    /** The view under root that shows this text where a user can see it, or null. */
    public static View find(View view, String text) {
        // An invisible view hides its whole subtree, so the search skips it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is compared whole after trimming. A match that can't be reached is passed over,
        // and the search goes on.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && reachable(view)) {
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
        // The same walk as find, depth-first with children in order, so texts come in layout
        // order; blank texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && reachable(view)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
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
        // idleFor runs what is due now, moves the clock on 20 ms, and runs the posts that fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void sleep() {
        try {
            // Real time, not looper time, so other threads, such as the backend and the app's
            // background work, get to run.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, so callers can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}

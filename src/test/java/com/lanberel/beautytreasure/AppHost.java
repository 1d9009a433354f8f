package com.lanberel.beautytreasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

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
 * brought to the front (the one it covers stopped), or, where its manifest entry is singleTask (or singleTop, and it is
 * in front), the running one brought back with the intent; one that finishes goes, and the one below comes back.
 * Nothing of the app's own work is done here.
 */
public class AppHost {

    private final ShopBackend backend = new ShopBackend();
    private Activity current;
    /** The task's activities, bottom first; the last is the current one, the others are stopped. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities started for a result, with the intent the one below them sent. */
    private final Map<Activity, Intent> requests = new HashMap<>();

    /**
     * Starts the backend stand-in on a free loopback port and points the app's host settings (its API and its web
     * pages) at it; the device gets its id, as a phone has one.
     */
    public ShopBackend startBackend() throws Exception {
        int port = backend.start(0);
        Constants.HOST = "http://127.0.0.1:" + port + "/";
        Constants.HTML_HOST = Constants.HOST;
        Constants.QN_HOST = Constants.HOST + "files/";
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

    /** The backend stand-in, whose records tests read where no screen shows them. */
    public ShopBackend backend() {
        return backend;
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
     * and returns it, or returns the current one. A capture is answered as the device's camera does
     * (takePicture); an activity that finishes goes, handing its result to the one below if that one asked for it,
     * which comes to the front. It goes on while the activity in front asks for another or finishes.
     */
    public Activity follow(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                takePicture(next);
            } else if (next != null && next.getComponent() != null) {
                open(next);
            } else if (returning()) {
                back();
            } else {
                sleep();
                continue;
            }
            if (!returning() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                return current;
            }
        }
        return current;
    }

    /** Puts count small pictures (PNG, one colour each) in the device's Pictures folder, as a phone's gallery holds them. */
    public List<File> putPictures(int count) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        List<File> pictures = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            File picture = new File(folder, "IMG_" + i + ".png");
            Files.write(picture.toPath(), picture(i, "png"));
            pictures.add(picture);
        }
        return pictures;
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
     * The device's camera shows a QR code of this text to the current screen's scanner: its preview surface
     * comes up, and the camera opened on it gives a preview frame (NV21, the code in its middle).
     */
    public void scan(String text) throws WriterException {
        SurfaceView surface = surface(current.getWindow().getDecorView());
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = CameraManager.get().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        int left = (size.width - size.height) / 2;
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && x < left + size.height && code.get(x - left, y);
                frame[y * size.width + x] = dark ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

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

    /** Clicks the visible view on the current screen that shows this text, as a tap: the view, or the row holding it. */
    public void click(String text) {
        // the lists lay out their rows, as on the screen
        screenTexts();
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
        return texts(current.getWindow().getDecorView());
    }

    /** What a part of the screen (a page, a row, a dialog) shows: the texts of its visible views, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Starts the activity an intent names, as the system does, and brings it to the front; the one in front stops. */
    public Activity start(Intent intent) {
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
            current = top().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /** Whether the current activity has finished over another, which comes back. */
    private boolean returning() {
        return current.isFinishing() && stack.size() > 1;
    }

    /**
     * Starts the activity as the system does (one started for a result will hand it back to the current one), or
     * brings back the running one its launch mode names.
     */
    private void open(Intent intent) {
        ShadowActivity.IntentForResult sent;
        do {
            sent = shadowOf(current).getNextStartedActivityForResult();
        } while (sent != null && sent.intent != intent);
        ActivityController<? extends Activity> running = running(intent);
        if (running == null) {
            start(delivered(intent));
            if (sent != null && sent.requestCode >= 0) {
                requests.put(current, intent);
            }
            return;
        }
        // those above it close (the one in front stops first); it gets the intent and comes to the front
        boolean inFront = running == top();
        for (boolean front = true; top() != running; front = false) {
            ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
            requests.remove(above.get());
            (front ? above.pause().stop() : above).destroy();
        }
        current = running.get();
        (inFront ? running.pause() : running.restart()).newIntent(delivered(intent)).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity in front finishes and goes (with those below it that finished while covered); the one below comes
     * back, with the result it asked for.
     */
    private void back() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        done.pause().stop().destroy();
        while (top().get().isFinishing() && stack.size() > 1) {
            requests.remove(done.get());
            done = stack.remove(stack.size() - 1).destroy();
        }
        Intent request = requests.remove(done.get());
        current = top().get();
        if (!current.isFinishing()) {
            top().restart();
            if (request != null) {
                Intent result = shadowOf(done.get()).getResultIntent();
                shadowOf(current).receiveResult(request, shadowOf(done.get()).getResultCode(), result == null ? null : delivered(result));
            }
            top().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent as the system hands it over: a copy, its extras written to a parcel and read back (as they cross
     * from one activity to another), not the objects the sender still holds.
     */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(AppHost.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** The running activity that an intent reaches by its manifest entry (singleTask, or singleTop in front), or null. */
    private ActivityController<? extends Activity> running(Intent intent) {
        ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            boolean reached = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1;
            if (reached && activity.getClass().getName().equals(info.name) && !activity.isFinishing()) {
                return stack.get(i);
            }
        }
        return null;
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** As the device's camera: a picture (JPEG) written where the capture asks (EXTRA_OUTPUT), then RESULT_OK. */
    private void takePicture(Intent capture) {
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(picture(7, "jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(current).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** A small picture of one colour, which n picks, in the format named. */
    private static byte[] picture(int n, String format) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x102030 * n);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** The visible view under root that shows this text, or null. */
    public static View find(View view, String text) {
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

// Stand-in for android-zxingLibrary 2.x (yipianfengye, com.uuzuche.lib_zxing), which Maven Central does not serve: only what this app calls.
package com.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.uuzuche.lib_zxing.DisplayUtil;

import java.io.IOException;

/** The back camera and the scan frame; FRAME_WIDTH, FRAME_HEIGHT and FRAME_MARGINTOP (px, -1 = default) shape it. */
public class CameraManager {
    public static int FRAME_WIDTH = -1;
    public static int FRAME_HEIGHT = -1;
    public static int FRAME_MARGINTOP = -1;

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Rect framingRect;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
        DisplayUtil.init(context);
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    /** The centred scan square (3/4 of the screen width unless FRAME_* say otherwise), in screen pixels. */
    public Rect getFramingRect() {
        if (framingRect == null) {
            int screenWidth = DisplayUtil.screenWidthPx;
            int screenHeight = DisplayUtil.screenHightPx;
            if (screenWidth == 0) {
                return null;
            }
            int width = FRAME_WIDTH != -1 ? FRAME_WIDTH : screenWidth * 3 / 4;
            int height = FRAME_HEIGHT != -1 ? FRAME_HEIGHT : width;
            int left = (screenWidth - width) / 2;
            int top = FRAME_MARGINTOP != -1 ? FRAME_MARGINTOP : (screenHeight - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }
}

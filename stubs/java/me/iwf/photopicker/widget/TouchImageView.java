// Stand-in for PhotoPicker 0.9 (donglua, me.iwf.photopicker), which Maven Central does not serve: only what this app calls.
// An ImageView that zooms with a pinch (1x to 3x) and pans while zoomed; getState() tells what the gesture is doing.
package me.iwf.photopicker.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class TouchImageView extends AppCompatImageView {
    /**
     * FLING and ANIMATE_ZOOM are never set by this stub, which has no fling or double-tap zoom,
     * while the library's TouchImageView animates both.
     */
    public enum State {NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM}

    private static final float MAX_ZOOM = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private State state = State.NONE;
    private float currentZoom = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                state = State.ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * detector.getScaleFactor()));
                float factor = zoom / currentZoom;
                currentZoom = zoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (currentZoom == 1f) {
                    zoomMatrix.reset();
                }
                apply();
                return true;
            }
        });
    }

    public State getState() {
        return state;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    private void apply() {
        if (currentZoom == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
        }
        Matrix base = fitMatrix();
        base.postConcat(zoomMatrix);
        setImageMatrix(base);
    }

    private Matrix fitMatrix() {
        Matrix m = new Matrix();
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0) {
            return m;
        }
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        float scale = Math.min(getWidth() / dw, getHeight() / dh);
        m.postScale(scale, scale);
        m.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
        return m;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                state = State.DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == State.DRAG && currentZoom > 1f) {
                    // The pan is not clamped here, so a zoomed image can be dragged past its
                    // edges, whereas the library keeps the zoomed image within the view's bounds.
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                state = State.DRAG;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state = State.NONE;
                break;
            default:
                break;
        }
        getParent().requestDisallowInterceptTouchEvent(currentZoom > 1f);
        super.onTouchEvent(event);
        return true;
    }
}

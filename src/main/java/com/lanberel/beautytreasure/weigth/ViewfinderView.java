/*
 * Draws the barcode scanner overlay over the camera preview: a mask around the frame rectangle
 * from CameraManager, and inside it either a result bitmap or corner marks, a moving scan line and
 * candidate points. The constructor reads XML attributes, some of which set the frame size in
 * CameraManager. While no result bitmap is set, each onDraw takes the points collected through
 * addPossibleResultPoint, draws them large, keeps them for one more frame drawn smaller, then
 * schedules a redraw of just the frame area, which drives the animation.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.lanberel.beautytreasure.R;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 *
 */
public final class ViewfinderView extends View {

    private static final int MAX_ALPHA = 255;
    /**
     * Delay in milliseconds, so the scan line steps about ten times a second.
     */
    private static final long ANIMATION_DELAY = 100L; //扫描动画的频率

    private final Paint paint;//画笔对象的引用
    private final int    maskColor;//四周阴影区域的颜色
    private final int    resultColor;//结果图片的背景色
    private final int    possibleResultColor;//特征点的颜色
    /**
     * Points gathered since the last draw; as a HashSet, an equal point added twice is kept once.
     */
    private Collection<ResultPoint> possibleResultPoints;

    /**
     * Points drawn in the previous frame, shown again smaller and at half alpha; null when that
     * frame had none.
     */
    private Collection<ResultPoint> lastResultPoints;
    /**
     * While non-null, onDraw draws it in the frame and skips the corners, scan line, points and
     * redraw scheduling.
     */
    private Bitmap                  resultBitmap;
    /**
     * 0 means not yet placed, and drawScanLight then starts it at the frame's top.
     */
    private int                     scanLinePosition;//横向滚动线条的y轴位置
    private int scanLineSpeed;//扫描线速度
    private Bitmap  scanLightBitmap;
    private int     cornerColor;
    private int     cornerLength;
    private int     cornerThickness;
    private boolean showResultPoints;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); // 初始化画笔
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);//外围阴影区域
        resultColor = resources.getColor(R.color.result_view);//扫描区域之外的背景色
        possibleResultColor = resources.getColor(R.color.possible_result_points);//扫描结果的点
        possibleResultPoints = new HashSet<ResultPoint>(5);
        //扫描线
        scanLightBitmap = BitmapFactory.decodeResource(resources, R.drawable.scan_light);
        initAttrs(context, attrs);
    }

    /** 初始化属性 */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Writes the static fields on d, which every instance shares. Indices follow the order of
        // R.styleable.ViewfinderView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        float width = typedArray.getDimension(4, -1);
        // -1 marks the attribute as unset, and then the top margin already in CameraManager is
        // kept.
        if (width != -1) CameraManager.FRAME_MARGINTOP = (int) width;
        // Width and height each default to half the screen width, so the default frame is square;
        // a 1080 px wide screen gives 540 x 540.
        float heightW = typedArray.getDimension(8,
                DisplayUtil.screenWidthPx / 2
        );
        CameraManager.FRAME_WIDTH = (int) heightW;
        float heightH = typedArray.getDimension(3,
                DisplayUtil.screenWidthPx / 2
        );
        CameraManager.FRAME_HEIGHT = (int) heightH;
        cornerColor = typedArray.getColor(0,
                Color.parseColor("#45DDDD")
        );
        // Falls back to 13 * 5 = 65 px; values are truncated to whole pixels, as is the 15 px
        // thickness below.
        cornerLength = (int) typedArray.getDimension(1,
                13 * 5
        );
        cornerThickness = (int) typedArray.getDimension(2,
                15
        );
        typedArray.getDrawable(5);
        scanLightBitmap = BitmapFactory.decodeResource(getResources(),
                typedArray.getResourceId(5,
                        R.drawable.scan_light
                )
        );
        scanLineSpeed = typedArray.getInt(7, 5);
        // When false, candidate points still cycle through the two sets in onDraw but are not
        // drawn.
        showResultPoints = typedArray.getBoolean(6,
                true
        );
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no frame, nothing is drawn and no redraw is scheduled, so animation starts only
        // with a later invalidate.
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);//分段设置画笔的颜色
        canvas.drawRect(0, 0, width, frame.top, paint);//画上部分及左右部分阴影区域
        // The side and bottom strips start one pixel past frame.right and frame.bottom, so the
        // four rectangles cover everything outside the frame and leave the frame itself unshaded.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);//画下部分阴影区域
        if (resultBitmap != null) {//扫描到后的图片
            paint.setAlpha(MAX_ALPHA);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else { //需要绘制的四个角
            drawCorners(canvas, frame);//画扫描框四个角
            //扫描框中间的线，就是上下移动的一条线
            drawScanLight(canvas, frame);
            // 画可能的结果点
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastResultPoints;
            // Example: points added before frame 1 are drawn at radius 6 in frame 1, at radius 3
            // and half alpha in frame 2, and are gone from frame 3 unless new points arrive.
            if (currentPossible.isEmpty()) {
                lastResultPoints = null;
            } else {
                // The set is swapped, not cleared, so points added after this land in the new set
                // for the next frame.
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastResultPoints = currentPossible;
                paint.setAlpha(MAX_ALPHA);
                paint.setColor(possibleResultColor);
                if (showResultPoints) {
                    for (ResultPoint point : currentPossible) {
                        // Point coordinates are offset by frame.left and frame.top, so they are
                        // treated as relative to the frame.
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
                                6.0f, paint
                        );
                    }
                }
            }
            if (currentLast != null) {
                paint.setAlpha(MAX_ALPHA / 2);
                paint.setColor(possibleResultColor);
                if (showResultPoints) {
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
                                3.0f, paint
                        );
                    }
                }
            }
            // 只刷新扫描框的内容，其他地方不刷新
            postInvalidateDelayed(ANIMATION_DELAY,
                    frame.left,
                    frame.top,
                    frame.right,
                    frame.bottom
            );
        }
    }

    /**
     * 绘制移动扫描线
     * @param canvas
     * @param frame
     */
    private void drawScanLight(Canvas canvas, Rect frame) {
        //如果中位线位置未设定，则初始化位置为：扫描框的y坐标；
        //如果已经设定了y坐标的位置，就不在改变
        if (scanLinePosition == 0) {
            scanLinePosition = frame.top;
        }
        //如果上下移动线位置超过了扫描框的底部，则把上下移动线初始位置移动至扫描框的top位置；
        if (scanLinePosition >= frame.bottom - 30) {
            // The band is 30 px tall, so it wraps once its top reaches 30 px above the bottom;
            // with a frame from 100 to 400 at speed 5, it draws at 105, 110 and so on up to 370,
            // then jumps back to 100.
            scanLinePosition = frame.top;
        } else {
            scanLinePosition += scanLineSpeed;
        }
        //中位线初始位置x方向居左，y方向居上；
        //中位线的结束位置x方向居右，y方向居上；
        Rect scanRect = new Rect(frame.left, scanLinePosition, frame.right, scanLinePosition + 30);
        // A null source rectangle takes the whole bitmap and stretches it across the frame width
        // and the 30 px band.
        canvas.drawBitmap(scanLightBitmap, null, scanRect, paint);
    }

    /**
     * 画扫描框的四个角
     *
     * @param canvas
     * @param frame
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(cornerColor);
        paint.setStyle(Paint.Style.FILL);
        //画扫描框左上右下四个角
        int corWidth = cornerThickness;
        int corLength = cornerLength;
        //左上角
        canvas.drawRect(frame.left,
                frame.top,
                frame.left + corWidth,
                frame.top + corLength,
                paint
        );
        canvas.drawRect(frame.left,
                frame.top,
                frame.left + corLength,
                frame.top + corWidth,
                paint
        );
        //右上角
        canvas.drawRect(frame.right - corWidth,
                frame.top,
                frame.right,
                frame.top + corLength,
                paint
        );
        canvas.drawRect(frame.right - corLength,
                frame.top,
                frame.right,
                frame.top + corWidth,
                paint
        );
        //左下角
        canvas.drawRect(frame.left,
                frame.bottom - corLength,
                frame.left + corWidth,
                frame.bottom,
                paint
        );
        canvas.drawRect(frame.left,
                frame.bottom - corWidth,
                frame.left + corLength,
                frame.bottom,
                paint
        );
        //右下角
        canvas.drawRect(frame.right - corWidth,
                frame.bottom - corLength,
                frame.right,
                frame.bottom,
                paint
        );
        canvas.drawRect(frame.right - corLength,
                frame.bottom - corWidth,
                frame.right,
                frame.bottom,
                paint
        );
    }

    /** 清除结果位图并重绘 */
    public void clearResultBitmap() {
        // Going back to null restores scanning mode, and invalidate restarts the redraw loop,
        // which stops while a result bitmap is shown.
        resultBitmap = null;
        invalidate();
    }

    /**
     * 添加一个可能的结果点
     */
    public void addPossibleResultPoint(ResultPoint point) {
        // Does not invalidate; the point appears at the next scheduled draw.
        possibleResultPoints.add(point);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

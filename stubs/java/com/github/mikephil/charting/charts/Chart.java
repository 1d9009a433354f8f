// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
// The common part of the charts: data, description, legend, the selection listener and marker, and the Y animation.
// A tap selects the entry under it (see getEntryAt), calls the listener and shows the marker there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private Highlight highlighted;
    private float highlightX;
    private float highlightY;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected float phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = dp(left);
        offsetTop = dp(top);
        offsetRight = dp(right);
        offsetBottom = dp(bottom);
        invalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Only stored, since this stub has no drag or fling. In MPAndroidChart it slows the fling
     * after a drag.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        // Keeps only the first Highlight, while MPAndroidChart highlights every one in the array.
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** Grows the values from 0 over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** The entry drawn at (x, y) as {dataSetIndex, entryIndex}, or null. */
    protected abstract int[] getEntryAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return highlightPerTapEnabled;
        }
        // A tap on the already selected entry selects it again here. MPAndroidChart clears the
        // selection and calls onNothingSelected in that case.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled && mData != null) {
            int[] hit = getEntryAt(event.getX(), event.getY());
            if (hit == null) {
                highlighted = null;
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                Entry e = mData.getDataSets().get(hit[0]).getValues().get(hit[1]);
                highlighted = new Highlight(e.getX(), hit[0]);
                // The marker is drawn at the tap point and not at the entry as MPAndroidChart
                // does. highlightValues leaves this point unchanged.
                highlightX = event.getX();
                highlightY = event.getY();
                if (marker != null) {
                    marker.refreshContent(e, highlighted);
                }
                if (selectionListener != null) {
                    selectionListener.onValueSelected(e, highlighted);
                }
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            textPaint.setColor(0xFFF7C46C);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Neither the description nor the legend is drawn here, though MPAndroidChart draws both
        // by default.
        drawData(canvas);
        if (highlighted != null && marker != null) {
            marker.draw(canvas, highlightX, highlightY);
        }
    }

    protected abstract void drawData(Canvas canvas);
}

// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
// Each data set as a polyline (with circles unless turned off) between the axis minimum and maximum (the data's range
// when unset), the x labels from the x axis' formatter along the bottom, and the left axis' labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private float minX, maxX, minY, maxY;
    private float left, top, right, bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * This stub never draws the right axis, while MPAndroidChart draws it unless it is disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stored: this stub has no dragging, where MPAndroidChart pans the chart by touch.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Only stored: this stub has no pinch or double-tap zoom, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Only stored: no grid background is filled here, unlike MPAndroidChart.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    private void computeBounds() {
        float dataMinX = Float.MAX_VALUE, dataMaxX = -Float.MAX_VALUE;
        float dataMinY = Float.MAX_VALUE, dataMaxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                dataMinX = Math.min(dataMinX, e.getX());
                dataMaxX = Math.max(dataMaxX, e.getX());
                dataMinY = Math.min(dataMinY, e.getY());
                dataMaxY = Math.max(dataMaxY, e.getY());
            }
        }
        if (dataMinX > dataMaxX) {
            dataMinX = 0;
            dataMaxX = 1;
            dataMinY = 0;
            dataMaxY = 1;
        }
        minX = xAxis.getAxisMinimum(dataMinX);
        maxX = xAxis.getAxisMaximum(dataMaxX);
        minY = axisLeft.getAxisMinimum(dataMinY);
        maxY = axisLeft.getAxisMaximum(dataMaxY);
        if (maxX == minX) {
            maxX = minX + 1;
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        left = offsetLeft + (axisLeft.isEnabled() ? dp(30) : dp(8));
        top = offsetTop + dp(8);
        right = getWidth() - offsetRight - dp(8);
        bottom = getHeight() - offsetBottom - (xAxis.isEnabled() ? dp(24) : dp(8));
    }

    private float px(float x) {
        return left + (x - minX) / (maxX - minX) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - minY) / (maxY - minY) * (bottom - top) * phaseY;
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeBounds();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(1f);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, linePaint);
        }
        textPaint.setColor(axisLeft.getTextColor());
        if (axisLeft.isEnabled()) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // Labels split the range evenly. MPAndroidChart rounds the step to a readable interval
            // unless the label count is forced.
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = minY + (maxY - minY) * i / (count - 1);
                canvas.drawText(axisLeft.getFormattedLabel(Math.round(value * 100) / 100f), left - dp(4),
                        bottom - (bottom - top) * i / (count - 1), textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // One label per whole x value, where MPAndroidChart spaces labels by label count and
            // granularity.
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                String label = xAxis.getFormattedLabel(x);
                float lx = px(x);
                float ly = bottom + dp(4) + textPaint.getTextSize();
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), lx, ly);
                canvas.drawText(label, lx, ly, textPaint);
                canvas.restore();
            }
        }
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setColor(set.getColor(0));
            Path path = new Path();
            path.moveTo(px(values.get(0).getX()), py(values.get(0).getY()));
            for (int i = 1; i < values.size(); i++) {
                path.lineTo(px(values.get(i).getX()), py(values.get(i).getY()));
            }
            canvas.drawPath(path, linePaint);
            if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getCircleColor());
                for (Entry e : values) {
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), linePaint);
                }
            }
        }
    }

    @Override
    protected int[] getEntryAt(float x, float y) {
        computeBounds();
        int[] best = null;
        float bestDistance = dp(24) * dp(24);
        List<LineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            List<Entry> values = sets.get(s).getValues();
            for (int i = 0; i < values.size(); i++) {
                float dx = px(values.get(i).getX()) - x;
                float dy = py(values.get(i).getY()) - y;
                if (dx * dx + dy * dy < bestDistance) {
                    bestDistance = dx * dx + dy * dy;
                    best = new int[]{s, i};
                }
            }
        }
        return best;
    }
}

// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
// Slices in the data set's colours, clockwise from rotationAngle; optional hole, entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        entryLabelTextSize = dp(13);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = dp(size);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry e : entries) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    private void updateCircle() {
        float w = getWidth() - offsetLeft - offsetRight;
        float h = getHeight() - offsetTop - offsetBottom;
        float r = Math.min(w, h) / 2f * 0.9f;
        float cx = offsetLeft + w / 2f;
        float cy = offsetTop + h / 2f;
        circle.set(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void drawData(Canvas canvas) {
        updateCircle();
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float sum = total(entries);
        if (sum == 0) {
            return;
        }
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f * phaseY;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, slicePaint);
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float lr = circle.width() / 2f * 0.65f;
            float lx = circle.centerX() + (float) Math.cos(mid) * lr;
            float ly = circle.centerY() + (float) Math.sin(mid) * lr;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                float value = entries.get(i).getValue();
                textPaint.setColor(mData.getValueTextColor());
                textPaint.setTextSize(dp(mData.getValueTextSize()));
                String text = usePercentValues ? String.format("%.1f %%", Math.abs(value) / sum * 100f)
                        : String.valueOf(value);
                canvas.drawText(text, lx, ly, textPaint);
                ly += textPaint.getTextSize();
            }
            if (drawEntryLabels && entries.get(i).getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize);
                canvas.drawText(entries.get(i).getLabel(), lx, ly, textPaint);
            }
            angle += sweep;
        }
        // Only a plain white disc of half the radius is drawn here; MPAndroidChart also draws a
        // translucent ring around its hole by default and can show centre text in it.
        if (drawHole) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 4f, slicePaint);
        }
    }

    @Override
    protected int[] getEntryAt(float x, float y) {
        updateCircle();
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float r = circle.width() / 2f;
        if (dx * dx + dy * dy > r * r || (drawHole && dx * dx + dy * dy < r * r / 4f)) {
            return null;
        }
        List<PieEntry> entries = mData.getDataSet().getValues();
        float sum = total(entries);
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float acc = 0;
        for (int i = 0; i < entries.size(); i++) {
            acc += Math.abs(entries.get(i).getValue()) / sum * 360f;
            if (rel <= acc) {
                return new int[]{0, i};
            }
        }
        return null;
    }
}

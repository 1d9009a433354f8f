// Stand-in for SmartTable 2.x (huangyanbin, com.bin.david.form), which Maven Central does not serve: only what this app calls.
// Draws the table: the title (when shown and not empty), the column titles on their background, then one row per
// object with each column's field text, inside the content grid. Columns are as wide as their widest text plus
// padding, at least their minimum width; the view scrolls horizontally when wider than its space, and the columns
// marked fixed stay in place.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TableData<T> tableData;
    private int[] widths = new int[0];
    private float scrollX;
    private float lastX;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new TableConfig(context);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        scrollX = 0;
        requestLayout();
        invalidate();
    }

    private int rowHeight(FontStyle style) {
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * config.verticalPadding;
    }

    private boolean showTitle() {
        return config.showTableTitle && tableData.getTableName() != null && !tableData.getTableName().isEmpty();
    }

    private void computeWidths() {
        List<Column> columns = tableData.getColumns();
        widths = new int[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            config.columnTitleStyle.fillPaint(paint);
            float w = config.showColumnTitle ? paint.measureText(column.getColumnName()) : 0;
            config.contentStyle.fillPaint(paint);
            for (T row : tableData.getT()) {
                w = Math.max(w, paint.measureText(column.format(row)));
            }
            widths[c] = Math.max(column.getMinWidth(), (int) w + 2 * config.horizontalPadding);
        }
    }

    private int totalWidth() {
        int sum = 0;
        for (int w : widths) {
            sum += w;
        }
        return sum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (tableData != null) {
            computeWidths();
            width = totalWidth();
            height = (showTitle() ? rowHeight(config.tableTitleStyle) : 0)
                    + (config.showColumnTitle ? rowHeight(config.columnTitleStyle) : 0)
                    + tableData.getT().size() * rowHeight(config.contentStyle);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null || totalWidth() <= getWidth()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollX = Math.max(0, Math.min(totalWidth() - getWidth(), scrollX + lastX - event.getX()));
            invalidate();
        }
        lastX = event.getX();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        int y = 0;
        if (showTitle()) {
            int h = rowHeight(config.tableTitleStyle);
            drawText(canvas, config.tableTitleStyle, tableData.getTableName(), new Rect(0, y, getWidth(), y + h));
            y += h;
        }
        for (boolean fixedPass : new boolean[]{false, true}) {
            int x = 0;
            int fixedX = 0;
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                int left = column.isFixed() ? fixedX : x - (int) scrollX;
                if (column.isFixed() == fixedPass) {
                    drawColumn(canvas, column, left, widths[c], y);
                }
                x += widths[c];
                if (column.isFixed()) {
                    fixedX += widths[c];
                }
            }
        }
    }

    private void drawColumn(Canvas canvas, Column column, int left, int width, int top) {
        int y = top;
        if (config.showColumnTitle) {
            int h = rowHeight(config.columnTitleStyle);
            Rect rect = new Rect(left, y, left + width, y + h);
            if (config.columnTitleBackground != null) {
                config.columnTitleBackground.drawBackground(canvas, rect, paint);
            }
            drawText(canvas, config.columnTitleStyle, column.getColumnName(), rect);
            grid(canvas, rect);
            y += h;
        }
        int h = rowHeight(config.contentStyle);
        for (T row : tableData.getT()) {
            Rect rect = new Rect(left, y, left + width, y + h);
            if (column.isFixed()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFFFFFFF);
                canvas.drawRect(rect, paint);
            }
            drawText(canvas, config.contentStyle, column.format(row), rect);
            grid(canvas, rect);
            y += h;
        }
    }

    private void grid(Canvas canvas, Rect rect) {
        config.contentGridStyle.fillPaint(paint);
        canvas.drawRect(rect, paint);
    }

    private void drawText(Canvas canvas, FontStyle style, String text, Rect rect) {
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        float x;
        switch (style.getAlign()) {
            case LEFT:
                x = rect.left + config.horizontalPadding;
                break;
            case RIGHT:
                x = rect.right - config.horizontalPadding;
                break;
            default:
                x = rect.centerX();
                break;
        }
        canvas.drawText(text, x, baseline, paint);
    }
}

// Stand-in for SmartTable 2.x (huangyanbin, com.bin.david.form), which Maven Central does not serve: only what this app calls.
package com.bin.david.form.core;

import android.content.Context;

import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

/** The table's look. The X (column letter) and Y (row number) sequences are not drawn by this stand-in. */
public class TableConfig {
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean showTableTitle = true;
    boolean showColumnTitle = true;
    BaseBackgroundFormat columnTitleBackground;
    FontStyle contentStyle;
    FontStyle tableTitleStyle;
    FontStyle columnTitleStyle;
    LineStyle contentGridStyle = new LineStyle();
    int verticalPadding;
    int horizontalPadding;

    TableConfig(Context context) {
        contentStyle = new FontStyle(context, 13, 0xFF333333);
        tableTitleStyle = new FontStyle(context, 15, 0xFF333333);
        columnTitleStyle = new FontStyle(context, 13, 0xFF333333);
        verticalPadding = (int) (10 * context.getResources().getDisplayMetrics().density);
        horizontalPadding = verticalPadding;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public TableConfig setShowColumnTitle(boolean show) {
        showColumnTitle = show;
        return this;
    }

    public TableConfig setColumnTitleBackground(BaseBackgroundFormat background) {
        columnTitleBackground = background;
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return this;
    }

    public TableConfig setTableTitleStyle(FontStyle style) {
        tableTitleStyle = style;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        contentGridStyle = style;
        return this;
    }

    /** Space above and below the text of every cell, in px. */
    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }
}

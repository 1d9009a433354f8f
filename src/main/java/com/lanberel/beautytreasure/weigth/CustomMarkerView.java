package com.lanberel.beautytreasure.weigth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.utils.SystemUtil;

/**
 * Only the (Context, int) constructor exists, so this view is built in code and not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
public class CustomMarkerView extends MarkerView {

    private final TextView contentText;

    /**
     * Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // This check must come first because a CandleEntry is also an Entry. Candle entries take
        // their label from a different accessor.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            contentText.setText(SystemUtil.getDoubleString(ce.getHigh()));

        } else {
            contentText.setText(SystemUtil.getDoubleString(e.getY()));
        }
        // The superclass call comes after the text is set, so the marker is measured and laid out
        // with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker is centred horizontally over the touched point and sits above it. For
        // example, a 100x40 marker is drawn from (-50, -40). Integer division rounds an odd width
        // down, so a width of 101 also gives -50.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}

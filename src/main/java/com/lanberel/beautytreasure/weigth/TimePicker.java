/*
 * Shows two wheels backed by zero-padded lists of hours 00–23 and minutes 00–59, and reports the
 * time after any wheel change by reading both wheels' current items. Because each list index
 * equals its value, setCurrentTime() can turn each part of a time straight into a wheel index.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanberel.beautytreasure.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.Finder;

/**
 * Hour and minute wheels; every change reports the time as "HH:mm".
 */
public class TimePicker extends LinearLayout {

    WheelView mHourview;
    WheelView mMinuview;

    private final List<String> mHours = new ArrayList<>();
    private final List<String> mMinutes = new ArrayList<>();
    private TimeSelectedListener mListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_time_picker, this);
        // The wheel fields are used right below, so they must be set by this call.
        new TimePickerBinding<>(this, Finder.VIEW, this);
        for (int i = 0; i < 24; i++) {
            mHours.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinutes.add(String.format("%02d", i));
        }
        mHourview.setAdapter(new ArrayWheelAdapter<>(mHours));
        mMinuview.setAdapter(new ArrayWheelAdapter<>(mMinutes));
        // Both wheels share one listener that ignores the index it is given and rebuilds the time
        // from both wheels, so a change on either wheel reports the full time.
        OnItemSelectedListener onSelected = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mListener != null) {
                    mListener.onTimeSelected(getTime());
                }
            }
        };
        mHourview.setOnItemSelectedListener(onSelected);
        mMinuview.setOnItemSelectedListener(onSelected);
    }

    private String getTime() {
        // Hour index 9 and minute index 5 give "09:05".
        return mHours.get(mHourview.getCurrentItem()) + ":" + mMinutes.get(mMinuview.getCurrentItem());
    }

    /**
     * Turns both wheels to a "HH:mm" time; an empty time leaves them where they are.
     */
    public void setCurrentTime(String time) {
        if (TextUtils.isEmpty(time)) return;
        // Parts after the second are ignored, so "08:30:15" sets 8 and 30. Text without a colon
        // throws ArrayIndexOutOfBoundsException, and a part that is not a number throws
        // NumberFormatException.
        String[] parts = time.split(":");
        mHourview.setCurrentItem(Integer.parseInt(parts[0].trim()));
        mMinuview.setCurrentItem(Integer.parseInt(parts[1].trim()));
    }

    public void setOnTimeSelectedListener(TimeSelectedListener listener) {
        mListener = listener;
    }

    public interface TimeSelectedListener {
        void onTimeSelected(String time);
    }
}

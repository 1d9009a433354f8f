/*
 * Builds zero-padded number lists and fills the hour, minute and second wheels when the popup is
 * created. The confirm button reads the wheels' current items, joins them into a time string and
 * hands it to the listener before dismissing, while cancel dismisses without reporting anything.
 */
package com.lanberel.beautytreasure.weigth.bottombar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lanberel.beautytreasure.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with hour, minute and (optionally) second wheels; confirm hands the time to the
 * SubmitListener as "HH:mm" or "HH:mm:ss".
 */
public class TimeSelectPopupView extends BottomPopupView {

    private SubmitListener mSubmitListener;
    /**
     * Read in two places: once in onCreate for the second wheel's visibility, and again on every
     * confirm for the format. That is why it has to be set before the popup is shown.
     */
    private boolean mShowSeconds = true;

    public TimeSelectPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_time_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final WheelView wheelHour = (WheelView) findViewById(R.id.wheel_hour);
        final WheelView wheelMinute = (WheelView) findViewById(R.id.wheel_minute);
        final WheelView wheelSecond = (WheelView) findViewById(R.id.wheel_second);
        final List<String> hours = numbers(24);
        // One list serves both minutes and seconds, since both run from 00 to 59.
        final List<String> sixties = numbers(60);
        wheelHour.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelMinute.setAdapter(new ArrayWheelAdapter<>(sixties));
        wheelSecond.setAdapter(new ArrayWheelAdapter<>(sixties));
        wheelSecond.setVisibility(mShowSeconds ? VISIBLE : GONE);

        ((TextView) findViewById(R.id.tv_btn_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_btn_confirm)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hour index 7 and minute index 30 give "07:30"; with the second wheel at index 0
                // the result becomes "07:30:00".
                String time = hours.get(wheelHour.getCurrentItem()) + ":" + sixties.get(wheelMinute.getCurrentItem());
                if (mShowSeconds) {
                    time = time + ":" + sixties.get(wheelSecond.getCurrentItem());
                }
                if (mSubmitListener != null) {
                    mSubmitListener.onSelTimeSubmit(time);
                }
                // The popup closes whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * Returns count strings, from "00" up to the zero-padded value of count - 1; numbers(24) ends
     * at "23".
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    /**
     * Must be called before the popup is shown.
     */
    public void setShowSeconds(boolean showSeconds) {
        mShowSeconds = showSeconds;
    }

    public void setSubmitListener(SubmitListener listener) {
        mSubmitListener = listener;
    }

    public interface SubmitListener {
        void onSelTimeSubmit(String time);
    }
}

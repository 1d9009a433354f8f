// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
// One wheel per true entry of setType (year, month, day, hours, minutes, seconds), kept inside setRangDate.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : newCal(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : newCal(2100, 11, 31);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHours,
                options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            wheels[i] = newWheel();
            wheels[i].setLabel(labels[i]);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    readWheels();
                    refreshWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
                    }
                }
            });
        }
        clamp();
        refreshWheels();
        initViews();
    }

    private static Calendar newCal(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private boolean sameUpTo(Calendar a, int field) {
        for (int i = 0; i < 6 && FIELDS[i] != field; i++) {
            if (a.get(FIELDS[i]) != selected.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** Gives each wheel the values allowed for the fields before it, and selects the current value. */
    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (i == 0 || sameUpTo(start, field)) {
                min = Math.max(min, start.get(field));
            }
            if (i == 0 || sameUpTo(end, field)) {
                max = Math.min(max, end.get(field));
            }
            int value = Math.max(min, Math.min(max, selected.get(field)));
            setKeepingDay(field, value);
            int shown = field == Calendar.MONTH ? 1 : 0;
            mins[i] = min;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(min + shown, max + shown));
                wheels[i].setCurrentItem(value - min);
            }
        }
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int value = mins[i] + wheels[i].getCurrentItem();
            setKeepingDay(field, value);
        }
        clamp();
    }

    /** Sets a field without letting a day past the end of the new month roll into the next month. */
    private void setKeepingDay(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refreshWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            readWheels();
            Date date = selected.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}

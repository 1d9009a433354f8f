// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** The integers from min to max, both included. */
public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : 0;
    }

    @Override
    public int indexOf(Object item) {
        // A null or non-Integer item throws here; the real adapter returns -1 for it.
        return (Integer) item - minValue;
    }
}

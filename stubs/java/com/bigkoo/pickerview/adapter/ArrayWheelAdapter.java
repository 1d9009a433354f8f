// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An index out of range throws here; the real adapter returns an empty string for it.
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}

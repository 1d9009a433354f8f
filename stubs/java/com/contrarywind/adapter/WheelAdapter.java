// Stand-in for Android-PickerView 4.1 / wheelview (contrarywind), which Maven Central does not serve: only what this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}

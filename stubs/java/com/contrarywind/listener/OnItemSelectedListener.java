// Stand-in for Android-PickerView 4.1 / wheelview (contrarywind), which Maven Central does not serve: only what this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

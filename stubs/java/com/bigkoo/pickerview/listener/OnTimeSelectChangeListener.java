// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout so the caller can find its views. */
public interface CustomListener {
    void customLayout(View v);
}

// Stand-in for Android-PickerView 4.1 / wheelview (contrarywind), which Maven Central does not serve: only what this app calls.
package com.contrarywind.interfaces;

/** An item whose getPickerViewText() is what a wheel shows. */
public interface IPickerViewData {
    String getPickerViewText();
}

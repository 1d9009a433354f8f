/*
 * Click callbacks for a verification list: manual input, scanning, search, and a list item, none
 * of which carries any data.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces;

public interface VerifyAdapterEventLisenter {
    void onInputVerifyClick();
    void onScanVerifyClick();
    void onSerachClick();
    void onRVItemOnclick();


}

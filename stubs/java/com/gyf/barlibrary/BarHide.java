// Stand-in for ImmersionBar 2 (com.gyf.barlibrary), which Maven Central does not serve: only what this app calls.
package com.gyf.barlibrary;

/** Which system bars ImmersionBar.hideBar hides. */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}

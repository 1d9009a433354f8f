/*
 * Tests text for emptiness, trimming first so a string of only spaces also counts as empty.
 */
package com.lanberel.beautytreasure.component.jpush;

/**
 * Helper MyReceiver calls to test the push extras.
 */
public class ExampleUtil {

    /** True for null, empty or blank text. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}

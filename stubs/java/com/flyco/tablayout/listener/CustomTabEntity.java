// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), which Maven Central does not serve: only what this app calls.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

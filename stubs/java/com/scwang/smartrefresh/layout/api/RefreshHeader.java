// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which Maven Central does not serve: only what this app calls.
package com.scwang.smartrefresh.layout.api;

/** A view shown by the refresh layout while it refreshes. */
public interface RefreshHeader {
}

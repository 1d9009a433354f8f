// Stand-in for TableView 0.8 (evrencoskun, com.evrencoskun.tableview), which Maven Central does not serve: only what this app calls.
// The build this app used had a listener, obfuscated as listener.a.a_2, told where a scroll of the table stopped;
// this is its stand-in, registered on HorizontalRecyclerViewListener and VerticalRecyclerViewListener.
package com.evrencoskun.tableview.listener.scroll;

public interface ScrollLastPositionListener {
    /** Horizontal scroll stopped; lastPosition is the last fully visible column. */
    void scrollLastPositionH(int lastPosition);

    /** Vertical scroll stopped; lastPosition is the last fully visible row. */
    void scrollLastPositionV(int lastPosition);
}

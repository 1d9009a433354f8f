// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which Maven Central does not serve: only what this app calls.
package com.yanyusong.y_divideritemdecoration;

/** The four edge lines of one item, built by Y_DividerBuilder. */
public class Y_Divider {
    final Y_SideLine leftSideLine;
    final Y_SideLine topSideLine;
    final Y_SideLine rightSideLine;
    final Y_SideLine bottomSideLine;

    Y_Divider(Y_SideLine leftSideLine, Y_SideLine topSideLine, Y_SideLine rightSideLine, Y_SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}

/*
 * Pads each RecyclerView item by the same space on all four sides, so neighbours end up twice that
 * far apart; with space 8, that is 16.
 */
package com.lanberel.beautytreasure.weigth;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels, applied unchanged to every side of every item.
     */
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        outRect.top = space;
    }
}

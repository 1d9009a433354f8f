/*
 * Draws white borders around each RecyclerView item, chosen by whether its position is even or
 * odd. Even positions get 15 on the left and 8 on the right, and odd positions get the reverse.
 * When items lie in two columns, this leaves 8 plus 8 between the columns and 15 at the outer
 * edges. Every item gets a top line of 15 and a bottom line of width 0.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

/**
 * 添加分割线
 */
public class FiltrateDividerItemDecoration extends Y_DividerItemDecoration {

    public FiltrateDividerItemDecoration(Context context) {
        super(context);
    }
    @Override
    public Y_Divider getDivider(int itemPostion) {
        Y_Divider decoration;
        // For a non-negative position the remainder is 0 or 1, so the default branch runs only for
        // a negative position (remainder -1) and returns null.
        switch (itemPostion % 2) {
            case 0 :
                Y_DividerBuilder decorationEx = new Y_DividerBuilder();
                decoration = decorationEx
                        .setTopSideLine(true, Color.WHITE, 15f, 0f, 0f)
                        .setLeftSideLine(true, Color.WHITE, 15f, 0f, 0f)
                        .setRightSideLine(true, Color.WHITE, 8f, 0f, 0f)
                        .setBottomSideLine(true, Color.WHITE, 0f, 0f, 0f)
                        .create();
                break;
            case 1 :
                Y_DividerBuilder decorationEx1 = new Y_DividerBuilder();
                decoration = decorationEx1
                        .setTopSideLine(true, Color.WHITE, 15f, 0f, 0f)
                        .setLeftSideLine(true, Color.WHITE, 8f, 0f, 0f)
                        .setRightSideLine(true, Color.WHITE, 15f, 0f, 0f)
                        .setBottomSideLine(true, Color.WHITE, 0f, 0f, 0f)
                        .create();
                break;
            default:
                decoration = null;
        }
        return decoration;
    }
}

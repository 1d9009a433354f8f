/*
 * On every measure pass, replaces the parent's height constraint with a very large AT_MOST limit
 * and passes the width spec through unchanged.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MaxRecyclerView(Context context) {
        super(context);
    }


    // 高度不受限制，按内容全部展开
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by two keeps the size inside the 30 bits that a MeasureSpec leaves for
        // size, since its top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}

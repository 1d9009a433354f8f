// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which Maven Central does not serve: only what this app calls.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws, around each item, the edge lines that getDivider gives for its position, and leaves room for them. */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int width(Y_SideLine line) {
        return line.isHave ? px(line.widthDp) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        Y_Divider divider = getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine),
                width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            Y_Divider divider = getDivider(position);
            if (divider == null) {
                continue;
            }
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            Y_SideLine line = divider.leftSideLine;
            if (line.isHave) {
                draw(c, line, l - width(line), t - width(divider.topSideLine) + px(line.startPaddingDp),
                        l, b + width(divider.bottomSideLine) - px(line.endPaddingDp));
            }
            line = divider.rightSideLine;
            if (line.isHave) {
                draw(c, line, r, t - width(divider.topSideLine) + px(line.startPaddingDp),
                        r + width(line), b + width(divider.bottomSideLine) - px(line.endPaddingDp));
            }
            line = divider.topSideLine;
            if (line.isHave) {
                draw(c, line, l + px(line.startPaddingDp), t - width(line), r - px(line.endPaddingDp), t);
            }
            line = divider.bottomSideLine;
            if (line.isHave) {
                draw(c, line, l + px(line.startPaddingDp), b, r - px(line.endPaddingDp), b + width(line));
            }
        }
    }

    private void draw(Canvas c, Y_SideLine line, int left, int top, int right, int bottom) {
        mPaint.setColor(line.color);
        c.drawRect(left, top, right, bottom, mPaint);
    }
}

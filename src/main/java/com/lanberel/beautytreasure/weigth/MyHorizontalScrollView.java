/*
 * Adds an edge-drag effect to a horizontal scroll container. When the first child is scrolled
 * fully to the left or right end, finger moves shift that child by a quarter of the finger's
 * movement, and lifting the finger springs it back with a 200 ms animation. onFinishInflate
 * captures the child, and onTouchEvent passes every event to handleTouch before normal scrolling
 * runs. originalRect holds the child's resting bounds: it is empty while no drag is active, is
 * filled on the first move at an edge, and is cleared by resetPosition.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    /**
     * Divisor for the finger delta on each move: with integer division, a 22 px finger move shifts
     * the child 5 px.
     */
    private static final int DRAG_FACTOR = 4;
    private Rect originalRect = new Rect();
    private View contentView;
    private float lastX;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is dragged; with no child, contentView stays null and
            // onTouchEvent skips the effect entirely.
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            handleTouch(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void handleTouch(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                // Positive when the finger moves left, for example lastX 300 and currentX 280 give
                // 20, which becomes 5 after the division.
                int dragOffset = (int) (lastX - currentX);
                dragOffset /= DRAG_FACTOR;
                lastX = currentX;
                if (isAtScrollEdge()) {
                    // The first move at an edge only records the resting bounds and returns, so
                    // shifting begins on the following move.
                    if (originalRect.isEmpty()) {
                        //确定偏移模式
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                        return;
                    }
                    //手指滑动偏移
                    contentView.layout(contentView.getLeft() - dragOffset, contentView.getTop(),
                            contentView.getRight() - dragOffset, contentView.getBottom());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (hasSavedPosition()) {
                    resetPosition();
                }
                break;
        }

    }
    /**
     * 检查是左右边滑动到头，true表示到头，false表示未滑到边缘
     */
    private boolean isAtScrollEdge() {
        //可滑动距离
        int offset = contentView.getMeasuredWidth() - getWidth();
        int scrollX = getScrollX();
        Log.d("zbv", "offset=" + offset + ";scrollX=" + scrollX);
        // Matches the left end at 0 or the right end at the scrollable distance; if the child is
        // narrower than this view, offset is negative and only 0 matches.
        return scrollX == 0 || scrollX == offset;
    }

    public void resetPosition() {
        alterBack();
        // Emptying the rect makes the next edge drag record fresh bounds, and makes
        // hasSavedPosition false.
        originalRect.setEmpty();
    }
    public boolean hasSavedPosition() {
        return !originalRect.isEmpty();
    }

    private void alterBack() {
        // The child is laid back at its resting bounds at once, and the animation starts from the
        // current displacement and runs to 0, so the snap-back looks gradual.
        TranslateAnimation anim = new TranslateAnimation(contentView.getLeft() - originalRect.left, 0, 0, 0);
        anim.setDuration(200);
        contentView.startAnimation(anim);
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
    }


}

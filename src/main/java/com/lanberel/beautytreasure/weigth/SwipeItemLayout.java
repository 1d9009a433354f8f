/*
 * Lays its children side by side from the left edge, so every child after the first lies beyond
 * the right edge, and reveals those buttons by scrolling its content with scrollTo. The nested
 * touch listener, added to a RecyclerView, follows one row per gesture. On down it picks the row
 * under the finger, on a sideways drag it takes over the events and slides that row, and on
 * release it snaps the row fully open or closed.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to show the buttons behind it: its first child is the row, the
 * others are the buttons, laid out to its right.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout takes its width from the spec, whatever the spec's mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The row is forced to the full width, while the buttons keep their natural width.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The height is that of the tallest child, measured without a limit.
            height = Math.max(height, child.getMeasuredHeight());
        }
        // A second pass stretches every button to that height and keeps its width.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is placed at its own measured height, so the row itself is not stretched.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** Width of the buttons behind the row: how far the row slides. */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private void slideTo(int x) {
        // Clamps the slide to [0, menuWidth]: with buttons 80 and 120 wide, 250 becomes 200 and
        // -30 becomes 0.
        scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
    }

    public boolean isOpen() {
        // Any partial slide counts as open.
        return getScrollX() > 0;
    }

    public void open() {
        slideTo(menuWidth());
    }

    public void close() {
        slideTo(0);
    }

    /**
     * Lets the rows of a RecyclerView be slid open by a sideways drag; a drag that ends past half
     * of the buttons leaves them open; touching another row closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mItem;
        private float mDownX;
        private float mDownY;
        private int mStartScroll;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // findChildViewUnder returns a direct child of the list, so only rows whose
                    // root view is a SwipeItemLayout can swipe.
                    View row = rv.findChildViewUnder(e.getX(), e.getY());
                    SwipeItemLayout touched = row instanceof SwipeItemLayout ? (SwipeItemLayout) row : null;
                    // A row left open by an earlier gesture closes when a different row, or empty
                    // space, is touched.
                    if (mItem != null && mItem != touched && mItem.isOpen()) {
                        mItem.close();
                    }
                    mItem = touched;
                    mDownX = e.getX();
                    mDownY = e.getY();
                    // Starting from the current scroll lets a drag on an open row carry on from
                    // where the row is.
                    mStartScroll = mItem == null ? 0 : mItem.getScrollX();
                    mDragging = false;
                    // Down is never intercepted, so taps and vertical scrolling still reach the
                    // list.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // A drag starts only once the sideways move passes the touch slop and is
                    // larger than the vertical move.
                    if (mItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Returning true sends this event and the rest of the gesture to onTouchEvent.
                    return mDragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger that moves 50 pixels left from a closed row gives slideTo(50).
                    mItem.slideTo(mStartScroll + (int) (mDownX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps open once it is past half of the buttons: with 200 pixels of
                    // buttons, 120 opens and 90 closes.
                    if (mItem.getScrollX() > mItem.menuWidth() / 2) {
                        mItem.open();
                    } else {
                        mItem.close();
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

// Stand-in for ExpandableTextView (me.chensir.expandabletextview), which Maven Central does not serve: only what this
// app calls. A text that shows at most 3 lines when collapsed, and a toggle below it ("展开"/"收起") that expands or
// collapses it; the first TextView child (if the layout gives one) is the text and the second the toggle, otherwise
// both are created. The listener hears each toggle and the collapsed height once the text is measured collapsed.
package me.chensir.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);

        void onCollapsedHeight(int height);
    }

    private TextView mTv;
    private TextView mButton;
    private boolean mCollapsed = true;
    private int mCollapsedHeight = -1;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (mTv != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                if (mTv == null) {
                    mTv = (TextView) child;
                } else if (mButton == null) {
                    mButton = (TextView) child;
                }
            }
        }
        if (mTv == null) {
            mTv = new TextView(getContext());
            addView(mTv);
        }
        if (mButton == null) {
            mButton = new TextView(getContext());
            addView(mButton);
        }
        mButton.setOnClickListener(this);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    /** The height the collapsed text was measured at before, used as its height when collapsed. */
    public void setmCollapsedHeight(int collapsedHeight) {
        mCollapsedHeight = collapsedHeight;
    }

    /** Shows text, collapsed or expanded. */
    public void setText(CharSequence text, boolean collapsed) {
        findViews();
        mCollapsed = collapsed;
        mTv.setText(text);
        apply();
    }

    private void apply() {
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mButton.setText(mCollapsed ? "展开" : "收起");
        LayoutParams params = (LayoutParams) mTv.getLayoutParams();
        params.height = mCollapsed && mCollapsedHeight > 0 ? mCollapsedHeight : LayoutParams.WRAP_CONTENT;
        mTv.setLayoutParams(params);
        post(new Runnable() {
            @Override
            public void run() {
                mButton.setVisibility(mTv.getLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE);
                if (mCollapsed && mCollapsedHeight <= 0 && mTv.getHeight() > 0 && mListener != null) {
                    mListener.onCollapsedHeight(mTv.getHeight());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        apply();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
    }
}

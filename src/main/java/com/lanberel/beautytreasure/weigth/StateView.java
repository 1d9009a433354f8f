/*
 * An overlay that shows a loading, empty or error message, or hides itself to reveal a registered
 * content view. setContentView stores that view and starts in the loading state. showState stores
 * the message and then dispatches on the state code. setState does the same with a null message,
 * so each state falls back to its fixed default text. The message persists between calls, which
 * means it also shapes the loading text that setContentView shows. Only the content state and the
 * empty state with a non-empty message change the content view's visibility.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;

import io.reactivex.annotations.NonNull;

public class StateView extends RelativeLayout {
    /**
     * State codes accepted by showState; any other value is ignored, although the message is still
     * stored.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_CONTENT = 4;

    @BindView(R.id.im_state)
    ImageView mImState;
    @BindView(R.id.tv_state)
    TextView mTvState;

    private View contentView;
    private String message;
    private String unknownErrorMessage;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_state, this, true);
        // Inflating with attachToRoot true returns this view itself, so both arguments refer to
        // the same object.
        ButterKnife.bind(inflate, this);
        unknownErrorMessage = "未知错误";
    }

    public void setContentView(@NonNull View contentView) {
        this.contentView = contentView;
        showLoading();
    }

    public void showState(int state, String message) {
        this.message = message;
        switch (state) {
            case STATE_LOADING:
                showLoading();
                break;
            case STATE_ERROR:
                showError();
                break;
            case STATE_EMPTY:
                showEmpty();
                break;
            case STATE_CONTENT:
                showContent();
                break;
            default:
                break;
        }
    }

    public void setState(int state) {
        showState(state, null);
    }

    private void showContent() {
        // Hiding the overlay and showing the content are the only changes made here; the state
        // text is left as it was.
        setVisibility(View.GONE);
        if (contentView != null)
            contentView.setVisibility(VISIBLE);
    }


    private void showError() {
        setVisibility(View.VISIBLE);
        // A fixed default text is used whenever the message is null or empty.
        if (mTvState != null) {
            if (!TextUtils.isEmpty(message)) mTvState.setText(message);
            else mTvState.setText("错误");
        }
    }

    private void showEmpty() {
        setVisibility(View.VISIBLE);
        if (mTvState != null) {
            // Only with a non-empty message does the empty state hide the content view and show
            // the icon; otherwise only the text changes.
            if (!TextUtils.isEmpty(message)) {
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                mImState.setVisibility(VISIBLE);
                mTvState.setText(message);
            } else mTvState.setText("您还没有相关内容");
        }
    }

    private void showLoading() {
        setVisibility(View.VISIBLE);
        if (mTvState != null) {
            if (!TextUtils.isEmpty(message)) mTvState.setText(message);
            else mTvState.setText("加载中...");
        }
    }
}

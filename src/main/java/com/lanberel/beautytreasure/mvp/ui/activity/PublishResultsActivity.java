/*
 * Shows the result of a publish action and offers one way back. The return text and the toolbar
 * callback both just finish the activity. The image and text fields are bound, but nothing in this
 * class sets them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PublishResultsActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.iv_publish_result)
    ImageView mIvPublishResult;
    @BindView(R.id.tv_publish_result)
    TextView mTvPublishResult;
    @BindView(R.id.tv_btn_return)
    TextView mTvBtnReturn;

    @BindView(R.id.toolbar)
    ToolBar mToolbar;

    @Override
    protected void initEventAndData() {
        // The activity registers itself as the toolbar listener, so onFinishClick receives any
        // toolbar tap it reports.
        mToolbar.setListener(this);
    }

    @OnClick(R.id.tv_btn_return)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_results;
    }
}

/*
 * Order search entry screen. A typed keyword or a tapped history tag opens SearchDetailsActivity
 * with the key, plus the ORDER_TYPE and TYPE values the caller passed in. History is reloaded from
 * the presenter's queryAll on every onStart and shown as tags. mHistory is both the tag adapter's
 * data and the duplicate check before a keyword is stored. The delete icon clears all history and
 * redraws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.SerachControl;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;
import com.lanberel.beautytreasure.mvp.presenter.SerachPresenter;
import com.lanberel.beautytreasure.utils.KeyboardUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索：输入关键词或点搜索历史，带着 ORDER_TYPE、TYPE 打开搜索结果；关键词记入搜索历史
 */
public class SerachActivity extends BaseActivity<SerachPresenter> implements SerachControl.View {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tf_history)
    TagFlowLayout mTfHistory;

    /**
     * Read once from the starting intent (0 if absent) and passed on unchanged to the results
     * screen.
     */
    private int mOrder_type;
    private int mType;
    /**
     * Tag positions match this list because the adapter is built from it, so onTagClick can index
     * it directly.
     */
    private final List<String> mHistory = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_serach;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mOrder_type = getIntent().getIntExtra(Constants.ORDER_TYPE, 0);
        mType = getIntent().getIntExtra(Constants.TYPE, 0);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = mEtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {
                        goToSearch(str);
                    }
                    return true;
                }
                return false;
            }
        });
        mTfHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                goToSearch(mHistory.get(position));
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 从结果页回来时历史里已有新的关键词
        showHistory();
    }

    private void showHistory() {
        mHistory.clear();
        // Rebuilt from scratch each time, in the order queryAll returns.
        for (SeachSatateBean bean : mPresenter.queryAll()) {
            mHistory.add(bean.getContent());
        }
        // The clear-all icon is shown only when there is history.
        mIvDelete.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        mTfHistory.setAdapter(new TagAdapter<String>(mHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SerachActivity.this).inflate(R.layout.store_hot_tag, mTfHistory, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    private void goToSearch(String key) {
        KeyboardUtils.hideSoftInput(this);
        // 同一个关键词只记一次
        if (!mHistory.contains(key)) {
            // The check uses mHistory as loaded in the last onStart; coming back from the results
            // screen reloads it, so a repeated keyword is not stored twice.
            mPresenter.serach(key);
        }
        Intent intent = new Intent(this, SearchDetailsActivity.class);
        intent.putExtra(Constants.SEARCH_KEY, key);
        intent.putExtra(Constants.ORDER_TYPE, mOrder_type);
        intent.putExtra(Constants.TYPE, mType);
        startActivity(intent);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_delete:
                // Clears the stored history, then redraws so the tags and the delete icon update.
                mPresenter.deleAll();
                showHistory();
                break;
        }
    }
}

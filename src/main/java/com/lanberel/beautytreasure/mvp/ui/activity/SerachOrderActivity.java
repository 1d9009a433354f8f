/*
 * Order search box with no history. When the keyboard's search action fires with non-blank text,
 * it hides the keyboard and opens SearchDetailsActivity. The key goes along with ORDER_TYPE and
 * TYPE read from this screen's own intent, 0 if absent. Cancel hides the keyboard and closes.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.utils.KeyboardUtils;

/**
 * 订单搜索（无搜索历史）：输入关键词后带着 ORDER_TYPE、TYPE 打开搜索结果
 */
public class SerachOrderActivity extends SimpleActivity {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @Override
    protected int getLayout() {
        return R.layout.activity_serach_order;
    }

    @Override
    protected void initEventAndData() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = mEtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {
                        KeyboardUtils.hideSoftInput(SerachOrderActivity.this);
                        Intent intent = new Intent(SerachOrderActivity.this, SearchDetailsActivity.class);
                        intent.putExtra(Constants.SEARCH_KEY, str);
                        // Read from the starting intent on each search, defaulting to 0, and
                        // passed on unchanged.
                        intent.putExtra(Constants.ORDER_TYPE, getIntent().getIntExtra(Constants.ORDER_TYPE, 0));
                        intent.putExtra(Constants.TYPE, getIntent().getIntExtra(Constants.TYPE, 0));
                        startActivity(intent);
                    }
                    // Consumes the search action even for blank input, so nothing else reacts to
                    // it.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Hides the keyboard first so it does not stay open over the previous screen.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }
}

/*
 * Collects a link and an optional description, returns them as a LinkContent extra named
 * "linkContent" under RESULT_LINK_OK, and finishes; the toolbar's finish button closes the screen
 * without setting a result.
 */
package com.zalsabex.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zalsabex.bean.LinkContent;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 填写链接
 */
public class LinkedActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {
    /**
     * Equals 2001, so callers must match this code, not RESULT_OK.
     */
    private static final int RESULT_LINK_OK = 0x7d1;
    @BindView(R.id.tb)
    ToolBar        mTb;
    @BindView(R.id.textView)
    TextView       mTextView;
    @BindView(R.id.et_txteditor_linked)
    EditText       mEtTxteditorLinked;
    @BindView(R.id.et_txteditor_desc)
    EditText       mEtTxteditorDesc;

    @Override
    protected int getLayout() {
        return R.layout.activity_linked;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
    }

    public void onOK(View view) {
        // An empty link shows a toast and stops here without setting a result.
        if (TextUtils.isEmpty(mEtTxteditorLinked.getText().toString())) {
            Toast.makeText(this, getString(R.string.link_dont_null), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent i = new Intent();
        LinkContent linkContent = new LinkContent();
        // An empty description falls back to the link_address string, so the returned desc is
        // never empty.
        linkContent.setDesc(TextUtils.isEmpty(mEtTxteditorDesc.getText().toString()) ? getString(R.string.link_address) : mEtTxteditorDesc.getText().toString());
        linkContent.setLink(mEtTxteditorLinked.getText().toString());
        i.putExtra("linkContent", linkContent);
        setResult(RESULT_LINK_OK, i);
        finish();

    }

    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        finish();
    }
}

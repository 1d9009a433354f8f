/*
 * Lets the user edit a single title and returns it to the caller. onCreate fills the field from
 * the "title" extra and places the cursor at its end. onSubmit returns the trimmed text under the
 * same key with result code 1003, or shows a toast and stays open when the text is blank.
 */
package com.zalsabex.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsabex.utils.ToastHelper;
import com.lanberel.beautytreasure.R;

public class TitleEidtorActivity extends Activity {
    /**
     * This is sent as the result code in onSubmit. It is not used as a request code here.
     */
    private static final int REQUEST_CODE_TITLE = 1003;
    private String titleText;
    private EditText titleEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_title_eidtor, null);
        setContentView(inflate);
        ((TextView) inflate.findViewById(R.id.tv_public_title)).setText(getString(R.string.title_edit_title));
        titleEditText = (EditText) findViewById(R.id.et_titleeditor_title);

        titleText = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(titleText)) {
            titleEditText.setText(titleText);
            titleEditText.setSelection(titleText.length());
        }
    }

    /**
     * 完成按钮点击
     */
    public void onSubmit(View v) {
        // A title made only of spaces counts as empty, because the text is trimmed before the
        // check.
        if (!TextUtils.isEmpty(titleEditText.getText().toString().trim())) {
            Intent intent = new Intent();
            intent.putExtra("title", titleEditText.getText().toString().trim());
            setResult(REQUEST_CODE_TITLE, intent);
            finish();
        } else {
            ToastHelper.show(this, getString(R.string.title_dont_null));

        }

    }

    /**
     * 返回按钮点击
     */
    public void onBack(View view) {
        // Finishes without setResult, so no title is returned.
        finish();
    }
}

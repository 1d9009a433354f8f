/*
 * Shows a dialog in the loadingDialogStyle theme whose text view shows the message given at
 * construction, over a partly transparent background.
 */
package com.lanberel.beautytreasure.weigth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;

public class LoadingDialog extends Dialog {

    private String message;
    private TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.loadingDialogStyle);
        // Applied only in onCreate, which runs when the dialog is first created.
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_loading);
        messageView = (TextView) findViewById(R.id.tv);
        messageView.setText(message);
        // 210 of 255 leaves the layout background about 82% opaque.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout);
        // 获取背景颜色的对象
        Drawable background = linearLayout.getBackground();
        // 设置透明度 0 - 255
        background.setAlpha(210);
    }

}

// Stand-in for uCrop 2.2 (com.yalantis.ucrop), which Maven Central does not serve: only what this app calls.
// The crop screen: the source image with the toolbar colour, a cancel and a confirm button. Confirm crops the largest
// centred area of the requested aspect ratio (the whole image when none is given), scales it down to the maximum
// result size, writes it to the output uri in the requested format and quality, and returns RESULT_OK with the output
// uri. A failure returns UCrop.RESULT_ERROR with the error; cancel returns RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            source = decode((Uri) intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, 0xFF333333);
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, toolbarColor));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(toolbarColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView confirm = barButton("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSave();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(bar);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView barButton(String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextColor(0xFFFFFFFF);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no input uri");
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    /**
     * Confirm crops the centred area straight away. The real uCrop first lets the user move, scale
     * and rotate the image. The gesture, bottom-control, free-style and cancel-icon options that
     * UCrop.Options sends are never read here.
     */
    private void cropAndSave() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = source.getWidth();
        int h = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) {
                w = Math.round(h * ratioX / ratioY);
            } else {
                h = Math.round(w * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
            float scale = Math.min((float) maxX / w, (float) maxY / h);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName)
                : Bitmap.CompressFormat.JPEG;
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            OutputStream out = getContentResolver().openOutputStream(output);
            if (out == null) {
                throw new IOException("cannot write " + output);
            }
            try {
                cropped.compress(format, quality, out);
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        // Only the output uri goes back. The real uCrop also returns the crop's aspect ratio and
        // its pixel width and height as extras.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void finishWithError(Throwable t) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
        finish();
    }
}

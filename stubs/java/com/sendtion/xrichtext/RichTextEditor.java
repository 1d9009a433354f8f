// Stand-in for XRichText 1.x (sendtion, com.sendtion.xrichtext), which Maven Central does not serve: only what this app calls.
// A scrolling column of text blocks (EditText) and image blocks (ImageView with a delete mark); buildEditData()
// reads them back in order.
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {
    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    /** One block: inputStr for text, imagePath (and bitmap when inserted as one) for an image. */
    public static class EditData {
        public String inputStr;
        public String imagePath;
        public Bitmap bitmap;
    }

    private final LinearLayout allLayout;
    private OnRtImageDeleteListener onRtImageDeleteListener;
    private EditText lastFocusEdit;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = createEditText("");
        lastFocusEdit.setHint("请输入内容");
        allLayout.addView(lastFocusEdit);
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        this.onRtImageDeleteListener = listener;
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    private EditText createEditText(CharSequence text) {
        final EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        // Backspace gets no special handling here, unlike the library, where deleting at the start
        // of a text block removes the image above it or merges the block into the text before it.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocusEdit = editText;
                }
            }
        });
        return editText;
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        allLayout.addView(createEditText(text), Math.min(index, allLayout.getChildCount()));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        FrameLayout block = createImageBlock(imagePath, null);
        ImageView imageView = (ImageView) block.getChildAt(0);
        Glide.with(getContext()).load(imagePath).into(imageView);
        allLayout.addView(block, Math.min(index, allLayout.getChildCount()));
    }

    /** Adds the image after the text block that last had focus, followed by an empty text block. */
    public void insertImage(Bitmap bitmap, String imagePath) {
        // The image always goes after the whole focused text block, while the library splits that
        // block at the cursor and puts the text after the cursor below the image.
        int index = allLayout.indexOfChild(lastFocusEdit) + 1;
        FrameLayout block = createImageBlock(imagePath, bitmap);
        ((ImageView) block.getChildAt(0)).setImageBitmap(bitmap);
        allLayout.addView(block, index);
        EditText next = createEditText("");
        allLayout.addView(next, index + 1);
        next.requestFocus();
    }

    private FrameLayout createImageBlock(final String imagePath, Bitmap bitmap) {
        final FrameLayout block = new FrameLayout(getContext());
        block.setTag(imagePath);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setTag(bitmap);
        block.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("\u2715");
        delete.setTextColor(0xFFFFFFFF);
        delete.setBackgroundColor(0x80000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        delete.setPadding(pad, 0, pad, 0);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                allLayout.removeView(block);
                if (onRtImageDeleteListener != null) {
                    onRtImageDeleteListener.onRtImageDelete(imagePath);
                }
            }
        });
        block.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return block;
    }

    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else {
                data.imagePath = (String) child.getTag();
                data.bitmap = (Bitmap) ((FrameLayout) child).getChildAt(0).getTag();
            }
            dataList.add(data);
        }
        return dataList;
    }
}

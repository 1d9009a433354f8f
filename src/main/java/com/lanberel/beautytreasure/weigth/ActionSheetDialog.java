/*
 * Builds a bottom sheet of text choices in code. builder() must run first: it creates the dialog,
 * the hidden title, the item container and the cancel row, and every other method uses them, so
 * calling one before builder() throws. Items are added between the title and cancel in call order,
 * and each click dismisses the dialog.
 */
package com.lanberel.beautytreasure.weigth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices that slides up from the bottom, with a cancel item under them.
 */
public class ActionSheetDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private LinearLayout mItems;
    /**
     * Applies only to items added after it is set, since addSheetItem reads it at that moment.
     */
    private SheetItemColor mItemColor = SheetItemColor.Blue;
    private int mItemCount = 0;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // The title row reuses the item styling and stays hidden until setTitle.
        mTitle = item("", Color.parseColor("#8f8f8f"));
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);
        mItems = new LinearLayout(mContext);
        mItems.setOrientation(LinearLayout.VERTICAL);
        root.addView(mItems);
        TextView cancel = item("取消", SheetItemColor.Black.color);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        root.addView(cancel);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width, wrapped height and bottom gravity make the dialog sit along the bottom
            // edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Any call shows the row, even with an empty string.
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** The colour of items added with a null colour. */
    public ActionSheetDialog setItemColor(SheetItemColor color) {
        mItemColor = color;
        return this;
    }

    /**
     * Adds a choice; its listener gets the choice's number, counted from 1 in the order added.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final SheetItemClickListener listener) {
        // Captured per item, so each listener gets its own number: the third item added reports 3.
        final int which = ++mItemCount;
        TextView item = item(strItem, (color == null ? mItemColor : color).color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                // The dialog closes after the listener runs, and also when the listener is null.
                mDialog.dismiss();
            }
        });
        mItems.addView(item);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private TextView item(String text, int color) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setTextColor(color);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // A 1 px gap under each white row lets the grey root show through as a divider line.
        params.bottomMargin = 1;
        item.setLayoutParams(params);
        return item;
    }

    private int dp(float dp) {
        // applyDimension returns a float that the cast truncates; 8 dp at density 2.75 is 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public interface SheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(Color.parseColor("#037BFF")), Black(Color.parseColor("#333333"));

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }
}

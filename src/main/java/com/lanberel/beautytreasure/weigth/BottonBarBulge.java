/*
 * Turns an inflated layout of three radio buttons and a raised image into a two-item bottom bar.
 * Taps on the two items go through check(), which saves the old position, checks the new one
 * through setCurrChecked() and then reports both to the listener. The add button and the raised
 * image share one handler that reports an add tap instead. mCurrPosition is the only state and
 * holds 0 or 1 once any item has been checked.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanberel.beautytreasure.R;

import butterknife.internal.Finder;

/**
 * A bottom bar of two items, management (0) and record (1), with a raised add button between them.
 */
public class BottonBarBulge extends FrameLayout {

    RadioButton mRdManagement;
    RadioButton mRdAdd;
    RadioButton mRdRecord;
    RadioGroup mRgOper;
    ImageView mImgProtruding;

    private ItemCheckedListener mListener;
    /**
     * Stays -1 until the first check, so the first tap reports lastPosition -1 and isRepeat false.
     */
    private int mCurrPosition = -1;

    public BottonBarBulge(Context context) {
        this(context, null);
    }

    public BottonBarBulge(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_botton_bar_bulge, this);
        // The radio-button and image fields are used right below, so they must be set by this
        // call.
        new BottomBarBulgeUnbinder<>(this, Finder.VIEW, this);
        mRdManagement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check(0);
            }
        });
        mRdRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check(1);
            }
        });
        // Tapping the add radio button checks it in the group, so this handler moves the check
        // back to the current item. While mCurrPosition is still -1 that item is management, and
        // mCurrPosition becomes 0.
        OnClickListener add = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // the add button is no item: the checked item stays
                setCurrChecked(mCurrPosition);
                if (mListener != null) {
                    mListener.onAddClick();
                }
            }
        };
        mRdAdd.setOnClickListener(add);
        mImgProtruding.setOnClickListener(add);
    }

    public void setBottonBarBulgeItemCheckedListener(ItemCheckedListener listener) {
        mListener = listener;
    }

    /** Checks the item without telling the listener. */
    public void setCurrChecked(int position) {
        // Any position other than 1, including -1, maps to management, so the group and
        // mCurrPosition always agree.
        mRgOper.check(position == 1 ? R.id.rd_record : R.id.rd_management);
        mCurrPosition = position == 1 ? 1 : 0;
    }

    private void check(int position) {
        int last = mCurrPosition;
        setCurrChecked(position);
        if (mListener != null) {
            // lastPosition is read before setCurrChecked overwrites it, so tapping record twice
            // reports (1, 1, true) the second time.
            mListener.onItemChecked(position, last, position == last);
        }
    }

    public interface ItemCheckedListener {
        /** isRepeat is true when the item that was already checked is tapped again. */
        void onItemChecked(int position, int lastPosition, boolean isRepeat);

        void onAddClick();
    }
}

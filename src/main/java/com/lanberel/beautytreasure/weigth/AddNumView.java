/*
 * A counter view with plus and minus buttons around an editable number. mNum holds the count;
 * setNum writes it to the EditText, and the TextWatcher reads typed values back into mNum. The
 * listener hears of button clicks and typed changes, not of setNum calls.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanberel.beautytreasure.R;

import butterknife.internal.Finder;

/**
 * A count with minus and plus buttons; the count never goes under 1, and each change is reported.
 */
public class AddNumView extends LinearLayout {

    ImageView mIvAdd;
    EditText mEtNum;
    ImageView mIvSub;

    private int mNum = 1;
    private NumChangeListener mListener;

    public AddNumView(Context context) {
        this(context, null);
    }

    public AddNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_num, this);
        // mEtNum must be set by this call, since the lines after it use it.
        new AddNumViewUnbinder<>(this, Finder.VIEW, this);
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    int num;
                    try {
                        // Digits too many for an int fail to parse and are ignored.
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Text set by setNum also comes through here, but mNum already equals the
                    // parsed value, so nothing is reported twice; typing 0 or clearing the field
                    // leaves mNum as it was.
                    if (num != mNum && num > 0) {
                        mNum = num;
                        notifyNum();
                    }
                }
            }
        });
        mEtNum.setText(String.valueOf(mNum));
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            setNum(mNum + 1);
        } else if (view.getId() == R.id.iv_sub && mNum > 1) {
            setNum(mNum - 1);
        } else {
            return;
        }
        notifyNum();
    }

    /** The count shown at first, before the user changes it. */
    public void setDefaultNum(int num) {
        setNum(num);
    }

    public void setNum(int num) {
        mNum = num;
        mEtNum.setText(String.valueOf(num));
        mEtNum.setSelection(mEtNum.getText().length());
    }

    public void setListener(NumChangeListener listener) {
        mListener = listener;
    }

    private void notifyNum() {
        if (mListener != null) {
            mListener.getNum(mNum);
        }
    }

    public interface NumChangeListener {
        void getNum(int num);
    }
}

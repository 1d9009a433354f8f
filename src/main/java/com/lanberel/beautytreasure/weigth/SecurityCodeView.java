/*
 * Inflates the keypad into a vertical layout and sends every key tap through onViewClicked(). That
 * method turns the tap into a digit string or a delete event for the single SecurityCodeListener.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lanberel.beautytreasure.R;

import butterknife.ButterKnife;

/**
 * Numeric keypad for a password: each digit key reports its text, the delete key reports a delete.
 */
public class SecurityCodeView extends LinearLayout {

    Button mBtn1;
    Button mBtn2;
    Button mBtn3;
    Button mBtn4;
    Button mBtn5;
    Button mBtn6;
    Button mBtn7;
    Button mBtn8;
    Button mBtn9;
    Button mBtn10;
    Button mBtn0;
    ImageButton mBtnDel;

    private SecurityCodeListener mListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_security_code, this);
        // The view is both the binding target and the source, so the button fields come from the
        // layout inflated just above.
        ButterKnife.bind(this, this);
    }

    public void onViewClicked(View view) {
        // Taps that arrive before a listener is set are dropped.
        if (mListener == null) return;
        // The delete key is matched by id first because it is an ImageButton; every other view
        // that reaches the else branch is cast to Button.
        if (view.getId() == R.id.btn_del) {
            mListener.onDeleteClick();
        } else {
            // btn_10 is the blank key left of 0: a key without text sends nothing.
            CharSequence text = ((Button) view).getText();
            if (text != null && text.length() > 0) {
                mListener.onNumberClick(text.toString());
            }
        }
    }

    public void setItemClickListener(SecurityCodeListener listener) {
        mListener = listener;
    }

    public interface SecurityCodeListener {
        void onNumberClick(String s);

        void onDeleteClick();
    }
}

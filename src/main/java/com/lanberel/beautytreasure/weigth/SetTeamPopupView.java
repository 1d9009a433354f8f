/*
 * Fills a bottom popup's radio group with one button per shift when the popup is created, then
 * enables or disables the buttons according to mEditable. setEditable() may come before or after
 * that build, and applyEditable() covers both cases.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup listing the shifts of a team (午休, 早班, 白班, 晚班, 休息) as one-choice buttons;
 * when not editable the choices are shown but cannot be changed.
 */
public class SetTeamPopupView extends BottomPopupView {

    private static final String[] SHIFTS = {"午休", "早班", "白班", "晚班", "休息"};

    private boolean mEditable = true;
    private RadioGroup mRgTeam;

    public SetTeamPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_set_team;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRgTeam = (RadioGroup) findViewById(R.id.rg_team);
        // Buttons are added in SHIFTS order with no ids set here, and the RadioGroup allows only
        // one of them to be chosen.
        for (String shift : SHIFTS) {
            RadioButton rb = new RadioButton(getContext());
            rb.setText(shift);
            mRgTeam.addView(rb);
        }
        // Applies a flag stored by an earlier setEditable() call to the buttons just made.
        applyEditable();
        ((TextView) findViewById(R.id.tv_btn_cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * May be called before the popup is shown; the choices take the state when they are built.
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        applyEditable();
    }

    private void applyEditable() {
        // Before onCreate the group is null, so only the flag changes.
        if (mRgTeam == null) return;
        for (int i = 0; i < mRgTeam.getChildCount(); i++) {
            mRgTeam.getChildAt(i).setEnabled(mEditable);
        }
    }
}

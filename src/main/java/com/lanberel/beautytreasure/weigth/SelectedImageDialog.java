/*
 * A dialog offering three picture choices: take photo, pick picture, or cancel. The constructor
 * only inflates the layout, while onCreate attaches it and binds the annotated views, so those
 * fields stay null until onCreate runs. Every click goes through onViewClicked. Cancel dismisses
 * the dialog, and the other two buttons call the PictureSelectedListener given to setListener, or
 * do nothing if none is set.
 */
package com.lanberel.beautytreasure.weigth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;

public class SelectedImageDialog extends Dialog {


    @BindView(R.id.pop_layout)
    LinearLayout mPopLayout;
    @BindView(R.id.picture_selector_take_photo_btn)
    TextView mPictureSelectorTakePhotoBtn;
    @BindView(R.id.picture_selector_pick_picture_btn)
    TextView mPictureSelectorPickPictureBtn;
    @BindView(R.id.picture_selector_cancel_btn)
    TextView mPictureSelectorCancelBtn;
    /**
     * Inflated in the constructor but only attached to the dialog in onCreate.
     */
    private View contentView;

    /**
     * May stay null, in which case the photo and pick buttons have no effect.
     */
    private PictureSelectedListener listener;

    public SelectedImageDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SelectedImageDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_picture_selector, null, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Must come after setContentView, because the bound views are looked up in the dialog's
        // current view hierarchy.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.picture_selector_cancel_btn, R.id.picture_selector_pick_picture_btn, R.id.picture_selector_take_photo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picture_selector_cancel_btn:
                dismiss();
                break;
            case R.id.picture_selector_pick_picture_btn:
                // Neither listener branch dismisses the dialog; only the cancel button does.
                if (listener != null) listener.onPickPicture();
                break;
            case R.id.picture_selector_take_photo_btn:
                if (listener != null) listener.onTakePhoto();
                break;
            default:
                break;
        }
    }

    public void setListener(PictureSelectedListener listener) {
        this.listener = listener;
    }

    public interface PictureSelectedListener {
        void onTakePhoto();

        void onPickPicture();
    }
}

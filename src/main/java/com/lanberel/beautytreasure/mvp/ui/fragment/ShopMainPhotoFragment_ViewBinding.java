/*
 * Binds the photo list and save button of a ShopMainPhotoFragment by resource id and sends
 * save-button clicks to the fragment's onViewClicked. On unbind it clears the fields and the
 * listener. A missing or wrongly typed view makes the Finder throw during construction, and a
 * second unbind throws because target is already null.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

/**
 * Fragment UI绑定
 */
public class ShopMainPhotoFragment_ViewBinding<T extends ShopMainPhotoFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the save button's listener and drop its reference to the fragment.
     */
    private View view2131296417;

    public ShopMainPhotoFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        View view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0){ target.onViewClicked();
            }
        });
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRecyView = null;
        target.mBtnSave = null;

        view2131296417.setOnClickListener(null);
        view2131296417 = null;

        this.target = null;
    }
}

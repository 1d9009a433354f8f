/*
 * Connects an ATNewCreateActivity's fields to the views in its layout and sends clicks on five of
 * those views to the activity's onViewClicked. The constructor looks up each view by id and stores
 * it on the target. For each clickable view it also keeps the view here, so that unbind can detach
 * the listener later. unbind reverses both steps and may run only once per binding, because a
 * second call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class ATNewCreateActivity_ViewBinding<T extends ATNewCreateActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields hold the clickable views only so that unbind can remove their listeners.
     * The activity's own fields are cleared separately.
     */
    private View mIvTemplateBgView;
    private View mTvAddBgView;
    private View mRlUpTimeView;
    private View mRlDownTimeView;
    private View mRlPositionView;

    /**
     * Each findRequired lookup fails at once when its id is absent from the source layout, so
     * every id named below must exist there.
     */
    public ATNewCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mEtTemplateTitle = finder.findRequiredViewAsType(source, R.id.et_template_title, "field 'mEtTemplateTitle'", EditText.class);
        View view;
        // A single lookup serves two purposes: the typed field and the click listener both use the
        // same view object.
        view = finder.findRequiredView(source, R.id.iv_template_bg, "field 'mIvTemplateBg' and method 'onViewClicked'");
        target.mIvTemplateBg = finder.castView(view, R.id.iv_template_bg, "field 'mIvTemplateBg'", ImageView.class);
        mIvTemplateBgView = view;
        // The debouncing listener drops further clicks that arrive before the first one has been
        // handled, so onViewClicked is not run twice by a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same handler, so onViewClicked has to tell the views
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_add_bg, "field 'mTvAddBg' and method 'onViewClicked'");
        target.mTvAddBg = finder.castView(view, R.id.tv_add_bg, "field 'mTvAddBg'", TextView.class);
        mTvAddBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvUpTime = finder.findRequiredViewAsType(source, R.id.tv_up_time, "field 'mTvUpTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_up_time, "field 'mRlUpTime' and method 'onViewClicked'");
        target.mRlUpTime = finder.castView(view, R.id.rl_up_time, "field 'mRlUpTime'", RelativeLayout.class);
        mRlUpTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvDownTime = finder.findRequiredViewAsType(source, R.id.tv_down_time, "field 'mTvDownTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_down_time, "field 'mRlDownTime' and method 'onViewClicked'");
        target.mRlDownTime = finder.castView(view, R.id.rl_down_time, "field 'mRlDownTime'", RelativeLayout.class);
        mRlDownTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_position, "field 'mRlPosition' and method 'onViewClicked'");
        target.mRlPosition = finder.castView(view, R.id.rl_position, "field 'mRlPosition'", RelativeLayout.class);
        mRlPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The toolbar is only bound as a field and gets no click listener here.
        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or an unbind after a failed bind, finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtTemplateTitle = null;
        target.mIvTemplateBg = null;
        target.mTvAddBg = null;
        target.mTvUpTime = null;
        target.mRlUpTime = null;
        target.mTvDownTime = null;
        target.mRlDownTime = null;
        target.mTvPosition = null;
        target.mRlPosition = null;
        target.mTb = null;

        // Each anonymous listener captures target, so it is removed to stop the views from keeping
        // the activity alive.
        mIvTemplateBgView.setOnClickListener(null);
        mIvTemplateBgView = null;
        mTvAddBgView.setOnClickListener(null);
        mTvAddBgView = null;
        mRlUpTimeView.setOnClickListener(null);
        mRlUpTimeView = null;
        mRlDownTimeView.setOnClickListener(null);
        mRlDownTimeView = null;
        mRlPositionView.setOnClickListener(null);
        mRlPositionView = null;

        // Clearing target marks this binding as used up, which is what the check above relies on.
        this.target = null;
    }
}

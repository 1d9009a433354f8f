// Stand-in for XPopup 1.x (li-xiaojun, com.lxj.xpopup), old XPopup.get(context) API, which Maven Central does not serve: only what this app calls.
// A popup is this view placed in an overlay over the activity's content: the overlay is dimmed when hasShadowBg is
// on and a tap on it dismisses the popup. getImplLayoutId() is inflated into the popup before its first show, and
// onCreate() then runs once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private FrameLayout overlay;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the implementation layout is inflated. */
    protected void onCreate() {
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the popup sits in the overlay; the overlay itself is given so subclasses can move it. */
    protected abstract FrameLayout.LayoutParams createLayoutParams(FrameLayout overlay, View atView);

    /** Shows the popup over the activity this view was created with. */
    public void show(boolean hasShadowBg, View atView) {
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            created = true;
            onCreate();
        }
        if (isShow()) {
            return;
        }
        // Popups appear and vanish at once, and the back key does not close them, unlike XPopup,
        // which animates them and by default dismisses them on back.
        overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        overlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ViewGroup.LayoutParams params = createLayoutParams(overlay, atView);
        overlay.addView(this, params);
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView().findViewById(android.R.id.content);
        if (overlay.getLayoutParams() == null) {
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        decor.addView(overlay);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    private boolean isShow() {
        return overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (overlay != null) {
            overlay.removeView(this);
            if (overlay.getParent() != null) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size),
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

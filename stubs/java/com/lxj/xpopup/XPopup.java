// Stand-in for XPopup 1.x (li-xiaojun, com.lxj.xpopup), old XPopup.get(context) API, which Maven Central does not serve: only what this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** XPopup.get(context).asCustom(popup).hasShadowBg(b).atView(v).show(); XPopup.get(context).dismiss(). */
public class XPopup {
    /** The popup shown last, which dismiss() closes. */
    private static BasePopupView showing;

    private final Context context;
    private BasePopupView popupView;
    private boolean hasShadowBg = true;
    private View atView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public XPopup asConfirm(String title, String content, OnConfirmListener listener) {
        this.popupView = new ConfirmPopupView(context, title, content, listener);
        return this;
    }

    public XPopup hasShadowBg(boolean hasShadowBg) {
        this.hasShadowBg = hasShadowBg;
        return this;
    }

    /** The anchor a part-shadow popup hangs under. */
    public XPopup atView(View atView) {
        this.atView = atView;
        return this;
    }

    public void show() {
        popupView.show(hasShadowBg, atView);
        showing = popupView;
    }

    public void dismiss() {
        if (showing != null) {
            showing.dismiss();
            showing = null;
        }
    }
}

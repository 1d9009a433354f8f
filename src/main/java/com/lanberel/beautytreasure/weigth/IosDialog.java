/*
 * Dialog with a given style, defaulting to ios_dialog_style, whose content layout is set in
 * onCreate only when a nonzero layout id was passed. The size flags are applied in show, after
 * super.show, by rewriting the window's layout parameters. fullWidth stretches the window across
 * the screen, and fromBottom then docks it to the bottom with content height and the bottom
 * animation style instead of full height.
 */
package com.lanberel.beautytreasure.weigth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.lanberel.beautytreasure.R;

/**
 * @package com.lanberel.beautytreasure.weigth
 * This class is IosDialog, for UI look like IOS Dialog
 */
public class IosDialog extends Dialog{

    private Context context;
    private int contentLayoutId;
    /**
     * fromBottom only takes effect when fullWidth is also true; with fullWidth false, show leaves
     * the window parameters untouched.
     */
    private boolean fullWidth = false;
    private boolean fromBottom = false;

    public IosDialog(Context context,int theme,  int contentLayoutId) {
        super(context, theme);
        this.context = context;
        this.contentLayoutId = contentLayoutId;
    }

    public IosDialog(Context context) {
        this(context, R.style.ios_dialog_style, 0);
    }

    public IosDialog(Context context, int contentLayoutId) {
        this(context, R.style.ios_dialog_style, contentLayoutId);
    }

    public IosDialog(Context context, int contentLayoutId, boolean fullWidth) {
        this(context, R.style.ios_dialog_style, contentLayoutId);
        this.fullWidth = fullWidth;
    }

    /**
     *
     * @param fullWidth 是否填充width
     * @param fromBottom 是否从底部弹出（高度自适应），否则填充高度
     */
    public IosDialog(Context context, int contentLayoutId, boolean fullWidth, boolean fromBottom) {
        this(context, R.style.ios_dialog_style, contentLayoutId);
        this.fullWidth = fullWidth;
        this.fromBottom = fromBottom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0, as passed by the one-argument constructor, leaves the content view for
        // the caller to set.
        if(contentLayoutId!=0) {
            setContentView(contentLayoutId);
        }
    }

    @Override
    public void show() {
        super.show();
        if(fullWidth) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if(fromBottom) {
                lp.gravity=Gravity.BOTTOM;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.windowAnimations = R.style.dialog_bottom_style;
            } else {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(lp);

        }

    }
}

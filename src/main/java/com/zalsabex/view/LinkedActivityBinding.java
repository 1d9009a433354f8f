/*
 * Wires four views of a LinkedActivity layout into that activity's fields, following the
 * butterknife Unbinder pattern. The constructor looks up each view by id and expected type through
 * the Finder, and unbind later sets those same fields back to null.
 */
package com.zalsabex.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class LinkedActivityBinding <T extends LinkedActivity> implements Unbinder {
    protected T target;

    public LinkedActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mTextView = finder.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mEtTxteditorLinked = finder.findRequiredViewAsType(source, R.id.et_txteditor_linked, "field 'mEtTxteditorLinked'", EditText.class);
        target.mEtTxteditorDesc = finder.findRequiredViewAsType(source, R.id.et_txteditor_desc, "field 'mEtTxteditorDesc'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTb = null;
        target.mTextView = null;
        target.mEtTxteditorLinked = null;
        target.mEtTxteditorDesc = null;

        this.target = null;
    }
}

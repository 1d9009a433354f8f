/*
 * Creates a QuickOrderActivity_ViewBinding for the given target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickOrderActivity_ViewBinder implements ViewBinder<QuickOrderActivity> {

    @Override
    public Unbinder bind(Finder finder, QuickOrderActivity target, Object source) {
        return new QuickOrderActivity_ViewBinding<>(target, finder, source);
    }

}

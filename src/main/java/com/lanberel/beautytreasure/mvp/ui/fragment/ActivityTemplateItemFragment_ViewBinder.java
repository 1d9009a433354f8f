/*
 * Lets ButterKnife bind an ActivityTemplateItemFragment by creating an
 * ActivityTemplateItemFragment_ViewBinding for the given target, finder and source; the Unbinder
 * it returns clears those views later.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityTemplateItemFragment_ViewBinder implements ViewBinder<ActivityTemplateItemFragment> {

    @Override
    public Unbinder bind(Finder finder, ActivityTemplateItemFragment target, Object source) {
        return new ActivityTemplateItemFragment_ViewBinding<>(target, finder, source);
    }
}

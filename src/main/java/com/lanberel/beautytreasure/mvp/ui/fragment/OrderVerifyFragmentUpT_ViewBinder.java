/*
 * Lets Butter Knife bind an OrderVerifyFragmentUpT: bind() creates an
 * OrderVerifyFragmentUpT_ViewBinding, which binds in its constructor and is returned as the
 * Unbinder for that fragment.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyFragmentUpT_ViewBinder implements ViewBinder<com.lanberel.beautytreasure.mvp.ui.fragment.OrderVerifyFragmentUpT>{

    @Override public Unbinder bind(Finder finder, com.lanberel.beautytreasure.mvp.ui.fragment.OrderVerifyFragmentUpT target, Object source) {
        return new OrderVerifyFragmentUpT_ViewBinding<>(target, finder, source);
    }
}

/*
 * Lets Butter Knife bind an OrderManageFragment: each bind() call returns a new
 * OrderManageFragment_ViewBinding, whose constructor does the binding and which serves as the
 * Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManageFragment_ViewBinder implements ViewBinder<OrderManageFragment>{

    @Override public Unbinder bind(Finder finder, OrderManageFragment target, Object source) {
        return new OrderManageFragment_ViewBinding<>(target, finder, source);
    }
}

/*
 * Butter Knife entry point that builds a JPAlertsItemActivity_ViewBinding for the target and
 * returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JPAlertsItemActivity_ViewBinder implements ViewBinder<JPAlertsItemActivity> {

    @Override
    public Unbinder bind(Finder finder, JPAlertsItemActivity target, Object source) {
        return new JPAlertsItemActivity_ViewBinding<>(target, finder, source);
    }
}

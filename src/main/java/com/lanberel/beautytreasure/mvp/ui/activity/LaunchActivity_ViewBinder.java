/*
 * Butter Knife entry point that creates a LaunchActivity_ViewBinding for the target and returns it
 * as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaunchActivity_ViewBinder implements ViewBinder<LaunchActivity> {

    @Override
    public Unbinder bind(Finder finder, LaunchActivity target, Object source) {
        return new LaunchActivity_ViewBinding<>(target, finder, source);
    }
}

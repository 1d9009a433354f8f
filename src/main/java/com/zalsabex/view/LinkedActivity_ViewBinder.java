/*
 * Binds views for LinkedActivity: bind casts the target and delegates to bindActivity, which
 * builds a LinkedActivityBinding from target, finder and source.
 */
package com.zalsabex.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinkedActivity_ViewBinder implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if target is not a LinkedActivity.
        return this.bindActivity(finder, (LinkedActivity)target, source);
    }

    public Unbinder bindActivity(Finder finder, LinkedActivity target, Object source) {
        return new LinkedActivityBinding<>(target, finder, source);
    }
}

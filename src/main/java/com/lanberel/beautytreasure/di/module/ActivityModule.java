/*
 * Hands the Activity given at construction to Dagger, with ActivityScope so one scoped component
 * reuses that same Activity.
 */
package com.lanberel.beautytreasure.di.module;

import android.app.Activity;

import com.lanberel.beautytreasure.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}

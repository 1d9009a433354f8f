/*
 * Supplies the Activity a Fragment is attached to, read from the fragment each time Dagger asks.
 * Before the fragment is attached, getActivity gives null.
 */
package com.lanberel.beautytreasure.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lanberel.beautytreasure.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}

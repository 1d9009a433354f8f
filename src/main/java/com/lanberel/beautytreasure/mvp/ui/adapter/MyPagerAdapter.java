/*
 * Supplies a ViewPager with fragments from a caller's list: position indexes the list and the
 * list's size is the page count. getItemId gives each page its identity, and destroyItem only
 * drops fragments the list no longer holds.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order given. A page once made keeps its fragment and view while the
 * pager lives, as the screens expect: they hand their data to every page, the ones out of sight too. A new list of
 * pages set on the pager (a screen refreshing its pages) makes new pages.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final FragmentManager mFragmentManager;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
        mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A page that is no longer in the list (a screen refreshing its pages) leaves the fragment manager.
        if (!mFragments.contains(object)) {
            // super.destroyItem is never called, so fragments still in the list stay attached.
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state.
            mFragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an already made fragment by its item id. Tying the id to the
        // fragment object rather than the position gives a new fragment at position 0 a new id, so
        // a new page is made, while an unchanged fragment keeps its page.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}

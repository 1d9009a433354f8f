/*
 * Feeds a ViewPager with fragments from a fixed list and titles each page from the tab list at the
 * same index. The page count comes from mFragments, so mTabs needs at least as many entries.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class FinancialDealFlowFragmentAdapter(fm: FragmentManager,
                                       fragments: ArrayList<Fragment>,
                                       tabs: MutableList<String>) : FragmentStatePagerAdapter(fm) {
    var mFm: FragmentManager = fm
    var mFragments: ArrayList<Fragment> = fragments
    var mTabs: MutableList<String> = tabs

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position]
    }

    /**
     * Returns the stored instance rather than creating a new one.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}

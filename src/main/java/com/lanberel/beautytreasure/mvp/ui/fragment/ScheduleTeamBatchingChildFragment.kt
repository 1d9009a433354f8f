/*
 * Shows two week pages under a tab strip and a swipeable pager. Each page is a
 * ScheduleTeamBatchingChildOneFragment, tagged "first" or "second". initEventAndData sets the tab
 * titles, builds the pages, then wires the tab strip and the pager so each follows the other's
 * selected index. setMultipleSel and setCheckAll pass the parent's batch state down to both pages.
 * They use safe calls, so they do nothing before the pages exist.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import kotlinx.android.synthetic.main.fragment_team_batching_child.*

class ScheduleTeamBatchingChildFragment : SimpleFragment() {


    // Tab titles. Their order must match the page order in fragmengs, because a tab index is used
    // directly as the pager index and the other way round.
    private val mTitles = arrayOf("第一周", "第二周")

    private lateinit var mMyPagerAdapter: MyPagerAdapter

    // Both pages stay null until initFragment runs, so forwarding calls made before then have no
    // effect.
    private var oneWeekFragment: ScheduleTeamBatchingChildOneFragment? = null
    private var twoWeekFragment: ScheduleTeamBatchingChildOneFragment? = null

    private lateinit var fragmengs: ArrayList<Fragment>

    // Stores the last multi-select mode pushed down by the parent. It is only forwarded, never
    // read back.
    private var isComplete: Boolean = false
    override fun getLayoutId() =
        R.layout.fragment_team_batching_child


    override fun initEventAndData() {

        tl_1.setTabData(mTitles)

        initFragment()
        initListener()
    }

    private fun initListener() {

        // Tab clicks move the pager, and the page listener below moves the tab. Together they keep
        // both widgets on the same index.
        tl_1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                nsvp_week.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })


        nsvp_week.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tl_1.currentTab = position

            }

        })
    }

    private fun initFragment() {

        oneWeekFragment = ScheduleTeamBatchingChildOneFragment()
        // setType must be called before the page builds its list, because its adapter reads the
        // lateinit type on every row bind.
        oneWeekFragment?.setType("first")
        twoWeekFragment = ScheduleTeamBatchingChildOneFragment()
        twoWeekFragment?.setType("second")
        fragmengs = arrayListOf<Fragment>().apply {
            add(oneWeekFragment!!)
            add(twoWeekFragment!!)
        }
        // Uses childFragmentManager because the pages are nested inside this fragment rather than
        // the activity.
        mMyPagerAdapter = MyPagerAdapter(childFragmentManager, fragmengs)
        nsvp_week.adapter = mMyPagerAdapter
        nsvp_week.setNoScroll(false)


    }


    // Switches both weeks into or out of multi-select together, so both pages always show the same
    // mode.
    fun setMultipleSel(boolean: Boolean) {
        isComplete = boolean
        oneWeekFragment?.setMultipleSel(isComplete)
        twoWeekFragment?.setMultipleSel(isComplete)
    }

    fun setCheckAll(checkAll: Boolean) {

        oneWeekFragment?.setCheckAll(checkAll)
        twoWeekFragment?.setCheckAll(checkAll)
    }

}

/*
 * Shows a three-tab ranking screen and lets the user pick a year-month that is sent to every tab's
 * page. Each tab hosts a DRPGoodsRankFragment, which learns its tab index from a "type" argument.
 * initEventAndData wires the toolbar, then the tab strip, then the pager. The tab listener and
 * setDate share currentPostion, so the page that reloads is the one being shown. The month picker
 * is built on the first tap of iv_date and reused after that. Picking a month updates tv_date and
 * mMonth, then setDate hands the month to all fragments and reloads only the visible one.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPGoodsRankFragment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_goods_rank.*

import java.util.ArrayList
import java.util.Calendar

class DRPGoodsRankActivity: SimpleActivity() {
    /**
     * Order matters: each title's index becomes its fragment's "type" argument in initVp, so the
     * first title gets 0, the second 1 and the third 2.
     */
    val mTabs = listOf("服务","商品","卡项")

    /**
     * Index of the selected tab, starting at 0. onTabSelect writes it, and setDate reads it to
     * choose which fragment to reload.
     */
    private var currentPostion = 0

    private var mFragments: ArrayList<Fragment>? = null

    private var mMothPicker: TimePickerView? = null
    /**
     * Last picked month as formatted by SystemUtil.getTimeToMonth; it stays empty until the first
     * pick.
     */
    private var mMonth:String = ""


    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    override fun getLayout(): Int = R.layout.activity_drp_goods_rank

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true,0.2f)
                .init()
    }

    /**
     * initTab runs before initVp, so ct_layout already has its tab data when initVp sets
     * currentTab.
     */
    override fun initEventAndData() {
        initTb()
        initTab()
        initVp()
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {

            override fun onFinishClick(view: View) {
                finish()
            }

        })

        iv_date.setOnClickListener {
            initMonth()
        }
    }

    private fun initTab() {
        val list = ArrayList<CustomTabEntity>()
        for (title in mTabs) {
            list.add(TabEntity(title, 0, 0))
        }
        ct_layout.setTabData(list)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                currentPostion = position
                viewpager_datas.setCurrentItem(currentPostion)

            }

            override fun onTabReselect(position: Int) {

            }

        })
    }
    private fun initVp() {
        // The null check stops the fragments from being built twice. A non-null list is also what
        // lets setDate do any work.
        if (mFragments == null) {
            mFragments = ArrayList<Fragment>()
            var size = mTabs.size
            for (i in 0 until size) {
                val newTabFragment = DRPGoodsRankFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                newTabFragment.arguments = bundle
                mFragments?.add(newTabFragment)
            }
            val adapter = MyPagerAdapter(supportFragmentManager, mFragments)
            viewpager_datas.adapter = adapter
            viewpager_datas.setNoScroll(true)
            ct_layout.currentTab = currentPostion
        }
    }

    private fun initMonth() {
        // Built only on the first tap; later taps show the same picker instance.
        if (mMothPicker == null){
            val selectCal: Calendar = Calendar.getInstance()
            val startDate: Calendar = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, date) with ten years back,
            // January (0) and day 0. A lenient Calendar rolls day 0 to the last day of the
            // previous December.
            startDate[startDate[Calendar.YEAR]-10, 0] = 0
            val builder = TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
                mMonth = SystemUtil.getTimeToMonth(date)
                tv_date.text = mMonth
                setDate()
            }).apply {
                // Only the year and month wheels are enabled, which matches the two non-empty
                // labels below.
                setType(booleanArrayOf(true, true, false, false, false, false))
                setDate(selectCal)
                // The range ends at the current moment, so months after the present one cannot be
                // picked.
                setRangDate(startDate, selectCal)
                setLabel("年", "月", "", "", "", "")
            }

            mMothPicker = builder.build()
        }
        mMothPicker?.show()

    }


    private fun setDate(){
        mFragments?.let {
            for (fm in it){
                // The cast throws if an entry is not a DRPGoodsRankFragment; initVp only adds that
                // type.
                fm as DRPGoodsRankFragment
                fm.setMonth(mMonth)
            }
            // Only the fragment at currentPostion gets initData(false) here; the others are only
            // given the month through setMonth.
            val fragmentPager = it[currentPostion] as DRPGoodsRankFragment
            fragmentPager.initData(false)
        }
    }
}

/*
 * Shows a three-tab goods-selection screen, one DRPSelecteGoodsFragment per tab, with the tab
 * index passed as the "type" argument. initEventAndData sets up the toolbar's finish action, then
 * the tab strip, then the pager. The tab listener keeps currentPostion and the pager's current
 * page in step.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPSelecteGoodsFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_selecte_goods.*

import java.util.ArrayList

/**
 * describe: 分销选品
 *
 */
class DRPSelecteGoodsActivity:SimpleActivity(){
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    /**
     * Each title's index, 0 to 2, becomes its fragment's "type" argument in initVp.
     */
    val mTabs = listOf("服务","商品","卡项")
    private var currentPostion = 0

    private var mFragments: ArrayList<Fragment>? = null

    override fun getLayout(): Int = R.layout.activity_drp_selecte_goods

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true,0.2f)
                .init()
    }

    /**
     * initTab runs before initVp, so ct_layout has its tabs when initVp sets currentTab.
     */
    override fun initEventAndData() {
        initTb()
        initTab()
        initVp()
    }

    private fun initVp() {
        // The null check builds the fragments and adapter only once.
        if (mFragments == null) {
            mFragments = ArrayList<Fragment>()
            var size = mTabs.size
            for (i in 0 until size) {
                val newTabFragment = DRPSelecteGoodsFragment()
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
    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                finish()
            }

        })
    }
    private fun initTab() {
        val list = ArrayList<CustomTabEntity>()
        for (title in mTabs) {
            list.add(TabEntity(title, 0, 0))
        }
        ct_layout.setTabData(list)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {

            // Stores the tapped index and shows the matching pager page.
            override fun onTabSelect(position: Int) {
                currentPostion = position
                viewpager_datas.setCurrentItem(currentPostion)

            }

            override fun onTabReselect(position: Int) {

            }

        })
    }
}

/*
 * Hosts the commission settings screen with three tabs. Each tab is a DRPGoodsFragment that
 * receives its tab index as "type". The pager is set to no-scroll, so onTabSelect changes pages
 * and records currentPostion. When the activity receives a new intent, it reloads the fragment on
 * the current tab. The toolbar's right button opens DRPSelecteGoodsActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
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
import com.lanberel.beautytreasure.mvp.ui.fragment.DRPGoodsFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_drp_goods.*

/**
 * 推广返佣-佣金设置
 */
class DRPGoodsActivity : SimpleActivity() {
    // List order fixes the type given to each fragment: 0 for 服务, 1 for 商品 and 2 for 卡项.
    val mTabs = listOf("服务", "商品", "卡项")
    private var mFragments: ArrayList<Fragment>? = null
    // Updated only in onTabSelect and starts at the first tab. onNewIntent uses it to find the
    // fragment to reload.
    private var currentPostion: Int = 0

    override fun initEventAndData() {
        initTb()
        initTab()
        initVp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Assumes initVp has already built mFragments, whose index matches the tab position.
        val fragment = mFragments!![currentPostion] as DRPGoodsFragment
        fragment.initData(false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                // One listener serves both toolbar sides and tells them apart by the clicked
                // view's id.
                when (v.id) {
                    R.id.rl_left ->finish()
                    R.id.rl_right ->
                        startActivity(Intent(this@DRPGoodsActivity, DRPSelecteGoodsActivity::class.java))
                }
            }
        })
    }

    private fun initVp() {
        // The null check makes fragment creation run only once.
        if (mFragments == null) {
            mFragments = arrayListOf<Fragment>()
            (0 until mTabs.size).mapTo(mFragments!!) {
                val mSetMealGoodsFragment = DRPGoodsFragment()
                val mBundle = Bundle()
                // For example, the fragment at index 1 (商品) receives type 1.
                mBundle.putInt("type", it)
                mSetMealGoodsFragment.arguments = mBundle
                mSetMealGoodsFragment
            }
            val mAdapter = MyPagerAdapter(supportFragmentManager, mFragments)
            viewpager_datas.adapter = mAdapter
            // Swiping is turned off, so pages change only through the tab bar.
            viewpager_datas.setNoScroll(true)
            ct_layout.currentTab = currentPostion
        }
    }

    private fun initTab() {
        val tabEntity = arrayListOf<CustomTabEntity>()
        mTabs.mapTo(tabEntity) { TabEntity(it, 0, 0) }
        ct_layout.setTabData(tabEntity)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPostion = position
                viewpager_datas.currentItem = currentPostion
            }

            // Selecting the already-active tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_drp_goods
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}

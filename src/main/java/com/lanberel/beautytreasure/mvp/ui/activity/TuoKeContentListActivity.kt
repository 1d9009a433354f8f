/*
 * Hosts three TuoKeContentListItemFragment pages under a three-tab bar, one page per entry in
 * titleArr, and all of them get the screen type taken from the intent. "Lock" gives the
 * locked-customers title and any other value the bound-merchants title. Swiping in the pager is
 * turned off, so pages change only through tab taps routed to onTabSelected, with lastPosition
 * keeping the tab and the pager in step.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.TuoKeContentListItemFragment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_tuo_ke_content_list.*

/**
 * 锁客/已绑定商家列表
 */
class TuoKeContentListActivity : SimpleActivity() {
    /**
     * tab标题
     */
    private var titleArr: ArrayList<String> = arrayListOf("全部","绑定成功","绑定失败")

    /**
     * 当前选中的item
     */
    private var lastPosition: Int = 0
    private lateinit var  mFragments : ArrayList<Fragment>

    private var type = "Lock"

    override fun getLayout(): Int = R.layout.activity_tuo_ke_content_list

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initEventAndData() {
        // initIntent must run first, because the title and every fragment's arguments read type.
        initIntent()
        initTb()
        initTabLayout()
        initFragment()
    }

    private fun initIntent() {
        val intent = intent
        type = intent.type
    }
    /**
     * 初始化标题
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle(if (type == "Lock"){
                "我的锁客"
            }else{
                "已绑定商家"
            })
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(v: View) {
                    finish()
                }
            })
    }

    /**
     * 初始化tablayout
     */
    private fun initTabLayout() {
        // tab宽度按比例分配
        c_tab.setTabWidth(SystemUtil.px2dp((App.SCREEN_WIDTH / titleArr.size).toFloat()).toFloat())
        // The width set above splits the screen evenly across the titles: for example, a 1080 px
        // screen with three titles gives 360 px per tab, which is converted to dp before being
        // passed to the tab bar. One entity is then built per title, in the same order.
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in titleArr) {
            mTabEntities.add(TabEntity(title,0, 0))
        }
        c_tab.setTabData(mTabEntities)
        c_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun initFragment() {
        //为滑动ViewPager设置数据
        mFragments = ArrayList()
        for (i in 0 until titleArr.size) {
            val fragment = TuoKeContentListItemFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("type",type)
            // The index tells each page which tab it sits under: 0, 1 and 2 follow the order of
            // titleArr, while type is the same for all three pages.
            bundle.putInt("fragmentType",i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val mPagerAdapter = MyPagerAdapter(supportFragmentManager, mFragments)
        nsvp.adapter = mPagerAdapter
        // With scrolling disabled the tab bar is the only way to switch pages, so the tab bar
        // never has to follow the pager.
        nsvp.setNoScroll(true)
        //设置ViewPager当前页
        nsvp.currentItem = lastPosition
    }

    private fun onTabSelected(position: Int) {
        // Skips the pager update when the tapped tab is already showing.
        if (lastPosition == position) {
            return
        }
        lastPosition = position
        //设置切换fragment为上次选择的tab页面
        nsvp.currentItem = lastPosition
    }
}

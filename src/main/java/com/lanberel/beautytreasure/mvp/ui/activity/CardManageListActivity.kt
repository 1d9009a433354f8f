/*
 * Shows card items in three tabs: listed, delisted and awaiting release. Each tab is backed by a
 * CardManageListItemFragment that receives a status code in its arguments. initEventAndData builds
 * the toolbar, then the tab strip, then the fragments inside a ViewPager whose swiping is
 * disabled, so tapping a tab is the only way to change pages. lastPosition links the two:
 * selecting a tab updates it and moves the pager, and onStart refreshes the fragment at that
 * position whenever the screen becomes visible.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.CardManageListItemFragment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar

import kotlinx.android.synthetic.main.activity_card_manage_list.*

class CardManageListActivity : SimpleActivity() {
    // The number of titles sets both the tab width and how many fragments are built.
    private val titleArr = arrayListOf<String>("已上架","已下架","待发布")
    // Index of the visible tab and page; the screen opens on the first one.
    private var lastPosition = 0
    //ViewPager
    private lateinit var mFragments:ArrayList<Fragment>
    override fun getLayout(): Int {
        return R.layout.activity_card_manage_list
    }

    override fun initEventAndData() {
        initTb()
        initTabLayout()
        initFragment()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    private fun initFragment() {
        mFragments = ArrayList()

        for (i in titleArr.indices) {
            // Tab order does not match status order: tab 0 gets status 1, tab 1 gets status 0 and
            // tab 2 gets status 2.
            when (i) {
                0->addFragment(1)
                1 -> addFragment(0)
                2 -> //待发布
                    addFragment(2)
            }
        }
        //初始化ViewPager
        val adapter = MyPagerAdapter(supportFragmentManager, mFragments)
        viewpager_activity!!.adapter = adapter
        //禁用ViewPager滑动
        viewpager_activity!!.setNoScroll(true)
        //默认初始位置
        viewpager_activity!!.setCurrentItem(lastPosition)
    }

    // Runs on first display and again on every return from another screen, such as
    // AddCardActivity, so the current list is reloaded each time.
    override fun onStart() {
        super.onStart()
        if (mFragments != null) {
            // The cast holds because addFragment only ever adds CardManageListItemFragment
            // instances.
            val fragment = mFragments[lastPosition] as CardManageListItemFragment
            fragment.autoRefresh()
        }
    }

    private fun addFragment(i_status: Int) {
        val item = CardManageListItemFragment.newInstance()
        val args = Bundle()
        args.putInt("status", i_status)
        item.arguments = args
        mFragments!!.add(item)
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setTitle("卡项管理")
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
                ?.setRightIcon(R.drawable.add_client)
                ?.setRightVisible(false)
                ?.setListener(object :ToolBar.OnFinishClickListener{
                    override fun onFinishClick(v: View?) {
                        hideSoftInput()
                        // The left area closes the screen, the right one opens AddCardActivity,
                        // and any other id is ignored.
                        when (v!!.id){
                            R.id.rl_left->finish()
                            R.id.rl_right->onAdd()
                        }
                    }

                })
    }

    private fun onAdd() {
        startActivity(Intent(this, AddCardActivity::class.java))
    }

    private fun initTabLayout() {
        // Each tab gets an equal share of the screen width. For example, a 1080 px screen split
        // across three tabs gives 360 px each, which is then converted to dp for the tab layout.
        c_tab!!.setTabWidth(SystemUtil.px2dp((App.SCREEN_WIDTH/titleArr.size).toFloat()).toFloat())
        val tabEntities = ArrayList<CustomTabEntity>()
        for (i in titleArr.indices) {
            tabEntities.add(TabEntity(titleArr[i], 0, 0))
        }
        c_tab!!.setTabData(tabEntities)

        c_tab!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * tab点击切换
     */
    private fun onTabSelected(position: Int) {
        // Tapping the tab that is already selected does nothing, so the pager is not reset.
        if (lastPosition == position) {
            return
        }
        lastPosition = position
        viewpager_activity!!.setCurrentItem(lastPosition)
    }

}

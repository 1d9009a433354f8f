/*
 * Hosts two ranking tabs, consumption contribution and card consumption, each a
 * DatasClientItemFragment in a pager that the tab strip drives. Both children get the same start,
 * end and type arguments and differ only in consume_type, 0 or 1. initTab must run before initVp
 * so the tab data exists when the saved tab index is applied. The flag set through setIsLoadMore
 * is copied into the children only when they are created, and setArg works only after initVp has
 * built them.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import kotlinx.android.synthetic.main.fragment_datas_client.*

class DatasClientFragment : SimpleFragment() {


    //标题
    val mTabs = listOf("消费贡献榜", "卡耗贡献榜")


    /////////////////////////////////////////////////////////////////////////////
    //                       TabLayout
    /////////////////////////////////////////////////////////////////////////////

    private var mFragments: ArrayList<Fragment>?=null




    override fun getLayoutId(): Int {
        return R.layout.fragment_datas_client
    }

    override fun initEventAndData() {

        initTab()
        initVp()
    }

    /**
     * 初始化消费贡献榜列表
     */
    private lateinit var datasClientItemFragment: DatasClientItemFragment
    private lateinit var datasClientItemFragment1: DatasClientItemFragment
    private fun initVp() {
        // The null check builds the children and the pager adapter only once per instance.
        if (mFragments==null){
            val start = arguments?.getString("start")
            val end = arguments?.getString("end")
            val type = arguments?.getInt("type", 0)
            mFragments = ArrayList()
            datasClientItemFragment = DatasClientItemFragment()
            datasClientItemFragment.setIsLoad(isLoadMore)
            // The arguments must hold "start" and "end" strings; a missing "type" becomes 0, but
            // null arguments or missing strings throw here.
            datasClientItemFragment.arguments=getBundle(start!!,end!!,type!!,0)

            mFragments?.add(datasClientItemFragment)
            //卡耗贡献榜
            datasClientItemFragment1 = DatasClientItemFragment()
            datasClientItemFragment1.setIsLoad(isLoadMore)
            datasClientItemFragment1.arguments=getBundle(start,end,type,1)
            mFragments?.add(datasClientItemFragment1)
            val pageAdapter = MyPagerAdapter(childFragmentManager, mFragments) //加载适配器
            viewpager_datas.adapter = pageAdapter
            viewpager_datas.setNoScroll(true)
            // Applies the last tab picked, which is 0 before any selection, to the tab strip.
            ct_layout.currentTab = currentPostion
        }

    }

    // consume_type picks the ranking: 0 for the first tab's list and 1 for the second's, matching
    // the order of mTabs.
    private fun getBundle(start:String,end:String,type: Int,consume_type: Int):Bundle{
        val bundle = Bundle()
        bundle.putString("start",start)
        bundle.putString("end",end)
        bundle.putInt("type",type)
        bundle.putInt("consume_type",consume_type)
        return bundle
    }

    /**
     * 筛选加载数据
     * @param start
     * @param end
     * @param type
     */
    fun setArg(start: String, end: String, type: Int) {
        // New filters are stored in both pages, but only the visible tab reloads now, from page 1.
        // The other tab keeps the new arguments until it loads itself.
        datasClientItemFragment.arguments=getBundle(start,end,type,0)
        datasClientItemFragment1.arguments=getBundle(start,end,type,1)
        // currentPostion changes only through the tab listener, so it names the page shown; any
        // other value reloads neither child.
        when(currentPostion){
            0->datasClientItemFragment.setArg()
            1->datasClientItemFragment1.setArg()
        }
    }

    /**
     * 初始化tablayout
     */
    private var currentPostion = 0
    // Tabs follow the order of mTabs, the same order in which the children are added to the pager,
    // so a tab position is also the pager item index.
    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (str in mTabs) {
            mTabEntities.add(TabEntity(str, 0, 0))
        }
        ct_layout.setTabData(mTabEntities)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPostion = position
                viewpager_datas.currentItem = currentPostion
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }


    private var isLoadMore=false
    // Must be called before initEventAndData to take effect, because later calls do not reach
    // children that already exist.
    fun setIsLoadMore(isLoadMore:Boolean){
        this.isLoadMore=isLoadMore
    }




}

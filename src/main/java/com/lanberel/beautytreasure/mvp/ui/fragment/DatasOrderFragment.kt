/*
 * Holds three DatasOrderItemFragment pages behind a tab bar, one for each title in mTabs. Each
 * page gets the same start, end and type from this fragment's arguments, plus its tab index as
 * product_type. Tab clicks move the pager to that index, and currentPostion tracks it so that
 * setArg can reload only the visible page after passing new query arguments to all three.
 * setIsLoadMore must be called before initEventAndData, because the flag is copied into each child
 * only when initVp creates it.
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
import kotlinx.android.synthetic.main.fragment_datas_order.*

class DatasOrderFragment : SimpleFragment() {//服务 商品 卡项

    // Created in initVp; calling setArg before that throws, because these lateinit fields are
    // still unset.
    private lateinit var datasOrderItemFragment: DatasOrderItemFragment
    private lateinit var datasOrderItemFragment1: DatasOrderItemFragment
    private lateinit var datasOrderItemFragment2: DatasOrderItemFragment
    private var isLoadMore=false

    // Index of the selected tab, shared by the pager and setArg; it starts at the first tab.
    private var currentPostion = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_datas_order
    }

    override fun initEventAndData() {
        initTab()
        initVp()
    }


    fun setIsLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    private var mFragments: ArrayList<Fragment>? = null
    // Tab order fixes the index: positions 0, 1 and 2 match the product_type values 0, 1 and 2
    // passed to the children.
    val mTabs = listOf("服务","商品","卡项")

    private fun initVp() {
        // The null check builds the children only once, so a later call keeps the existing pages
        // and their state.
        if (mFragments == null) {
            var start = arguments?.getString("start");
            var end = arguments?.getString("end");
            // type falls back to 0 when the key is missing, but start and end have no default, and
            // the !! below throws if either is absent.
            var type = arguments?.getInt("type", 0);
            mFragments = arrayListOf<Fragment>()
            datasOrderItemFragment = DatasOrderItemFragment()
            datasOrderItemFragment.setIsLoad(isLoadMore)
            datasOrderItemFragment.setArguments(
                getBundle(
                    start!!,
                    end!!,
                    type!!
                    ,0
                )
            );
            mFragments?.add(datasOrderItemFragment)
            datasOrderItemFragment1 = DatasOrderItemFragment()
            datasOrderItemFragment1.setIsLoad(isLoadMore)
            datasOrderItemFragment1.setArguments(
                getBundle(
                    start!!,
                    end!!,
                    type!!
                    ,1
                )
            );
            mFragments?.add(datasOrderItemFragment1)
            datasOrderItemFragment2 = DatasOrderItemFragment()
            datasOrderItemFragment2.setIsLoad(isLoadMore)
            datasOrderItemFragment2.setArguments(
                getBundle(
                    start!!,
                    end!!,
                    type!!
                    ,2
                )
            );
            mFragments?.add(datasOrderItemFragment2)
            // The children go to childFragmentManager, which ties them to this fragment's
            // lifecycle.
            val pagerAdapter = MyPagerAdapter(childFragmentManager, mFragments);
            viewpager_datas.adapter = pagerAdapter
            viewpager_datas.setNoScroll(true)
            // Sets the tab bar to currentPostion so that its highlight matches the pager's
            // starting page.
            ct_layout.currentTab = currentPostion
        }
    }

    private fun initTab() {
        var mTabEntities = arrayListOf<CustomTabEntity>();
        mTabs.forEach {
            mTabEntities.add(TabEntity(it, 0, 0))
        }
        ct_layout.setTabData(mTabEntities)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPostion = position
                viewpager_datas.setCurrentItem(currentPostion)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    // Each child gets a fresh bundle with its own product_type, but only the page at
    // currentPostion reloads now. For example, with tab 1 selected only
    // datasOrderItemFragment1.initData(false) runs, and the other pages keep their old lists.
    fun setArg(start:String,end:String,type:Int){
        datasOrderItemFragment.setArguments(
            getBundle(
                start!!,
                end!!,
                type!!
                ,0
            )
        );
        datasOrderItemFragment1.setArguments(
            getBundle(
                start!!,
                end!!,
                type!!
                ,1
            )
        );
        datasOrderItemFragment2.setArguments(
            getBundle(
                start!!,
                end!!,
                type!!
                ,2
            )
        );
        when(currentPostion){
            0->   datasOrderItemFragment.initData(false)
            1-> datasOrderItemFragment1.initData(false)
            2-> datasOrderItemFragment2.initData(false)
        }
    }

    // Builds the argument bundle a child reads; product_type carries the tab index.
    private fun getBundle(start: String, end: String, type: Int,product_type:Int): Bundle {
        var mBundle = Bundle();
        mBundle.putString("start", start);
        mBundle.putString("end", end);
        mBundle.putInt("type", type);
        mBundle.putInt("product_type",product_type)
        return mBundle
    }

}

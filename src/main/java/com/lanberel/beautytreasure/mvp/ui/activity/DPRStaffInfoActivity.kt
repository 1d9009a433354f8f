/*
 * Shows one distributor's profile and totals above a pager holding one list fragment per entry in
 * mTabs. The distributor_id extra goes into the header request and, with the tab index as "type",
 * into each fragment's arguments. One refresh layout serves all tabs: refresh and load-more are
 * forwarded to the fragment at currentPostion. The public methods finishRefresh, finishLoadMore
 * and setNoMore end those states on that shared layout. The refresh callbacks index mFragments,
 * which initVp fills.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DPRStaffInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.DPRStaffGoodsBean
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffDataInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.DPRStaffInfoFranment
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_dpr_staff_info.*

class DPRStaffInfoActivity : BaseActivity<DPRStaffInfoPresenter>(), DPRStaffInfoControl.View {

    // The number of titles sets the number of fragments, and each title's index (0, 1, 2) becomes
    // that fragment's "type".
    var mTabs: List<String> = listOf("服务", "商品", "卡项").toMutableList()
    // Index of the selected tab, shared by the tab listener and the refresh callbacks so they
    // address the visible fragment.
    private var currentPostion = 0
    private var mPageType = 0
    lateinit var mFragments: ArrayList<Fragment>
    private var distributor_id  = ""

    override fun getLayout(): Int {
        return R.layout.activity_dpr_staff_info
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        // The caller must supply distributor_id, since this is assigned to a non-null String.
        distributor_id = intent.getStringExtra("distributor_id")
        initTb()
        initTab()
        initVp()
        initData()
        initListener()
    }

    private fun initTb() {
        tb.setListener(object: ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View?) {
                finish()
            }
        })
    }

    private fun initListener() {
        smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Clears any earlier no-more-data state so load-more works again after a refresh,
                // then reloads the current tab from its start (initData(false)).
                smart_refresh_layout.setNoMoreData(false)
                (mFragments.get(currentPostion) as DPRStaffInfoFranment).initData(false)
            }
        })
        // Load-more asks only the current tab's fragment for its next page through initData(true).
        smart_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                (mFragments.get(currentPostion) as DPRStaffInfoFranment).initData(true)
            }
        })
    }

    private fun initData() {
        mPresenter.getDistributorInfo(distributor_id)
    }

    private fun initTab() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (tab in mTabs) {
            mTabEntities.add(TabEntity(tab, 0, 0))
        }
        ct_layout.setTabData(mTabEntities)
        ct_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The pager follows the tab strip, and currentPostion is updated first so later
                // refresh or load-more calls reach the page now shown.
                currentPostion = position
                nsviewpager.currentItem = currentPostion

            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initVp() {
        // This local shadows the field and reads the extra again for the fragment arguments.
        val distributor_id = intent.getStringExtra("distributor_id")
        mFragments = ArrayList()
        for (i in mTabs.indices) {
            val franment = DPRStaffInfoFranment()
            var bundle = Bundle()
            // Each fragment learns its tab by index; for example the second tab, "商品", gets type
            // 1.
            bundle.putInt("type", i)
            bundle.putString("distributor_id", distributor_id)
            franment.arguments = bundle
            mFragments.add(franment)
        }
        val adapter = MyPagerAdapter(supportFragmentManager, mFragments)
        nsviewpager.adapter = adapter
        nsviewpager.setNoScroll(true)
        // Starts the tab strip on tab 0, matching the pager's first page and currentPostion.
        ct_layout.currentTab = currentPostion
    }

    fun finishRefresh() {
        smart_refresh_layout.finishRefresh()
    }

    fun finishLoadMore(b: Boolean) {
        smart_refresh_layout.finishLoadMore()
    }

    // Ends load-more and marks no more data, which stays until the next refresh resets it.
    fun setNoMore() {
        smart_refresh_layout.finishLoadMoreWithNoMoreData()
    }

    override fun getDistributorInfoSuc(bean: DRPStaffDataInfoBean) {
        // With no info the photo, name and phone keep their layout defaults, while the totals
        // below are still filled.
        val info = bean.info
        if (info != null) {
            // Loads the avatar at 45 by 45 into cv_photo, with empty_photo as the fallback image.
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(info.avatar), 45, 45
                    , cv_photo, R.drawable.empty_photo)
            tv_item_name.text = info.nickname
            tv_tel.text = info.telephone
        }
        tv_staff_price.text = SystemUtil.getDoubleString(bean.disTotal)
        // If getDoubleString yields "12.50", this reads 包含待结算12.50元.
        tv_account_price.text = "包含待结算"+SystemUtil.getDoubleString(bean.settlement_money)+"元"
        tv_trading_count.text = SystemUtil.getDoubleString(bean.monthTotal)
        tv_back_count.text= bean.customervolume.toString()
        tv_customer_count.text= bean.subordinate.toString()
    }

    override fun getDistributorItemsSuc(beans: List<DPRStaffGoodsBean>) {
    }

    override fun getDistributorItemsMoreSuc(beans: List<DPRStaffGoodsBean>) {
    }



}

/*
 * Shows transaction records for one time filter in three tabs, each backed by an item fragment,
 * plus a summary header. On start it reads the time and initial tab from the intent, builds the
 * pager, and requests page 1 through the presenter. Each tab switch stores the position in
 * mPageType and requests page 1 again. Presenter callbacks send results to the fragment at
 * mPageType and refresh the header, so mPageType must still match the visible tab when a response
 * arrives.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialDealFlowControl
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean
import com.lanberel.beautytreasure.mvp.presenter.FinancialDealFlowPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialDealFlowFragmentAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialDealFlowItemFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager
import kotlinx.android.synthetic.main.activity_financial_deal_flow.*

class FinancialDealFlowActivity : BaseActivity<FinancialDealFlowPresenter>(), FinancialDealFlowControl.View {

    // Time filter sent as "time" with every request; filled from the intent before the first
    // request.
    private var mTime: String = ""
    // Selected tab index, sent as "type" and used to pick which fragment receives results or
    // errors.
    private var mPageType: Int = 0
    // Initial tab from the intent; -1 when absent leaves the pager on tab 0.
    private var mType: Int = -1

    override fun getLayout(): Int {
        return R.layout.activity_financial_deal_flow
    }

    // Order matters: ininTb must fill mTime and mType before initContnet applies mType and
    // initData sends mTime.
    override fun initEventAndData() {
        ininTb()
        initContnet()
        initData(false, 1)
    }

    // Tab titles, matched by position to the fragments in mFragments.
    var mTab: MutableList<String> = listOf<String>("全部", "收入", "退款").toMutableList()

    // Builds the query from the current filters; isLoadMore is passed to the presenter alongside
    // the page number.
    fun initData(isLoadMore: Boolean, page: Int) {
        val param = HashMap<String, Any>()
        param["time"] = mTime
        param["type"] = mPageType
        param["page"] = page
        mPresenter.run { getTransaction(param, isLoadMore) }
    }

    lateinit var mFragments: ArrayList<Fragment>

    private fun initContnet() {
        var fragment1 = FinancialDealFlowItemFragment()
        var bundle1 = Bundle()
        bundle1.putString("type", "all")
        fragment1.setArguments(bundle1)

        var fragment2 = FinancialDealFlowItemFragment()
        var bundle2 = Bundle()
        bundle2.putString("type", "income")
        fragment2.setArguments(bundle2)

        var fragment3 = FinancialDealFlowItemFragment()
        var bundle3 = Bundle()
        bundle3.putString("type", "refund")
        fragment3.setArguments(bundle2)

        mFragments = arrayListOf()
        mFragments.add(fragment1)
        mFragments.add(fragment2)
        mFragments.add(fragment3)

        nsviewpager.adapter = FinancialDealFlowFragmentAdapter(supportFragmentManager, mFragments, mTab)
        tabs.setupWithViewPager(nsviewpager)
        // For example, type 2 sets mPageType to 2 and shows the third tab. The listener is not
        // attached yet, so this fires no extra request, and the initial load uses type 2.
        if (mType >= 0) {
            mPageType = mType
            nsviewpager.setCurrentItem(mType)
        }
        nsviewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Any tab switch reloads page 1 for the new tab.
            override fun onPageSelected(position: Int) {
                mPageType = position
                nsviewpager.setCurrentItem(position)
                initData(false, 1)
            }
        })
    }

    // On failure, also ends the current tab's refresh or load indicator.
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        (mFragments.get(mPageType) as FinancialDealFlowItemFragment).finishRefreshOrLoad()
    }

    // A first page replaces the tab's list, while getTransactionMoreSuc appends through
    // setMoreData; both refresh the header.
    override fun getTransactionSuc(bean: FinancialRecordsBean) {
        (mFragments.get(mPageType) as FinancialDealFlowItemFragment).setData(bean.order)
        initHeard(bean)
    }

    // Header shows the day, today's total, and income and refund counts, each count after its
    // label text.
    private fun initHeard(bean: FinancialRecordsBean) {
        tv_time.text = bean.day
        tv_amount.text = bean.todayTotal
        tv_income_count.text = "收入笔数：" + bean.incomeNum
        tv_refund_count.text = "退款笔数：" + bean.refundNum
    }

    override fun getTransactionMoreSuc(bean: FinancialRecordsBean) {
        (mFragments.get(mPageType) as FinancialDealFlowItemFragment).setMoreData(bean.order)
        initHeard(bean)
    }

    override fun getIsLoadingShow(): Boolean = false

    override fun initInject() {
        activityComponent.inject(this)
    }

    private fun ininTb() {
        iv_arrows.visibility = View.GONE
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                finish()
            }
        })

        // The intent must carry a "time" extra, because mTime is a non-null String.
        mTime = intent.getStringExtra("time")
        mType = intent.getIntExtra("type", -1)
        System.out.print("mType: " + mType);
    }

}

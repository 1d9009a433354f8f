/*
 * Hosts a tabbed pager of withdrawal records. Three instances of the same record fragment are
 * built, each told which list to show by a "type" argument of 0, 1 or 2. These fragments and the
 * three titles in mTab go to one adapter by position, and the tab strip is then bound to the
 * pager. The "situation" intent extra is read into a field, and the status bar is set to dark
 * icons.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialDealFlowFragmentAdapter
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialWithdrawalRecordFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_financial_withdrawal_record.*

class FinancialWithdrawalRecordActivity : SimpleActivity() {
    lateinit var mFragments: ArrayList<Fragment>
    // The titles pair by index with the fragments: all, succeeded and failed match types 0, 1 and
    // 2.
    var mTab = listOf("全部", "处理成功", "处理失败").toMutableList()

    override fun getLayout(): Int {
        return R.layout.activity_financial_withdrawal_record
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
        initContnet()
    }

    var situation = 0
    private fun initIntent() {
        situation = intent.getIntExtra("situation",0)
    }

    private fun initContnet() {
        var mFinancialWithdrawal = FinancialWithdrawalRecordFragment()
        val bundle0 = Bundle()
        // The fragment reads "type" from its arguments to choose its list, so each tab needs its
        // own Bundle.
        bundle0.putInt("type", 0)
        mFinancialWithdrawal.arguments = bundle0

        var mFinancialWithdrawal1 = FinancialWithdrawalRecordFragment()
        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        mFinancialWithdrawal1.arguments = bundle1

        var mFinancialWithdrawal2 = FinancialWithdrawalRecordFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type", 2)
        mFinancialWithdrawal2.arguments = bundle2

        mFragments = ArrayList()
        mFragments.add(mFinancialWithdrawal)
        mFragments.add(mFinancialWithdrawal1)
        mFragments.add(mFinancialWithdrawal2)
        // The adapter pairs fragment and title by position, so both lists must stay the same
        // length and order.
        nsvp.adapter = FinancialDealFlowFragmentAdapter(supportFragmentManager, mFragments, mTab)
        // The tab strip is bound after the adapter is set so it can read the page titles.
        sl_layout.setViewPager(nsvp)
    }

    private fun initTb() {
        tb_w.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View?) {
                finish()
            }
        })
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
    }

}

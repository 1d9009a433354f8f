/*
 * Shows the store-promotion summary: the lock-guest count plus withdrawable, expected and
 * cumulative commission. The flow matches TuoKeLockGuestFragment: the LockGuestPresenter is
 * injected, click handlers are wired once in initEventAndData, and getLockUserData is called with
 * 2 on every onStart. getLockUserDataScu then writes the bean into the text views. Links send the
 * host's type or a "situation" extra of 2, and this page has no sales section or detail links.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.LockGuestControl
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean
import com.lanberel.beautytreasure.mvp.presenter.LockGuestPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentListActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeManagerActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeMeLockUserActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissionListActivity
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.utils.SystemUtil

/**
 *  门店推广数据页面
 */
class TuoKeStoreExtensionFragment : BaseFragment<LockGuestPresenter>(), LockGuestControl.View {
    companion object {
        fun newInstance() = TuoKeStoreExtensionFragment().apply {
            arguments = Bundle().apply {  }
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initEventAndData() {
        initListener()
    }

    /**
     * Refreshes on each start, so the figures are reloaded after returning from the commission or
     * withdrawal screens.
     */
    override fun onStart() {
        super.onStart()
        initData()
    }
    private fun initData() {
        // Passes 2, where TuoKeLockGuestFragment passes 1 to the same call.
        mPresenter.getLockUserData(2)
    }

    private fun initListener() {
        view!!.findViewById<RelativeLayout>(R.id.rl_want_recommend).setOnClickListener {
            var intent = Intent(activity, TuoKeMeLockUserActivity::class.java)
            // Requires TuoKeManagerActivity as the host; any other host makes the cast throw
            // ClassCastException.
            intent.type = (activity as TuoKeManagerActivity).type
            activity?.startActivity(intent)
        }
        view!!.findViewById<TextView>(R.id.tv_merchant).setOnClickListener {
            var intent=Intent(activity,TuoKeContentListActivity::class.java)
            intent.type = (activity as TuoKeManagerActivity).type
            activity?.startActivity(intent)
        }

        view!!.findViewById<TextView>(R.id.tv_commission_help).setOnClickListener {
            showHelpDiaolog(mContext,"预计收益：即核算中佣金，除可提现的金额外，您预计可得佣金（正在核算中）。")
        }

        view!!.findViewById<RelativeLayout>(R.id.rl_commission).setOnClickListener {
            goToTarget(TuokeCommissionListActivity::class.java)
        }

        view!!.findViewById<TextView>(R.id.tv_go_withdrawal).setOnClickListener {
            goToTarget(FinancialWithdrawalActivity::class.java)
        }

    }
    fun goToTarget(clz: Class<*>){
        var intent = Intent(context, clz)
        // The situation value 2 is the only difference from TuoKeLockGuestFragment's goToTarget.
        intent.putExtra("situation", 2)
        activity?.startActivity(intent)
    }

    /**
     * Only the four summary fields are shown; sale_money, league_num and league_orders from the
     * bean are not displayed here.
     */
    override fun getLockUserDataScu(bean: LockUserDataBean) {
        view!!.findViewById<TextView>(R.id.tv_merchant_num).text= bean.lock_gust.toString()
        // Money values go through SystemUtil.getDoubleString, while the lock-guest count above
        // uses plain toString.
        view!!.findViewById<TextView>(R.id.tv_withdrawal_total).text= SystemUtil.getDoubleString(bean.withdrawal_money)
        view!!.findViewById<TextView>(R.id.tv_commission_earnings).text= SystemUtil.getDoubleString(bean.anticipated_proceeds)
        view!!.findViewById<TextView>(R.id.tv_commission_total).text= SystemUtil.getDoubleString(bean.cumulative_money)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tuoke_store_extension
    }
}

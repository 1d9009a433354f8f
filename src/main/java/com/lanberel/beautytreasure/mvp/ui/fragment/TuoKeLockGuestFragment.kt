/*
 * Shows the merchant's lock-guest statistics and links to the related screens. The fragment is
 * injected with its LockGuestPresenter in initInject and wires its click handlers once in
 * initEventAndData. Each time onStart runs it asks the presenter for data with argument 1. The
 * LockGuestControl.View callback getLockUserDataScu then writes the bean's counts and formatted
 * amounts into the layout's text views. Clicks open activities, passing the host activity's type,
 * a fixed detail type string or a "situation" extra of 1, or they show help dialogs.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.LockGuestControl
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean
import com.lanberel.beautytreasure.mvp.presenter.LockGuestPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentDetailActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentListActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeManagerActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeMeLockUserActivity
import com.lanberel.beautytreasure.mvp.ui.activity.TuokeCommissionListActivity
import com.lanberel.beautytreasure.utils.showHelpDiaolog
import com.lanberel.beautytreasure.utils.SystemUtil

/**
 *  锁客数据页面
 */

class TuoKeLockGuestFragment : BaseFragment<LockGuestPresenter>(), LockGuestControl.View {

    /**
     * The factory attaches an empty Bundle, so the fragment reads no arguments.
     */
    companion object {
        fun newInstance() = TuoKeLockGuestFragment().apply {
            arguments = Bundle().apply {  }
        }
    }

    /**
     * Hands this fragment to the fragment component for injection; initData relies on mPresenter
     * being usable by the time onStart runs.
     */
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * The request is made in onStart, not once at creation, so the figures reload every time the
     * fragment starts again, for example on returning from one of the activities opened below.
     */
    override fun onStart() {
        super.onStart()
        initData()
    }

    override fun initEventAndData() {
        // view!! assumes the layout is already inflated. The same holds for every findViewById
        // call here and in getLockUserDataScu, which throws if the view is gone.
        view!!.findViewById<TextView>(R.id.tv_merchant).text = "查看锁客"
        initListener()
    }

    private fun initData() {
        // Passes 1, where TuoKeStoreExtensionFragment passes 2 to the same presenter method.
        mPresenter.getLockUserData(1)
    }

    private fun initListener() {
        view!!.findViewById<RelativeLayout>(R.id.rl_want_lock).setOnClickListener {
            var intent = Intent(activity, TuoKeMeLockUserActivity::class.java)
            // The cast requires TuoKeManagerActivity as the host; any other host throws
            // ClassCastException. The host's type is forwarded in the Intent's type field.
            intent.type = (activity as TuoKeManagerActivity).type
            activity?.startActivity(intent)
        }
        view!!.findViewById<TextView>(R.id.tv_merchant).setOnClickListener {
            var intent=Intent(activity,TuoKeContentListActivity::class.java)
            intent.type = (activity as TuoKeManagerActivity).type
            activity?.startActivity(intent)
        }

        // The money and order blocks both open the detail screen with "Sales", while the people
        // block uses "Guest".
        view!!.findViewById<LinearLayout>(R.id.ll_money).setOnClickListener{
            goToDetail("Sales")
        }
        view!!.findViewById<LinearLayout>(R.id.ll_people).setOnClickListener{
            goToDetail("Guest")
        }
        view!!.findViewById<LinearLayout>(R.id.ll_order).setOnClickListener{
            goToDetail("Sales")
        }
        view!!.findViewById<TextView>(R.id.tv_commission_help).setOnClickListener {
            showHelpDiaolog(mContext,"预计收益：即核算中佣金，除可提现的金额外，您预计可得佣金（正在核算中）。")
        }

        view!!.findViewById<TextView>(R.id.tv_guest_help).setOnClickListener {
            showHelpDiaolog(mContext,"指由消费者，或者其他联盟店帮助引流的收益数据。\n" +
                "销售金额：其他人的锁客用户在本店消费的销售总额\n" +
                "人数：其他的锁客用户在本店消费的客户人数，为身份锁客，但是非本店的锁客。\n" +
                "订单数：其他人的锁客用户在本店消费的订单数。")
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_commission).setOnClickListener {
            goToTarget(TuokeCommissionListActivity::class.java)
        }
        view!!.findViewById<TextView>(R.id.tv_go_withdrawal).setOnClickListener {
            goToTarget(FinancialWithdrawalActivity::class.java)
        }
    }
    /**
     * Launches clz with the extra "situation" set to 1; the store extension page's copy of this
     * method sends 2, and that value is the only difference between the two copies.
     */
    fun goToTarget(clz: Class<*>){
        var intent = Intent(context, clz)
        intent.putExtra("situation", 1)
        activity?.startActivity(intent)
    }

    /**
     * Integer counts are shown via toString, and money fields are formatted by
     * SystemUtil.getDoubleString.
     */
    override fun getLockUserDataScu(bean: LockUserDataBean) {
        view!!.findViewById<TextView>(R.id.tv_merchant_num).text= bean.lock_gust.toString()
        view!!.findViewById<TextView>(R.id.tv_withdrawal_total).text= SystemUtil.getDoubleString(bean.withdrawal_money)
        view!!.findViewById<TextView>(R.id.tv_commission_earnings).text= SystemUtil.getDoubleString(bean.anticipated_proceeds)
        view!!.findViewById<TextView>(R.id.tv_commission_total).text= SystemUtil.getDoubleString(bean.cumulative_money)

        // These three values fill the section whose help text covers sales, customers and orders
        // brought in by other people's lock guests.
        view!!.findViewById<TextView>(R.id.tv_sales_amount).text= SystemUtil.getDoubleString(bean.sale_money)
        view!!.findViewById<TextView>(R.id.tv_pop_num).text= bean.league_num.toString()
        view!!.findViewById<TextView>(R.id.tv_order_num).text= bean.league_orders.toString()
    }

    /**
     * Unlike goToTarget, the detail string travels in the Intent's type field rather than as an
     * extra, and no situation value is sent.
     */
    private fun goToDetail(type: String) {
        val intent = Intent(activity, TuoKeContentDetailActivity::class.java)
        intent.type = type
        activity?.startActivity(intent)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_tuo_ke_lock_guest
    }
}

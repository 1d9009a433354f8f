/*
 * Shows a paged list of goods records for one distributor, fetched through DPRStaffInfoPresenter.
 * Startup reads distributor_id and type from the arguments, builds the adapter and requests page
 * 1. The presenter answers with getDistributorItemsSuc for a refresh or getDistributorItemsMoreSuc
 * for an appended page. Each reply tells the host activity to stop its refresh or load-more
 * indicator. The host must be a DPRStaffInfoActivity, since the fragment casts activity to it.
 * mPage and mPageSize are shared between the request and reply paths.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DPRStaffInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.DPRStaffGoodsBean
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffDataInfoBean
import com.lanberel.beautytreasure.mvp.presenter.DPRStaffInfoPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.DPRStaffInfoActivity
import com.lanberel.beautytreasure.utils.SystemUtil

class DPRStaffInfoFranment : BaseFragment<DPRStaffInfoPresenter>(), DPRStaffInfoControl.View {

    var distributor_id: String = ""
    var type: Int = 0

    lateinit var mAdapter: BaseQuickAdapter<DPRStaffGoodsBean, BaseViewHolder>
    lateinit var mDatas: ArrayList<DPRStaffGoodsBean>

    private var mPage = 1
    /**
     * Holds the size of the last page received. Because it starts at 1, a load-more before any
     * page arrives stops at setNoMore.
     */
    private var mPageSize = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_drp_staff_info
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initEventAndData() {
        initIntent()
        initRv()
        initData(false)
    }

    // A page with fewer than 10 items means there is nothing more to load
    fun initData(isLoadMore: Boolean) {
        if (isLoadMore) {
            // For example, if the last page had 7 items, setNoMore is called and no request is
            // sent. If it had 10, mPage moves on to 2.
            if (mPageSize < 10) {
                (activity as DPRStaffInfoActivity).setNoMore()
                return
            }
            mPage++
        } else {
            // A refresh restarts at page 1. mPageSize is only updated when results arrive.
            mPage = 1
        }
        mPresenter.getDistributorItems(distributor_id, type, mPage, isLoadMore)
    }

    private fun initIntent() {
        // The !! throws if the arguments or the distributor_id entry are absent. type falls back
        // to 0.
        distributor_id = arguments?.getString("distributor_id")!!
        type = arguments?.getInt("type", 0)!!
    }

    private fun initRv() {
        mDatas = ArrayList()
        mAdapter = object : BaseQuickAdapter<DPRStaffGoodsBean, BaseViewHolder>(
            R.layout.adapter_staff_info,
            mDatas
        ) {
            override fun convert(helper: BaseViewHolder?, item: DPRStaffGoodsBean?) {
                item?.let {
                    val imageView = helper?.getView(R.id.iv_photo) as ImageView?
                    if (2 == type) {
                        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(it.cover), 60, 34, imageView)
                    } else {
                        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(it.cover), 60, 60, imageView)
                    }
                    helper?.setText(R.id.tv_staff_order_no, "订单编号：${it.order_no}")
                    helper?.setText(R.id.tv_staff_title, it.title)
                    helper?.setText(R.id.tv_staff_price, "${it.money}元")
                    helper?.setText(R.id.tv_staff_time, "推广时间：${it.create_time}")
                    // A level of "1" gets the light red shape with text colour #E8541E. Any other
                    // level gets light blue with #108EE9.
                    helper?.setBackgroundRes(
                        R.id.tv_flag,
                        if ("1" == it.level) R.drawable.shape_drp_goods_light_red else R.drawable.shape_drp_goods_light_blue
                    )
                    helper?.setTextColor(R.id.tv_flag, Color.parseColor(if ("1" == it.level) "#E8541E" else "#108EE9"))
                    // Status "0" shows the await flag and "1" the over flag. "2" and any unknown
                    // value show the error flag.
                    when (it.status) {
                        "0" -> helper?.setBackgroundRes(R.id.iv_state, R.drawable.state_flag_await)
                        "1" -> helper?.setBackgroundRes(R.id.iv_state, R.drawable.state_flag_over)
                        "2" -> helper?.setBackgroundRes(R.id.iv_state, R.drawable.state_flag_error)
                        else -> helper?.setBackgroundRes(R.id.iv_state, R.drawable.state_flag_error)
                    }
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rv_staff_info).adapter = mAdapter
    }

    override fun getDistributorItemsSuc(beans: List<DPRStaffGoodsBean>) {
        finishRefresh()
        // An empty page leaves mDatas and mPageSize unchanged. It only sets view_error as the
        // adapter's empty view.
        if (beans.isNotEmpty()) {
            mPageSize = beans.size
            mDatas.clear()
            mDatas.addAll(beans)
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.setEmptyView(R.layout.view_error, view!!.findViewById<RecyclerView>(R.id.rv_staff_info))
        }
    }

    override fun getDistributorItemsMoreSuc(beans: List<DPRStaffGoodsBean>) {
        // New items are appended after the current ones. An empty page sets mPageSize to 0, so the
        // next initData(true) calls setNoMore.
        mPageSize = beans.size
        finishLoadMore(mPageSize >= 0)
        mDatas.addAll(beans)
        mAdapter.notifyDataSetChanged()
    }

    private fun finishRefresh() {
        (activity as DPRStaffInfoActivity).finishRefresh()
    }

    private fun finishLoadMore(success: Boolean) {
        (activity as DPRStaffInfoActivity).finishLoadMore(success)
    }

    /**
     * Either request may have failed, so both indicators are stopped before the base class handles
     * the message.
     */
    override fun showErrorMsg(msg: String?) {
        (activity as DPRStaffInfoActivity).finishRefresh()
        (activity as DPRStaffInfoActivity).finishLoadMore(true)
        super.showErrorMsg(msg)
    }

    override fun getDistributorInfoSuc(bean: DRPStaffDataInfoBean) {

    }
}

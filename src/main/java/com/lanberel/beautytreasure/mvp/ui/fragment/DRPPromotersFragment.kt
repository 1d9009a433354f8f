/*
 * Shows a paged, pull-to-refresh list of distributors for the type given in the fragment
 * arguments, and lets each row be accepted, rejected or removed. Requests go through
 * DRPPromotersPresenter, which answers through getDistributorsSuc for a first page or
 * getDistributorsMoreSuc for a later one. These callbacks replace or extend mDatas, the list the
 * adapter is bound to. A successful setDistributor call is followed by a reload from page 1, so
 * rows are refetched rather than edited in place. initRv runs before initData because the
 * presenter callbacks write into the list and adapter that initRv creates.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DRPPromotersControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPPromotersBean
import com.lanberel.beautytreasure.mvp.presenter.DRPPromotersPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.DPRStaffInfoActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DRPPromotersFragment : BaseFragment<DRPPromotersPresenter>(), DRPPromotersControl.View {

    /**
     * Read once from the "type" argument and sent unchanged with every getDistributors request.
     */
    private var mType: Int = 0
    /**
     * One-based page of the latest request. Refresh and a successful status change reset it to 1,
     * and only load-more advances it.
     */
    private var mPage: Int = 1
    /**
     * Size of the most recently received page, used to judge whether another page may exist.
     * Because it starts at 1, a load-more before any data arrives ends at once with no more data.
     */
    private var mPageSize: Int = 1
    /**
     * Replaced by a new dialog on every child-button click.
     */
    lateinit var dialog: AlertDialog

    /**
     * Shared with the adapter as its backing list, so rows change by clearing or appending here
     * and then calling notifyDataSetChanged.
     */
    private lateinit var mDatas: ArrayList<DRPPromotersBean>
    private lateinit var adapter: BaseQuickAdapter<DRPPromotersBean, BaseViewHolder>

    override fun initEventAndData() {
        // The !! throws if the fragment was created without arguments. A missing "type" key falls
        // back to 0.
        mType = arguments?.getInt("type", 0)!!
        initRv()
        initListener()
        initData(false)
    }

    /**
     * Both first-page and later-page loads pass through here. The page sent is whatever mPage
     * holds at call time, so callers set mPage first.
     */
    private fun initData(isLoadMore: Boolean) {
        mPresenter.getDistributors(mType, mPage, isLoadMore)
    }

    private fun initListener() {
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1, and setData then replaces the list instead of
                // appending.
                mPage = 1
                initData(false)
            }

        })
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // a page with fewer than 10 entries is taken as the last one
                if (mPageSize >= 10) {
                    // For example, a first page of 10 rows sets mPageSize to 10, so this asks for
                    // page 2. If that page brings 4 rows, the next pull stops in the else branch.
                    mPage++
                    initData(true)
                } else {
                    view.findViewById<SmartRefreshLayout>(R.id.smart_goods).finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    private fun initRv() {
        mDatas = ArrayList()

        adapter = object : BaseQuickAdapter<DRPPromotersBean, BaseViewHolder>(R.layout.adapter_drp_promoters, mDatas) {

            override fun convert(helper: BaseViewHolder?, item: DRPPromotersBean?) {

                // Registering both buttons routes their taps to onItemChildClickListener instead
                // of the row click.
                helper?.addOnClickListener(R.id.btn_remove)
                helper?.addOnClickListener(R.id.btn_edit)
                if (item != null) {
                    GlideImageLoader.load(mContext,
                            SystemUtil.getImageUrl(item.avatar), 45, 45,
                            helper?.getView<ImageView>(R.id.circleImage), R.drawable.empty_photo)
                    helper?.setText(R.id.tv_name, item.nickname)
                    helper?.setText(R.id.tv_phone, item.telephone)
                    helper?.setText(R.id.tv_goods_time, "创建时间：" + item.create_time)
                    // setGone with true keeps the view visible, so the edit button appears only
                    // when status is not "1". The remove button's label switches on the same
                    // condition.
                    helper?.setGone(R.id.btn_edit, "1" != item.status)
                    helper?.setText(R.id.btn_remove, if ("1" == item.status) "移除" else "拒绝")
                    // Status "0", "1" and "2" each get their own background, text and colour for
                    // tv_flag. Any other value hides it.
                    when (item.status) {
                        "0" -> {
                            helper?.setBackgroundRes(R.id.tv_flag, R.drawable.shape_drp_goods_light_yellow)
                            helper?.setText(R.id.tv_flag, "待审核")
                            helper?.setTextColor(R.id.tv_flag, Color.parseColor("#E8A00F"))
                        }
                        "1" -> {
                            helper?.setBackgroundRes(R.id.tv_flag, R.drawable.shape_drp_goods_light_blue)
                            helper?.setText(R.id.tv_flag, "已同意")
                            helper?.setTextColor(R.id.tv_flag, Color.parseColor("#108EE9"))
                        }
                        "2" -> {
                            helper?.setBackgroundRes(R.id.tv_flag, R.drawable.shape_drp_goods_light_red)
                            helper?.setText(R.id.tv_flag, "已拒绝")
                            helper?.setTextColor(R.id.tv_flag, Color.parseColor("#EA4625"))
                        }
                        else -> helper?.setGone(R.id.tv_flag, false)
                    }
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.rv_goods).adapter = adapter
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                dialog = AlertDialog.Builder(context).create()
                // The adapter is built over mDatas, so the adapter position indexes this list
                // directly.
                val dataBean = mDatas[position]
                if (view.id == R.id.btn_remove) {
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                    // A status "1" row sends code 3 after confirmation. Any other status sends
                    // code 1, and the edit button sends code 2 at once without a dialog.
                    if ("1" == dataBean.status) {
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // On success the presenter calls setDistributorSuc, which reloads from
                            // page 1.
                            mPresenter.setDistributor(dataBean.distributor_id, 3)
                        })
                        dialog.setMessage("是否确认移除？")
                        dialog.show()
                    } else {
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            mPresenter.setDistributor(dataBean.distributor_id, 1)
                        })
                        dialog.setMessage("是否确认拒绝？")
                        dialog.show()
                    }

                } else if (view.id == R.id.btn_edit) {
                    mPresenter.setDistributor(dataBean.distributor_id, 2)
                }
            }
        }

        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val intent = Intent(activity, DPRStaffInfoActivity::class.java)
                // The detail screen gets only the row's distributor_id, so it must load everything
                // else itself.
                intent.putExtra("distributor_id", mDatas[position].distributor_id)
                activity?.startActivity(intent)
            }

        }
    }

    /**
     * setNoMoreData(false) re-enables load-more after an earlier finishLoadMoreWithNoMoreData. An
     * empty result clears the rows and shows the error layout as the empty view.
     */
    fun setData(benas: List<DRPPromotersBean>) {
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).finishRefresh()
        if (benas.isNotEmpty()) {
            view.findViewById<SmartRefreshLayout>(R.id.smart_goods).setNoMoreData(false)
            mPageSize = benas.size
            mDatas.clear()
            mDatas.addAll(benas)
            adapter.notifyDataSetChanged()
        } else {
            mDatas.clear()
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(R.layout.view_error, view.findViewById<RecyclerView>(R.id.rv_goods).parent as ViewGroup)
        }

    }

    fun addData(benas: List<DRPPromotersBean>) {
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).finishLoadMore()
        // An empty later page still sets mPageSize, here to 0, so the next load-more finishes with
        // no more data.
        mPageSize = benas.size
        mDatas.addAll(benas)
        adapter.notifyDataSetChanged()
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        error()
    }

    /**
     * Both indicators are stopped because the failed request may have been either a refresh or a
     * load-more.
     */
    fun error() {
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).finishRefresh()
        view.findViewById<SmartRefreshLayout>(R.id.smart_goods).finishLoadMore()
    }

    override fun getDistributorsSuc(benas: List<DRPPromotersBean>) {
        setData(benas)
    }

    override fun getDistributorsMoreSuc(benas: List<DRPPromotersBean>) {
        addData(benas)
    }

    /**
     * The result value is ignored; a full refetch from page 1 is what shows the changed row's new
     * status.
     */
    override fun setDistributorSuc(result: Any) {
        mPage = 1
        initData(false)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getIsLoadingShow(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_drp_goods
    }

}

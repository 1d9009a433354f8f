/*
 * Shows a paginated list of distributor goods for the type passed in the fragment arguments, with
 * pull-to-refresh, load-more, editing, removal and a detail view. initEventAndData reads the type,
 * builds the adapter over mDatas and requests page 1 through the presenter. The presenter answers
 * through getDisproductListSuc, which replaces the list, or getDisproductListMoreSuc, which
 * appends to it. mPage and mPageSize carry the paging state between the refresh and load-more
 * listeners and these callbacks. A successful removal reloads the list from page 1.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.contract.DRPGoodsControl
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.mvp.presenter.DRPGoodsPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.DRPDetailActivity
import com.lanberel.beautytreasure.mvp.ui.activity.DRPSetGoodsActivity
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.fragment_drp_goods.*

/**
 *  分销商商品列表 fragment
 **/
class DRPGoodsFragment : BaseFragment<DRPGoodsPresenter>(), DRPGoodsControl.View {

	lateinit var dialog: AlertDialog

	private var mType = 0
	private var mPage = 1
	// Size of the last page received; starting at 1 (below 10) means a load-more before any page
	// arrives ends with no more data.
	private var mPageSize = 1

	private lateinit var mDatas: ArrayList<DRPGoodsBean>
	private lateinit var adapter: BaseQuickAdapter<DRPGoodsBean, BaseViewHolder>

	override fun getLayoutId() = R.layout.fragment_drp_goods

	override fun initInject() = fragmentComponent.inject(this)

	override fun initEventAndData() {

		// Throws if the fragment was created without arguments; a missing "type" key falls back to
		// 0.
		mType = arguments!!.getInt("type", 0)
		initRv()
		initListener()
		initData(false)
	}

	private fun initListener() {

		smart_goods.setOnRefreshListener {
			// Resetting to page 1 makes the refresh replace the list instead of appending to it.
			mPage = 1
			initData(false)
		}

		smart_goods.setOnLoadMoreListener {
			// a page with fewer than 10 items is the last one
			if (mPageSize >= 10) {
				mPage++
				initData(true)
			} else {
				smart_goods.finishLoadMoreWithNoMoreData()
			}
		}
	}

	fun initData(isMore: Boolean) {

		// Refresh passes false and load-more passes true, so the same request serves both paths.
		mPresenter.getDisproductList(mType, mPage, isMore)
	}

	private fun initRv() {

		// The adapter is given this same list, so clearing or adding to mDatas and then calling
		// notifyDataSetChanged updates the rows.
		mDatas = ArrayList()
		adapter = object : BaseQuickAdapter<DRPGoodsBean, BaseViewHolder>(R.layout.adapter_drp_goods, mDatas) {

			override fun convert(helper: BaseViewHolder?, item: DRPGoodsBean?) {

				helper?.addOnClickListener(R.id.btn_edit)
				helper?.addOnClickListener(R.id.btn_remove)
				helper?.setText(R.id.btn_edit, "编辑")
				helper?.setText(R.id.btn_remove, "移除")

				item?.let {

					val iv = helper?.getView<ImageView>(R.id.iv_photo)
					if (2 == mType) {

						// Type 2 loads the cover at 60x34; every other type uses 60x60.
						GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.cover), 60, 34, iv)
					} else {

						GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.cover), 60, 60, iv)
					}

					helper?.setText(R.id.tv_goods_title, item.title)
					helper?.setText(R.id.tv_goods_price, "￥" + item.market_price)
					// Both commissions must be non-null, or the !! throws a NullPointerException.
					helper?.setText(R.id.tv_goods_commission, getText(item.commission1!!, item.commission2!!))
					helper?.setText(R.id.tv_goods_time, item.distribution_time)
					// With BaseViewHolder.setGone, tv_state is visible only when status equals "0"
					// and gone otherwise.
					helper?.setGone(R.id.tv_state, "0" == item.status)
					helper?.setText(R.id.tv_goods_time, "创建时间：" + item.distribution_time)
				}
			}
		}
		rv_goods.adapter = adapter

		adapter.setOnItemChildClickListener { adapter, view, position ->

			when (view.id) {

				R.id.btn_edit -> {

					val intent = Intent(activity, DRPSetGoodsActivity::class.java)
					val bundle = Bundle()
					bundle.putParcelable("goods", mDatas[position])
					bundle.putInt("type", mType)
					bundle.putString("flag", "edit")
					intent.putExtras(bundle)
					activity?.startActivity(intent)
				}

				R.id.btn_remove -> {

					// The bean is captured now, so the confirm button removes this item even if
					// the list changes while the dialog is open.
					val bean = mDatas[position]
					dialog = AlertDialog.Builder(context).create()
					dialog.setMessage("是否确认移除？")
					dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogInterface.OnClickListener { dialog, which ->
						dialog.dismiss()
					})
					dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", DialogInterface.OnClickListener { dialog, which ->
						mPresenter.delDisproduct(bean.id!!, mType)
						dialog.dismiss()
					})
					dialog.show()
				}
			}
		}

		adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

			val intent = Intent(activity, DRPDetailActivity::class.java)
			val bundle = Bundle()
			bundle.putParcelable("goods", mDatas[position])
			bundle.putInt("type", mType)
			intent.putExtras(bundle)
			activity?.startActivity(intent)
		}
	}

	// For example, t1 "5" and t2 "2" give "推广提成: 一级5%; 二级2%".
	fun getText(t1: String, t2: String): String {
		return "推广提成: 一级" + t1 + "%; 二级" + t2 + "%"
	}

	// Both indicators are stopped because the failed request may have come from either a refresh
	// or a load-more.
	override fun showErrorMsg(msg: String?) {
		super.showErrorMsg(msg)
		smart_goods.finishRefresh()
		smart_goods.finishLoadMore()
	}

	override fun getDisproductListSuc(beans: List<DRPGoodsBean>) {
		smart_goods.finishRefresh()
		if (beans.isNotEmpty()) {
			// Clears a no-more-data state left by an earlier load-more, so paging can resume after
			// a refresh.
			smart_goods.setNoMoreData(false)
			mPageSize = beans.size
			mDatas.clear()
			mDatas.addAll(beans)
			adapter.notifyDataSetChanged()
		} else {
			mDatas.clear()
			adapter.notifyDataSetChanged()
			// mPageSize is not updated on an empty page and keeps its previous value.
			adapter.setEmptyView(R.layout.view_error, smart_goods)
		}
	}

	override fun getDisproductListMoreSuc(beans: List<DRPGoodsBean>) {
		smart_goods.finishLoadMore()
		// A page of 7 items sets this to 7, so the next load-more stops with no more data instead
		// of requesting another page.
		mPageSize = beans.size
		mDatas.addAll(beans)
		adapter.notifyDataSetChanged()
	}

	override fun delDisproductSuc(data: Any) {
		// A successful delete always reloads the list from page 1 rather than
		// removing the row locally, so the list reflects the server state.
		mPage = 1
		initData(false)
	}

}

/*
 * Shows a list in the shared fragment_tuoke_detail layout, built from the five items that
 * SystemUtil.getTestData returns. The adapter's convert binds nothing, so each row shows
 * adapter_tuoke_guest_detail as inflated. Nothing here sends a request to the presenter, and its
 * four result callbacks leave the screen unchanged.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseFragment
import com.lanberel.beautytreasure.mvp.contract.TuoKeContentDetailControl
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.mvp.presenter.TuoKeContentDetailPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import kotlinx.android.synthetic.main.fragment_tuoke_detail.*

class TuoKeGuestDetailFragment : BaseFragment<TuoKeContentDetailPresenter>(), TuoKeContentDetailControl.View {


    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tuoke_detail
    }

    override fun initEventAndData() {
        // The item type is Any, so the adapter accepts whatever getTestData returns; only the
        // number of items affects the rows.
        rv_detail.adapter = object :BaseQuickAdapter<Any,BaseViewHolder>(R.layout.adapter_tuoke_guest_detail, SystemUtil.getTestData(5)){
            override fun convert(helper: BaseViewHolder?, item: Any?) {
            }
        }
    }

    override fun getlockVisitorsSuc(beans: List<LockListBean>) {

    }

    override fun getlockVisitorsMoreSuc(beans: List<LockListBean>) {

    }

    override fun getlockSaleListSuc(beans: List<LockListBean>) {

    }

    override fun getlockSaleListMoreSuc(beans: List<LockListBean>) {

    }

    // Gives the fragment an empty arguments bundle; nothing here reads arguments.
    companion object {
        fun newInstance(): TuoKeGuestDetailFragment {
            val bundle = Bundle()
            val detailFragment = TuoKeGuestDetailFragment()
            detailFragment.arguments = bundle
            return detailFragment
        }
    }





}

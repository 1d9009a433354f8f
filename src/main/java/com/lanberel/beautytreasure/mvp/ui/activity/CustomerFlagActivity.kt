/*
 * Shows the customer tag list and lets the user pick, add, rename or delete a tag. getTag on the
 * presenter loads the list, and getTagSuc refills the shared mDatas list that backs the adapter.
 * Add, edit and delete each answer with autoRefresh, which fires the pull-to-refresh listener and
 * so reloads the list through initData. Picking a row returns its bean to the caller as a
 * Parcelable under "tag" with RESULT_OK and closes the screen. One dialog builder serves both
 * create and edit, chosen by a type flag.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CustomerFlagControl
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean
import com.lanberel.beautytreasure.mvp.presenter.CustomerFlagPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.CustomerFlagAdapter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.SwipeItemLayout
import com.lanberel.beautytreasure.weigth.ToolBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_customer_flag.*

/**
 * 功能：客户标签
 */
class CustomerFlagActivity: BaseActivity<CustomerFlagPresenter>(), CustomerFlagControl.View {

    private lateinit var mAdapter: CustomerFlagAdapter
    private lateinit var mDatas: ArrayList<CustomerTagBean>
    // -1 means no row has been chosen yet; it is set only when a row's rb_banner is tapped.
    private var mCurrentPosition: Int = -1
    // A new dialog is stored here on every showFlagDialog call, and the button listeners read this
    // field when clicked, so they dismiss the most recently built dialog.
    private lateinit var iosDialog: IosDialog

    override fun getLayout(): Int {
        return R.layout.activity_customer_flag
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    // initRv creates mDatas and mAdapter, which getTagSuc writes to, so it must run before
    // initData starts the first load.
    override fun initEventAndData() {
        initTb()
        initListener()
        initRv()
        initData()
    }

    /**
     * 下拉刷新
     */
    private fun initListener() {
        // Tag loading takes no page arguments here, so only pull-to-refresh is on, and it reloads
        // the full list.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener { refreshlayout: RefreshLayout ->
           initData()
        }
    }

    private fun initData() {
        mPresenter.getTag()
    }

    /**
     * 列表
     */
    private fun initRv() {
        mDatas = ArrayList<CustomerTagBean>()
        // Registers SwipeItemLayout's touch listener on the list so swipeable rows receive their
        // gestures.
        rv_flag.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // The adapter holds this same mDatas instance, and getTagSuc changes it in place, so
        // mDatas must not be reassigned later.
        mAdapter = CustomerFlagAdapter(R.layout.adapter_into_or_out_type, mDatas)
        rv_flag.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rb_banner -> {//把当前的项设置为选中
                    mCurrentPosition = position
                    mAdapter.setCheckedPosition(mCurrentPosition)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("tag", mDatas[position])
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                R.id.ll_change -> {
                    // Type 1 opens the dialog in edit mode for the tapped row.
                    showFlagDialog(1, position)
                }
                R.id.ll_delete -> {//删除
                    val id = mDatas[position].id
                    // A tag with a null id is ignored, so the tap does nothing; on success
                    // delTagSuc reloads the list.
                    if (id != null) {
                        mPresenter.delTag(id)
                    }
                }
            }
        }
    }

    /**
     * 标签弹窗
     */
    private fun showFlagDialog(type: Int, position: Int) {
        iosDialog = IosDialog(this, R.layout.dialog_create_customer_flag)
        iosDialog.show()
        val tvTitle = iosDialog.findViewById(R.id.tv_dialog_title) as TextView
        val etFlag = iosDialog.findViewById(R.id.et_flag) as EditText
        // Type 1 is edit and fills in the current text. Any other type is create, and position is
        // never read then: the toolbar passes 0 and -1.
        if (1 == type){
            tvTitle.text = "编辑标签"
            etFlag.setText(mDatas[position].tag)
        } else {
            tvTitle.text = "新建标签"
        }
        val btnSave = iosDialog.findViewById(R.id.btn_save) as Button
        btnSave.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val tag = etFlag.text.toString().trim()
                 // Input is trimmed first, so "  " becomes "" and nothing is sent, yet the dialog
                 // is still dismissed below.
                 if (!TextUtils.isEmpty(tag)){
                     if (1 == type){
                         val id = mDatas[position].id
                         if (id != null) {
                             mPresenter.editTag(id, tag)
                         }
                     } else {
                         mPresenter.setTag(tag)
                     }
                 }
                iosDialog.dismiss()
            }
        })
        val btnCancel = iosDialog.findViewById(R.id.btn_finish) as Button
        btnCancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                 iosDialog.dismiss()
            }
        })
    }

    override fun showErrorMsg(msg: String?) {
        // Ends the refresh indicator on any error so it does not keep spinning.
        smart_refresh_layout.finishRefresh()
        ToastUtil.shortShow(msg)
    }

    /**
     * 标题栏
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setTitle("客户标签")
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
                ?.setRightVisible(true)
                ?.setRightIcon(R.drawable.add_client)
                ?.setListener(object:ToolBar.OnFinishClickListener{
                    override fun onFinishClick(view: View) {
                        when(view.id){
                            R.id.rl_left-> {
                                finish()
                            }
                            R.id.rl_right-> {
                                showFlagDialog(0, -1)
                            }
                        }
                    }
                })
    }

    override fun getTagSuc(datas: List<CustomerTagBean>) {
        smart_refresh_layout.finishRefresh()
        // Clearing first makes a reload replace the list instead of appending to it.
        mDatas.clear()
        if (!datas.isEmpty()){
            mDatas.addAll(datas)
        } else { // 空布局
            // Shown only when the server returns no tags; mDatas stays empty.
            mAdapter.setEmptyView(R.layout.view_error, rv_flag)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun setTagSuc(bean: CustomerTagBean) {
        // The returned bean is not used; autoRefresh runs the refresh listener, which calls getTag
        // again so the list shows the change.
        smart_refresh_layout.autoRefresh()
    }

    override fun editTagSuc(bean: CustomerTagBean) {
        smart_refresh_layout.autoRefresh()
    }

    override fun delTagSuc(any: Any) {
        smart_refresh_layout.autoRefresh()
    }
}

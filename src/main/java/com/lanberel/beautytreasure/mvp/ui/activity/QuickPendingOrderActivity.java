/*
 * Shows the list of pending quick orders and lets the user edit one, collect payment for one, or
 * delete several. initEventAndData reads the intent type, wires the toolbar and the select-all
 * checkbox, builds the adapter over a shared list, and then asks the presenter for the orders. The
 * presenter's callbacks refill that list in place and update the title. Row child clicks are
 * routed by view id to a check toggle, an edit hand-off, or a payment path chosen by the order's
 * pay type. The toolbar's right button toggles edit mode, which shows the delete group. Deleting
 * sends the checked ids to the presenter, and its success callback reloads the list.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickPendingOrderControl;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickPendingOrderPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickPendingOrderAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter's results come back through the View callbacks below. The toolbar reports its left
 * and right button clicks through onFinishClick.
 */
public class QuickPendingOrderActivity extends BaseActivity<QuickPendingOrderPresenter> implements QuickPendingOrderControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;

    @BindView((R.id.cb_employee))
    CheckBox mCbEmployee;

    @BindView(R.id.rl_del_group)
    RelativeLayout mRlDelGroup;
    @BindView(R.id.iv_delete)
    TextView mIvDelete;

    private QuickPendingOrderAdapter mPendingAdapter;
    /**
     * This single list instance is shared with the adapter. It is only refilled with clear and
     * addAll, never reassigned, so the adapter keeps drawing from it.
     */
    private List<PendingOrderBean> mPendingOrderBeans;
    /**
     * An empty or null type means the screen was opened for a result. In that case editing returns
     * the chosen order to the caller instead of opening the order screen.
     */
    private String mType;
    private boolean mIsEdit=false;

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_pending_order;
    }

    @Override
    protected void initEventAndData() {
        // initRv must run before initData, because the load callback clears and refills
        // mPendingOrderBeans and notifies mPendingAdapter.
        mType = getIntent().getType();
        initTb();
        initRv();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity can be reused, so the new intent's type replaces the old one before the
        // list is reloaded.
        mType = intent.getType();
        initData();
    }

    private void initData() {
        mPresenter.getExpressOrder();
    }

    private void initRv() {
        mPendingOrderBeans = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mPendingAdapter = new QuickPendingOrderAdapter(R.layout.adapter_quick_pending, mPendingOrderBeans);
        // Rows start out of edit mode. onFinishClick later pushes every change of mIsEdit into the
        // adapter.
        mPendingAdapter.setIsEdit(mIsEdit);
        mRecyView.setAdapter(mPendingAdapter);
        mPendingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read once here and used by both the edit branch and the payment branch.
                PendingOrderBean pendingOrderBean = mPendingOrderBeans.get(position);
                switch (view.getId()) {

                    case R.id.cb:
                        PendingOrderBean bean = mPendingOrderBeans.get(position);
                        boolean b = !bean.isCheck();
                        bean.setCheck(b);
                        // After the row flag flips and the rows redraw, setAllSelType brings the
                        // header checkbox into line with the new state.
                        mPendingAdapter.notifyDataSetChanged();
                        setAllSelType(b);
                    break;
                    case R.id.btn_edit:
                        if(pendingOrderBean!=null){
                            //编辑
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("pending", pendingOrderBean);
                            // Both branches pass the order as the "pending" parcelable. One hands
                            // it back through setResult, and the other opens QuickOrderActivity
                            // with type "pending". The screen finishes in either case.
                            if (TextUtils.isEmpty(mType)) {
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                            } else {
                                Intent intent = new Intent(QuickPendingOrderActivity.this, QuickOrderActivity.class);
                                intent.setType("pending");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            finish();
                        }
                        break;
                    case R.id.btn_get:
                        //收款

                        String payMendId = pendingOrderBean.getPay_type();
                        // Pay type "3" opens the payment code screen, and "4" and "5" open the
                        // other-payment screen with the type passed on. "6" is paid directly
                        // through the presenter, and any other value does nothing.
                        switch (payMendId) {
                            case "3":
                                Intent wxIntent = new Intent(QuickPendingOrderActivity.this, QuickPaymentCodeActivity.class);
                                wxIntent.putExtra("id", pendingOrderBean.getId());
                                wxIntent.putExtra("price", pendingOrderBean.getTotal());
                                wxIntent.putExtra("type", "pending");
                                startActivity(wxIntent);
                                break;
                            case "4":
                            case "5":
                                Intent otherIntent = new Intent(QuickPendingOrderActivity.this, QuickPaymentOtherActivity.class);
                                otherIntent.putExtra("id", pendingOrderBean.getId());
                                otherIntent.putExtra("price", pendingOrderBean.getTotal());
                                otherIntent.putExtra("type", payMendId);
                                //类型5需要传递抵扣金额和项目列表
                                if("5".equals(payMendId)){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("discount",pendingOrderBean.getDiscount_money());
                                    List<QuickItemBean> item_list = pendingOrderBean.getItem_list();
                                    // putParcelableArrayList needs an ArrayList<Parcelable>, so
                                    // the item beans are copied into one.
                                    ArrayList<Parcelable> res = new ArrayList<>();
                                    res.addAll(item_list);
                                    bundle.putParcelableArrayList("items",res);
                                    otherIntent.putExtras(bundle);
                                }
                                startActivity(otherIntent);
                            break;
                            case "6":
                                //现金
                                Map<String, Object> map = new HashMap<>();
                                map.put("id", pendingOrderBean.getId());
                                map.put("total",pendingOrderBean.getTotal());
                                map.put("remark", pendingOrderBean.getRemark());
                                mPresenter.cashPay(map);
                                break;
                            default:
                                break;
                        }

                        break;
                }
            }
        });
    }

    /**
     * When a row was just checked, the header becomes checked only if every row is checked. The
     * loop stops at the first unchecked row. For example, with three rows where the second is
     * unchecked, result is false. When a row was unchecked, the header is simply cleared if it was
     * set.
     */
    private void setAllSelType(boolean b) {
        if(b){
            boolean result = false;
            for(PendingOrderBean message :mPendingOrderBeans){
                result = message.isCheck();
                if(!result){
                    break;
                }
            }
            mCbEmployee.setChecked(result);
        }else{
            if(mCbEmployee.isChecked()){
                mCbEmployee.setChecked(b);
            }
        }
    }


    private void initTb() {
        mTb.setListener(this);
        mCbEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click has already toggled the CheckBox, so isChecked gives the new state. That
                // state is then copied to every row.
                boolean selecter = mCbEmployee.isChecked();
                mCbEmployee.setChecked(selecter);
                initCheck(selecter);
            }
        });
    }

    private void initCheck(boolean selecter) {
        if (mPendingOrderBeans != null && mPendingOrderBeans.size() > 0) {
            for (PendingOrderBean bean : mPendingOrderBeans) {
                bean.setCheck(selecter);
            }
        }
        // This runs even when the list is empty, so the rows always redraw after the header
        // changes.
        mPendingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                mCbEmployee.setChecked(mIsEdit);
                // This flips the mode, swaps the right-hand label, shows the delete group only
                // while editing, and tells the adapter so the rows redraw in the matching mode.
                mIsEdit = !mIsEdit;
                mTb.setRightText(mIsEdit ? "完成" : "管理");
                mRlDelGroup.setVisibility(mIsEdit?View.VISIBLE:View.GONE);
                mPendingAdapter.setIsEdit(mIsEdit);
                mPendingAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_left:
                // The left button opens the order screen rather than only finishing this one.
                startActivity(new Intent(QuickPendingOrderActivity.this,QuickOrderActivity.class));
                break;
        }
    }


    @Override
    public void getExpressOrderSuc(List<PendingOrderBean> result) {
        // A null result leaves the current list and title unchanged.
        if (result != null) {
            mPendingOrderBeans.clear();
            mPendingOrderBeans.addAll(result);
            mPendingAdapter.notifyDataSetChanged();
            initPendingNum();
        }
    }

    private void initPendingNum() {
        if (mTb != null) {
            StringBuffer sb = new StringBuffer();
            // The title shows the local list size. For example, four loaded orders give "待处理(4)".
            sb.append("待处理(").append(mPendingOrderBeans.size()).append(")");
            mTb.setTitle(sb.toString());
        }
    }

    @Override
    public void delExpressOrderSuc(Object result) {
        ToastUtil.shortShow("删除成功");
        // A reload after deleting refreshes both the rows and the title count.
        initData();
    }


    @Override
    public void getOrderCountSucc(PendingNumBean result) {
        if(result!=null){
            if (mTb != null) {
                StringBuffer sb = new StringBuffer();
                sb.append("待处理(").append(result.getCount()).append(")");
                mTb.setTitle(sb.toString());
            }
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only this exact message leads to the failure state screen. Other errors get only the
        // base handling.
        if("收钱失败".equals(msg)){
            goToCardPayType("fail");
        }
    }

    @Override
    public void cashPaySuc(Object o) {
        goToCardPayType("suc");
    }


    public void goToCardPayType(String state) {
        Intent intent = new Intent(this,CardPayStateActivity.class);
        // The outcome travels as the intent type, either "suc" or "fail".
        intent.setType(state);
        startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        //删除操作
        if(mPendingOrderBeans!=null && mPendingOrderBeans.size()>0){
            StringBuffer sb = new StringBuffer();
            for(PendingOrderBean orderBean :mPendingOrderBeans ){
                if(orderBean.isCheck()){
                    // Ids are joined with a trailing comma. For example, ids 7 and 9 give "7,9,",
                    // and the substring below trims it to "7,9".
                    sb.append(orderBean.getId()).append(",");
                }
            }
            String ids = sb.toString();
            if(ids.length()>0){
                String items = ids.substring(0, ids.length() - 1);
                delOrder(items);
            }else {
                ToastUtil.shortShow("请先进行操作");
            }
            // The header is cleared whether or not anything was selected. The row flags are left
            // as they are.
            mCbEmployee.setChecked(false);
        }else {
            ToastUtil.shortShow("没有待处理的订单");
        }
    }

    private void delOrder(String ids) {
        // On success the presenter calls delExpressOrderSuc, which shows a toast and reloads.
        mPresenter.delExpressOrder(ids);
    }
}

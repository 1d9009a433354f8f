/*
 * Paged list of products of one type, with shelve, unshelve, review, revoke, delete, edit and
 * share actions on each row. Requests go through the injected presenter, and results come back
 * through the CommodityItemCotrol.View callbacks. Those callbacks fill mItemBeans and drive the
 * StateView and the SmartRefreshLayout indicators. A refresh loads page 1 and replaces the rows,
 * while load-more asks for mPage + 1 and appends; mPage advances only when that response arrives.
 * Each successful row action triggers autoRefresh, so the list reloads from page 1 after any
 * change.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.CommodityItemCotrol;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.mvp.presenter.CommodityItemPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.CommodityManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivityUp;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommodityItemNewAdapter;
import com.lanberel.beautytreasure.utils.ShareDialogUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityItemFragment extends BaseFragment<CommodityItemPresenter> implements CommodityItemCotrol.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;

    /**
     * mPage is the page last loaded; mPageSize is the size of the last non-empty page, used to
     * decide on load-more.
     */
    private int mType = 0;
    private int mPage = 1;
    private int mPageSize = 0;
    /**
     * Backing list of mItemAdapter; rows are cleared and refilled or appended in place, never
     * reassigned, and row click positions index into it directly.
     */
    private List<ProductItemBean> mItemBeans;
    private CommodityItemNewAdapter mItemAdapter;

    public static CommodityItemFragment newInstance() {
        Bundle args = new Bundle();
        CommodityItemFragment fragment = new CommodityItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commocity_item;
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // initIntetn reads the type and sends the first request before initView creates mItemBeans
        // and the adapter, so the list callbacks rely on that request answering only after
        // initView has run.
        initIntetn();
        initView();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initIntetn() {
        // A missing type key reads as 0, which clickBtn1 maps to the downOn confirmation.
        mType = getArguments().getInt("type");
        loadData(false);
    }

    private void loadData(boolean isLoadMore) {
        // mPage is passed as it is, so after onRefresh sets it to 1 this loads the first page;
        // load-more bypasses this method and asks for mPage + 1.
        mPresenter.getProductListChange(mType, mPage, isLoadMore);
    }

    private void initView() {
        // The content state is also set when content is loaded; loading is set while a manual retry
        // refreshes, empty for an empty result and error for an error.
        mStateView.setState(StateView.STATE_CONTENT);
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view retries by starting an auto refresh, which calls
                // onRefresh, and then shows loading until a callback sets another state.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.autoRefresh();
                    mStateView.setState(StateView.STATE_LOADING);
                }
            }
        });
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mItemBeans = new ArrayList<>();
        // mType is fixed into the adapter when the adapter is built.
        mItemAdapter = new CommodityItemNewAdapter(R.layout.adapter_commodity_item_up, mItemBeans, mType);
        mRecyView.setAdapter(mItemAdapter);

        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map straight into mItemBeans because the adapter is backed by that
                // list.
                ProductItemBean productItemBean = mItemBeans.get(position);
                if (productItemBean != null) {
                    switch (view.getId()) {
                        case R.id.btn1:
                            clickBtn1(productItemBean);
                            break;
                        case R.id.btn2:
                            clickBtn2(productItemBean);
                            break;
                        case R.id.iv_code:
                            // Requests the share image for the product; the result is shown in a
                            // dialog by getObjectShareImgSuc.
                            mPresenter.getObjectShareImg(productItemBean.getId(), "0");
                            break;
                        // Casts the host to CommodityManagementActivity, so this fragment must be
                        // hosted by that activity or a tap here throws ClassCastException; the
                        // share image path goes through SystemUtil.getImageUrl first.
                        case R.id.iv_mini:
                            ((CommodityManagementActivity) getActivity()).shareWxMini(productItemBean.getShare_mini(),productItemBean.getShare_url(),
                                    productItemBean.getShare_title(), SystemUtil.getImageUrl(productItemBean.getShare_img()));
                            break;
                        case R.id.tv_btn_del:
                            // Deletion waits for confirmation; on success delProductSuc reloads
                            // the list.
                            showDelDialog(productItemBean);
                            break;
                    }
                }
            }
        });
    }

    private void showDelDialog(ProductItemBean productItemBean) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定要删除?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // productItemBean is captured at tap time, so the id deleted is that of
                        // the tapped row even if the list changes while the dialog is open.
                        mPresenter.delProduct(productItemBean.getId());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Picks the action by list type: 0 offers downOn, 1 offers upOn, and 2 offers revokeAuth when
     * auth_status is "0" and toExamine otherwise. Any other type, or a null or empty id, does
     * nothing. Example: in a type 2 list, a row with auth_status "1" opens the toExamine
     * confirmation.
     */
    private void clickBtn1(ProductItemBean productItemBean) {
        String id = productItemBean.getId();
        if (!TextUtils.isEmpty(id)) {
            switch (mType) {
                case 0:
                    showDownOnDialog(id);
                    break;
                case 1:
                    showUpOnDialog(id);
                    break;
                case 2:
                    if ("0".equals(productItemBean.getAuth_status())) {//是否审核
                        showRevokeAuthDialog(id);
                    } else {
                        showToExamineDialog(id);
                    }
                    break;
            }
        }
    }

    /**
     * Opens the edit screen for the row with the extras type "edit" and the product id; a row
     * without an id is ignored.
     */
    private void clickBtn2(ProductItemBean productItemBean) {
        String id = productItemBean.getId();
        if (!TextUtils.isEmpty(id)) {
            goToTarge(CreateCommodityActivityUp.class, "edit", id);
        }

    }

    /**
     * Each confirmation dialog calls one presenter action on confirm, and the matching success
     * callback then triggers autoRefresh.
     */
    private void showUpOnDialog(String id) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定要上架?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.upOn(id);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDownOnDialog(String id) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定要下架?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.downOn(id);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showToExamineDialog(String id) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定要审核?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.toExamine(id);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showRevokeAuthDialog(String id) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定要撤销?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.revokeAuth(id);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * The Intent is built with mContext but started from mActivity; it carries the two strings
     * under the keys type and id.
     */
    private void goToTarge(Class target, String type, String id) {
        Intent intent = new Intent(mContext, target);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);
    }

    @Override
    public void getProductListSuc(List<ProductItemBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            mSmartRefreshLayout.setNoMoreData(false);
            mStateView.setState(StateView.STATE_CONTENT);
            mPageSize = data.size();
            mItemBeans.clear();
            mItemBeans.addAll(data);
            mItemAdapter.notifyDataSetChanged();
        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getProductListMoreSuc(List<ProductItemBean> data) {
        // mPage advances even when the page is empty, and in that case mPageSize keeps its
        // previous value.
        mPage++;
        if (data != null && data.size() > 0) {
            mPageSize = data.size();
            mItemBeans.addAll(data);
            mItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void upOnSuc(Object data) {
        // The null check skips the reload when the layout field is null at the time the response
        // arrives; otherwise autoRefresh runs onRefresh and reloads page 1 of the current type.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void downOnSuc(Object data) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void toExamineSuc(Object data) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void revokeAuthSuc(Object data) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void delProductSuc(Object data) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getObjectShareImgSuc(ObjectImgBean data) {
        // A new ShareDialogUtils is created for each response and bound to the current host
        // activity.
        ShareDialogUtils shareDialogUtils = new ShareDialogUtils(getActivity());
        shareDialogUtils.showProjectDialog(data);
    }

    /**
     * Answers loadData(false) and onRefresh with the same handling as getProductListSuc;
     * finishRefresh is called first, so the pull indicator stops whether or not any rows came
     * back.
     */
    @Override
    public void getProductListChangeSuc(List<ProductItemBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            mSmartRefreshLayout.setNoMoreData(false);
            mStateView.setState(StateView.STATE_CONTENT);
            mPageSize = data.size();
            mItemBeans.clear();
            mItemBeans.addAll(data);
            mItemAdapter.notifyDataSetChanged();
        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getProductListChangeMoreSuc(List<ProductItemBean> data) {
        // Answers onLoadMore: the indicator stops first, then mPage moves to the page just
        // received. Example: after a refresh mPage is 1, load-more requests page 2, and on success
        // mPage becomes 2 and the rows are appended. An empty page leaves mPageSize unchanged.
        mSmartRefreshLayout.finishLoadMore();
        mPage++;
        if (data != null && data.size() > 0) {
            mPageSize = data.size();
            mItemBeans.addAll(data);
            mItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more; the error state is shown over the list, and tapping it retries through
        // autoRefresh.
        super.stateError();
        mStateView.setState(StateView.STATE_ERROR);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Another page is requested only when the last non-empty page held at least 10 rows: with
        // 10 the next page is asked for, and with 7 the footer shows no more data.
        // setNoMoreData(false) on the next non-empty refresh turns load-more back on.
        if (mPageSize >= 10) {
            mPresenter.getProductListChange(mType, mPage + 1, true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting mPage before loadData makes the request ask for page 1; the indicator is
        // stopped in the success callback or in stateError, not here.
        mPage = 1;
        loadData(false);
    }

    /**
     * For callers outside the fragment; does nothing while the layout field is null.
     */
    public void startRefresh() {
        if(mSmartRefreshLayout!=null){
            mSmartRefreshLayout.autoRefresh();
        }
    }
}

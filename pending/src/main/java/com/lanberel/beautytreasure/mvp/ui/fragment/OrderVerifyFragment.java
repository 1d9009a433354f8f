package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.OrderVerifyControl;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.BulkOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InputVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.OrderVerifyItemAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.CustomDialog;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * List of orders awaiting verification, with pull-to-refresh and paged load-more through the
 * SmartRefreshLayout callbacks b and d, plus entries for scan, manual input and search.
 */
public class OrderVerifyFragment extends BaseFragment<OrderVerifyPresenter> implements OrderVerifyControl.View,
        OrderVerifyItemAdapter.OnItemClickLisenter,OnLoadMoreListener,OnRefreshListener{

    @BindView(R.id.toolbar_order_verify)
    ToolBar mToolbarOrderVerify;
    @BindView(R.id.view_main)
    RecyclerView mRvOrderVerify;
    @BindView(R.id.ll_input_verify)
    LinearLayout mLlInputVerify;
    @BindView(R.id.ll_scan_verify)
    LinearLayout mLlScanVerify;
    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh_order_verify)
    SmartRefreshLayout mSmartRefreshOrderVerify;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    private OrderVerifyItemAdapter mOrderVerifyAdapter;
    /**
     * Request code for the scan screen; its result would come back through onActivityResult under
     * this value.
     */
    private int REQUEST_CODE = 111;
    private int page = 1;
    /**
     * Size of the last page received; onLoadMore compares it with 10 to decide whether more pages
     * may exist.
     */
    private int mPageSize = 0;
    private String mId;
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_verify;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.loadData(page);
        // Both listener interfaces are registered on the refresh layout; the casts pick which
        // overload of a to call.
        mSmartRefreshOrderVerify.setOnRefreshListener((OnRefreshListener)this);
        mSmartRefreshOrderVerify.setOnLoadMoreListener((OnLoadMoreListener)this);
        mId = App.getAppComponent().preferencesHelper().getID();
        // The stored id is cached in mId because the audit dialog's button uses it later.
        mPresenter.checkExamine(mId);
    }

    /**
     * 审核弹窗
     */
    private void initExmine() {
        final CustomDialog dialog = new CustomDialog(getContext(), R.style.ios_dialog_style, R.layout.dialog_audit);
        dialog.show();
        ImageView iv_close = (ImageView)dialog.findViewById(R.id.iv_close);
        View btn_audit = dialog.findViewById(R.id.btn_audit);
        dialog.setCanceledOnTouchOutside(false);  //点击弹窗外部时弹窗不消失
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_audit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("step",5);
                intent.putExtra("id",mId);
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    public static OrderVerifyFragment newInstance() {
        Bundle args = new Bundle();
        OrderVerifyFragment fragment = new OrderVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }


    /**
     * iv_null is the empty-state image; tapping it reloads the current page number, which is not
     * always 1.
     */
    @OnClick({R.id.ll_scan_verify, R.id.ll_input_verify, R.id.ll_serach, R.id.iv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_verify:       //扫码校验
                //申请存储和相机权限
                com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(mActivity);
                // The Boolean is true only if every permission in the array is granted; a single
                // refusal shows the failure toast.
                new RxPresenter().addSubscribe(rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean okGranted) {
                        if (okGranted) {
                            //申请权限成功，启动扫码界面
                            Intent intent = new Intent(mActivity, ScanCodeVerifyActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            ToastUtil.show("申请权限失败");
                        }
                    }
                }));
                break;
            case R.id.ll_input_verify:      //输入校验
                mActivity.startActivity(new Intent(mActivity, InputVerifyActivity.class));
                break;
            case R.id.ll_serach:            //搜索
                goToSearch();
                break;
            case R.id.iv_null:
                mPresenter.loadData(page);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转搜索界面
     */
    private void goToSearch() {
        Intent intent = new Intent(getContext(), SerachActivity.class);
        intent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_VERIFY);
        intent.putExtra(Constants.TYPE, 0);
        getActivity().startActivity(intent);
    }

    //设置数据
    @Override
    public void setData(List<OrderVerifyBean> list) {
        // list.size() runs before the null check below, so a null list throws here and the
        // empty-state branch is never reached for null.
        mPageSize = list.size();
        if (list != null && list.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mSmartRefreshOrderVerify.setVisibility(View.VISIBLE);
            // The first non-empty result builds the adapter and the divider; after that only the
            // data is replaced and the refresh animation is finished. Adding the decoration again
            // would stack dividers.
            if (mOrderVerifyAdapter == null) {
                mRvOrderVerify.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvOrderVerify.addItemDecoration(new RecycleViewDivider(mContext));
                mOrderVerifyAdapter = new OrderVerifyItemAdapter(list);
                mRvOrderVerify.setAdapter(mOrderVerifyAdapter);
                mOrderVerifyAdapter.setLisenter(this);
            } else {
                mOrderVerifyAdapter.setData(list);
                mSmartRefreshOrderVerify.finishRefresh();
            }
        } else {
            // An empty result hides the list and shows the empty state but does not finish the
            // refresh indicator.
            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshOrderVerify.setVisibility(View.GONE);
        }
    }

    //加载更多数据
    @Override
    public void setLoadMoreData(List<OrderVerifyBean> list) {
        mPageSize = list.size();
        mSmartRefreshOrderVerify.finishLoadMore();
        // Assumes setData already created the adapter; load-more before any non-empty first page
        // would hit a null adapter.
        mOrderVerifyAdapter.setLoadData(list, false);
    }

    @Override
    public void checkExamineSucceed(String result) {
        // Here "1" triggers the dialog, while MeFragment opens the same dialog when the stored
        // flag is "0"; the two values come from different sources.
        if ("1".equals(result)) {
            initExmine();
        }
    }

    //Item的点击监听
    @Override
    public void onVerifyItemClick(OrderVerifyBean bean) {
        Intent intent = null;
        String group_open_id = bean.getGroup_open_id();
        // Orders with no group id open the normal order detail, and those with one open the
        // group-buy detail. Both receive INFO_ID.
        if (TextUtils.isEmpty(group_open_id)) {//进入订单详情
            intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra(Constants.ORDER_ID, bean.getBill_id());
        } else {//进入团购详情
            intent = new Intent(mActivity, BulkOrderDetailActivity.class);
            intent.putExtra(Constants.BULK_ORDER_ID, group_open_id);
        }
        intent.putExtra(Constants.INFO_ID, bean.getInfo_id());
        getActivity().startActivity(intent);
    }

    @Override
    public void stateError() {
        super.stateError();
        mRlNull.setVisibility(View.VISIBLE);
        mSmartRefreshOrderVerify.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载
        if (mPageSize == 10) {
            page++;
            mPresenter.loadMoreData(page);
        } else {
            // Finishes the load-more animation without a request, because the last page was short.
            mSmartRefreshOrderVerify.finishLoadMore();
            SnackbarUtil.showShort(mRvOrderVerify, "没有更多数据了！");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新重置为第一页
        page = 1;
        mPresenter.loadData(page);
    }
}

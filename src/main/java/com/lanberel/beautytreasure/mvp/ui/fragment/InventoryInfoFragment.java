/*
 * Shows an inventory summary as one list of section headers and label-value rows built from a
 * single InventoryInfoBean, and opens IntoOrOutStorageActivity from three of the headers.
 * initEventAndData sets up the adapter and asks the presenter once, and getStorageInfoSuc rebuilds
 * the rows. The click handler finds headers by list index, so it depends on the exact order in
 * which getStorageInfoSuc adds rows.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.InventoryInfoControl;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean;
import com.lanberel.beautytreasure.mvp.presenter.InventoryInfoPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.IntoOrOutStorageActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryDetailsAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InventoryInfoFragment extends BaseFragment<InventoryInfoPresenter> implements InventoryInfoControl.View {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * These rows are shown by mDetailsAdapter. getStorageInfoSuc refills them with 12 entries in a
     * fixed order.
     */
    private List<InventoryDetailBean> mDatas;
    private InventoryDetailsAdapter mDetailsAdapter;


    public static InventoryInfoFragment newInstance() {
        Bundle args = new Bundle();
        InventoryInfoFragment fragment = new InventoryInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_info;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initData();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mDetailsAdapter = new InventoryDetailsAdapter(R.layout.view_inventory_item_content, R.layout.view_inventory_item_more, mDatas);
        // Navigation hangs on child clicks inside a row, not on whole-row clicks.
        mDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // positions of the section headers that link to a record list
                if (position == 4) {
                    goToTarget(IntoOrOutStorageActivity.class, "into");
                } else if (position == 7) {
                    goToTarget(IntoOrOutStorageActivity.class, "stay");
                } else if (position == 9) {
                    goToTarget(IntoOrOutStorageActivity.class, "out");
                }
            }
        });
        mRecyView.setAdapter(mDetailsAdapter);
    }

    private void initData() {
        mPresenter.getStorageInfo();
    }

    /**
     * type is added as the "type" extra only when non-empty. The three callers pass "into", "stay"
     * or "out".
     */
    private void goToTarget(Class clas, String type) {
        Intent intent = new Intent(mContext, clas);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        mActivity.startActivity(intent);
    }

    @Override
    public void getStorageInfoSuc(InventoryInfoBean infoBean) {
        // Any refresh indicator is stopped even when the bean is null.
        mSmartRefreshLayout.finishRefresh();
        // A null bean leaves the rows shown before unchanged and shows no error.
        if (infoBean != null) {
            // Clearing first keeps a repeated answer from doubling the list, so every answer ends
            // with exactly 12 rows.
            if (mDatas.size() > 0) {
                mDatas.clear();
            }
            // Index 0 is a header, indexes 1 to 3 are rows, 4 is a linked header, 5 and 6 are
            // rows, 7 is a linked header, 8 is a row, 9 is a linked header, and 10 and 11 are
            // rows. The click handler maps 4, 7 and 9 to "into", "stay" and "out", so adding or
            // moving a row here shifts them.
            mDatas.add(new InventoryDetailBean(true, "基本信息", false));
            // Values are joined with "" to make Strings for ViewModeBean; getGoods_num is passed
            // as it is.
            mDatas.add(new InventoryDetailBean(new ViewModeBean("仓库产品数", infoBean.getStorage_goods_num() + "")));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("可用总库存", infoBean.getGoods_num())));
            // A unit suffix is appended to the count.
            mDatas.add(new InventoryDetailBean(new ViewModeBean("待补货产品", infoBean.getReplenishment() + "种")));
            mDatas.add(new InventoryDetailBean(true, "入库信息", true, "入库记录"));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("入库总数量", infoBean.getGoods_put_total() + "")));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("入库总次数", infoBean.getGoods_put_number() + "")));
            mDatas.add(new InventoryDetailBean(true, "待出库信息", true, "待出库记录"));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("待出库数量", infoBean.getGoods_out() + "")));
            mDatas.add(new InventoryDetailBean(true, "出库信息", true, "出库记录"));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("出库总数量", infoBean.getGoods_out_total() + "")));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("出库总次数", infoBean.getGoods_out_number() + "")));
            // A single notify after all twelve adds redraws the list once.
            mDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors appear only as a short toast, and the current rows stay.
        ToastUtil.shortShow(msg);
    }
}

/*
 * Shows stock details for one product, identified by the goods_id extra in the intent. The screen
 * has a header with image, title, spec, unit and available quantity, followed by a ten-row list of
 * section headers and label/value rows. Setup reads the id, wires refresh and toolbar, builds the
 * adapter and header, then asks the presenter for the depot detail. getDepotDetailSuc rebuilds the
 * list and fills the header, and pull-to-refresh repeats the request. The stock-in and stock-out
 * section headers open IntoOrOutStorageActivity for the current goods id.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.InventoryDetailsControl;
import com.lanberel.beautytreasure.mvp.model.bean.DepotDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean;
import com.lanberel.beautytreasure.mvp.presenter.InventoryDetailsPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryDetailsAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存详情
 */
public class InventoryDetailsActivity extends BaseActivity<InventoryDetailsPresenter> implements InventoryDetailsControl.View, OnRefreshListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    //多布局
    private List<InventoryDetailBean> mDatas;
    private InventoryDetailsAdapter mDetailsAdapter;

    private ImageView mImage;
    private TextView mTvTitle;
    private TextView mTvSpecification;
    private TextView mTvUnitName;
    private TextView mTvUnitNum;

    /**
     * Starts as the intent extra and is overwritten by the id in each successful response;
     * loadData and goToTarget both read it.
     */
    private String mGoods_id;


    @Override
    protected void initEventAndData() {
        mGoods_id = getIntent().getStringExtra("goods_id");
        initTbLisenter();
        initView();
        loadData();
    }

    private void initView() {
        mDatas = new ArrayList<InventoryDetailBean>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mDetailsAdapter = new InventoryDetailsAdapter(R.layout.view_inventory_item_content, R.layout.view_inventory_item_more, mDatas);

        // Must run after the adapter is created, because it adds the header view to
        // mDetailsAdapter.
        initHeard();

        mDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InventoryDetailBean bean = mDatas.get(position);
                boolean isHeader = bean.isHeader;

            }
        });
        mDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InventoryDetailBean bean = mDatas.get(position);
                // The handler treats position as an index into mDatas. Index 4 is the stock-in
                // header and 7 the stock-out header, as built in getDepotDetailSuc, and child
                // clicks on other rows do nothing. If rows are added or reordered there, these
                // numbers must change with them.
                if (position == 4) {//入库
                    goToTarget(IntoOrOutStorageActivity.class, "into");
                } else if (position == 7) {//出库
                    goToTarget(IntoOrOutStorageActivity.class, "out");
                }
            }
        });
        mRecyView.setAdapter(mDetailsAdapter);
    }

    /**
     * goods_id is always passed on; type is added only when it is non-empty.
     */
    private void goToTarget(Class targetClass, String type) {
        Intent intent = new Intent(this, targetClass);
        intent.putExtra("goods_id", mGoods_id);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        startActivity(intent);
    }

    private void loadData() {
        // No request is made while the id is null or empty.
        if (!TextUtils.isEmpty(mGoods_id)) {
            mPresenter.getDepotDetail(mGoods_id);
        }
    }

    private void initTbLisenter() {
        mSmartRefreshLayout.setOnRefreshListener(InventoryDetailsActivity.this);
        // Only pull-down refresh is enabled, since the list always has the same fixed rows.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reuses loadData, so a refresh requests the id saved from the latest response.
        loadData();
    }

    @Override
    public void getDepotDetailSuc(DepotDetailBean bean) {
        // Ends the refresh animation before the null check, so a null result also stops it.
        mSmartRefreshLayout.finishRefresh();
        if (bean != null) {
            // Clearing first makes a refresh replace the rows instead of appending to them,
            // leaving exactly ten rows after each success.
            if (mDatas.size() > 0) {
                mDatas.clear();
            }
            // Later refreshes and the stock-in/out screens then use the id the server returned.
            mGoods_id = bean.getGoods_id();//保存产品id
            mDatas.add(new InventoryDetailBean(true, "仓储信息", false));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("库存总量", "" + bean.getGoods_total())));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("可用库存", bean.getGoods_num())));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("待出库库存", "" + bean.getGoods_out())));
            // The headers at indices 4 and 7 carry the record links that the child click handler
            // checks by position.
            mDatas.add(new InventoryDetailBean(true, "入库信息", true, "入库记录"));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("入库总数量", bean.getGoods_put_total() + "")));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("入库总次数", bean.getGoods_put_number() + "")));
            mDatas.add(new InventoryDetailBean(true, "出库信息", true, "出库记录"));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("出库总数量", "" + bean.getGoods_out_total())));
            mDatas.add(new InventoryDetailBean(new ViewModeBean("出库总次数", bean.getGoods_out_number() + "")));

            // The cover path goes through SystemUtil.getImageUrl before the header image is
            // loaded.
            GlideImageLoader.load(this, SystemUtil.getImageUrl(bean.getCover()), mImage);
            mTvTitle.setText(bean.getTitle());
            mTvSpecification.setText(bean.getSpec());
            mTvUnitName.setText(bean.getUnit_name());
            mTvUnitNum.setText(bean.getGoods_num());

            mDetailsAdapter.notifyDataSetChanged();
        }
    }

    //添加头布局
    private void initHeard() {
        // Inflated against the RecyclerView's parent for its layout params but not attached,
        // because addHeaderView places it above the data rows.
        RelativeLayout headView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.adapter_imf_item, (ViewGroup) mRecyView.getParent(), false);
        mImage = (ImageView) headView.findViewById(R.id.iv_imf_bg);
        mTvTitle = (TextView) headView.findViewById(R.id.tv_imf_name);
        mTvSpecification = (TextView) headView.findViewById(R.id.tv_imf_specification_num);
        mTvUnitName = (TextView) headView.findViewById(R.id.tv_unit_name);
        mTvUnitNum = (TextView) headView.findViewById(R.id.tv_imf_num);
        mDetailsAdapter.addHeaderView(headView);
    }

}

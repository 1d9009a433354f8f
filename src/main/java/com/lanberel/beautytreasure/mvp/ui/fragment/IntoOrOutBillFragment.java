/*
 * Shows one stock document as a list framed by a header and a footer, and labels it as stock-in,
 * stock-out or stock count from the returned depot type. On start it reads goods_id and depot_id
 * from the arguments, builds the header, footer and adapter over mDatas, then asks the presenter
 * for data. It requests per-goods detail when goods_id is non-empty and the whole document
 * otherwise. The presenter replies through getStockDetailSuc or getGoodsStockDetailSuc, which fill
 * the header and footer and replace the rows. Pull-to-refresh and taps on the state view repeat
 * the same request.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutBillControl;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutBillPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryManagementAdapter;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单+出库单
 */

public class IntoOrOutBillFragment extends BaseFragment<IntoOrOutBillPresenter> implements IntoOrOutBillControl.View,OnRefreshListener{
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;
    /**
     * The adapter holds this same list object, so it is refilled in place with clear and addAll
     * and never reassigned.
     */
    private List<ProductListBean> mDatas;
    private InventoryManagementAdapter mInventoryManagementAdapter;
    private TextView mTvHDocumentNO;
    private TextView mTvHType;
    private TextView mTvHTypeT;//标题
    private TextView mTvHTime;
    private TextView mTvHTimeT;//标题
    private TextView mTvProductType;
    private View mHeader;
    private LinearLayout mFooter;
    private TextView mTvHDocumentNOT;
    /**
     * Chooses which presenter request initData makes.
     */
    private String mGoods_id;
    private TextView mCreateName;
    private TextView mCreateTime;
    private EditText mEtNote;
    private TextView mNoteNo;
    private String mDepot_id;

    public static IntoOrOutBillFragment newInstance() {
        Bundle args = new Bundle();
        IntoOrOutBillFragment fragment = new IntoOrOutBillFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_into_or_out_bill;
    }
    @Override
    protected void initEventAndData() {
        // initIntent must run before initData because the request needs both ids. initView must
        // run before any reply, because the callbacks write into the header views and mDatas.
        initIntent();
        initView();
        initData(false);
        initListener();
    }
    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Load-more is off, so pull-to-refresh is the only gesture that reloads.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the state view reloads with the loading state set first.
                mStateView.setState(StateView.STATE_LOADING);
                initData(false);
            }
        });
    }
    private void initIntent() {
        // newInstance sets an empty bundle, so both ids are null unless the caller supplies them.
        // A null goods id leads to the whole-document request.
        mGoods_id = getArguments().getString("goods_id");
        // The value is cast directly, so a stored depot_id that is not a String throws
        // ClassCastException.
        mDepot_id = (String) getArguments().get("depot_id");
    }
    private void initData(boolean isAdd) {
        // A null or empty goods id calls getStockDetail. Any other value calls getGoodsStockDetail
        // with both ids.
        if(!TextUtils.isEmpty(mGoods_id)){
            mPresenter.getGoodsStockDetail(mDepot_id, mGoods_id);
        }else{
            mPresenter.getStockDetail(mDepot_id);
        }

    }
    private void initView() {
        // The header and footer are inflated before the adapter is built, because the adapter adds
        // them as soon as it exists.
        initHeader();//头部
        initFooter();//底部
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDatas = new ArrayList<>();
        mInventoryManagementAdapter = new InventoryManagementAdapter(R.layout.adapter_imf_item_botton, mDatas);
        mRecyView.setAdapter(mInventoryManagementAdapter);
        // Added to the adapter so they scroll with the rows and stay in place when mDatas is
        // refilled.
        mInventoryManagementAdapter.addHeaderView(mHeader);
        mInventoryManagementAdapter.addFooterView(mFooter);
    }
    private void initHeader() {
        //添加头布局
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.hearder_bill_fragment, (ViewGroup) mRecyView.getParent(), false);
        //单号
        mTvHDocumentNO= (TextView) mHeader.findViewById(R.id.tv_document_no);
        mTvHDocumentNOT= (TextView) mHeader.findViewById(R.id.tv_document_no_t);
        //出库(入库)类别
        mTvHType= (TextView) mHeader.findViewById(R.id.tv_into_out_type);
        mTvHTypeT= (TextView) mHeader.findViewById(R.id.tv_into_out_type_t);
        //日期
        mTvHTime= (TextView) mHeader.findViewById(R.id.tv_time);
        mTvHTimeT= (TextView) mHeader.findViewById(R.id.tv_time_t);
      mTvProductType= (TextView) mHeader.findViewById(R.id.tv_product_type);
    }
   @NonNull private void initFooter() {
        //添加底布局
        mFooter = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.footer_bill_fragment, (ViewGroup) mRecyView.getParent(), false);
        mCreateName= (TextView) mFooter.findViewById(R.id.tv_create_name);
        mCreateTime= (TextView) mFooter.findViewById(R.id.tv_create_time);
        mNoteNo= (TextView) mFooter.findViewById(R.id.tv_note_no);
        mEtNote= (EditText) mFooter.findViewById(R.id.et_note);
        // The note is shown read-only, and its counter is hidden. INVISIBLE still keeps the
        // counter's space in the layout.
        mEtNote.setFocusable(false);
        mNoteNo.setVisibility(View.INVISIBLE);
       mEtNote.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

           }
           @Override
           public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the current length over 100. For example, a 12-character remark gives
                // "12/100". This also runs when initTitleView sets the remark.
                mNoteNo.setText( charSequence.toString().length()+"/100");
           }

           @Override
           public void afterTextChanged(Editable editable) {

           }
       });
    }
    @Override
    public void getStockDetailSuc(StocksBean bean) {
        // Ends the refresh animation whether or not the result has data. A null bean switches the
        // view to the empty state.
        mSmartRefreshLayout.finishRefresh();
        if(bean!=null) {
            mStateView.setState(StateView.STATE_CONTENT);
            initTitleView(bean);
            mDatas.clear();
            // Replaces every row with the goods in the bean.
            mDatas.addAll(bean.getDepot_goods());
            mInventoryManagementAdapter.notifyDataSetChanged();
        }else{
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }
    // 单个入库单
    @Override
    public void getGoodsStockDetailSuc(StocksBean bean) {
        mSmartRefreshLayout.finishRefresh();
        if(bean!=null) {
            mStateView.setState(StateView.STATE_CONTENT);
            initTitleView(bean);
            mDatas.clear();
            mDatas.addAll(bean.getDepot_goods());
            mInventoryManagementAdapter.notifyDataSetChanged();
        }else{
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // After the base error handling, the refresh animation is ended so a failed pull does not
        // keep spinning.
        mSmartRefreshLayout.finishRefresh();
    }
    private void initTitleView(StocksBean bean) {
        String depot_type = bean.getDepot_type();
        // "0" selects the stock-in labels, "1" the stock-out labels and "3" the stock-count
        // labels. Any other value, including null, leaves the labels as they were.
        if("0".equals(depot_type)){
            mTvHTypeT.setText("入库类别");
            mTvHTimeT.setText("入库时间");
            mTvProductType.setText("入库产品");
        }else  if("1".equals(depot_type)){
            mTvHTypeT.setText("出库类别");
            mTvHTimeT.setText("出库时间");
            mTvProductType.setText("出库产品");
        }else  if("3".equals(depot_type)){
            mTvHTypeT.setText("类别");
            mTvHTimeT.setText("盘点时间");
            mTvProductType.setText("盘点产品");
        }
        mTvHDocumentNO.setText(bean.getDepot_no());
        mTvHType.setText(bean.getClass_name());
        mTvHTime.setText(bean.getDepot_time());

        mCreateName.setText(bean.getNickname());
        mCreateTime.setText(bean.getCreate_time());
        String remark = bean.getRemark();
        // A null or empty remark shows "暂无" in place of the note text.
        mEtNote.setText(TextUtils.isEmpty(remark)?"暂无":remark);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh repeats the first request with the same ids.
        initData(false);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

}

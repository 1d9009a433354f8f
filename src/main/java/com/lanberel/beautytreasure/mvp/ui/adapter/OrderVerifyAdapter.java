/*
 * Fills a fixed three-row list: row 0 is a header with input and scan entries, row 1 a search bar,
 * and row 2 an order section holding a MaxRecyclerView. getItemViewType maps each position to a
 * view type, onCreateViewHolder inflates the matching layout, and each holder forwards its clicks
 * to the one listener stored on the adapter. The holders read that field at click time, so a
 * listener set after the rows are built still takes effect.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.ui.interfaces.VerifyAdapterEventLisenter;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;

/**
 * @Des: 订单核销
 */
public class OrderVerifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each type constant equals the position it renders (0 HEAD, 1 SERACH, 2 ORDER);
     * onBindViewHolder relies on this when it tests positions against them.
     */
    private static final int HEAD = 0;
    private static final int SERACH = 1;
    private static final int ORDER = 2;
    private VerifyAdapterEventLisenter mVerifyAdapterEventLisenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEAD) {
            View mView = inflater.inflate(R.layout.adapter_order_verify_head, parent, false);
            return new HeadViewHolder(mView);
        } else if (SERACH == viewType) {
            View mView = inflater.inflate(R.layout.adapter_order_verify_search, parent, false);
            return new SerachViewHolder(mView);
        } else if (ORDER == viewType) {
            View mView = inflater.inflate(R.layout.adapter_order_verify_order, null, false);
            return new OrderViewHolder(mView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == HEAD) {
        } else if (SERACH == position) {
        } else if (ORDER == position) {
            // The cast holds because getItemViewType maps position 2 to ORDER, and
            // onCreateViewHolder builds an OrderViewHolder for that type.
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.setData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With getItemCount fixed at 3, RecyclerView only asks for positions 0 to 2, so the super
        // call below is not reached.
        if (position == 0) {
            return HEAD;
        } else if (position == 1) {
            return SERACH;
        } else if (position == 2) {
            return ORDER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Sets the listener for this adapter and its holders only; null is allowed and makes all
     * clicks no-ops.
     */
    public void setmVerifyAdapterEventLisenter(VerifyAdapterEventLisenter mVerifyAdapterEventLisenter) {
        this.mVerifyAdapterEventLisenter = mVerifyAdapterEventLisenter;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at header, search and order section, whatever the data.
        return 3;
    }


    /**
     * ButterKnife.bind fills both entry fields and sends clicks on either one to onViewClicked.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_input_verify)
        LinearLayout mLlInputVerify;
        @BindView(R.id.ll_scan_verify)
        LinearLayout mLlScanVerify;
        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_input_verify, R.id.ll_scan_verify})
        public void onViewClicked(View view) {
            // Both entries share this handler, so the view id picks the callback; any other id
            // does nothing.
            switch (view.getId()) {
                case R.id.ll_input_verify:
                    if(null!=mVerifyAdapterEventLisenter){
                        mVerifyAdapterEventLisenter.onInputVerifyClick();
                    }
                    break;
                case R.id.ll_scan_verify:
                    if(null!=mVerifyAdapterEventLisenter){
                        mVerifyAdapterEventLisenter.onScanVerifyClick();
                    }
                    break;
            }
        }
    }
    /**
     * A tap on the search bar arrives here through its binding and is passed on as onSerachClick.
     */
    class SerachViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_serach)
        LinearLayout mLlSerach;

        public SerachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_serach)
        public void onViewClicked() {
            if(null!=mVerifyAdapterEventLisenter){
                mVerifyAdapterEventLisenter.onSerachClick();
            }
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rv_order_verify_order)
        MaxRecyclerView mRecyclerView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the order section reports onRVItemOnclick, with no position or
            // item data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=mVerifyAdapterEventLisenter){
                        mVerifyAdapterEventLisenter.onRVItemOnclick();
                    }
                }
            });
        }

        public void setData() {
        }

    }

}

/*
 * Shows a fixed two-row list: a search row at position 0 and, at position 1, an order row holding
 * a MaxRecyclerView. Each row is set up once when its holder is created, because onBindViewHolder
 * writes nothing. The search row gets its label and a click that shows a toast.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;

public class ObjectOrderItemAdapter extends RecyclerView.Adapter {

    /**
     * View-type values: getItemViewType maps position 0 to SERACH and 1 to ORDER, and
     * onCreateViewHolder inflates the layout matching each.
     */
    private static final int SERACH = 0;
    private static final int ORDER = 1;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType ==SERACH){
            view = from.inflate(R.layout.adapter_order_verify_search,parent,false);
            return new ObjectSerachViewHolder(view);
        }else if ( ORDER ==viewType){
            view = from.inflate(R.layout.adapter_object_order_item,null,false);
            return new OrderItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return SERACH;
        } else if (1 == position) {
            return ORDER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two regardless of any data, matching the two positions
        // getItemViewType maps.
        return 2;
    }

    /**
     * 显示的订单Item
     */
    static class OrderItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mrv_object_order_item)
        MaxRecyclerView mMrvObjectOrderItem;

        public OrderItemViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills mMrvObjectOrderItem from itemView, so the field is set before
            // initAdapter runs.
            ButterKnife.bind(this,itemView);
            initAdapter();
        }

        private void initAdapter() {

        }

    }

    /**
     * 查找订单
     */
    static class ObjectSerachViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serach)
        TextView mTvSerach;
        @BindView(R.id.ll_serach)
        LinearLayout mLlSerach;

        public ObjectSerachViewHolder(final View itemView) {
            super(itemView);
            // The label and click handler are set in the constructor rather than on bind, so they
            // are attached once per holder and stay across rebinding.
            ButterKnife.bind(this,itemView);
            mTvSerach.setText("查找订单");
            mLlSerach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToastUtil.shortShow("查找订单");
                }
            });
        }

    }
}

/*
 * Shows a list of orders, one card per OrderManageBane, each with its order number, total, status
 * and a nested list of the order's items. The adapter holds the caller's list and changes it in
 * place through setData and setLoadData, then redraws every card. Each holder builds a fresh
 * ObjectOrderItemListItemAdapter for its order on every bind. It sends both a tap on the card and
 * a tap on an inner item row to the single OgjectOrderItemOnClickLisenter, passing the order id.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;

import java.util.List;

/**
 * 订单管理（对象）列表Adapter
 */
public class ObjectOrderItemListAdapter extends RecyclerView.Adapter<ObjectOrderItemListAdapter.ItemListViewHolder> {

    /**
     * This is the caller's own list object, not a copy, so changes made by setData and setLoadData
     * are visible to the caller as well.
     */
    private final List<OrderManageBane> mOrderManageBanes;
    /**
     * Holders copy this value when they are created, not when they bind. Set it before the
     * RecyclerView first creates holders, because holders made earlier keep the old value, which
     * may be null.
     */
    private OgjectOrderItemOnClickLisenter mItemOnClickLisenter;


    public ObjectOrderItemListAdapter(List<OrderManageBane> orderManageBanes) {
        this.mOrderManageBanes = orderManageBanes;
    }


    @Override
    public ItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_object_order_item_list, parent, false);
        ItemListViewHolder itemListViewHolder = new ItemListViewHolder(view, mItemOnClickLisenter);
        return itemListViewHolder;
    }


    @Override
    public void onBindViewHolder(ItemListViewHolder holder, int position) {
        OrderManageBane bane = mOrderManageBanes.get(position);
        holder.setData(bane);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null, but setData and
        // setLoadData then do nothing, since both require a non-null list.
        return mOrderManageBanes != null ? mOrderManageBanes.size() : 0;
    }

    /**
     * 加在更多
     *
     * @param bane 数据
     */
    public void setLoadData(List<OrderManageBane> bane) {
        // Nothing is appended while the current list is null or empty, so the first page has to be
        // supplied through the constructor list or setData.
        if (mOrderManageBanes != null && mOrderManageBanes.size() > 0) {
            // bane must be non-null. The new orders are appended after the existing ones, e.g. 10
            // shown plus 10 loaded gives 20, and notifyDataSetChanged rebinds all of them, not
            // just the new range.
            mOrderManageBanes.addAll(bane);
            notifyDataSetChanged();
        }

    }

    /**
     * 更新适配器
     *
     * @param list list数据
     */
    public void setData(List<OrderManageBane> list) {
        // Unlike setLoadData, this also fills a list that is currently empty, so a list that was
        // once cleared can be refilled this way.
        if (mOrderManageBanes != null) {
            // clear followed by addAll replaces the contents of the same list object. If the
            // adapter's own list is passed in as list, clear empties it first, so the adapter ends
            // up with nothing.
            mOrderManageBanes.clear();
            mOrderManageBanes.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 点击事件 提供给外部去调用
     *
     * @param mItemOnClickLisenter 点击事件
     */
    public void setmItemOnClickLisenter(OgjectOrderItemOnClickLisenter mItemOnClickLisenter) {
        this.mItemOnClickLisenter = mItemOnClickLisenter;
    }


    static class ItemListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so setData can reach the context and set the click listener on the whole card.
         */
        private final View mItemView;
        /**
         * Fixed at construction; see the adapter's listener field.
         */
        private final OgjectOrderItemOnClickLisenter mItemOnClickLisenter;
        @BindView(R.id.tv_object_item_order_no)
        TextView mTvObjectItemOrderNo;
        @BindView(R.id.tv_object_item_order_title_verify)
        TextView mTvObjectItemOrderTitleVerify;
        @BindView(R.id.rv_object_item)
        RecyclerView mRvObjectItem;
        @BindView(R.id.tv_object_item_order_total_money)
        TextView mTvObjectItemOrderTotalMoney;
        @BindView(R.id.ll_object_order)
        LinearLayout mLinearLayout;

        public ItemListViewHolder(View itemView, OgjectOrderItemOnClickLisenter onClickLisenter) {
            super(itemView);
            this.mItemView = itemView;
            this.mItemOnClickLisenter = onClickLisenter;
            // Binding runs after the fields are set and before any setData call, because setData
            // uses the bound views.
            ButterKnife.bind(this, itemView);
        }


        public void setData(final OrderManageBane bane) {
            // Order number and total get fixed prefixes, e.g. order_no "A1" and total "99" show as
            // 订单号：A1 and ￥99.
            mTvObjectItemOrderNo.setText("订单号：" + bane.getOrder_no());
            mTvObjectItemOrderTotalMoney.setText("￥" + bane.getTotal());
            mTvObjectItemOrderTitleVerify.setText(bane.getOrder_status());
            // The color depends on getPayed, not on the status text: exactly "0" picks the first
            // color, and anything else, including null, picks the second.
            if ("0".equals(bane.getPayed())) {
                mTvObjectItemOrderTitleVerify.setTextColor(Color.parseColor("#13C2C2"));
            } else {
                mTvObjectItemOrderTitleVerify.setTextColor(Color.parseColor("#1890FF"));
            }
            // A new inner adapter and layout manager are created on every bind, so a recycled card
            // drops the previous order's items.
            ObjectOrderItemListItemAdapter adapter = new ObjectOrderItemListItemAdapter(bane);
            mRvObjectItem.setLayoutManager(new LinearLayoutManager(mItemView.getContext()));
            mRvObjectItem.setAdapter(adapter);
            // The listener is replaced on each bind, so the captured bane always matches the order
            // now shown at this position.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnClickLisenter != null) {
                        mItemOnClickLisenter.onObjectItemClick(bane.getId());
                    }
                }
            });
            // Taps on rows in the nested list report the order id supplied by the inner adapter,
            // the same id a tap on the card reports.
            adapter.setOnItemClickLisenter(new ObjectOrderItemListItemAdapter.OnItemClickLisenter() {
                @Override
                public void onClick(String orderId) {
                    if (mItemOnClickLisenter != null) {
                        mItemOnClickLisenter.onObjectItemClick(orderId);
                    }
                }
            });

        }
    }

    /**
     * 订单（对象）item的点击事件返回
     */
    public interface OgjectOrderItemOnClickLisenter {
        /**
         * Receives the id of the tapped order, whether the tap hit the card itself or one of its
         * item rows.
         */
        void onObjectItemClick(String orderId);
    }
}

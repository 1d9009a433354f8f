/*
 * Lists the items of one order inside that order's card. It keeps one OrderManageBane and shows
 * one row per entry in getItems, with title, price, struck-through market price, quantity, item
 * status and cover image. A tap on any row reports the order's id, not anything taken from the
 * row, through the listener set on this adapter.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.utils.StringUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;

/**
 * 订单列表item的Adapter
 */
public class ObjectOrderItemListItemAdapter extends RecyclerView.Adapter<ObjectOrderItemListItemAdapter.ListItemViewHolder> {
    /**
     * Holds the whole order, not just its items: rows read getItems by position and taps read
     * getId. It must be non-null, because getItemCount calls getItems on it.
     */
    OrderManageBane mDatas;
    /**
     * The listener belongs to this adapter instance only.
     */
    private OnItemClickLisenter mOnItemClickLisenter;

    public ObjectOrderItemListItemAdapter(OrderManageBane datas) {
        mDatas = datas;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_object_order_item_list_item, parent, false);
        ListItemViewHolder viewHolder = new ListItemViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // The order and the position are passed instead of the single item, so the row can still
        // reach the order id for its click.
        holder.setData(mDatas, position);
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so an order without items shows an empty nested
        // list.
        return mDatas.getItems() != null ? mDatas.getItems().size() : 0;
    }

    /**
     * 点击事件
     *
     * @param onItemClickLisenter
     */
    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    /**
     * This is an inner, non-static class, so its click handler reads the adapter's listener at tap
     * time.
     */
    class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final View mItemView;
        @BindView(R.id.iv_object_item_order)
        ImageView mIvObjectItemOrder;
        @BindView(R.id.tv_object_item_order_title)
        TextView mTvObjectItemOrderTitle;
        @BindView(R.id.tv_object_item_order_money)
        TextView mTvObjectItemOrderMoney;
        @BindView(R.id.tv_object_item_order_num)
        TextView mTvObjectItemOrderNum;
        @BindView(R.id.tv_object_item_order_verify)
        TextView mTvObjectItemOrderVerify;
        @BindView(R.id.rl_order_content)
        RelativeLayout mRlOrderContent;
        @BindView(R.id.tv_object_item_order_counter_price)
        TextView mTvObjectItemOrderCounterPrice;


        public ListItemViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }


        public void setData(final OrderManageBane.ItemsBean itemsBean) {
        }

        public void setData(final OrderManageBane datas, int position) {
            // position comes from the RecyclerView and is bounded by getItemCount, so it is a
            // valid index into getItems of the same order.
            final OrderManageBane.ItemsBean itemsBean = datas.getItems().get(position);
            mTvObjectItemOrderTitle.setText(itemsBean.getTitle());
            // The price is formatted by StringUtils.getMoney, while the market price gets a plain
            // ￥ prefix, e.g. market_price "128" shows as ￥128.
            mTvObjectItemOrderMoney.setText(StringUtils.getMoney(itemsBean.getPrice()));
            mTvObjectItemOrderCounterPrice.setText("￥" + itemsBean.getMarket_price());
            // 添加中划线
            mTvObjectItemOrderCounterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The quantity gets a prefix, e.g. num 2 shows as 数量：2.
            mTvObjectItemOrderNum.setText("数量：" + itemsBean.getNum());

            String item_status = itemsBean.getItem_status();
            // A null or empty status hides the label but keeps its space, because an INVISIBLE
            // view still takes part in layout.
            if (TextUtils.isEmpty(item_status)) {
                mTvObjectItemOrderVerify.setVisibility(View.INVISIBLE);
            } else {
                mTvObjectItemOrderVerify.setText(item_status);
            }
            String cover = itemsBean.getCover();
            // The cover path goes through SystemUtil.getImageUrl before it is loaded into the
            // thumbnail view.
            GlideImageLoader.loadThumbnails(mItemView.getContext(), SystemUtil.getImageUrl(cover), mIvObjectItemOrder);
            // onClick reads mOnItemClickLisenter when the tap happens, so it sees whatever
            // setOnItemClickLisenter set last, even after binding.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLisenter != null) {
                        mOnItemClickLisenter.onClick(datas.getId());
                    }
                }
            });


        }
    }


    /**
     * The interface is package-private, so only code in this package, such as
     * ObjectOrderItemListAdapter, can implement it. The argument passed in is the order's getId
     * value.
     */
    interface OnItemClickLisenter {
        void onClick(String orderNo);
    }
}

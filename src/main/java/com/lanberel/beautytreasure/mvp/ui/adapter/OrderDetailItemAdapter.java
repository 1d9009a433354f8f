/*
 * Shows the items of one order on the detail screen, one row per OrderDetailsBean.ItemsBean. The
 * adapter wraps the caller's list without copying it and has no methods to change it, so the
 * caller must follow any change to the list with a notify call. Each row shows the cover, a
 * combined title, the price, a struck-through market price, the quantity and, when present, the
 * item's order status.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;
import com.lanberel.beautytreasure.utils.StringUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 订单详情列表的Adapter
 */
public class OrderDetailItemAdapter extends RecyclerView.Adapter<OrderDetailItemAdapter.ItemHolder> {

    /**
     * May be null; getItemCount then treats the list as empty.
     */
    private List<OrderDetailsBean.ItemsBean> mDatas;

    public OrderDetailItemAdapter(List<OrderDetailsBean.ItemsBean> datas) {
        mDatas = datas;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_detail_items_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * The holder is static, so it keeps no reference to the adapter, and the rows have no click
     * handling.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        private final View mItemView;

        @BindView(R.id.iv_detail_project_photo)
        ImageView mIvDetailProjectPhoto;
        @BindView(R.id.tv_detail_title)
        TextView mTvDetailTitle;
        @BindView(R.id.tv_detail_money)
        TextView mTvDetailMoney;
        @BindView(R.id.tv_detail_num)
        TextView mTvDetailNum;
        @BindView(R.id.tv_detail_counter_price)
        TextView mTvDetailCounterPrice;
        @BindView(R.id.tv_object_item_order_verify)
        TextView mTvObjectItemOrderVerify;

        public ItemHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setData(OrderDetailsBean.ItemsBean items) {
            String cover = items.getCover();
            // 如果为空 不显示订单状态
            if ("".equals(items.getOrder_status())){
                mTvObjectItemOrderVerify.setVisibility(View.GONE);
            }else {
                // VISIBLE is set explicitly because a recycled row may have been hidden by an
                // earlier bind.
                mTvObjectItemOrderVerify.setVisibility(View.VISIBLE);
                mTvObjectItemOrderVerify.setText(items.getOrder_status());
            }

            GlideImageLoader.loadThumbnails(mItemView.getContext(), SystemUtil.getImageUrl(cover), mIvDetailProjectPhoto);
            // The title comes from StringUtils.getTitle, which combines the category title and the
            // item title.
            mTvDetailTitle.setText(StringUtils.getTitle(items.getCategory_title(),items.getTitle()));
            mTvDetailMoney.setText(StringUtils.getMoney(items.getPrice()));
            // Unlike the order list row, the market price carries a 门市价 label before ￥, e.g.
            // market_price "128" shows as 门市价：￥128.
            mTvDetailCounterPrice.setText("门市价：￥" + items.getMarket_price());
            //添加中划线
            mTvDetailCounterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvDetailNum.setText("数量：" + items.getNum());
        }
    }
}

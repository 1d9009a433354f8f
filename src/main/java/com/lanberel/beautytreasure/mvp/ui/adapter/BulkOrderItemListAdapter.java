/*
 * Shows a page of group orders as list rows and lets the caller replace or extend that page. The
 * adapter keeps the list passed to its constructor and changes it in place in setData and
 * setLoadData, so the caller's list changes too, and then redraws everything. Each bind fills a
 * row from one SpellGroupBean: cover, title, prices, order number, status and the count of members
 * still missing. A row click passes the order's id to the listener set on this adapter.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class BulkOrderItemListAdapter extends RecyclerView.Adapter<BulkOrderItemListAdapter.BulkViewHolder> {

    /**
     * The listener belongs to this adapter instance only.
     */
    private BulkOrderItemOnClickLisenter mItemOnClickLisenter;
    /**
     * May be null; then the list shows no rows, and setData and setLoadData do nothing, not even a
     * refresh.
     */
    private List<SpellGroupBean> mGroupBeans;

    public BulkOrderItemListAdapter(List<SpellGroupBean> groupBeans) {
        this.mGroupBeans = groupBeans;
    }

    @Override
    public BulkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bulk_order_item_list, parent, false);
        BulkViewHolder holder = new BulkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BulkViewHolder holder, int position) {
        SpellGroupBean data = mGroupBeans.get(position);
        holder.setData(data);
    }

    @Override
    public int getItemCount() {
        return null != mGroupBeans ? mGroupBeans.size() : 0;
    }

    /**
     * Inner, not static, so each holder reads its own adapter's listener at click time.
     */
    class BulkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bulk_order_no)
        TextView mTvBulkOrderNo;
        @BindView(R.id.tv_bulk_order_title_verify)
        TextView mTvBulkOrderTitleVerify;
        @BindView(R.id.iv_bulk_order_photo)
        ImageView mIvBulkOrderPhoto;
        @BindView(R.id.tv_bulk_pe_num)
        TextView mTvBulkPeNum;
        @BindView(R.id.tv_bulk_order_title)
        TextView mTvBulkOrderTitle;
        @BindView(R.id.tv_bulk_order_money)
        TextView mTvBulkOrderMoney;
        @BindView(R.id.tv_bulk_order_num)
        TextView mTvBulkOrderNum;
        @BindView(R.id.tv_bulk_order_counter_price)
        TextView mTvBulkOrderCounterPrice;
        @BindView(R.id.ll_object_order)
        LinearLayout mLlObjectOrder;
        @BindView(R.id.tv_object_item_order_total_money)
        TextView mTvtotal_money;

        private final View mItemView;

        public BulkViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setData(SpellGroupBean data) {
            String cover = data.getCover();

            GlideImageLoader.loadThumbnails(mItemView.getContext(), SystemUtil.getImageUrl(cover), mIvBulkOrderPhoto);
            mTvBulkOrderTitle.setText(data.getTitle());
            mTvBulkOrderMoney.setText("￥" + data.getPrice());
            // The same price fills both the unit price and the total field.
            mTvtotal_money.setText("￥" + data.getPrice());
            mTvBulkOrderNo.setText("团单ID：" + data.getId_no());
            mTvBulkOrderCounterPrice.setText("￥" + data.getOrigin_price());
            // setFlags replaces the paint's whole flag set with the strike-through flag alone
            // rather than adding it.
            mTvBulkOrderCounterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            int left_num = data.getLeft_num();
            // A positive left_num shows how many members are still missing; zero or less shows the
            // group as full with num_used members.
            if (left_num > 0) {
                StringBuffer sb = new StringBuffer()
                        .append("还差")
                        .append(left_num)
                        .append("人成团");
                String content = sb.toString();
                // The span starts after the two characters 还差 and runs for the digits of left_num:
                // for 12 the text is 还差12人成团 and the span covers indices 2 to 4.
                SpannableString sp = new SpannableString(content);
                // highlight the whole missing-member count
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#fd7f01")), 2, 2 + String.valueOf(left_num).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvBulkOrderNum.setText(sp);
            } else {
                StringBuffer sb = new StringBuffer()
                        .append("满")
                        .append(data.getNum_used())
                        .append("人团");
                mTvBulkOrderNum.setText(sb.toString());
            }
            mTvBulkOrderTitleVerify.setText(data.getOrder_status());
            // Status step 2 gets one colour and every other step the other. The colour is set on
            // each bind so a recycled row never keeps the previous one.
            if (2 == data.getStatus_step()) {
                mTvBulkOrderTitleVerify.setTextColor(Color.parseColor("#F6222D"));
            } else {
                mTvBulkOrderTitleVerify.setTextColor(Color.parseColor("#1890FF"));
            }
            mTvBulkPeNum.setText(data.getNum() + "人团");
            // Set again on each bind so a recycled row reports the id of the order it now shows.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnClickLisenter != null) {
                        mItemOnClickLisenter.onBulkItemClick(data.getId());
                    }
                }
            });
        }
    }

    /**
     * Replaces contents when the current list is non-null. When the same list object is passed,
     * its contents are kept and the view is only refreshed.
     */
    public void setData(List<SpellGroupBean> groupBeans) {
        // The identity check matters: when groupBeans is the held list, clearing first would also
        // empty it, leaving nothing to copy back.
        if (null != mGroupBeans) {
            if (mGroupBeans != groupBeans) {
                mGroupBeans.clear();
                mGroupBeans.addAll(groupBeans);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further page when the current list is non-null.
     */
    public void setLoadData(List<SpellGroupBean> groupBeans) {
        // Appends after the held items and redraws the whole list, not only the new range.
        if (null != mGroupBeans) {
            mGroupBeans.addAll(groupBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * A null listener makes row clicks do nothing.
     */
    public void setItemOnClickLisenter(BulkOrderItemOnClickLisenter itemOnClickLisenter) {
        this.mItemOnClickLisenter = itemOnClickLisenter;
    }

    public interface BulkOrderItemOnClickLisenter {
        void onBulkItemClick(String id);
    }
}

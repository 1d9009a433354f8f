/*
 * Shows one group-buy order as exactly three fixed rows built from a single BulkOrderDetailBean: a
 * status header, a nested member list and an order-info block. Each row index doubles as its view
 * type, so onCreateViewHolder, getItemViewType and onBindViewHolder all key off the same three
 * constants. Each holder reads its own part of the bean in setData. Clicks from the header and
 * from member rows go up through one static listener, which is checked for null at click time, so
 * it can be set after binding.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;
import com.lanberel.beautytreasure.utils.StringUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.MaxRecyclerView;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;

/**
 *
 * 拼团订单详情适配器
 */

public class BulkOrderItemDetailAdapter extends RecyclerView.Adapter {

    /**
     * These serve as row positions and as view types at once: position 0 is the header, 1 the
     * member list and 2 the order info.
     */
    private int HEAD = 0;
    private int ITEMS = 1;
    private int ORDER = 2;

    /**
     * Every row is drawn from this one bean, which is supplied in the constructor and has no
     * setter.
     */
    private BulkOrderDetailBean mDatas;
    /**
     * Because this is static, one listener is shared by every adapter instance and by the static
     * holder classes, which read it directly.
     */
    public static BulkOrderItemClickListener mItemClickListener;

    public BulkOrderItemDetailAdapter(BulkOrderDetailBean data) {
        this.mDatas = data;
    }


    public interface BulkOrderItemClickListener {
        void onHeadClick(String itemId);

        void onItemsClick(String userId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the three types needs its own layout; getItemViewType returns only 0, 1 or 2 for
        // the three positions in use, so the null at the end is not reached.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (HEAD == viewType) {
            View inflate = from.inflate(R.layout.adapter_bulk_order_detail_headle, parent, false);
            return new BulkHeadViewHolder(inflate);
        } else if (ITEMS == viewType) {
            View inflate = from.inflate(R.layout.adapter_object_order_item, null, false);
            return new BulkItemViewHolder(inflate);
        } else if (ORDER == viewType) {
            View inflate = from.inflate(R.layout.adapter_bulk_order_detail_info, parent, false);
            return new BulkOrderViewHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position equals view type, so the holder at each position is always the type the cast
        // expects; position 1, for example, was created as a BulkItemViewHolder.
        if (HEAD == position) {
            ((BulkHeadViewHolder) holder).setData(mDatas);
        } else if (ITEMS == position) {
            ((BulkItemViewHolder) holder).setData(mDatas);
        } else if(ORDER == position){
            ((BulkOrderViewHolder) holder).setData(mDatas);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position straight to type; positions past 2 would fall back to the default type,
        // and getItemCount keeps them from being asked for.
        if (HEAD == position) {
            return HEAD;
        } else if (ITEMS == position) {
            return ITEMS;
        }else if(ORDER == position){
            return ORDER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is always three, whatever the bean holds; the number of members is handled
        // inside the nested list.
        return 3;
    }

    /**
     * Header row: group status, a countdown or date line, the cover image, the title and the
     * prices.
     */
    static class BulkHeadViewHolder extends RecyclerView.ViewHolder {

        private final View mItemView;
        @BindView(R.id.iv_bulk_head_state)
        ImageView mIvBulkHeadState;
        @BindView(R.id.tv_bulk_head_state)
        TextView mTvBulkHeadState;
        @BindView(R.id.tv_bulk_head_start_time)
        TextView mTvBulkHeadStartTime;
        @BindView(R.id.relativeLayout)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.iv_bulk_head_photo)
        ImageView mIvBulkHeadPhoto;
        @BindView(R.id.tv_bulk_head_title)
        TextView mTvBulkHeadTitle;
        @BindView(R.id.tv_bulk_head_pric)
        TextView mTvBulkHeadPric;
        @BindView(R.id.tv_bulk_head_market_price)
        TextView mTvBulkHeadMarketPrice;
        @BindView(R.id.rl_bulk_head_order)
        RelativeLayout mRlBulkHeadOrder;
        @BindView(R.id.tv_bulk_head_member_title)
        TextView mTvBulkHeadMemberTitle;

        public BulkHeadViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads group_info and picks the icon and texts by status. A status other than 0, 1 or 2
         * leaves the icon and both status texts as they were.
         */
        public void setData(BulkOrderDetailBean datas) {

            BulkOrderDetailBean.GroupInfoBean bean = datas.getGroup_info();

            int status = bean.getStatus();
            if (0 == status){
                // 拼团中
                mIvBulkHeadState.setImageResource(R.drawable.clock);
                // 差几人成团
                mTvBulkHeadState.setText("拼团中 还差"+bean.getLeft_count()+"人成团");
                // 倒计时
                String left_time = "剩余时间："+bean.getLeft_time();
                Log.e("剩余时间",left_time);
                // With left_count 2, the state line above reads "拼团中 还差2人成团"; left_time is shown
                // as the bean returns it, with no formatting here.
                mTvBulkHeadStartTime.setText(left_time);


            } else if (1 == status) {
                // 拼团成功
                mIvBulkHeadState.setImageResource(R.drawable.ok);
                mTvBulkHeadState.setText("拼团成功");
                // 开团时间
                mTvBulkHeadStartTime.setText("开团时间："+bean.getOpen_time());
            } else if (2 == status) {
                // 团单失效
                mIvBulkHeadState.setImageResource(R.drawable.error);
                mTvBulkHeadState.setText("团单失效 还差"+bean.getLeft_count()+"人成团");
                // 失效时间
                mTvBulkHeadStartTime.setText(new StringBuffer("失效日期：").append(bean.getExpire_time()).toString());
            }

            String cover = bean.getCover();
            GlideImageLoader.loadThumbnails(mItemView.getContext(),SystemUtil.getImageUrl(cover),mIvBulkHeadPhoto);
            mTvBulkHeadTitle.setText(bean.getTitle());
            // The sale price passes through StringUtils.getMoney, while the market price below is
            // appended raw after its label.
            mTvBulkHeadPric.setText(StringUtils.getMoney(bean.getPrice()));
            mTvBulkHeadMarketPrice.setText("门市价："+bean.getOrigin_price());
            // 文字添加中划线
            mTvBulkHeadMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // A new listener replaces the old one on each bind; it captures this bind's
            // group_info, so a click reports that bean's item_id.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after binding still receives
                    // clicks, and while it is null clicks are ignored.
                    if (mItemClickListener != null){
                        mItemClickListener.onHeadClick(bean.getItem_id());
                    }
                }
            });
        }
    }

  /**
   * Member row: hosts a MaxRecyclerView whose own adapter is built from the same bean.
   */
  static  class BulkItemViewHolder extends RecyclerView.ViewHolder {
        private final View mItemView;
        @BindView(R.id.mrv_object_order_item)
        MaxRecyclerView mMrvObjectOrderItem;

        public BulkItemViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setData(BulkOrderDetailBean data) {
            // Each bind installs a fresh layout manager and a fresh
            // BulkOrderItemDetailItemsAdapter built from the whole bean.
            mMrvObjectOrderItem.setLayoutManager(new LinearLayoutManager(mMrvObjectOrderItem.getContext()));
            data.getMembers();
            BulkOrderItemDetailItemsAdapter bulkOrderItemDetailItemsAdapter = new BulkOrderItemDetailItemsAdapter(data);
            mMrvObjectOrderItem.setAdapter(bulkOrderItemDetailItemsAdapter);
            mMrvObjectOrderItem.addItemDecoration(new RecycleViewDivider(mItemView.getContext()));
            // Clicks on inner rows are forwarded as onItemsClick with the user id the inner
            // adapter supplies, provided the shared listener is set.
            bulkOrderItemDetailItemsAdapter.setItemClickListener(new BulkOrderItemDetailItemsAdapter.OnBulkItemClickListener() {
                @Override
                public void onItemClick(String userId) {
                    if (mItemClickListener != null){
                        mItemClickListener.onItemsClick(userId);
                    }
                }
            });
        }
    }

    /**
     * Writes the static field, so the listener applies to every instance; passing null turns off
     * both click paths.
     */
    public void setmItemClickListener(BulkOrderItemClickListener l){
        this.mItemClickListener = l;
    }

   /**
    * Order-info row: item, group size, prices, group order id, times and trade state.
    */
   static class BulkOrderViewHolder extends RecyclerView.ViewHolder {

        private final View mItemView;
        @BindView(R.id.tv_bulk_order_detail_info_title)
        TextView mTvBulkOrderDetailInfoTitle;
        @BindView(R.id.tv_bulk_order_detail_info_id)
        TextView mTvBulkOrderDetailInfoId;
        @BindView(R.id.tv_bulk_order_detail_info_size)
        TextView mTvBulkOrderDetailInfoSize;
        @BindView(R.id.tv_bulk_order_detail_info_original_price)
        TextView mTvBulkOrderDetailInfoOriginalPrice;
        @BindView(R.id.tv_bulk_order_detail_info_order_id)
        TextView mTvBulkOrderDetailInfoOrderId;
        @BindView(R.id.tv_bulk_order_detail_info_roll_startI_time)
        TextView mTvBulkOrderDetailInfoRollStartITime;
        @BindView(R.id.tv_bulk_order_detail_info_into_time)
        TextView mTvBulkOrderDetailInfoIntoTime;
        @BindView(R.id.tv_bulk_order_detail_info_pay_state)
        TextView mTvBulkOrderDetailInfoPayState;
        @BindView(R.id.tv_bulk_order_detail_counter_price)
        TextView mTvCounterPrice;
        @BindView(R.id.tv_bulk_order_5)
        TextView mTvBulkOrder5;

        public BulkOrderViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The fixed fields are set first; the status branches then set the time line, the trade
         * state and the visibility of mTvBulkOrder5.
         */
        public void setData(BulkOrderDetailBean data) {

            BulkOrderDetailBean.GroupInfoBean bean = data.getGroup_info();
            mTvBulkOrderDetailInfoId.setText(bean.getItem_id());
            // Every branch below overwrites this pay-state text, except status 1 with a status_s
            // other than 3, 4 or 1, and any status outside 0 to 2. In those cases a num of 3, for
            // example, leaves it as "3人团".
            mTvBulkOrderDetailInfoPayState.setText(bean.getNum() +"人团");
            mTvBulkOrderDetailInfoOriginalPrice.setText("￥" + bean.getOrigin_price());
            // 文字添加中划线
            mTvBulkOrderDetailInfoOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvCounterPrice.setText("￥" + bean.getPrice());
            mTvBulkOrderDetailInfoSize.setText(bean.getNum() +"人团");
            mTvBulkOrderDetailInfoOrderId.setText("团单ID："+bean.getOpen_id());
            mTvBulkOrderDetailInfoRollStartITime.setText("开团时间："+bean.getOpen_time());

            // Statuses 0 and 2 both show expire_time and differ in trade state and in whether
            // mTvBulkOrder5 is visible; status 1 shows done_time instead.
            int status = bean.getStatus();
            if (0 == status) {
                // 拼团中
                mTvBulkOrderDetailInfoIntoTime.setText("失效时间：" +bean.getExpire_time());
                mTvBulkOrderDetailInfoPayState.setText("交易状态：进行中");
                mTvBulkOrder5.setVisibility(View.GONE);
            } else if (1 == status) {
                // 拼团成功
                mTvBulkOrderDetailInfoIntoTime.setText("成团时间：" +bean.getDone_time());
                mTvBulkOrder5.setVisibility(View.GONE);
                // For a successful group, status_s refines the trade state: 3 shows complete, 4
                // partly complete and 1 group success.
                int status_s = bean.getStatus_s();
                if (3 == status_s){
                    mTvBulkOrderDetailInfoPayState.setText("交易状态：交易完成");
                } else if (4 == status_s){
                    mTvBulkOrderDetailInfoPayState.setText("交易状态：部分完成");
                } else if (1 == status_s){
                    mTvBulkOrderDetailInfoPayState.setText("交易状态：拼团成功");
                }
            } else if (2 == status) {
                // 团单失效
                mTvBulkOrder5.setVisibility(View.VISIBLE);
                mTvBulkOrderDetailInfoIntoTime.setText("失效时间：" + bean.getExpire_time());
                mTvBulkOrderDetailInfoPayState.setText("交易状态：团单失效");

            }
        }

    }
}

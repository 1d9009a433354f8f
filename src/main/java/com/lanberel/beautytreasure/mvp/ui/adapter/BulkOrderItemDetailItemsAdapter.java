/*
 * Shows the members of one group order as a list of rows. The adapter takes the order at
 * construction and keeps its member list for counting and binding. Each row receives the whole
 * list, its position and the order, so it can compare its member with the order's group leader.
 * Row clicks go to one static listener that every instance of this adapter shares.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;

import java.util.List;

public class BulkOrderItemDetailItemsAdapter extends RecyclerView.Adapter<BulkOrderItemDetailItemsAdapter.BulkDetailItemsViewHolder> {
    private List<BulkOrderDetailBean.MembersBean> mMembers;
    /**
     * Static, so a single listener serves all instances: setting it on any adapter replaces it for
     * every other one, and it stays set after the adapter is gone.
     */
    public static OnBulkItemClickListener mItemClickListener;
    private BulkOrderDetailBean mData;

    /**
     * data must be non-null because its members are read at once; a null member list is allowed
     * and makes getItemCount return 0.
     */
    public BulkOrderItemDetailItemsAdapter(BulkOrderDetailBean data) {
        this.mData = data;
        mMembers = mData.getMembers();
    }

    @Override
    public BulkDetailItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bulk_order_detail_member_item, parent, false);
        BulkDetailItemsViewHolder holder = new BulkDetailItemsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BulkDetailItemsViewHolder holder, int position) {
        // The row gets the full list rather than one member and picks its member by position
        // itself.
        holder.setData(mMembers, position, mData);
    }

    @Override
    public int getItemCount() {
        return null != mMembers ? mMembers.size() : 0;
    }

    static class BulkDetailItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bulk_member_id)
        TextView mTvBulkMemberId;
        @BindView(R.id.iv_bulk_member)
        ImageView mIvBulkMember;
        @BindView(R.id.tv_bulk_order_detial_member_name)
        TextView mTvBulkOrderDetialMemberName;
        @BindView(R.id.tv_bulk_order_detial_member_leve)
        TextView mTvBulkOrderDetialMemberLeve;
        @BindView(R.id.tv_bulk_order_detial_member_pay_time)
        TextView mTvBulkOrderDetialMemberPayTime;


        @BindView(R.id.tv_status)
        TextView mTvStatus;

        private final View mItemView;

        public BulkDetailItemsViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setData(List<BulkOrderDetailBean.MembersBean> members, int position, BulkOrderDetailBean data) {

            BulkOrderDetailBean.MembersBean membersBean = members.get(position);
            String avatar = membersBean.getAvatar();
            // Any avatar without "http" anywhere in it is treated as a relative path and prefixed
            // with the host; a null avatar is passed on as is.
            if (avatar != null && !avatar.contains("http")) {
                avatar = Constants.HOST + avatar;
            }
            // A member whose id equals the group's member_id is labelled 团长 (group leader), and
            // every other member 团员 (member). equals is called on the member's id, so that id must
            // be non-null, while a null member_id simply yields 团员.
            String member_id = data.getGroup_info().getMember_id();
            if(membersBean.getId().equals(member_id)){
                mTvBulkOrderDetialMemberLeve.setText("团长");
            }else {
                mTvBulkOrderDetialMemberLeve.setText("团员");
            }
            mTvStatus.setText(membersBean.getStatus());
            GlideImageLoader.loadRound(mItemView.getContext(), avatar, mIvBulkMember);
            mTvBulkOrderDetialMemberName.setText(membersBean.getNickname());
            // Pay time and order number follow fixed labels, so a null value shows as the text
            // null after the label, e.g. 付款时间：null.
            mTvBulkOrderDetialMemberPayTime.setText("付款时间：" + membersBean.getPayed_time());
            mTvBulkMemberId.setText("订单ID：" + membersBean.getOrder_no());
            // A recycled holder gets a new listener on each bind, so a click reports the r_id of
            // the member bound last. The static listener is read at click time, so one set after
            // binding still receives the click.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mItemClickListener){
                        mItemClickListener.onItemClick(membersBean.getR_id());
                    }
                }
            });
        }
    }

    /**
     * Passing null turns row clicks into no-ops, since the row checks for null before calling.
     */
    public void setItemClickListener(OnBulkItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Package-private, so only code in this package can implement it; it receives the clicked
     * member's r_id.
     */
    interface OnBulkItemClickListener{
        void onItemClick(String r_id);
    }
}

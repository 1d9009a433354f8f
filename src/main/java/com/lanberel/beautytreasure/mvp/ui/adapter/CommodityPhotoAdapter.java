/*
 * Shows up to five image thumbnails in a draggable list. An item whose type is "footer" draws the
 * add icon with its close button hidden. Other items load either a URL built from their path (type
 * "qn") or their key. A RequestOptions object built once in the constructor gives every load the
 * same 105dp center crop and the same placeholder and error drawable. A drag first passes a footer
 * guard, then the positional swap loop reorders mData and tells the RecyclerView about the move.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.MultipleImgBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.Collections;
import java.util.List;

public class CommodityPhotoAdapter extends BaseItemDraggableAdapter<MultipleImgBean, BaseViewHolder> {

    /**
     * Built once and shared by every convert call through applyDefaultRequestOptions, so all
     * thumbnails are decoded at the same 105dp square size.
     */
    private final com.bumptech.glide.request.RequestOptions mOptions;
    private final int FOOTER_TYPE = 1;

    public CommodityPhotoAdapter(int layoutResId, @Nullable List<MultipleImgBean> data) {
        super(layoutResId, data);

        // 提前配置好 RequestOptions
        mOptions = new com.bumptech.glide.request.RequestOptions();
        mOptions
                .centerCrop()
                .dontAnimate()
                .override(SystemUtil.dp2px(105.0F), SystemUtil.dp2px(105.0F))
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo);
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five. With seven items only positions 0 to 4 are bound, and
        // entries 5 and 6 stay in mData without being shown.
        if (mData.size() < 5) {
            return mData.size();
        } else {
            return 5;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleImgBean item) {
        // Close taps are reported through the adapter's child-click listener; the footer row hides
        // the button, so it never sends them.
        helper.addOnClickListener(R.id.iv_close);

        ImageView thumbImageView = helper.getView(R.id.iv_photo);
        if ("footer".equals(item.getType())) {
            helper.setGone(R.id.iv_close, false);
            Glide.with(mContext)
                    .applyDefaultRequestOptions(mOptions)
                    .load(Integer.valueOf(R.drawable.addicon))
                    .into(thumbImageView);
        } else {
            // "qn" items build their URL from the path with both extra arguments set to 0; any
            // other non-footer type passes its key straight to Glide.
            if ("qn".equals(item.getType())) {
                helper.setGone(R.id.iv_close, true);
                Glide.with(mContext)
                        .applyDefaultRequestOptions(mOptions)
                        .load(SystemUtil.getImageUrl(item.getPath(), 0, 0))
                        .into(thumbImageView);
            } else {
                helper.setGone(R.id.iv_close, true);
                Glide.with(mContext)
                        .applyDefaultRequestOptions(mOptions)
                        .load(item.getKey())
                        .into(thumbImageView);
            }
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // With five or fewer items a footer may be among them, so a drag from or onto it is
        // dropped and the footer keeps its place; above five the move goes through unchecked.
        if (mData.size() <= 5) {
            if ("footer".equals(mData.get(fromPosition).getType()) || "footer".equals(mData.get(toPosition).getType())) {
                return;
            } else {
                onItemDragMoving(fromPosition, toPosition);
            }
        } else {
            onItemDragMoving(fromPosition, toPosition);
        }

    }

    public void onItemDragMoving(int fromPosition, int toPosition) {
        if (inRange(fromPosition) && inRange(toPosition)) {
            if (fromPosition < toPosition) {
                // Swapping neighbours one step at a time slides the dragged item and shifts the
                // rest. Moving position 1 to 3 in [A,B,C,D] gives [A,C,D,B], which is the single
                // move that notifyItemMoved reports.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(this.mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(this.mData, i, i - 1);
                }
            }

            this.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Bounds come from mData.size(), not getItemCount(), so positions past the five-row cap still
     * count as in range here.
     */
    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder item) {
        super.onItemSwiped(item);
    }
}

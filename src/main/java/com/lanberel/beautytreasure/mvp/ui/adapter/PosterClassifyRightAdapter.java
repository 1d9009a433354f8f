/*
 * Shows ATemplateRightBean entries as title rows (view type 0, when isTitle() is true) or image
 * rows (type 1). getItemViewType picks the type from the bean, onCreateViewHolder inflates the
 * matching layout, the holder looks up only that layout's views, and onBindViewHolder fills them.
 * Taps on a title's "all" view and on a row image go to the listener with the position the row was
 * bound at. One RequestOptions object is shared by every image load, and each image-row bind sets
 * its override size before loading.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.ATemplateRightBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class PosterClassifyRightAdapter extends RecyclerView.Adapter<PosterClassifyRightAdapter.PCRightHolder> {
    /**
     * Kept as given, not copied, so the caller's list and the adapter's rows are the same data.
     */
    private List<ATemplateRightBean> mRightBeans;
    private Context mContext;
    /**
     * Shared across binds, which is safe only because every image-row bind sets override before
     * apply, so a row never loads with the previous row's size.
     */
    private final RequestOptions mOptions;
    /**
     * May be null. The click handlers read this field when tapped, not when bound, so a listener
     * set after binding still receives clicks.
     */
    private PosterClassifyRightListener mPosterClassifyRightListener;

    public void setPosterClassifyRightListener(PosterClassifyRightListener posterClassifyRightListener) {
        mPosterClassifyRightListener = posterClassifyRightListener;
    }

    public interface PosterClassifyRightListener {
        void onImgItemClick(int postion);

        void onAllClick(int postion);
    }

    public PosterClassifyRightAdapter(Context context, List<ATemplateRightBean> rightBeanList) {
        this.mContext = context;
        this.mRightBeans = rightBeanList;
        mOptions = new RequestOptions();
    }

    @Override
    public PCRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // Any type other than 0 gets the content layout, matching getItemViewType, which returns
        // only 0 or 1.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.adapter_item_pc_right_title, parent, false);
        } else {// viewType == 1
            view = inflater.inflate(R.layout.adapter_item_pc_right_content, parent, false);
        }
        return new PCRightHolder(view, viewType, mPosterClassifyRightListener);
    }

    @Override
    public void onBindViewHolder(final PCRightHolder holder, final int position) {
        // Type and bean come from the same position, so the holder fields used in each case were
        // set by the holder constructor for that type.
        int viewType = getItemViewType(position);
        ATemplateRightBean rightBean = mRightBeans.get(position);
        switch (viewType) {
            case 0:
                holder.mRightTitle.setText(rightBean.getTitleName());
                holder.mTvAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPosterClassifyRightListener != null) {
                            mPosterClassifyRightListener.onAllClick(position);
                        }
                    }
                });
                break;
            case 1:
                String name = rightBean.getName();
                holder.mTvName.setText(name);
                String w = rightBean.getW();
                String h = rightBean.getH();
                // Example: w "750px" and h "1334px" both lose "px" and are divided by
                // Constants.IMG_RATE with integer division. When w is non-empty, h must be
                // non-null and numeric, or replace or parseInt throws.
                if (!TextUtils.isEmpty(w)) {
                    if (w.contains("px")) {
                        w = w.replace("px", "");
                        h = h.replace("px", "");
                        mOptions.override(Integer.parseInt(w) / Constants.IMG_RATE, Integer.parseInt(h) / Constants.IMG_RATE);
                    } else {
                        mOptions.override(Integer.parseInt(w) / Constants.IMG_RATE, Integer.parseInt(h) / Constants.IMG_RATE);
                    }
                } else {
                    // no size given: load at original size
                    mOptions.override(Integer.MIN_VALUE);
                }
                // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
                // loads into the row's ImageView.
                Glide.with(mContext).load(SystemUtil.getImageUrl(rightBean.getImg(), 2, App.SCREEN_WIDTH)).apply(mOptions).thumbnail(0.1f).into(holder.mIvAvatar);

                holder.mIvAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPosterClassifyRightListener != null) {
                            mPosterClassifyRightListener.onImgItemClick(position);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks for a view type or bind.
        return mRightBeans != null ? mRightBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mRightBeans != null) {
            ATemplateRightBean rightBean = mRightBeans.get(position);
            return rightBean.isTitle() ? 0 : 1;
        } else {
            return 0;
        }
    }


    /**
     * Only the two fields for the holder's own view type are set; the other two stay null.
     */
    static class PCRightHolder extends RecyclerView.ViewHolder {

        private TextView mRightTitle;
        private TextView mTvAll;
        private TextView mTvName;
        private ImageView mIvAvatar;

        public PCRightHolder(View itemView, int viewType, final PosterClassifyRightListener listener) {
            super(itemView);
            switch (viewType) {
                case 0:
                    mRightTitle = (TextView) itemView.findViewById(R.id.tv_pc_right_title);
                    mTvAll = (TextView) itemView.findViewById(R.id.tv_pc_all);
                    break;
                case 1:
                    mTvName = (TextView) itemView.findViewById(R.id.tv_pc_name);
                    mIvAvatar = (ImageView) itemView.findViewById(R.id.iv_pc_avatar);
                    break;
            }


        }
    }
}

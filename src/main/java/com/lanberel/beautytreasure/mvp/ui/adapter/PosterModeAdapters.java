/*
 * Lists PosterModeBean posters, each with an expandable description, icon, type and time text, an
 * optional background image and a "use" button. Each row's expand state is written back into its
 * bean, and the description is restored from it on bind, so recycled rows reopen as the user left
 * them. The collapsed height last reported by any row is kept in one field and given to every row
 * bound afterwards. Taps on the background image and button go to PosterModeClickListener with the
 * bound position. setData replaces and setMoreData appends the list in place, each followed by a
 * full refresh.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import me.chensir.expandabletextview.ExpandableTextView;

public class PosterModeAdapters extends RecyclerView.Adapter<PosterModeAdapters.PosterModeViewHolder> {

    /**
     * setData and setMoreData change this list in place when it is non-null, so a list the caller
     * passed in changes too.
     */
    private List<PosterModeBean> mPosterModeBeans;
    private PosterModeClickListener mPosterModeClickListener;
    /**
     * -1 means no row has reported a collapsed height yet. Any row's callback overwrites it.
     */
    private int mCollapsedHeight = -1;

    public PosterModeAdapters(List<PosterModeBean> date) {
        this.mPosterModeBeans = date;
    }

    @Override
    public PosterModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the item layout's root are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_poster_mode, null);
        return new PosterModeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PosterModeViewHolder holder, final int position) {
        // Replaced on every bind, so a recycled view writes its expand state into the bean at the
        // position it was last bound to.
        holder.mExpandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Stored as collapsed, the inverse of expanded, and read back by setText below on
                // the next bind.
                mPosterModeBeans.get(position).setCollapsedStatus(!isExpanded);
            }

            @Override
            public void onCollapsedHeight(int height) {
                mCollapsedHeight = height;
            }
        });
        // Example: once any row reports 120, each later bind sets 120 on its text view before
        // setText.
        if (mCollapsedHeight != -1) {
            holder.mExpandableTextView.setmCollapsedHeight(mCollapsedHeight);
        }

        holder.mIvPosterBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPosterModeClickListener != null) {
                    mPosterModeClickListener.onPosterImgClick(position);
                }
            }
        });
        holder.mBtmUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPosterModeClickListener != null) {
                    mPosterModeClickListener.onPosterBtnClick(position);
                }
            }
        });
        // Bounds check: position must be at most size - 1. For size 5, positions 0 to 4 are bound
        // and 5 is skipped.
        if (mPosterModeBeans != null && (mPosterModeBeans.size() - 1) >= position) {
            PosterModeBean posterModeBean = mPosterModeBeans.get(position);
            holder.mExpandableTextView.setText(posterModeBean.getDescrip(), posterModeBean.isCollapsedStatus());
            GlideImageLoader.loadThumbnails(holder.mIcon.getContext(), SystemUtil.getImageUrl(posterModeBean.getCover()), holder.mIcon);
            // The two names are joined with no separator.
            holder.mTvType.setText(posterModeBean.getName2() + posterModeBean.getName3());
            holder.mTvTime.setText(posterModeBean.getTime());

            // The background image is shown only when the bean has an image, and hidden otherwise.
            if (!TextUtils.isEmpty(posterModeBean.getImage())) {
                holder.mIvPosterBg.setVisibility(View.VISIBLE);
                GlideImageLoader.loadThumbnails(holder.mIvPosterBg.getContext(), SystemUtil.getImageUrl(posterModeBean.getImage(), 2, App.SCREEN_WIDTH), holder.mIvPosterBg);
            } else {
                holder.mIvPosterBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPosterModeBeans != null ? mPosterModeBeans.size() : 0;
    }

    public static class PosterModeViewHolder extends RecyclerView.ViewHolder {
        private final ExpandableTextView mExpandableTextView;
        private final ImageView mIcon;
        private final TextView mTvType;
        private final ImageView mIvPosterBg;
        private final TextView mTvTime;
        private final Button mBtmUse;

        public PosterModeViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_poster_icon);
            mExpandableTextView = itemView.findViewById(R.id.expand_text_view);
            mTvType = itemView.findViewById(R.id.tv_poster_type);
            mIvPosterBg = itemView.findViewById(R.id.iv_poster_bg);
            mTvTime = itemView.findViewById(R.id.tv_poster_time);
            mBtmUse = itemView.findViewById(R.id.btn_poster_use);
        }
    }

    /**
     * Appends to the current list. If there is none yet, the caller's list itself becomes the
     * backing list.
     */
    public void setMoreData(List<PosterModeBean> posterModeBeans) {
        if (mPosterModeBeans != null) {
            mPosterModeBeans.addAll(posterModeBeans);
        } else {
            mPosterModeBeans = posterModeBeans;
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the current list and refills it, so references from getData stay valid and see the
     * new items.
     */
    public void setData(List<PosterModeBean> posterModeBeans) {
        if (mPosterModeBeans != null) {
            mPosterModeBeans.clear();
            mPosterModeBeans.addAll(posterModeBeans);
        } else {
            mPosterModeBeans = posterModeBeans;
        }
        notifyDataSetChanged();
    }

    public List<PosterModeBean> getData() {
        return mPosterModeBeans;
    }

    /**
     * A new ArrayList holding the same bean objects, so changes to the beans show in both lists.
     */
    public ArrayList<PosterModeBean> getDataArr() {
        ArrayList<PosterModeBean> beanArrayList = new ArrayList<>();
        for (int i = 0; i < mPosterModeBeans.size(); i++) {
            PosterModeBean posterModeBean = mPosterModeBeans.get(i);
            beanArrayList.add(posterModeBean);
        }
        return beanArrayList;
    }

    public void setPosterModeClickListener(PosterModeClickListener posterModeClickListener) {
        mPosterModeClickListener = posterModeClickListener;
    }

    public interface PosterModeClickListener {
        void onPosterImgClick(int position);

        void onPosterBtnClick(int position);
    }
}

/*
 * Fills the horizontal child list of one SelectAdapter section with the ListBean entries of a
 * single SelectBean. One fixed type, set at construction, decides the cell layout for the whole
 * list: poster cells for 0, template cells otherwise. Each holder looks up its title and image
 * views when bound, shows the entry name and a thumbnail loaded by GlideImageLoader, and makes the
 * image clickable. A tap reports the type and the entry to SelectItemClickLisenter, which
 * SelectAdapter forwards to its own listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.SelectItemHolder> {

    private static int POSTER = 0;
    private static int TEMPLATE = 1;
    private SelectItemClickLisenter mSelectItemClickLisenter;
    private Context mContext;
    private SelectBean mSelectBean;
    private final int mViewType;

    public SelectItemAdapter(Context context, SelectBean selectBean, int type) {
        mContext = context;
        mSelectBean = selectBean;
        mViewType = type;
    }

    @Override
    public SelectItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView's viewType argument is ignored and every cell follows mViewType, so one
        // list never mixes poster and template cells.
        SelectItemHolder selectItemHolder;
        if (POSTER == mViewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_item_poster, null);
            // The holder copies the listener now, so setSelectItemClickLisenter only reaches
            // holders created after it is called.
            selectItemHolder = new SelectItemHolder(mContext, view, mSelectBean, mViewType, mSelectItemClickLisenter);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_item_template, null);
            selectItemHolder = new SelectItemHolder(mContext, view, mSelectBean, mViewType, mSelectItemClickLisenter);
        }
        return selectItemHolder;
    }

    @Override
    public void onBindViewHolder(SelectItemHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the bean or its list is null, so setData is never asked to read a
        // missing list.
        if (mSelectBean != null) {
            List<SelectBean.ListBean> list = mSelectBean.getList();
            if (list != null) {
                return list.size();
            }
        }
        return 0;
    }

    public void setSelectItemClickLisenter(SelectItemClickLisenter selectItemClickLisenter) {
        mSelectItemClickLisenter = selectItemClickLisenter;
    }

    static class SelectItemHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private final int mViewType;
        private View mPosterItem;
        private TextView mTvPtTitle;
        private ImageView mIvPtImg;
        private final SelectBean mSelectBean;
        private View mTemplateItem;
        private TextView mTvATtitile;
        private ImageView mIvTlImg;
        private final SelectItemClickLisenter mSelectItemClickLisenter;

        public SelectItemHolder(Context context, View itemView, SelectBean selectBean, int type, SelectItemClickLisenter selectItemClickLisenter) {
            super(itemView);
            mContext = context;
            mViewType = type;
            mSelectBean = selectBean;
            mSelectItemClickLisenter = selectItemClickLisenter;
        }

        public void setData(int position) {
            // position is always below getList().size(), because getItemCount returned that size.
            SelectBean.ListBean listBean = mSelectBean.getList().get(position);
            // Views are looked up on each bind rather than in the constructor, and this branch
            // matches the layout that onCreateViewHolder inflated for the same type.
            if (mViewType == 0) {
                mPosterItem = itemView;
                mTvPtTitle = mPosterItem.findViewById(R.id.tv_select_item_pt_title);
                mIvPtImg = mPosterItem.findViewById(R.id.iv_select_item_poster);
                mTvPtTitle.setText(listBean.getName());
                // Poster cells build the image address through the three-argument getImageUrl with
                // 2 and 200, while template cells use the one-argument form.
                GlideImageLoader.loadThumbnails(mContext, SystemUtil.getImageUrl(listBean.getImage(), 2, 200), mIvPtImg);
                mIvPtImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSelectItemClickLisenter != null) {
                            // listBean is the local from this bind, so a recycled cell reports the
                            // entry it currently shows.
                            mSelectItemClickLisenter.onSelectItemClick(mViewType, listBean);
                        }
                    }
                });
            } else if (1 == mViewType) {
                mTemplateItem = itemView;
                mTvATtitile = mTemplateItem.findViewById(R.id.tv_select_item_tl_title);
                mIvTlImg = mTemplateItem.findViewById(R.id.iv_select_item_template);
                mTvATtitile.setText(listBean.getName());
                GlideImageLoader.loadThumbnails(mContext, SystemUtil.getImageUrl(listBean.getImage()), mIvTlImg);
                mIvTlImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSelectItemClickLisenter != null) {
                            mSelectItemClickLisenter.onSelectItemClick(mViewType, listBean);
                        }

                    }
                });
            }
        }
    }

    public interface SelectItemClickLisenter {
        void onSelectItemClick(int type, SelectBean.ListBean listBean);
    }

}

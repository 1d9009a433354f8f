/*
 * Shows a vertical list of sections. Each section is a SelectBean with two titles, a "see all"
 * text and a horizontal child list built by SelectItemAdapter. The type from getItemViewType
 * reaches onCreateViewHolder, is stored in the holder and is handed to the child adapter, which
 * uses it to choose poster or template cells. Clicks flow upward: a child cell reports to the
 * holder, which adds its section bean and calls the single SelectAdapterListener. The adapter and
 * every holder share the same list object, and each holder copies the listener when it is created.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolder> {

    /**
     * Item view types passed down to SelectItemAdapter, whose own constants use the same values.
     */
    private static int TEMPLATE = 1;
    private static int POSTER = 0;
    private Context mContext;
    private List<SelectBean> mSelectBeans;
    private SelectAdapterListener mSelectAdapterListener;

    public SelectAdapter(Context context, List<SelectBean> selectBeans) {
        mContext = context;
        mSelectBeans = selectBeans;
    }

    /**
     * Replaces contents in place; with a null held list this call does nothing and no refresh is
     * issued.
     */
    public void setData(List<SelectBean> selectBeans) {
        // Clearing and refilling the held list, instead of replacing it, keeps the list that
        // existing holders reference in step with the adapter.
        if (mSelectBeans != null) {
            mSelectBeans.clear();
            mSelectBeans.addAll(selectBeans);
            notifyDataSetChanged();
        }
    }

    public List<SelectBean> getData() {
        return mSelectBeans;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_select, null, true);
        // The holder keeps the listener value current at this moment. setSelectAdapterListener
        // must therefore be called before rows are created, because holders made earlier keep the
        // old value, which may be null.
        return new SelectHolder(mContext, inflate, mSelectBeans, viewType, mSelectAdapterListener);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mSelectBeans != null ? mSelectBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // This is only called for positions below getItemCount, so a null list (count 0) never
        // reaches this line. Example: a bean with type 1 gives view type 0 (POSTER), and type 2
        // gives 1 (TEMPLATE).
        int type = mSelectBeans.get(position).getType();
        if (1 == type) {
            return POSTER;
        }
        return TEMPLATE;
    }

    public void setSelectAdapterListener(SelectAdapterListener selectAdapterListener) {
        mSelectAdapterListener = selectAdapterListener;
    }

    static class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_title)
        TextView mTvSelectTitle;
        @BindView(R.id.tv_select_child_title)
        TextView mTvSelectChildTitle;
        @BindView(R.id.tv_all)
        TextView mTvAll;
        @BindView(R.id.rv_child)
        RecyclerView mRvChild;
        private final Context mContext;
        private final List<SelectBean> mSelectBeans;
        private final SelectAdapterListener mSelectAdapterListener;
        private int mPosition;
        private final int mViewType;

        public SelectHolder(Context context, View view, List<SelectBean> selectBean, int type, SelectAdapterListener selectAdapterListener) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = context;
            mViewType = type;
            mSelectBeans = selectBean;
            mSelectAdapterListener = selectAdapterListener;
        }

        public void setData(int position) {
            mPosition = position;
            SelectBean selectBean = mSelectBeans.get(mPosition);
            mTvSelectTitle.setText(selectBean.getTitle1());
            mTvSelectChildTitle.setText(selectBean.getTitle2());
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // never shows the previous section's children.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvChild.setLayoutManager(linearLayoutManager);
            SelectItemAdapter selectItemAdapter = new SelectItemAdapter(mContext, selectBean, mViewType);
            mRvChild.setAdapter(selectItemAdapter);
            selectItemAdapter.setSelectItemClickLisenter(new SelectItemAdapter.SelectItemClickLisenter() {
                @Override
                public void onSelectItemClick(int viewType, SelectBean.ListBean listBean) {
                    if (mSelectAdapterListener != null) {
                        // The section bean is passed as well, so the listener knows which section
                        // the tapped child belongs to.
                        mSelectAdapterListener.onSelectItemImgClick(viewType, listBean, selectBean);
                    }
                }
            });

            mTvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectAdapterListener != null) {
                        // Only the view type is reported, not the section or its position.
                        mSelectAdapterListener.onSelectItemAllClick(mViewType);
                    }
                }
            });
        }

    }

    /**
     * Receiver for both kinds of click; viewType is POSTER (0) or TEMPLATE (1) as chosen by
     * getItemViewType.
     */
    public interface SelectAdapterListener {
        void onSelectItemImgClick(int viewType, SelectBean.ListBean listBean, SelectBean selectBean);

        void onSelectItemAllClick(int viewType);
    }

}

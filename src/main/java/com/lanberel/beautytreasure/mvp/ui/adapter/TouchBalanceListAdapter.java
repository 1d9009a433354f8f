/*
 * Lists balance entries as rows that show a create date and a signed money amount in two text
 * sizes. onBindViewHolder hands each row its bean plus the adapter's current click listener, and
 * tapping a row reports that bean's create date. setData replaces and setMoreData appends to the
 * stored list, both redraw every row, and both do nothing when the adapter was built with a null
 * list.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.TouchBalanceBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class TouchBalanceListAdapter extends RecyclerView.Adapter<TouchBalanceListAdapter.TouchItemViewHolder> {


    List<TouchBalanceBean> mDatas;
    /**
     * Passed into each row at bind time rather than looked up on click.
     */
    private  TouchItemOnCliclListener mTouchItemOnCliclListener;


    public TouchBalanceListAdapter(List<TouchBalanceBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public TouchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_touch_balance, null, false);
        return new TouchItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TouchItemViewHolder holder, int position) {
        // Rows bound before setTouchItemOnCliclListener is called keep the earlier, possibly null,
        // listener until they are bound again.
        holder.setData(mDatas.get(position), mTouchItemOnCliclListener);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * 替换为新数据
     */
    public void setData(List<TouchBalanceBean> datas) {
        // Replaces the data in place; nothing happens when mDatas is null.
        if (mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
            notifyDataSetChanged();

        }
    }

    /**
     * 添加更多数据
     */
    public void setMoreData(List<TouchBalanceBean> datas) {
        if (mDatas != null) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    static class TouchItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_touch_balance_money)
        TextView mTvTouchBalanceMoney;
        @BindView(R.id.tv_touch_balance_time)
        TextView mTvTouchBalanceTime;
        private final View mItemView;

        public TouchItemViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }


        public void setData(final TouchBalanceBean data, final TouchItemOnCliclListener touchItemOnCliclListener) {
            // A new click listener replaces the previous one on each bind, so a recycled view
            // reports the date of its current item.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (touchItemOnCliclListener !=  null) {
                        touchItemOnCliclListener.onItemClick(data.getCreate_date());
                    }
                }
            });
            mTvTouchBalanceTime.setText(data.getCreate_date());

            mTvTouchBalanceMoney.setText(getMoney(data.getTotal()));

        }

        private Spannable getMoney(String data) {
            StringBuffer buffer = new StringBuffer();
            // A null amount is appended as the text null, giving "+null元".
            buffer.append("+").append(data).append("元");
            Spannable span = new SpannableString(buffer.toString());

            //第一个参数指定大小，第二个true用dp  false用px，三四代表文字的位置
            span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18), false), 0, span.length() - 1, 0);
            // Example: data "25.00" gives "+25.00元" of length 7; characters 0 to 5 get the 18dp
            // size and only the last character, the unit, gets 12dp.
            span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12), false), span.length() - 1, span.length(), 1);
            return  span;
        }
    }

    public interface TouchItemOnCliclListener {
        void onItemClick(String date);
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setTouchItemOnCliclListener(TouchItemOnCliclListener mTouchItemOnCliclListener) {
        this.mTouchItemOnCliclListener = mTouchItemOnCliclListener;
    }
}

/*
 * Lists withdrawal records: each row shows a heading labelled with the record's status, the
 * creation time and a signed money amount with a smaller unit character. The adapter keeps one
 * list of WithdrawalRecordBean: setData either refills it or adopts the caller's list, setMoreData
 * appends to it, and both redraw every row. Row clicks go through the adapter's
 * DepositItemOnClickListener and report the record id. ListViewHolder is a non-static inner class,
 * which is how its click handler reaches the adapter's listener field.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.NonNull;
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
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalRecordBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class WithdrawDepositListAdapter extends RecyclerView.Adapter<WithdrawDepositListAdapter.ListViewHolder> {
    /**
     * The listener belongs to this adapter instance only.
     */
    private DepositItemOnClickListener mItemOnClickListener;

    /**
     * May be null; getItemCount then reports zero and setMoreData ignores new items.
     */
    private List<WithdrawalRecordBean> mDatas;

    public WithdrawDepositListAdapter(List<WithdrawalRecordBean> datas) {
        this.mDatas = datas;
    }


    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_withdraw, parent, false);
        return new ListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so mDatas is non-null whenever
        // this runs.
        holder.setData(mDatas.get(position));

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * If the current list is null or empty, the adapter switches to the caller's list and calls
     * notifyDataSetChanged. If the list
     * has items, it is refilled in place.
     */
    public void setData(List<WithdrawalRecordBean> datas) {
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
            mDatas.addAll(datas);
            notifyDataSetChanged();
        } else {
            // After this branch the adapter shares the caller's list, so later setData and
            // setMoreData calls change that list in place; passing null here leaves the adapter
            // empty.
            this.mDatas =datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while no list is held, so after a null list the first page has to come through
     * setData.
     */
    public void setMoreData(List<WithdrawalRecordBean> datas) {
        if (mDatas != null) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cash_cycle)
        TextView mTvCashCycle;
        @BindView(R.id.tv_cash_time)
        TextView mTvCashTime;
        @BindView(R.id.tv_cash_money)
        TextView mTvCashMoney;
        private final View mItemView;

        public ListViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);

        }

        /**
         * The click handler reads the adapter's listener at click time, not at bind time.
         */
        public void setData(final WithdrawalRecordBean withdrawalRecordBean) {
            String status = withdrawalRecordBean.getStatus();
            // getCashState returns a StringBuffer, so toString produces the text passed to
            // setText.
            mTvCashCycle.setText(getCashState(status).toString());
            mTvCashTime.setText(withdrawalRecordBean.getCreate_time());

            String money = withdrawalRecordBean.getMoney();
            mTvCashMoney.setText(getMoney(money));
            // Rebinding installs a fresh listener that captures the current bean, so a recycled
            // row reports the id of the record it now shows.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Since the field is read here, a listener set after binding still receives
                    // clicks from rows already on screen.
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onItemClick(withdrawalRecordBean.getId());
                    }
                }
            });
        }

        private Spannable getMoney(String data) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("+").append(data).append("元");
            Spannable span = new SpannableString(buffer.toString());

            //第一个参数指定大小，第二个true用dp  false用px，三四代表文字的位置
            span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18), false), 0, span.length() - 1, 0);
            // Example: money "100" gives "+100元"; characters 0 to 3 use the 18dp size and the
            // final unit character uses 12dp. A null money renders as "+null元".
            span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12), false), span.length() - 1, span.length(), 1);
            return span;
        }

        @NonNull
        private StringBuffer getCashState(String status) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("提现周期");
            // Status strings "0" to "4" each add one bracketed label after the heading; any other
            // value, null included, leaves the heading alone.
            if ("0".equals(status)) {
                stringBuffer.append("（审核中）");
            } else if ("1".equals(status)) {
                stringBuffer.append("（审核已通过）");
            } else if ("2".equals(status)) {
                stringBuffer.append("（审核未通过）");
            } else if ("3".equals(status)) {
                stringBuffer.append("（已打款）");
            } else if ("4".equals(status)) {
                stringBuffer.append("（未知）");

            }
            return stringBuffer;
        }
    }

    /**
     * Stores the listener that every row reads when clicked, whether the row was bound before or
     * after this call.
     */
    public void setmItemOnClickListener(DepositItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;

    }

    public interface DepositItemOnClickListener {
        void onItemClick(String id);
    }
}

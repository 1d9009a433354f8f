/*
 * Binds each selectable card item with a check box and a quantity picker, and writes the user's
 * changes back into the adapter's own list, so the host reads chosen items and amounts from the
 * data. Each bind applies the item's state to the views before it attaches the listeners, so the
 * new listeners do not fire for those initial values.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CardObjItem;
import com.lanberel.beautytreasure.weigth.AddNumView;

import java.util.List;

public class ChildContentAdapter extends BaseQuickAdapter<CardObjItem, BaseViewHolder> {
    public ChildContentAdapter(int layoutResId, @Nullable List<CardObjItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CardObjItem item) {
        helper.setText(R.id.tv_child_content_title, item.getTitle());
        helper.setText(R.id.tv_child_content_price, "￥" + item.getPrice());
        helper.setChecked(R.id.checkBox, item.isCheck());
        final AddNumView addNumView = helper.getView(R.id.add_num_view);
        // A zero or negative num is stored as 1 in the backing list, and the picker is set to 1 in
        // that branch.
        if (item.getNum() > 0) {
            addNumView.setNum(item.getNum());
        } else {
            mData.get(helper.getPosition()).setNum(1);
            addNumView.setNum(1);
        }
        // The holder's position is read when the callback runs, not at bind time, so the write
        // lands on the item the row shows at that moment.
        helper.setOnCheckedChangeListener(R.id.checkBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mData.get(helper.getPosition()).setCheck(isChecked);
            }
        });

        addNumView.setListener(new AddNumView.NumChangeListener() {
            @Override
            public void getNum(int num) {
                mData.get(helper.getPosition()).setNum(num);
            }
        });

        // The check box also reports a child click to the host, besides updating the list through
        // the listener above.
        helper.addOnClickListener(R.id.checkBox);
    }
}

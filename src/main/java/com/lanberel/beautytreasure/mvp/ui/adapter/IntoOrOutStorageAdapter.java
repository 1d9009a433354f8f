/*
 * Renders stock-document cards showing the document number, class name, creator and time. A
 * colored tag is chosen from depot_type, and a complete button appears only for type "2". Each
 * card holds a nested goods list built with InventoryManagementAdapter. A click on any nested
 * goods row is forwarded to the listener from setChildItemClickListener with the outer card's
 * position. The host therefore learns which document was tapped, not which goods row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnChildItemClickListener;
import com.lanberel.beautytreasure.weigth.RoundLabelTextView;

import java.util.List;

public class IntoOrOutStorageAdapter extends BaseQuickAdapter<StocksBean, BaseViewHolder> {

    public IntoOrOutStorageAdapter(int layoutResId, @Nullable List<StocksBean> data,Context context) {
        super(layoutResId, data);
        // The context passed in is kept in this class's own final field and used to build the
        // nested layout manager.
        this.mContext = context;
    }

    private OnChildItemClickListener mChildItemClickListener;
    private final Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, StocksBean item) {
        helper.setText(R.id.tv_document_no, item.getDepot_no());
        helper.setText(R.id.tv_type, item.getClass_name());
        helper.setText(R.id.tv_making_people, item.getNickname());
        helper.setText(R.id.tv_create_time, item.getDepot_time());

        RoundLabelTextView rLabel = helper.getView(R.id.rLabel_tv);
        String depot_type = item.getDepot_type();
        String tag = "";
        String color_str = "#0080EC";
        // Maps depot_type "0" to "3" to a label and a color. Any other value leaves the tag empty
        // and keeps the default "#0080EC". A null depot_type throws NullPointerException, because
        // switching on a null String does.
        switch (depot_type) {
            case "0":
                tag = "入库";
                break;
            case "1":
                tag = "出库";
                color_str = "#00AE90";
                break;
            case "2":
                tag = "待出库";
                color_str = "#FF931E";
                break;
            case "3":
                tag = "盘点";
                color_str = "#9254DE";
                break;
        }

        // The complete button shows only for type "2". Its taps reach the host through the
        // adapter's child-click listener, not through mChildItemClickListener.
        helper.setGone(R.id.btn_complete, "2".equals(depot_type));
        helper.addOnClickListener(R.id.btn_complete);

        rLabel.setContentText(tag);
        rLabel.setBackGroundColor(Color.parseColor(color_str));

        RecyclerView inventoryRV = helper.getView(R.id.rv_inventory);
        inventoryRV.setLayoutManager(new LinearLayoutManager(mContext));
        InventoryManagementAdapter imManagementAdapter = new InventoryManagementAdapter(R.layout.adapter_imf_item, item.getDepot_goods());
        inventoryRV.setAdapter(imManagementAdapter);
        // The listener reads helper.getPosition() when the click happens, so it reports the card's
        // current position even after the outer list has changed.
        imManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mChildItemClickListener != null)
                    mChildItemClickListener.onItemClick(helper.getPosition());
            }
        });
    }

    /**
     * May be left null; nested row clicks are then ignored because of the null check in the click
     * handler.
     */
    public void setChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.mChildItemClickListener = onChildItemClickListener;
    }
}

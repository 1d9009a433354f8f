/*
 * Binds a two-level category list for the order screen. Level 0 rows (LevelItem) show a name whose
 * text color and row background come from color strings on the item. Level 1 rows (LevelChildItem)
 * show a title in the item's text color, plus a flag view that is visible when the child is
 * checked and invisible otherwise. praentPosition is stored for callers and is only logged here.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.LevelChildItem;
import com.lanberel.beautytreasure.mvp.model.bean.LevelItem;

import java.util.List;

public class QuickOrderLeftAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each view type is tied to its layout in the constructor; convert casts by the same types.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Set and read by callers; convert only writes it to the log.
     */
    private int praentPosition = 0;

    public QuickOrderLeftAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    public int getPraentPosition() {
        return praentPosition;
    }

    public void setPraentPosition(int praentPosition) {
        this.praentPosition = praentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type decides the cast, so a level 0 entry must be a LevelItem and a level 1
        // entry a LevelChildItem.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final LevelItem lv0 = (LevelItem) item;
                helper.setText(R.id.tv_title, lv0.getName());
                // Color.parseColor throws IllegalArgumentException if the item's color string
                // cannot be parsed.
                helper.setTextColor(R.id.tv_title, Color.parseColor(lv0.getTextColor()));
                helper.itemView.setBackgroundColor(Color.parseColor(lv0.getBgColor()));
                break;
            case TYPE_LEVEL_1:
                final LevelChildItem lv1 = (LevelChildItem) item;
                helper.setText(R.id.tv_child_title, lv1.getTitle());
                helper.setTextColor(R.id.tv_child_title, Color.parseColor(lv1.getTextColor()));
                // setVisible uses INVISIBLE rather than GONE, so unchecked rows keep the flag's
                // space.
                helper.setVisible(R.id.view_flag,lv1.isChecked());
                Log.e("level", "nor:   praentPosition:   " + praentPosition);
                break;
        }
    }
}

/*
 * Lists map search points of interest. Each row shows the title and an address joined, with no
 * separator, from the item's province name, city name, ad name and snippet. A flag chooses between
 * marking the first row with a GPS icon and the others with a distance, or hiding both views on
 * every row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;

import java.util.List;

/**
 * <p>
 * 地理位置信息列表适配器
 * </p>
 */
public class PlatformSerachPoiAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    /**
     * True by default; when false, convert hides both the distance view and the GPS view on every
     * row.
     */
    private boolean mIsShowRight = true;

    public PlatformSerachPoiAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    /**
     * Does not notify the adapter, so call it before rows are bound or refresh them afterwards.
     */
    public void setShowRight(boolean showRight){
        mIsShowRight = showRight;
    }
    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        if (this.mIsShowRight){
            // Layout position 0 shows the GPS icon in place of a distance.
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.tv_distance, false);
                helper.setVisible(R.id.iv_gps,true);
            } else {
                helper.setVisible(R.id.tv_distance,true);
                helper.setVisible(R.id.iv_gps,false);
            }
        }else {
            helper.setVisible(R.id.tv_distance,mIsShowRight);
            helper.setVisible(R.id.iv_gps,mIsShowRight);
        }
        helper.setText(R.id.tv_location, item.getTitle());
        helper.setText(R.id.tv_address,new StringBuffer()
                .append(item.getProvinceName())
                .append(item.getCityName())
                .append(item.getAdName())
                .append(item.getSnippet()).toString());
        // Distance text is set only when it is above zero, so 250 shows as 250米. Otherwise the
        // view keeps whatever text it had.
        if(item.getDistance()>0){
            helper.setText(R.id.tv_distance, item.getDistance() + "米");
        }
    }
}

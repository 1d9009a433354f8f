/*
 * Binds goods rows for the order screen's right-hand list, with add and remove buttons that report
 * taps to the host's item-child click listener. Cover size depends on type, with type "2" loading
 * at 60x37 and others at 60x60. The shown count comes from the shared map entry with the item's id
 * when there is one, otherwise from the item itself. A count of zero or less hides both the count
 * text and the remove button, leaving only add.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;
import java.util.Map;

/**
 * 描述：快单点单-右侧商品列表adapter
 */
public class QuickOrderRightGoodsAdapter extends BaseQuickAdapter<QuickItemBean, BaseViewHolder> {
    /**
     * The constructor accepts null, in which case convert uses the count on the item itself.
     */
    private final Map<String, QuickItemBean> mShopGoodsDatas;

    /**
     * The map is kept by reference, so entries the caller adds or changes are seen on the next
     * bind.
     */
    public QuickOrderRightGoodsAdapter(int layoutResId, List<QuickItemBean> data, @Nullable Map<String, QuickItemBean> shopGoodsDatas) {
        super(layoutResId, data);
        mShopGoodsDatas = shopGoodsDatas;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickItemBean item) {
        // Both buttons are forwarded to the host, which is expected to change the counts and
        // refresh the row.
        helper.addOnClickListener(R.id.tv_right_dish_add);// 添加点击监听事件
        helper.addOnClickListener(R.id.tv_right_dish_remove);// 添加点击监听事件
        ImageView ivQuickCover = helper.getView(R.id.iv_quick_cover);
        if("2".equals(item.getType())){
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()),  60, 37,ivQuickCover);
        }else {
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()),  60, 60,ivQuickCover);
        }
        helper.setText(R.id.tv_quick_title, item.getTitle());
        helper.setText(R.id.tv_price,"￥"+item.getGoods_price());

        // A map entry with the same id takes precedence over the row's own goods_num, e.g. map
        // count 2 shows "2" even if the item holds 0.
        if(mShopGoodsDatas != null && mShopGoodsDatas.containsKey(item.getId())){
            QuickItemBean quickItemBean = mShopGoodsDatas.get(item.getId());
            int goods_num = quickItemBean.getGoods_num();
            // setGone with false hides the count and the remove button for a count of 0 or below.
            if(goods_num<=0){
                helper.setGone(R.id.tv_right_dish_account, false);
                helper.setGone(R.id.tv_right_dish_remove, false);
            }else {
                helper.setGone(R.id.tv_right_dish_account, true);
                helper.setGone(R.id.tv_right_dish_remove, true);
                helper.setText(R.id.tv_right_dish_account, goods_num + "");
            }
        }else {
            // With no map or no matching entry, the row's own goods_num decides the display.
            int goods_num = item.getGoods_num();
            if(goods_num<=0){
                helper.setGone(R.id.tv_right_dish_account, false);
                helper.setGone(R.id.tv_right_dish_remove, false);
            }else {
                helper.setGone(R.id.tv_right_dish_account, true);
                helper.setGone(R.id.tv_right_dish_remove, true);
                helper.setText(R.id.tv_right_dish_account, goods_num + "");
            }
        }
    }
}

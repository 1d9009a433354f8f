/*
 * A drop-down popup that lists the goods held in a shared id-to-item map and lets the user raise
 * or lower each quantity. The constructor stores the caller's map, which the adapter is also
 * handed. refreshGoodsList copies the map's values into goodsList, and goodsList backs the
 * RecyclerView rows. Add and remove clicks change the item's count and update both collections. A
 * registered listener is then told about the change. refreshData has no effect until onCreate has
 * built the adapter.
 */
package com.lanberel.beautytreasure.weigth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickOrderRightGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickShopPopup extends com.lxj.xpopup.impl.PartShadowPopupView implements BaseQuickAdapter.OnItemChildClickListener {

    private final Context context;
    RecyclerView recyclerView;
    private QuickOrderRightGoodsAdapter goodsAdapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<QuickItemBean> goodsList = new ArrayList<>();
    private HashMap<String, QuickItemBean> shopGoodsData;
    private OnChangeListener changeListener;

    public QuickShopPopup(@NonNull Context context,HashMap<String, QuickItemBean> shopGoodsData) {
        super(context);
        this.context = context;
        this.shopGoodsData = shopGoodsData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.rv_shop_card);
        initRecyclerView();
    }
    public void refreshData() {
        // goodsAdapter is null until onCreate runs initRecyclerView, so calls made before the
        // popup is created do nothing.
        if (null != goodsAdapter) {
            refreshGoodsList();
            goodsAdapter.notifyDataSetChanged();
        }
    }

    public HashMap<String, QuickItemBean> getShopGoodsData() {
        return shopGoodsData;
    }

    public void setShopGoodsData(HashMap<String, QuickItemBean> shopGoodsData) {
        this.shopGoodsData = shopGoodsData;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshGoodsList();
        goodsAdapter = new QuickOrderRightGoodsAdapter(R.layout.adapter_quick_order_right_goods, goodsList, shopGoodsData);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Row order follows HashMap iteration order, not the order in which items were added to the
     * map.
     */
    private void refreshGoodsList() {
        goodsList.clear();
        for (Map.Entry<String, QuickItemBean> entry : shopGoodsData.entrySet()) {
            goodsList.add(entry.getValue());
        }
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes goodsList, which mirrors the adapter's rows one to one.
        QuickItemBean item = goodsList.get(position);
        int currentNum = item.getGoods_num();
        switch (view.getId()) {
            case R.id.tv_right_dish_add:
                item.setGoods_num(++currentNum);
                break;
            case R.id.tv_right_dish_remove:
                // A count of 1 becomes 0 and is stored. A count already at 0 becomes -1 and is not
                // stored. Both cases then remove the row below.
                currentNum -= 1;
                if (currentNum >= 0) {
                    item.setGoods_num(currentNum);
                }
                break;
        }
        // An item missing from the map is put back into it, whichever view was clicked.
        if (shopGoodsData.containsKey(item.getId())) {
            if (currentNum <= 0) {
                shopGoodsData.remove(item.getId());
                goodsList.remove(position);
            }
        } else {
            shopGoodsData.put(item.getId(), item);
        }
        // A full refresh is used because a row may have just been removed from goodsList.
        goodsAdapter.notifyDataSetChanged();
        if (changeListener!=null) {
            changeListener.onChagne();
        }
    }

    public void setChangeLisenter(OnChangeListener lisenter){
        changeListener = lisenter;
    }

    public interface OnChangeListener {
        void onChagne();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quick_shop;
    }
}

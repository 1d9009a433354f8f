/*
 * Shows a card's item groups, each with its own nested list of items that can be picked and
 * counted. Every outer bind titles the group by its type, shows its remaining and total counts,
 * and builds a fresh child adapter for rv_child. Child clicks move an item through three steps:
 * start (count 1), add up to useable_num, and remove down to zero, which restores the start
 * button. All groups share mItemNums (count per card_item_id), mItemCards (one entry per counted
 * use) and selPosition. Callers read those live collections through the getters, and after every
 * child click mOnChildItemClickListener is called with the child's position.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnChildItemClickListener;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickCardInfoAdapter extends BaseQuickAdapter<QuickCardDetailBean.ListBean, BaseViewHolder> {
    private OnChildItemClickListener mOnChildItemClickListener;
    /**
     * Child position of the current single-choice (type "1") pick; -1 means none yet. This one
     * value serves every group.
     */
    private int selPosition = -1;
    /**
     * Maps card_item_id to the count chosen so far; keys stay after their count drops to 0.
     */
    private HashMap<String,Integer> mItemNums = new HashMap<>();
    /**
     * Holds the same ItemBean once per counted use, so an item counted 3 times appears 3 times.
     */
    private ArrayList<QuickCardDetailBean.ListBean.ItemBean> mItemCards = new ArrayList<>();

    public QuickCardInfoAdapter(int layoutResId, @Nullable List<QuickCardDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        mOnChildItemClickListener = onChildItemClickListener;
    }

    /**
     * Returns the live map, not a copy, so later clicks keep changing what the caller holds.
     */
    public HashMap<String, Integer> getItemNums() {
        return mItemNums;
    }

    /**
     * Returns the live list; it changes with each later click.
     */
    public ArrayList<QuickCardDetailBean.ListBean.ItemBean> getItemCards() {
        return mItemCards;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickCardDetailBean.ListBean item) {

        // Types other than 0, 1 and 2 set no title.
        switch (item.getType()){
            case 0:
                helper.setText(R.id.tv_title,"可用项目");
                break;
            case 1:
                helper.setText(R.id.tv_title,"可选项目");
                break;
            case 2:
                helper.setText(R.id.tv_title,"赠送项目");
                break;
        }

        // Combines rest_num and amount into a single line, e.g. rest_num 2 and amount 5 appear as
        // the two numbers in that order.
        helper.setText(R.id.tv_num,new StringBuffer().append("剩余").append(item.getRest_num()).append("个").append(" ").append("共").append(item.getAmount()).append("次").toString());
        RecyclerView rvChild = helper.getView(R.id.rv_child);
        // Each outer bind creates a new layout manager and child adapter, so child state lives
        // only in the shared fields, not in the child adapter.
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        List<QuickCardDetailBean.ListBean.ItemBean> cardItems = item.getItem();
        BaseQuickAdapter<QuickCardDetailBean.ListBean.ItemBean, BaseViewHolder> cardQuickItemAdapter =
                new BaseQuickAdapter<QuickCardDetailBean.ListBean.ItemBean, BaseViewHolder>(R.layout.adapter_quick_card_child_item, cardItems) {
                    @Override
                    protected void convert(BaseViewHolder helper, QuickCardDetailBean.ListBean.ItemBean item) {

                        helper.addOnClickListener(R.id.tv_flang_hua);// 添加点击监听事件
                        helper.addOnClickListener(R.id.tv_right_dish_remove);// 添加点击监听事件
                        helper.addOnClickListener(R.id.tv_right_dish_add);// 添加点击监听事件
                        // The remove button is always made visible when a child row binds.
                        helper.setGone(R.id.tv_right_dish_remove,true);
                        ImageView ivPhoto = helper.getView(R.id.iv_photo);
                        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()), 60, 60, ivPhoto);
                        helper.setText(R.id.tv_card_title, item.getTitle());

                        // The start button shows only when useable_num parses to more than 0; a
                        // non-numeric value makes Integer.valueOf throw.
                        helper.setGone(R.id.tv_flang_hua, Integer.valueOf(item.getUseable_num())>0);

                        // Shows use_count over num, e.g. "2/5".
                        helper.setText(R.id.tv_card_num, item.getUse_count() + "/" + item.getNum());

                    }
                };

        rvChild.setAdapter(cardQuickItemAdapter);
        cardQuickItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout cardNumLayout = (LinearLayout) adapter.getViewByPosition(rvChild, position, R.id.ll_card_num);
                TextView cardNum = (TextView) adapter.getViewByPosition(rvChild, position, R.id.tv_right_dish_account);

                QuickCardDetailBean.ListBean.ItemBean item = (QuickCardDetailBean.ListBean.ItemBean) adapter.getItem(position);
                String card_item_id = item.getCard_item_id();
                // 1 is the starting count used when the start button is tapped.
                int num = 1;
                // Upper limit for the add button.
                int paiHuaNum = Integer.valueOf(item.getUseable_num());
                switch (view.getId()) {
                    case R.id.tv_flang_hua:
                        // Type "1" items are single choice. Picking one first undoes the earlier
                        // pick, restoring its button and dropping its count and all its list entries.
                        if("1".equals(item.getType())){
                            if(selPosition>=0){
                                adapter.getViewByPosition(rvChild, selPosition, R.id.tv_flang_hua).setVisibility(View.VISIBLE);
                                adapter.getViewByPosition(rvChild, selPosition, R.id.ll_card_num).setVisibility(View.GONE);
                                QuickCardDetailBean.ListBean.ItemBean selItem = (QuickCardDetailBean.ListBean.ItemBean) adapter.getItem(selPosition);
                                while (mItemCards.remove(selItem)) { }
                                mItemNums.remove(selItem.getCard_item_id());
                                // The earlier pick is fully undone above before the new one is
                                // started and remembered.
                                initSelHua(adapter, position, num, cardNumLayout, item, card_item_id, rvChild);
                            }else {
                                initSelHua(adapter, position, num, cardNumLayout, item, card_item_id, rvChild);
                            }
                        }else {
                            // Items whose type is not "1" can be started independently, with no
                            // effect on other picks.
                            initHua(adapter, position, num, cardNumLayout, item, card_item_id, rvChild);
                        }
                        break;
                    case R.id.tv_right_dish_add:
                        // Expects a count already recorded for this id by initHua, since the map
                        // value is unboxed to int.
                        num = mItemNums.get(card_item_id);
                        // With useable_num 3 and a count of 3, the toast shows and the count stays
                        // 3.
                        if(num==paiHuaNum){
                            ToastUtil.shortShow("不能超过最大可用次数");
                            break;
                        }else {
                            num = num+1;
                            mItemNums.put(card_item_id,num);
                            mItemCards.add(item);
                        }
                        break;
                    case R.id.tv_right_dish_remove:
                        num = mItemNums.get(card_item_id);
                        // From count 1 the count becomes 0, the counter hides and the start button
                        // returns, and 0 is stored.
                        if(num>0){
                            num = num-1;
                            if(num==0){
                                initFlang(adapter, position, cardNumLayout, rvChild);
                            }
                            mItemNums.put(card_item_id,num);
                        }else {
                            initFlang(adapter, position, cardNumLayout, rvChild);
                        }
                        // Drops one entry for this item, matching the count decrease.
                        mItemCards.remove(item);
                        break;
                }
                // After the switch the counter shows num, which is the current count even when the
                // add limit was hit.
                cardNum.setVisibility(View.VISIBLE);
                cardNum.setText(String.valueOf(num));
                if (mOnChildItemClickListener != null) {
                    // The position passed is within the child list, not the outer group list.
                    mOnChildItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Starts the item like any other, then remembers its position so the next single-choice pick
     * can undo it.
     */
    private void initSelHua(BaseQuickAdapter adapter, int position, int num, LinearLayout cardNumLayout, QuickCardDetailBean.ListBean.ItemBean item, String card_item_id, RecyclerView rvChild) {
        initHua(adapter, position, num, cardNumLayout, item, card_item_id, rvChild);
        selPosition = position;
    }

    /**
     * Records the start count, swaps the button for the counter, and replaces any earlier list
     * entries for the item with one.
     */
    private void initHua(BaseQuickAdapter adapter, int position, int num, LinearLayout cardNumLayout, QuickCardDetailBean.ListBean.ItemBean item, String card_item_id, RecyclerView rvChild) {
        mItemNums.put(card_item_id,num);
        // ArrayList.remove(Object) drops only the first match, so the loop repeats until none is
        // left.
        while (mItemCards.remove(item)) { }
        cardNumLayout.setVisibility(View.VISIBLE);
        adapter.getViewByPosition(rvChild, position, R.id.tv_flang_hua).setVisibility(View.GONE);
        mItemCards.add(item);
    }

    /**
     * Only swaps the views back; the stored count and the list entries are handled by the caller.
     */
    private void initFlang(BaseQuickAdapter adapter, int position, LinearLayout cardNumLayout, RecyclerView rvChild) {
        cardNumLayout.setVisibility(View.GONE);
        adapter.getViewByPosition(rvChild, position, R.id.tv_flang_hua).setVisibility(View.VISIBLE);
    }
}

/*
 * Binds ProductListBean rows, each with a thumbnail, title, spec, unit, count, shortage tag and
 * check box, and records checked rows as position strings in mCheckList. Taps on ll_change,
 * ll_delete and rb_check go through BaseQuickAdapter's child click listener. The caller changes
 * mCheckList through settCheckList and reads it back, deduplicated, through getCheckList.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 素材，包材，耗材适配器
 */
public class SelectProductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    /**
     * Holds row positions as decimal strings, for example "3" for the fourth row; convert ticks
     * rb_check when the row's position string is present.
     */
    private List<String> mCheckList = new ArrayList<>();
    private boolean mIsOnly = false;
    private final Context mContext;
    private final String mType;
    private int mCheckedPosition = -1;
    private OnCheckedClickListener mClickListener;

    public SelectProductAdapter(int layoutResId, @Nullable List<ProductListBean> data, Context context, String type) {
        super(layoutResId, data);
        mContext = context;
        mType = type;
    }

    /**
     * Stores the position and redraws every row through notifyDataSetChanged.
     */
    public void setCheckedPosition(int checkedPosition) {
        mCheckedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public void setOnly(boolean only) {
        mIsOnly = only;
    }

    public List<String> getCheckList() {
        // Removes duplicates through a HashSet and refills the same list, so callers holding it
        // see the change; after this call the order follows the set, not the insertion order.
        // Example: ["2","5","2"] becomes two entries, "2" and "5".
        Set<String> set = new HashSet<>();
        set.addAll(mCheckList);
        mCheckList.clear();
        mCheckList.addAll(set);
        return mCheckList;
    }

    public void settCheckList(List<String> checkList) {
        // A non-null list is appended rather than swapped in, so repeated calls can add duplicates
        // until getCheckList runs; null clears all checks.
        if (checkList != null) {
            mCheckList.addAll(checkList);
        } else {
            mCheckList.clear();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        helper.addOnClickListener(R.id.ll_change);
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.rb_check);
        // Material rows hide the unit name and the count.
        if ("material".equals(mType)) {
            helper.setVisible(R.id.tv_unit_name, false);
            helper.setVisible(R.id.tv_imf_num, false);
        }
        // setGone shows the tag only when getShortage() is "1" and removes it from the layout
        // otherwise.
        helper.setGone(R.id.tv_shortage_tag, "1".equals(item.getShortage()));
        ImageView iv_imf_bg = helper.getView(R.id.iv_imf_bg);
        GlideImageLoader.loadThumbnails(mContext, SystemUtil.getImageUrl(item.getCover(), 1, 100), iv_imf_bg);
        helper.setText(R.id.tv_imf_name, item.getTitle());
        helper.setText(R.id.tv_imf_specification_num, item.getSpec());
        helper.setText(R.id.tv_unit_name, item.getUnit_name());
        helper.setText(R.id.tv_imf_num, item.getGoods_num());
        if (mCheckList != null) {
            // getPosition() + "" turns, for example, 4 into "4" to match the strings in
            // mCheckList; both branches set the box, so a recycled row drops a stale tick.
            if (mCheckList.contains(helper.getPosition() + "")) {
                helper.setChecked(R.id.rb_check, true);
            } else {
                helper.setChecked(R.id.rb_check, false);
            }
        }
    }

    public void setClickListener(OnCheckedClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnCheckedClickListener {
        void onCheckClick(int position);
    }

}

/*
 * Binds each product into the newer management row, choosing labels and one action button by the
 * tab index from the constructor: 0 listed, 1 delisted, 2 under review. The index is fixed per
 * adapter, so all rows share one branch; values outside 0 to 2 leave the time text and button
 * untouched. The iv_mini and iv_code icons report child clicks as well; the share row shows only
 * on tab 0 and the delete button on every other tab.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class CommodityItemNewAdapter extends BaseQuickAdapter<ProductItemBean, BaseViewHolder> {
    private final int mType;

    public CommodityItemNewAdapter(int layoutResId, @Nullable List<ProductItemBean> data, int position) {
        super(layoutResId, data);
        mType = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProductItemBean item) {
        //删除
        helper.addOnClickListener(R.id.tv_btn_del);
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.iv_mini);
        helper.addOnClickListener(R.id.iv_code);
        helper.setText(R.id.tv_commodity_id, "ID:" + item.getId());
        helper.setText(R.id.tv_item_title, item.getTitle());
        helper.setGone(R.id.tv_btn_del, mType != 0);
        helper.setGone(R.id.ll_share, mType == 0);
        // iv_mark shows only when is_out is "1".
        helper.setGone(R.id.iv_mark, "1".equals(item.getIs_out()));
        switch (mType) {
            case 0://已上架
                helper.setText(R.id.tv_item_time, "上架时间:" + item.getUp_time());

                break;
            case 1://已下架
                helper.setText(R.id.tv_item_time, "下架时间:" + item.getDown_time());

                break;
            case 2://审核中

                helper.setText(R.id.tv_item_time, "申请时间:" + item.getCreate_time());
                break;
        }
        if ("1".equals(item.getIs_group())) {
            helper.setText(R.id.tv_group_price, "￥" + item.getGroup_price());
        } else {
            helper.setText(R.id.tv_group_price, "￥" + item.getPrice());
        }

        helper.setGone(R.id.tv_group_tag, "1".equals(item.getIs_group()));

        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        tv_market_price.setText("￥" + item.getMarket_price());
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        final ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The cover is requested with 0 and 0 as the last two getImageUrl arguments.
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover(),0,0), iv_photo);
        String auth_status = item.getAuth_status();
        if ("2".equals(auth_status)) {
            helper.setGone(R.id.tv_tag_audit, false);
        } else {
            helper.setGone(R.id.tv_tag_audit, true);
            StringBuffer sb = new StringBuffer();
            String color;
            // A null auth_status is switched on as an empty string, since the "2" check above cannot catch null.
            switch (auth_status == null ? "" : auth_status) {
                case "1":
                    sb.append("审核不通过");
                    color = "#FF3B30";
                    break;
                case "3":
                    sb.append("待提交");
                    color = "#E8A010";
                    break;
                default:
                    sb.append("审核中");
                    color = "#0BA194";
                    break;
            }
            // Color picked in the switch: "1" red, "3" amber, and "0", null or any other status
            // green.
            helper.setTextColor(R.id.tv_tag_audit, Color.parseColor(color));
            helper.setText(R.id.tv_tag_audit, sb.toString());
        }
        // A non-empty item_mark fills tv_group_num with the mark text; an empty or null mark hides
        // it.
        if (!TextUtils.isEmpty(item.getItem_mark())) {
            helper.setGone(R.id.tv_group_num, true);
            helper.setText(R.id.tv_group_num, item.getItem_mark());
            helper.setGone(R.id.tv_group_tag, "1".equals(item.getIs_group()));
        } else {
            helper.setGone(R.id.tv_group_num, false);
        }
        Button btn1 = helper.getView(R.id.btn1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn1.getLayoutParams();
        // Unlike CommodityItemAdapter, btn1 here is the btn1 view itself, and only tab 2 changes
        // its width; tabs 0 and 1 keep the layout width.
        switch (mType) {
            case 0://已上架
                btn1.setText("下架");
                btn1.setBackgroundResource(R.drawable.selected_btn_line_blue);
                btn1.setTextColor(Color.parseColor("#0080EC"));
                break;
            case 1://已下架
                // helper.setText sets the same view btn1 refers to.
                helper.setText(R.id.btn1, "上架");
                btn1.setBackgroundResource(R.drawable.selected_btn_line_blue);
                btn1.setTextColor(Color.parseColor("#0080EC"));
                break;
            case 2://审核中
                // Status "0" gets the outlined button to withdraw the review; any other status
                // gets the filled blue one with white text to submit.
                if ("0".equals(auth_status)) {
                    btn1.setText("撤销审核");
                    btn1.setBackgroundResource(R.drawable.selected_btn_line_blue);
                    btn1.setTextColor(Color.parseColor("#0080EC"));
                } else {
                    btn1.setText("提交审核");
                    btn1.setBackgroundResource(R.drawable.btn_blue_selected_en);
                    btn1.setTextColor(Color.parseColor("#FFFFFF"));
                }
                params.width = SystemUtil.dp2px(75);
                btn1.setLayoutParams(params);
                break;
        }
    }
}

/*
 * Binds each product into a management row whose labels and two buttons depend on the tab string
 * from the constructor: "0" listed, "1" delisted, "2" under review. The tab is fixed per adapter,
 * so every row takes the same branch; any other value leaves the time text and buttons as the
 * layout or a recycled row had them. The delete icon may be shown by tab "1" and is then
 * overwritten by the audit switch whenever the status is not "2".
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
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

public class CommodityItemAdapter extends BaseQuickAdapter<ProductItemBean,BaseViewHolder> {
    private final String mType;

    /**
     * type must not be null: both switches in convert run on it, and a switch on a null String
     * throws NullPointerException.
     */
    public CommodityItemAdapter(int layoutResId, @Nullable List<ProductItemBean> data, String type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItemBean item) {
        //删除
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.setText(R.id.tv_commodity_id,"商品ID:"+item.getId());
        helper.setText(R.id.tv_item_title,item.getTitle());
        switch (mType) {
            case "0":
                helper.setText(R.id.tv_item_time,"上架时间:"+item.getUp_time());
                break;
            case "1":
                helper.setText(R.id.tv_item_time,"下架时间:"+item.getDown_time());
                helper.setGone(R.id.iv_delete,true);
                break;
            case "2":
                helper.setText(R.id.tv_item_time,"申请时间:"+item.getCreate_time());
                break;
        }
        // Group items ("1") show the group price, others the regular price; the same flag shows
        // the group tag.
        if ("1".equals(item.getIs_group())){
            helper.setText(R.id.tv_group_price,"￥"+item.getGroup_price());
        }else {
            helper.setText(R.id.tv_group_price,"￥"+item.getPrice());
        }

        helper.setGone(R.id.tv_group_tag, "1".equals(item.getIs_group()));

        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        tv_market_price.setText("门店价:"+item.getMarket_price());
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        final ImageView iv_photo = helper.getView(R.id.iv_photo);
        GlideImageLoader.load(mContext,SystemUtil.getImageUrl(item.getCover()),iv_photo);
        TextView tvTagAudit = helper.getView(R.id.tv_tag_audit);
        String auth_status = item.getAuth_status();
        // Status "2" hides the audit tag and leaves iv_delete as the tab switch left it.
        if ("2".equals(auth_status)){
            helper.setGone(R.id.tv_tag_audit,false);
        }else {
            helper.setGone(R.id.tv_tag_audit,true);
            StringBuffer sb = new StringBuffer();
            // A null auth_status is treated as an unknown status here, because the "2" check above
            // does not catch null.
            switch (auth_status == null ? "" : auth_status){
                // Under review ("0") and unknown statuses hide delete; rejected ("1") and pending
                // submit ("3") show it, e.g. tab "0" with status "1" shows "审核不通过" and the delete
                // icon.
                case "0":
                    sb.append("审核中");
                    helper.setGone(R.id.iv_delete,false);
                    break;
                case "1":
                    sb.append("审核不通过");
                    helper.setGone(R.id.iv_delete,true);
                    break;
                case "3":
                    sb.append("待提交");
                    helper.setGone(R.id.iv_delete,true);
                    break;
                default:
                    sb.append("审核中");
                    helper.setGone(R.id.iv_delete,false);
                    break;
            }
            helper.setText(R.id.tv_tag_audit,sb.toString());
        }
        helper.setGone(R.id.tv_tag_group, "1".equals(item.getIs_group()));
        helper.setGone(R.id.tv_group_num, "1".equals(item.getIs_group()));
        // Set even when hidden, e.g. group_num 3 gives "3人团".
        helper.setText(R.id.tv_group_num, item.getGroup_num() + "人团");
        // Despite its name, btn1 holds the btn2 view; the btn1 id is styled through the helper, so
        // the two buttons get opposite styles in each tab.
        Button btn1 = helper.getView(R.id.btn2);
        // The cast needs btn2's parent to be a RelativeLayout, or it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn1.getLayoutParams();
        switch (mType){
            case "0"://已上架
                // Listed and delisted tabs draw btn1 outlined in blue and btn2 filled with white
                // text, 60dp wide.
                helper.setText(R.id.btn1,"下架");
                btn1.setText("编辑");
                helper.setBackgroundRes(R.id.btn1, R.drawable.selected_btn_blue_stroke);
                btn1.setBackgroundResource(R.drawable.btn_blue_round_selected);
                helper.setTextColor(R.id.btn1, Color.parseColor("#0080EC"));
                btn1.setTextColor(Color.parseColor("#FFFFFF"));
                params.width = SystemUtil.dp2px(60);
                btn1.setLayoutParams(params);
                break;
            case "1"://已下架
                helper.setText(R.id.btn1,"上架");
                btn1.setText("编辑");
                helper.setBackgroundRes(R.id.btn1, R.drawable.selected_btn_blue_stroke);
                btn1.setBackgroundResource(R.drawable.btn_blue_round_selected);
                helper.setTextColor(R.id.btn1, Color.parseColor("#0080EC"));
                btn1.setTextColor(Color.parseColor("#FFFFFF"));
                params.width = SystemUtil.dp2px(60);
                btn1.setLayoutParams(params);
                break;
            // Here the styles swap and btn2 widens to 75dp; status "0" offers to withdraw the
            // review, any other status to submit.
            case "2"://审核中
                helper.setText(R.id.btn1,"编辑");
                if ("0".equals(auth_status)){
                    btn1.setText("撤销审核");
                }else {
                    btn1.setText("提交审核");
                }
                helper.setBackgroundRes(R.id.btn1, R.drawable.btn_blue_round_selected);
                btn1.setBackgroundResource(R.drawable.selected_btn_blue_stroke);
                helper.setTextColor(R.id.btn1, Color.parseColor("#FFFFFF"));
                btn1.setTextColor(Color.parseColor("#0080EC"));
                params.width = SystemUtil.dp2px(75);
                btn1.setLayoutParams(params);
                break;
        }
    }
}

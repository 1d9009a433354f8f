/*
 * Binds each card item into a list row with title and VIP text in bundled Songti fonts, a cover or
 * the default card background, a validity line, the current price, the market price struck
 * through, an optional discount and a pay-type label. The column value given to the constructor is
 * fixed for the adapter's life and decides, for every row, whether the share row is shown. The
 * mini-share and QR icons are registered as child clicks, so the host's item-child click listener
 * receives them.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class CardManageListAdapter extends BaseQuickAdapter<CardItemBean,BaseViewHolder> {
    private final RequestOptions mOptions;
    private final int mType;

    public CardManageListAdapter(int layoutResId, @Nullable List<CardItemBean> data,int colum) {
        super(layoutResId, data);
        mOptions = new RequestOptions();
        // Shared by every cover load: crop to fill the view, skip the fade, and show card_bg both
        // while loading and when the load fails.
        mOptions.centerCrop().dontAnimate().placeholder(R.drawable.card_bg).error(R.drawable.card_bg);
        mType = colum;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItemBean item) {
        helper.addOnClickListener(R.id.iv_share_mini);
        helper.addOnClickListener(R.id.iv_card_qrcode);
        // setGone shows ll_share only when mType is 1 and sets it to GONE otherwise.
        helper.setGone(R.id.ll_share,1 == mType);
        TextView tv_card_title = helper.getView(R.id.tv_card_title);
        tv_card_title.setText(item.getCard_name());
        // The font files are read from assets on each bind; the title uses the black weight and
        // the VIP label the regular weight.
        Typeface fonts = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(), "fonts/Songti-SC-Black.ttf");
        tv_card_title.setTypeface(fonts);
        helper.setText(R.id.tv_card_name,item.getCard_name());
        helper.setText(R.id.tv_card_child_title,item.getCard_title());
        Typeface fonts2 = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(), "fonts/Songti-SC-Regular.ttf");
        TextView tv_card_vip =helper.getView(R.id.tv_card_vip);
        tv_card_vip.setTypeface(fonts2);
        helper.setText(R.id.tv_card_vip, item.getCard_type_name());
        helper.setText(R.id.tv_card_type,item.getType());
        String cover =item.getCover();
        // An empty or null cover sets the default background directly, which also replaces any
        // image a recycled row still showed.
        if (TextUtils.isEmpty(cover)){
            helper.setImageResource(R.id.iv_card_bg,R.drawable.card_bg);
        }else {
            ImageView ivCardBg = helper.getView(R.id.iv_card_bg);
            // Requests the URL built from the cover, 2 and twice the px2dp screen width, with a
            // tenth-size thumbnail drawn first.
            Glide.with(ivCardBg.getContext())
                    .applyDefaultRequestOptions(mOptions)
                    .load(SystemUtil.getImageUrl(cover,2,SystemUtil.px2dp(App.SCREEN_WIDTH)*2))
                    .thumbnail(0.1f)
                    .into(ivCardBg);
        }
        StringBuffer sb = new StringBuffer();
        // A day_type of "0" shows a day count, e.g. effective 30 gives "有效期：30天"; any other value,
        // null included, shows start and end dates joined by "至".
        if ("0".equals(item.getDay_type())){
            sb.append("有效期：").append(item.getEffective()).append("天");
        }else {
            sb.append("有效期：").append(item.getDate_start()).append("至").append(item.getDate_end());
        }
        helper.setText(R.id.tv_card_time,sb.toString());
        helper.setText(R.id.tv_card_price,"￥"+item.getPrice());
        TextView tv_card_ord_price = helper.getView(R.id.tv_card_ord_price);
        tv_card_ord_price.setText("￥"+item.getMarket_price());
        // setFlags sets the paint's flags to exactly the strike-through flag, so the market price
        // is drawn crossed out.
        tv_card_ord_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String zhe = item.getZhe();
        // An empty discount calls helper.b with false on the view; the rows that do have a
        // discount set text and make the view visible again.
        if (!TextUtils.isEmpty(zhe)){
            helper.setText(R.id.tv_discount,zhe);
            helper.setVisible(R.id.tv_discount,true);
        }else {
            helper.setVisible(R.id.tv_discount,false);
        }
        helper.setText(R.id.tv_card_pay_type,item.getUse_type());
    }
}

/*
 * Binds card items into rows through BaseQuickAdapter, which calls convert for each item it shows.
 * The type given at construction decides, for the whole adapter, whether the share area shows a
 * share label or the card's status. One Glide option set, built in the constructor, is reused for
 * every cover load. Each row shows the card name in two places, one in an asset font, plus the
 * card kind, validity, current and crossed-out prices, an optional discount and its payment type.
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

public class CardManageAdapter extends BaseQuickAdapter<CardItemBean, BaseViewHolder> {
    /**
     * Centre-crop without animation, with card_bg as both placeholder and error image.
     */
    private final RequestOptions mOptions = new RequestOptions();
    private final int mType;

    public CardManageAdapter(int layoutResId, @Nullable List<CardItemBean> data, int type) {
        super(layoutResId, data);
        mOptions.centerCrop().dontAnimate().placeholder(R.drawable.card_bg).error(R.drawable.card_bg);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItemBean item) {
        // The share area is registered as a child-click target for every row, whatever the type.
        helper.addOnClickListener(R.id.ll_card_share);
        // mType never changes, so every row takes the same branch, and views hidden in the other
        // branch never need showing again on recycled rows.
        if (1 == mType) {
            helper.addOnClickListener(R.id.ll_card_share);
            helper.setText(R.id.tv_card_share, "分享");
        } else {
            helper.setVisible(R.id.view_line_h, false);
            helper.setVisible(R.id.iv_card_qrcode, false);
            helper.setTextColor(R.id.tv_card_share, App.getInstance().getResources().getColor(R.color.colorPrimaryDark));
            helper.setText(R.id.tv_card_share, item.getCard_status_name());
        }
        TextView tvCardName = helper.getView(R.id.tv_card_title);
        tvCardName.setText(item.getCard_name());
        // The typeface is created from the asset file again on every bind.
        Typeface fromAsset = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(),
                "fonts/Songti-SC-Black.ttf");
        tvCardName.setTypeface(fromAsset);
        helper.setText(R.id.tv_card_name, item.getCard_name());
        helper.setText(R.id.tv_card_child_title, item.getCard_title());
        Typeface tfCardVip = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(),
                "fonts/Songti-SC-Regular.ttf");
        TextView tvCardVip = helper.getView(R.id.tv_card_vip);
        tvCardVip.setTypeface(tfCardVip);
        helper.setText(R.id.tv_card_vip, item.getCard_type_name());
        helper.setText(R.id.tv_card_type, item.getType());
        String cover = item.getCover();
        // An empty or null cover uses the local card_bg image and skips Glide.
        if (TextUtils.isEmpty(cover)) {
            helper.setImageResource(R.id.iv_card_bg, R.drawable.card_bg);
        } else {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_card_bg);
            Glide.with(imageView.getContext()).applyDefaultRequestOptions(mOptions).load(SystemUtil.getImageUrl(cover)).into(imageView);
        }
        StringBuffer sb = new StringBuffer();
        // Day type "0" shows a length in days, e.g. effective 30 gives 有效期：30天; any other value,
        // null included, shows the range start至end.
        if ("0".equals(item.getDay_type())) {
            sb.append("有效期：");
            sb.append(item.getEffective());
            sb.append("天");
        } else {
            sb.append("有效期：");
            sb.append(item.getDate_start());
            sb.append("至");
            sb.append(item.getDate_end());
        }
        helper.setText(R.id.tv_card_time, sb.toString());
        helper.setText(R.id.tv_card_price, "￥" + item.getPrice());
        TextView tvCardOrdPrice = helper.getView(R.id.tv_card_ord_price);
        tvCardOrdPrice.setText("￥" + item.getMarket_price());
        tvCardOrdPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String zhe = item.getZhe();
        // A null or empty discount hides the badge; visibility is set both ways so recycled rows
        // stay correct.
        if (!TextUtils.isEmpty(zhe)) {
            helper.setText(R.id.tv_discount, zhe);
            helper.setVisible(R.id.tv_discount, true);
        } else {
            helper.setVisible(R.id.tv_discount, false);
        }
        helper.setText(R.id.tv_card_pay_type, item.getUse_type());
    }
}

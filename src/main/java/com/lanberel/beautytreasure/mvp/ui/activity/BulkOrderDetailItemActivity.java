/*
 * Shows one group member's order details, keyed by the r_id passed in the Constants.R_ID extra,
 * which BulkOrderDetailActivity sends when an item is tapped. onStart asks the presenter for the
 * member detail whenever the id is non-empty. groupMemberDeatailSuc then copies the result into
 * the bound text views and the round avatar. The send view gets its click handler only after a
 * successful load, and tapping it shows a dialog; the toolbar closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderDetailItemControl;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailItemBean;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailItemPresenter;
import com.lanberel.beautytreasure.utils.DialogUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BulkOrderDetailItemActivity extends BaseActivity<BulkOrderDetailItemPresenter> implements View.OnClickListener, BulkOrderDetailItemControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb_order_detail)
    ToolBar mTbOrderDetail;
    @BindView(R.id.iv_detail_photo)
    ImageView mIvDetailPhoto;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_detail_send)
    TextView mTvDetailSend;
    @BindView(R.id.tv_detail_discount_money)
    TextView mTvDetailDiscountMoney;
    @BindView(R.id.tv_detail_origin_total)
    TextView mTvDetailOriginTotal;
    @BindView(R.id.tv_detail_order_no)
    TextView mTvDetailOrderNo;
    @BindView(R.id.tv_detail_orders_time)
    TextView mTvDetailOrdersTime;
    @BindView(R.id.tv_detail_payment_time)
    TextView mTvDetailPaymentTime;
    @BindView(R.id.tv_detail_trading_status)
    TextView mTvDetailTradingStatus;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTbOrderDetail.setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // Runs on every onStart, so returning to this screen reloads; an empty or missing id skips
        // the request and leaves the layout's defaults.
        String stringExtra = intent.getStringExtra(Constants.R_ID);
        if (!TextUtils.isEmpty(stringExtra)) {
            mPresenter.groupMemberDetail(stringExtra);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bulk_order_detail_item;
    }

    @Override
    public void groupMemberDeatailSuc(BulkOrderDetailItemBean bulkOrderDetailItemBean) {
        // A null result leaves every view unchanged, including the send view, which then has no
        // listener.
        if (bulkOrderDetailItemBean != null) {
            String avatar = bulkOrderDetailItemBean.getAvatar();
            // Avatars without "http" are treated as relative paths and prefixed with
            // Constants.HOST, e.g. "/a.png" becomes HOST + "/a.png". A null avatar is passed on
            // as is.
            if (avatar != null && !avatar.contains("http")) {
                avatar = Constants.HOST + avatar;
            }
            // The possibly prefixed avatar URL is loaded as a rounded image into the photo view.
            GlideImageLoader.loadRound(mIvDetailPhoto.getContext(), avatar, mIvDetailPhoto);
            // Appending "" yields a String, so setText shows the level as text instead of treating
            // it as a resource id.
            mTvLevel.setText(bulkOrderDetailItemBean.getLevel()+"");
            mTvDetailName.setText(bulkOrderDetailItemBean.getNickname());
            mTvDetailSend.setOnClickListener(this);
            // Only is_leader equal to 1 gets the first label; every other value gets the second.
            if (1==bulkOrderDetailItemBean.getIs_leader()){
                mTvDetailDiscountMoney.setText("团长");
            }else {
                mTvDetailDiscountMoney.setText("团员");
            }
            mTvDetailOriginTotal.setText("￥"+bulkOrderDetailItemBean.getMoney());
            mTvDetailOrderNo.setText("订单ID："+bulkOrderDetailItemBean.getOrder_no());
            // Text goes by what each line sets, not by view name: mTvDetailOrdersTime shows the
            // paid time and mTvDetailPaymentTime the group status.
            mTvDetailOrdersTime.setText("付款时间："+bulkOrderDetailItemBean.getPayed_time());
            mTvDetailPaymentTime.setText("拼团状态："+bulkOrderDetailItemBean.getGroup_status());
            mTvDetailTradingStatus.setText("交易状态："+bulkOrderDetailItemBean.getPay_status());
        }
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Any registered click, which here is only the send view, shows the same fixed message
        // dialog.
        DialogUtil.show(this, "美美正在加急开发中，敬请期待~");
    }
}

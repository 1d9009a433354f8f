/*
 * Shows one message chosen by the "type" extra: "0" is a payment record and "1" a text message,
 * both fetched by "msg_id", while "2" and "3" show text passed in the intent with no request.
 * initEventAndData sets which panels are visible and, for types 0 and 1, calls the presenter.
 * getMessageInfoSucceed then fills the views for the type stored in mType. Any other type value
 * leaves the layout as inflated and sends no request.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.PaymentNoticeContrlo;
import com.lanberel.beautytreasure.mvp.model.bean.MessageInfoBean;
import com.lanberel.beautytreasure.mvp.presenter.PaymentNoticePresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PaymentNoticeActivity extends BaseActivity<PaymentNoticePresenter> implements PaymentNoticeContrlo.View,
    ToolBar.OnFinishClickListener {

  @BindView(R.id.tb) ToolBar mTb;
  @BindView(R.id.civ_photo) CircleImageView mCivPhoto;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_pay_money) TextView mTvPayMoney;
  @BindView(R.id.tv_pay_state) TextView mTvPayState;
  @BindView(R.id.tv_pay_channel) TextView mTvPayChannel;
  @BindView(R.id.tv_pay_type) TextView mTvPayType;
  @BindView(R.id.tv_pay_time) TextView mTvPayTime;
  @BindView(R.id.tv_jy_code) TextView mTvJyCode;
  @BindView(R.id.tv_pay_num) TextView mTvPayNum;
  @BindView(R.id.rl_payment) RelativeLayout mRlPayment;
  @BindView(R.id.tv_birthday) TextView mTvBirthday;

  /**
   * Message kind from the intent, overwritten in initEventAndData; a missing extra gives null,
   * which matches no branch.
   */
  private String mType = "0";

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_payment_notice;
  }

  @Override protected void initEventAndData() {
    // The toolbar's finish click comes back to onFinishClick.
    mTb.setListener(this);
    String Id = getIntent().getStringExtra("msg_id");
    mType = getIntent().getStringExtra("type");
    // Type 0 shows the payment panel, hides the text view and keeps the layout's title.
    if ("0".equals(mType)) {
      mTvBirthday.setVisibility(View.GONE);
      mRlPayment.setVisibility(View.VISIBLE);
      mPresenter.getMessageInfo(Id);
    } else if ("1".equals(mType)) {
      mTb.setTitle("消息详情");
      mTvBirthday.setVisibility(View.VISIBLE);
      mRlPayment.setVisibility(View.GONE);
      mPresenter.getMessageInfo(Id);
    } else if ("2".equals(mType)) {
      mTb.setTitle("消息详情");
      mTvBirthday.setVisibility(View.VISIBLE);
      mRlPayment.setVisibility(View.GONE);
      mTvBirthday.setText(getIntent().getStringExtra("msg"));
    } else if ("3".equals(mType)) {
      mTb.setTitle(getIntent().getStringExtra("title"));
      mTvBirthday.setVisibility(View.VISIBLE);
      mRlPayment.setVisibility(View.GONE);
      mTvBirthday.setText(getIntent().getStringExtra("msg"));
    }
  }

  @Override public void getMessageInfoSucceed(MessageInfoBean bean) {
    if (bean != null) {
      // mType is checked again, so the views filled match the panel chosen at start.
      if ("0".equals(mType)) {
        // The avatar is loaded only when present, so an empty value leaves the default image.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
          GlideImageLoader.load(this, SystemUtil.getImageUrl(bean.getAvatar()), mCivPhoto);
        }
        mTvName.setText(bean.getUsername());
        // The amount gets a leading plus, for example money "30.00" is shown as "+30.00".
        mTvPayMoney.setText("+" + bean.getMoney());
        mTvPayTime.setText(bean.getCreate_time());
        mTvPayChannel.setText(bean.getPay_type());
        mTvPayState.setText(bean.getPay_status());
        mTvPayType.setText(bean.getPayment());
        mTvJyCode.setText(bean.getTrade_no());
        mTvPayNum.setText(bean.getOut_trade_no());
      } else if ("1".equals(mType)) {
        // The content is shown after a run of leading spaces as an indent.
        mTvBirthday.setText("       " + bean.getContent());
      }
    }
  }

  @Override public void onFinishClick(View v) {
    finish();
  }
}

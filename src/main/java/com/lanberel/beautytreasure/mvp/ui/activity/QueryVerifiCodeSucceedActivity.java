/*
 * Shows a consumption-code record handed over by the launching Intent and lets the user submit it
 * for verification. onStart reads the ConsumerCodeBean extra stored under
 * Constants.VERIFI_CONSUMER and passes it to initData, which fills the views. The verify button
 * sends the record's id to the presenter. When the presenter reports success through
 * verifiSucceed, the activity opens VerifyResultActivity with the order number and closes itself.
 * Both the click and verifiSucceed read mParcelableExtra, so they depend on onStart having found
 * the extra.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.VerifiResultControl;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.mvp.presenter.VerifiResultPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * @ Describe 查询核销码成功页面
 */
public class QueryVerifiCodeSucceedActivity extends BaseActivity<VerifiResultPresenter> implements VerifiResultControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.tb)
    ToolBar mToolBar;   //toolbar
    @BindView(R.id.iv_query_photo)
    ImageView mIvQueryPhoto;    //封面图片
    @BindView(R.id.tv_query_order_no)
    TextView mTvQueryOrderNo;   //订单号
    @BindView(R.id.tv_query_name)
    TextView mTvQueryName;      //购买用户
    @BindView(R.id.tv_query_title)
    TextView mTvQueryTitle;     //商品标题
    @BindView(R.id.tv_query_money)
    TextView mTvQueryMoney;     //商品总价格
    @BindView(R.id.tv_query_btn_verifi)
    TextView mTvQueryBtnVerifi; //核销按钮
    @BindView(R.id.tv_card)
    TextView mTvCard;           //消费卡
    @BindView(R.id.tv_card_title)
    TextView mTvCardTitle;      //消费卡名称
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;        //剩余次数
    @BindView(R.id.ll_card_group)
    LinearLayout mLlCardGroup; //消费卡剩余次数
    /**
     * Set in onStart and read again by onViewClicked and verifiSucceed, which both assume it is
     * non-null.
     */
    private ConsumerCodeBean mParcelableExtra;      //核销码对象

    @Override
    protected int getLayout() {
        return R.layout.activity_query_verifi_code;
    }


    @Override
    protected void initEventAndData() {
        mToolBar.setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent != null) {
            mParcelableExtra = intent.getParcelableExtra(Constants.VERIFI_CONSUMER);
            if (mParcelableExtra != null) {
                mParcelableExtra = mParcelableExtra;
                initData(mParcelableExtra);
            }
        }

    }

    /**
     * Picks between the card section and the price by order type: "3" shows the card name and
     * remaining count and hides the price; any other value, including null, shows the price and
     * hides the card group.
     */
    private void initData(ConsumerCodeBean mConsumerCodeBean) {
        //订单类型为"3"时显示消费卡信息，隐藏价格
        if ("3".equals(mConsumerCodeBean.getOrder_type())) {

            mLlCardGroup.setVisibility(View.VISIBLE);
            mTvQueryMoney.setVisibility(View.GONE);
            mTvCardNum.setText(String.valueOf(mConsumerCodeBean.getLast_count()));  //剩余次数
            mTvCardTitle.setText(mConsumerCodeBean.getCard_name()); //卡名称
        } else {
            mLlCardGroup.setVisibility(View.GONE);
            mTvQueryMoney.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(SystemUtil.getImageUrl(mConsumerCodeBean.getCover(),0,0))
                .into(mIvQueryPhoto);
        mTvQueryOrderNo.setText("订单号："+mConsumerCodeBean.getOrder_no());
        mTvQueryName.setText("用户："+mConsumerCodeBean.getNickname());
        // Builds the title as the category in brackets followed by the title, e.g. category "Face"
        // and title "Cleanse" give "【Face】Cleanse".
        StringBuffer stringBuffer = new StringBuffer()
                .append("【")               //分类
                .append(mConsumerCodeBean.getCategory())
                .append("】")               //标题
                .append(mConsumerCodeBean.getTitle());
        mTvQueryTitle.setText(stringBuffer.toString());
        //设置价格大小
        String s = new StringBuffer().append("￥").append(mConsumerCodeBean.getTotal()).toString();
        // The price text is built even when the price view is hidden for type "3". For a total of
        // 99 the text is "￥99": span 0..1 sizes only the currency sign at 12dp, and span 1..length
        // sizes the digits at 18dp.
        SpannableString spannableString = new SpannableString(s);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SystemUtil.dp2px(12));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, 0);//前面的“￥”的字号是 12dp
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(SystemUtil.dp2px(18));
        spannableString.setSpan(absoluteSizeSpan2, 1, s.length(), 1);//后面的价格 字号是 18dp
        mTvQueryMoney.setText(spannableString);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void verifiSucceed() {
        String order_no = mParcelableExtra.getOrder_no();
        Intent intent = new Intent(this, VerifyResultActivity.class);
        intent.putExtra(Constants.ORDER_NO, order_no);
        startActivity(intent);
        finish();
    }


    @OnClick(R.id.tv_query_btn_verifi)
    public void onViewClicked() {
        mPresenter.verify(mParcelableExtra.getId());
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }
}

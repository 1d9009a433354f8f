/*
 * Order summary shown before settlement. It displays the amount, discount, remarks and item list
 * that setPrice hands in, along with the client's avatar and nickname. setPrice only stores these
 * values, so it must run before initEventAndData builds the views from them. The settlement button
 * passes the trimmed remarks text to the host QuickPaymentOtherActivity, and the toolbar's finish
 * button calls its clickFinish.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentOtherActivity;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;

/**
 * desc   : 支付 － 输入金额、备注
 */
public class QuickPaymentOtherFragment extends SimpleFragment implements ToolBar.OnFinishClickListener{
    @BindView(R.id.tb)
    ToolBar        mTb;
    @BindView(R.id.circle_Image)
    CircleImageView mCircleImage;
    @BindView(R.id.tv_name)
    TextView       mTvName;
    @BindView(R.id.recy_view)
    RecyclerView   mRecyView;
    @BindView(R.id.tv_price)
    TextView       mTvPrice;
    @BindView(R.id.tv_change_price)
    TextView       mTvChangePrice;
    @BindView(R.id.et_remarks)
    EditText       mEtRemarks;
    @BindView(R.id.btn_settlement)
    Button         mBtnSettlement;

    private String mId;
    private String mPrice;
    private String mRemarks;
    private String mDiscount;
    /**
     * The RecyclerView adapter made in initRv receives this list. setPrice refills the same list
     * object instead of replacing it.
     */
    private ArrayList<QuickItemBean> mItems;

    public static QuickPaymentOtherFragment newInstance() {
        Bundle args = new Bundle();
        QuickPaymentOtherFragment fragment = new QuickPaymentOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_payment_other;
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initView();
    }
    private void initView() {
        initPirce();
        initClient();
        initRv();
    }

    private void initClient() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // Nothing is shown when no data manager is available. An empty nickname falls back to
        // "匿名".
        if (dataManager != null) {
            String nickName = dataManager.getNickName();
            String avatarUrl = dataManager.getAvatarUrl();
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(avatarUrl), 30,30,mCircleImage, R.drawable.empty_photo);//头像地址
            mTvName.setText(TextUtils.isEmpty(nickName) ? "匿名" : nickName);
        }
    }

    /**
     * 初始化RecyclerView数据
     */
    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the item's title and its goods price prefixed with "￥". mItems is the
        // adapter's data.
        BaseQuickAdapter itemAdapter = new BaseQuickAdapter<QuickItemBean, BaseViewHolder>(R.layout.adapter_quick_payment_other, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, QuickItemBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
            }
        };
        mRecyView.setAdapter(itemAdapter);
    }

    /**
     * 初始化数据
     */
    private void initPirce() {
        // Empty or null values show as zero. Example: price "120" and discount "20" show "￥120"
        // and "-￥20"; an empty discount shows "-￥0".
        mTvPrice.setText(TextUtils.isEmpty(mPrice) ? "￥0" : "￥" + mPrice);
        mTvChangePrice.setText(TextUtils.isEmpty(mDiscount) ? "-￥0" : "-￥" + mDiscount);
        // A null remark leaves the field empty, because TextView treats null text as empty.
        mEtRemarks.setText(mRemarks);
    }

    private void initTb() {
        mTb.setListener(this);
    }

    /**
     * Requires the host to be QuickPaymentOtherActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onFinishClick(View v) {
        ((QuickPaymentOtherActivity) getActivity()).clickFinish();
    }

    /**
     * Each Parcelable must be a QuickItemBean, or the cast throws ClassCastException. A null items
     * argument keeps the earlier items.
     */
    public void setPrice(String id,String price,String discount,ArrayList<Parcelable> items,String remarks) {
        mId = id;
        mPrice = price;
        mDiscount = discount;
        mRemarks = remarks;
        if (items != null) {
            // Clearing the existing list keeps the instance the adapter already holds.
            if (mItems == null) {
                mItems = new ArrayList<>();
            } else {
                mItems.clear();
            }
            for (Parcelable item : items) {
               mItems.add((QuickItemBean) item);
            }
        }

    }

    /**
     * 结账
     */
    @SuppressWarnings("ConstantConditions")
    @OnClick(R.id.btn_settlement)
    public void onViewClicked() {
        ((QuickPaymentOtherActivity) getActivity()).onSettlement(mEtRemarks.getText().toString().trim());
    }
}

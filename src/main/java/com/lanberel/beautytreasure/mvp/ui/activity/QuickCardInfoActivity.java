/*
 * Loads a bill's card details for a member through the presenter. It shows the customer header and
 * the card rows, and lets the user pick service items with counts. The adapter tracks the picked
 * counts, and each child click re-sums them into the count label. next() takes the adapter's
 * picked items and passes them, the bill id and the customer to QuickCardHuaActivity. Nothing is
 * shown until getCardInfoSuc delivers data.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.QuickCardInfoControl;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardInfoPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickCardInfoAdapter;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnChildItemClickListener;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuickCardInfoActivity extends BaseActivity<QuickCardInfoPresenter> implements
        QuickCardInfoControl.View,
        ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_customer_circle)
    CircleImageView mIvCustomerCircle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_client_phone)
    TextView mTvClientPhone;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_btn_next)
    TextView mTvBtnNext;
    /**
     * Read from the intent and forwarded unchanged both to the detail request and to the next
     * screen.
     */
    private String mBill_id;
    private QuickCardInfoAdapter mCardInfoAdapter;
    /**
     * Shared with the adapter, so updates replace its contents in place.
     */
    private List<QuickCardDetailBean.ListBean> mListBeans;
    /**
     * Null until getCardInfoSuc runs, so next() before then passes no customer.
     */
    private CustomerBean mCustomerBean;

    @Override
    protected void initEventAndData() {
        initTb();
        initRv();
        initIntent();
    }

    /**
     * Runs after initRv, because the presenter's reply fills the adapter that initRv built.
     */
    private void initIntent() {
        Intent intent = getIntent();
        mBill_id = intent.getStringExtra("bill_id");
        String member_id = intent.getStringExtra("member_id");
        Map<String, Object> param = new HashMap<>();
        param.put("bill_id", mBill_id);
        param.put("member_id", member_id);
        mPresenter.getCardInfo(param);
    }

    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mListBeans = new ArrayList<>();
        mCardInfoAdapter = new QuickCardInfoAdapter(R.layout.adapter_quick_card_info, mListBeans);
        mRecyView.setAdapter(mCardInfoAdapter);
        mCardInfoAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Totals every count the adapter tracks, ignoring position; for example, entries
                // of 2 and 1 show "3次".
                int nums = 0;
                HashMap<String, Integer> itemNums = mCardInfoAdapter.getItemNums();
                // A null map leaves the total at zero, so the label reads "0次".
                if (itemNums != null) {
                    Set<Map.Entry<String, Integer>> entries = itemNums.entrySet();
                    for (Map.Entry<String, Integer> entry : entries) {
                        nums += entry.getValue();
                    }
                }
                mTvCount.setText(nums + "次");
            }
        });
    }

    private void initTb() {
        mTb.setListener(this);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void getCardInfoSuc(QuickCardDetailBean quickCardDetailBean) {
        // A null reply is ignored, leaving the screen empty.
        if (quickCardDetailBean != null) {
            mCustomerBean = quickCardDetailBean.getUser();
            initHearder();
            List<QuickCardDetailBean.ListBean> list = quickCardDetailBean.getList();
            // An empty or missing list keeps the rows already shown instead of clearing them.
            if (list != null && list.size() > 0) {
                mListBeans.clear();
                mListBeans.addAll(list);
                mCardInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initHearder() {
        GlideImageLoader.load(this, SystemUtil.getImageUrl(mCustomerBean.getAvatar()), 60, 60, mIvCustomerCircle);
        mTvName.setText(mCustomerBean.getUsername());
        mTvClientPhone.setText(mCustomerBean.getTelephone());
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_card_info;
    }

    /**
     * Reads the adapter's picked items at click time; with none picked it only shows a prompt.
     */
    public void next(View view) {
        if (mCardInfoAdapter != null) {
            ArrayList<QuickCardDetailBean.ListBean.ItemBean> itemCards = mCardInfoAdapter.getItemCards();
            if (itemCards != null && itemCards.size() > 0) {
                Intent intent = new Intent(this, QuickCardHuaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bill_id", mBill_id);
                bundle.putParcelable("customer", mCustomerBean);
                bundle.putParcelableArrayList("card", itemCards);
                intent.putExtras(bundle);
                // This screen is not finished, so back returns here with the selections intact.
                startActivity(intent);
            } else {
                ToastUtil.shortShow("请选择项目");
            }
        }
    }
}

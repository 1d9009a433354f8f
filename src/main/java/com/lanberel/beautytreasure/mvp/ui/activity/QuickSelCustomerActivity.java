/*
 * Lets the user pick a customer from a searchable, paged list. When launched with the intent type
 * "card", it instead lists customers whose rows expand to show their purchased cards, and a card
 * opens its detail screen. The type read at start decides once which list and adapter initRv
 * builds and which request initData sends, so the other mode's fields stay null. Search text, page
 * number and last page size are shared fields that confirm, pull-to-refresh and load-more all feed
 * into initData; results come back through the View callbacks. Picking a customer returns it as
 * the activity result and finishes, and in card mode the toolbar's right button opens a
 * create-customer dialog.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickSelCustomerControl;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemCardBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickSelCustomerPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickSelCardAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickSelCustomerAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, the toolbar listener and the refresh and load-more listener, so
 * all of these callbacks work on the same fields.
 */
public class QuickSelCustomerActivity extends BaseActivity<QuickSelCustomerPresenter> implements QuickSelCustomerControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.state_view)
    StateView mStateView;
    /**
     * Rebound each time the create-customer dialog opens; saveCustomer reads them, so they always
     * refer to the most recently opened dialog.
     */
    private EditText mEtName;
    private EditText mEtPhone;
    /**
     * Backing list for the customer adapter, created only in customer mode; it is changed in place
     * so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<CustomerBean> mCustomerBeans;
    private QuickSelCustomerAdapter mCustomerAdapter;
    /**
     * Updated on every edit of the search box, but only sent when confirm, refresh or load-more
     * calls initData.
     */
    private String mKeyWord;
    /**
     * Size of the most recent page received, read by onLoadMore when deciding whether to request
     * another page.
     */
    private int mPageSize = 0;
    /**
     * Page number sent as "page", starting at 1; reset to 1 on confirm and refresh and incremented
     * before each load-more request.
     */
    private int mPage = 1;
    private QuickSelCardAdapter.OnItemCardClickListener mOnItemCardClickListener;
    /**
     * Maps the dialog's sex buttons to the codes sent as "sex": men "1", women "2", unknown "0";
     * any other id leaves mSex unchanged.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            switch (id) {
                case R.id.rb_sex_men:
                    mSex="1";
                    break;
                case R.id.rb_sex_women:
                    mSex="2";
                    break;
                case R.id.rb_sex_unknown:
                    mSex="0";
                    break;
            }
        }
    };
    private QuickSelCardAdapter mQuickSelCardAdapter;
    private List<QuickItemCardBean> mQuickItemCardBeans;
    /**
     * Adapter position of the card row clicked last, or -1 before any click; used to collapse that
     * row's card group when a different row is tapped.
     */
    private int checkPosition = -1;
    /**
     * Starts as "2", the code the women button sets, so saving without touching the radio group
     * sends "2".
     */
    private String mSex = "2";
    /**
     * Id passed in the "id" extra; initSelCustome highlights the row with this id after each load.
     */
    private String mId;
    private String mName;
    private String mPhone;
    /**
     * Intent type, turned into "" when absent; the value "card" puts the screen in card mode.
     */
    private String mType;

    /**
     * Close empties the search box, and the TextWatcher then clears mKeyWord and hides the close
     * icon; confirm hides the keyboard and reloads from page 1 with the current keyword.
     */
    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mKeyWord = "";
                mEtSearch.setText(mKeyWord);
                break;
            case R.id.tv_confirm:
                hideSoftInput();
                mPage = 1;
                initData(false);
                break;
        }
    }

    @Override
    public void getCustomerListSuc(List<CustomerBean> customerBeans) {
        mSmartRefreshLayout.finishRefresh();
        if (customerBeans != null && customerBeans.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            mPageSize = customerBeans.size();
            mCustomerBeans.clear();
            mCustomerBeans.addAll(customerBeans);
            // The selection is set before notifying, so the redraw already shows the preselected
            // customer.
            initSelCustome();
            mCustomerAdapter.notifyDataSetChanged();
        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    /**
     * Marks the first row whose id equals mId as selected. Nothing happens when no id was passed
     * or no row matches.
     */
    private void initSelCustome() {
        if (!TextUtils.isEmpty(mId)) {
            for (int i = 0; i < mCustomerBeans.size(); i++) {
                CustomerBean customerBean = mCustomerBeans.get(i);
                String id = customerBean.getId();
                if (mId.equals(id)) {
                    mCustomerAdapter.setSelPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void getCustomerListMoreSuc(List<CustomerBean> customerBeans) {
        mSmartRefreshLayout.finishLoadMore();
        if (customerBeans != null && customerBeans.size() > 0) {
            mPageSize = customerBeans.size();
            mCustomerBeans.addAll(customerBeans);
            initSelCustome();
            mCustomerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCardListSuc(List<QuickItemCardBean> quickItemCardBeans) {
        mSmartRefreshLayout.finishRefresh();
        if (quickItemCardBeans != null) {
            mPageSize = quickItemCardBeans.size();
            mQuickItemCardBeans.clear();
            mQuickItemCardBeans.addAll(quickItemCardBeans);
            mQuickSelCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCardListMoreSuc(List<QuickItemCardBean> quickItemCardBeans) {
        mSmartRefreshLayout.finishLoadMore();
        if (quickItemCardBeans != null) {
            mPageSize = quickItemCardBeans.size();
            mQuickItemCardBeans.addAll(quickItemCardBeans);
            mQuickSelCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCustomerSuc(Object o) {

    }

    @Override
    public void stateError() {
        super.stateError();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorTip) {
        super.showErrorMsg(errorTip);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_sel_customer;
    }

    @Override
    protected void initEventAndData() {
        initIntent();
        initTb();
        initRv();
        initData(false);
    }

    private void initIntent() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        initType(intent);
    }

    /**
     * An absent or empty type becomes "", so the later "card".equals checks never see null.
     */
    private void initType(Intent intent) {
        String type = intent.getType();
        if (!TextUtils.isEmpty(type)) {
            mType = type;
        } else {
            mType = "";
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initType(intent);
    }

    /**
     * Sends the keyword (empty string when there is none) and page to the card or customer request
     * according to mType. Load-more passes isLoadShow as true; the other callers pass false.
     */
    private void initData(boolean isLoadShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", TextUtils.isEmpty(mKeyWord) ? "" : mKeyWord);
        map.put("page", mPage);
        if ("card".equals(mType)) {
            mPresenter.getCardList(map, isLoadShow);
        } else {
            mPresenter.getCustomerList(map, isLoadShow);
        }
    }

    /**
     * Builds just one of the two adapters according to mType, so only that mode's list and adapter
     * fields become non-null.
     */
    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        if (!"card".equals(mType)) {
            mCustomerBeans = new ArrayList<>();
            mCustomerAdapter = new QuickSelCustomerAdapter(R.layout.adapter_quick_sel_customer, mCustomerBeans);
            mRecyView.setAdapter(mCustomerAdapter);
            mCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Marks the tapped row, returns that customer to the caller and finishes at
                    // once.
                    mCustomerAdapter.setSelPosition(i);
                    mCustomerAdapter.notifyDataSetChanged();
                    setResult(mCustomerBeans.get(i));
                }
            });
        } else {
            mQuickItemCardBeans = new ArrayList<>();
            mQuickSelCardAdapter = new QuickSelCardAdapter(R.layout.adapter_quick_sel_card, mQuickItemCardBeans);
            mRecyView.setAdapter(mQuickSelCardAdapter);
            mQuickSelCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Keeps one row open at a time. If row 2 was open and row 5 is tapped, row 2's
                    // card group is hidden and checkPosition becomes 5. When the old row's view is
                    // off screen, getViewByPosition gives null, so the loop hides the first
                    // visible card group it finds instead.
                    if (checkPosition >= 0 && checkPosition != i) {
                        View viewByPosition = baseQuickAdapter.getViewByPosition(mRecyView, checkPosition, R.id.ll_card_group);
                        if (viewByPosition == null) {
                            for (int j = 0; j < mQuickItemCardBeans.size(); j++) {
                                View allCard = baseQuickAdapter.getViewByPosition(mRecyView, j, R.id.ll_card_group);
                                if (allCard != null && allCard.getVisibility() == View.VISIBLE) {
                                    allCard.setVisibility(View.GONE);
                                    baseQuickAdapter.notifyItemChanged(j);
                                    break;
                                }
                            }
                        } else {
                            viewByPosition.setVisibility(View.GONE);
                            baseQuickAdapter.notifyItemChanged(checkPosition);
                        }
                        checkPosition = i;
                    } else {
                        checkPosition = i;
                    }
                    // Toggles the tapped row: an open card group is collapsed, a closed one opens
                    // only if the customer has at least one card; otherwise a toast is shown.
                    LinearLayout cardLayout = (LinearLayout) baseQuickAdapter.getViewByPosition(mRecyView, i, R.id.ll_card_group);
                    if (cardLayout.getVisibility() == View.VISIBLE) {
                        cardLayout.setVisibility(View.GONE);
                        baseQuickAdapter.notifyItemChanged(i);
                    } else {
                        QuickItemCardBean quickItemCardBean = mQuickItemCardBeans.get(i);
                        List<QuickItemCardBean.CardListBean> card_list = quickItemCardBean.getCard_list();
                        if (card_list.size() > 0) {
                            cardLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.shortShow("当前客户尚未购买套卡");
                        }
                    }
                }
            });
            // Opens the card detail screen with the card's bill_id and member_id as extras; this
            // screen stays open underneath.
            mOnItemCardClickListener = new QuickSelCardAdapter.OnItemCardClickListener() {
                @Override
                public void onItemCardClick(QuickItemCardBean.CardListBean spu) {
                    String bill_id = spu.getBill_id();
                    String member_id = spu.getMember_id();
                    Intent intent = new Intent(QuickSelCustomerActivity.this, QuickCardInfoActivity.class);
                    intent.putExtra("bill_id", bill_id);
                    intent.putExtra("member_id", member_id);
                    startActivity(intent);
                }
            };
            mQuickSelCardAdapter.setOnItemCardClickListener(mOnItemCardClickListener);
        }
    }

    /**
     * Overloads the Activity method: puts the customer as a Parcelable under "customer", sets
     * RESULT_OK and finishes, so the caller receives it in onActivityResult.
     */
    private void setResult(CustomerBean customerBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customer", customerBean);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Only card mode changes the title and shows the right button that leads to
     * createCustomerDialog. The TextWatcher keeps mKeyWord equal to the search text and shows the
     * close icon only while there is text.
     */
    private void initTb() {
        mTb.setListener(this);
        if ("card".equals(mType)) {
            mTb.setTitle("查找客户");
            mTb.setRightVisible(true);
        }
        mSmartRefreshLayout.setOnRefreshListener(this);// 添加滑动刷新监听
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mKeyWord = editable.toString();
                mIvClose.setVisibility(TextUtils.isEmpty(mKeyWord) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onFinishClick(View v) {
        hideSoftInput();
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                createCustomerDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Touches outside the dialog do not dismiss it. Each call points mEtName and mEtPhone at the
     * new dialog's fields, while mSex is not reset, so a new dialog sends the last chosen code
     * unless a button is picked.
     */
    private void createCustomerDialog() {
        IosDialog iosDialog = new IosDialog(this, R.layout.dialog_create_customer);
        iosDialog.show();
        iosDialog.setCanceledOnTouchOutside(false);
        mEtName = (EditText) iosDialog.findViewById(R.id.et_user_name);
        mEtPhone = (EditText) iosDialog.findViewById(R.id.et_user_phone);
        RadioGroup rgSex = (RadioGroup) iosDialog.findViewById(R.id.rg_sex);
        rgSex.setOnCheckedChangeListener(mOnCheckedChangeListener);
        iosDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
            }
        });
        iosDialog.findViewById(R.id.btn_dialog_card_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCustomer();
                iosDialog.dismiss();
            }
        });
    }

    /**
     * Checks the trimmed name, then the phone, and stops at the first empty one with an inline
     * error; otherwise it sends username, telephone and the current mSex code, and the presenter's
     * answer arrives in setCustomerSuc.
     */
    private void saveCustomer() {
        mName = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(mName)) {
            mEtName.setError("请先填写客户姓名");
            return;
        }
        mPhone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            mEtPhone.setError("请先填写客户电话号码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("username", mName);
        map.put("telephone", mPhone);
        map.put("sex", mSex);
        mPresenter.setCustomer(map);
    }

    @Override
    protected void onDestroy() {
        if (mOnItemCardClickListener != null) {
            mOnItemCardClickListener = null;
        }
        if(mOnCheckedChangeListener!=null){
            mOnCheckedChangeListener=null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPageSize >= 0) {
            mPage++;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        initData(false);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

}

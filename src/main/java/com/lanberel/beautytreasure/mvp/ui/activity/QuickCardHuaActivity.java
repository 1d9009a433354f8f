/*
 * Lets the user assign employees to card service items and add a remark, then submits the whole
 * set as JSON through the presenter's checkCard. The items, bill id and customer come in as intent
 * extras and are copied into a list that the adapter shares. Tapping an item's child view opens
 * employee selection under request code 113. The result is written into the item at the remembered
 * position. Customer selection returns under code 111 and refreshes the header. A successful check
 * opens customer selection with type "card" and closes this screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.QuickCardHuaControl;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardHuaRequest;
import com.lanberel.beautytreasure.mvp.presenter.QuickCardHuaPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickCardHuaAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickCardHuaActivity extends BaseActivity<QuickCardHuaPresenter>
    implements QuickCardHuaControl.View, ToolBar.OnFinishClickListener {

  @BindView(R.id.tb) ToolBar mTb;
  @BindView(R.id.iv_customer_circle) CircleImageView mIvCustomerCircle;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_client_phone) TextView mTvClientPhone;
  @BindView(R.id.tv_sel_client) TextView mTvSelClient;
  @BindView(R.id.tv_count) TextView mTvCount;
  @BindView(R.id.tv_btn_next) TextView mTvBtnNext;
  @BindView(R.id.tv_count_title) TextView mTvCountTitle;
  @BindView(R.id.recy_view) RecyclerView mRecyView;
  /**
   * May stay null if no customer extra arrives; next() then sends empty member id and phone.
   */
  private CustomerBean mCustomer;
  /**
   * The adapter holds this exact list, so it must be changed in place with clear/add and never
   * reassigned, or the adapter would show a stale list.
   */
  private ArrayList<QuickCardDetailBean.ListBean.ItemBean> mItemBeans;
  private QuickCardHuaAdapter mCardHuaAdapter;
  /**
   * Still null when initFooter runs, so the remark box always starts empty; next() later
   * overwrites it with the trimmed box text.
   */
  private String mRemark;
  /**
   * Set by the item-child click just before employee selection starts, and read when the 113
   * result comes back.
   */
  private int mCurPosition;
  private String mBill_id;
  private EditText mEtRemarke;

  @Override
  protected void initEventAndData() {
    // The order matters: initRv creates mItemBeans and the adapter, which initIntent then fills.
    initView();
    initRv();
    initIntent();
  }

  private void initIntent() {
    Intent intent = getIntent();
    mBill_id = intent.getStringExtra("bill_id");
    ArrayList<QuickCardDetailBean.ListBean.ItemBean> item = intent.getParcelableArrayListExtra("card");
    mCustomer = intent.getParcelableExtra("customer");
    initCustomer();
    // Without a "card" extra the list stays empty and the count below reads "0次".
    if (item != null) {
      mItemBeans.clear();
      for (QuickCardDetailBean.ListBean.ItemBean itemBean : item) {
        mItemBeans.add(itemBean);
      }
      mCardHuaAdapter.notifyDataSetChanged();
    }
    // Shows one count per item, so three passed items display "3次".
    mTvCount.setText(mItemBeans.size() + "次");
  }

  private void initRv() {
    mItemBeans = new ArrayList<>();
    mRecyView.setLayoutManager(new LinearLayoutManager(this));
    mCardHuaAdapter = new QuickCardHuaAdapter(R.layout.adapter_quick_add_info, mItemBeans);
    mRecyView.setAdapter(mCardHuaAdapter);
    // Must run after the adapter exists, because the footer is added to it and the remark box is
    // read from it.
    initFooter();
    mCardHuaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers which row asked for employees, since the result arrives later in
        // onActivityResult without the position.
        mCurPosition = position;
        goToTargetForResult(QuickeSelEmployeeActivity.class, 113);
      }
    });
  }

  private void goToTargetForResult(Class targetClass, int code) {
    Intent intent = new Intent(this, targetClass);
    startActivityForResult(intent, code);
  }

  private void initView() {
    mTb.setListener(this);
    mTvBtnNext.setText("确定");
    mTvCountTitle.setText("共服务");
    mTvSelClient.setVisibility(View.GONE);
  }

  private void initFooter() {
    // Inflates against the list's parent for layout params without attaching, because
    // addFooterView does the attaching.
    View footer = LayoutInflater.from(this).inflate(R.layout.footer_quick_add_info, (ViewGroup) mRecyView.getParent(), false);
    mCardHuaAdapter.addFooterView(footer);
    mEtRemarke = (EditText) footer.findViewById(R.id.et_remarks);
    mEtRemarke.setText(TextUtils.isEmpty(mRemark) ? "" : mRemark);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed sub-screens are ignored entirely, including the refresh.
    if (resultCode == RESULT_OK) {
      if (111 == requestCode) {
        if (data != null) {
          mCustomer = data.getParcelableExtra("customer");
          initCustomer();
        }
      } else if (113 == requestCode) {
        if (data != null) {
          ArrayList<Parcelable> employeeBeans = data.getParcelableArrayListExtra("employee");
          // A missing or empty employee list leaves the item's techs unchanged, though the adapter
          // is still refreshed.
          if (employeeBeans != null && employeeBeans.size() > 0) {
            List<EmployeeBean> list = new ArrayList<>();
            for (Parcelable employeeBean : employeeBeans) {
              // Each returned Parcelable is cast to EmployeeBean, so the sub-screen must put only
              // EmployeeBean objects under "employee".
              list.add((EmployeeBean) employeeBean);
            }
            mItemBeans.get(mCurPosition).setTech_list(list);
          }
          mCardHuaAdapter.notifyDataSetChanged();
        }
      } else {
        // Reached only for an OK result with a request code other than 111 or 113.
        Toast.makeText(this, "漂了...", Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void initCustomer() {
    // With no customer, the header keeps whatever it last showed.
    if (mCustomer != null) {
      GlideImageLoader
          .load(this, SystemUtil.getImageUrl(mCustomer.getAvatar()),
              100, 100, mIvCustomerCircle);
      mTvName.setText(mCustomer.getUsername());
      mTvClientPhone.setText(mCustomer.getTelephone());
    }
  }

  @OnClick(R.id.tv_sel_client)
  public void onViewClicked() {
    goToTargetForResult(QuickSelCustomerActivity.class, 111);
  }

  /**
   * Gathers bill id, trimmed remark, all items with their techs, and customer id and phone into
   * one request. Any exception while building is printed and swallowed, so no request is sent and
   * the user sees no message.
   */
  public void next(View view) {
    try {
      QuickCardHuaRequest param = new QuickCardHuaRequest();
      param.setBill_id(mBill_id);
      mRemark = mEtRemarke.getText().toString().trim();
      param.setRemark(TextUtils.isEmpty(mRemark) ? "" : mRemark);
      param.setCard_item(mItemBeans);
      param.setMember_id(mCustomer != null ? mCustomer.getMember_id() : "");
      param.setTelephone(mCustomer != null ? mCustomer.getTelephone() : "");
      // Gson serialises the request object, and the body is tagged as UTF-8 JSON for the
      // presenter's call.
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
      mPresenter.checkCard(body);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFinishClick(View view) {
    hideSoftInput();
    finish();
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  /**
   * Called by the presenter after checkCard succeeds; it finishes this screen so that back does
   * not return to the submitted items.
   */
  @Override
  public void checkCardSuc(Object o) {
    ToastUtil.shortShow("划卡成功");
    Intent intent = new Intent(this, QuickSelCustomerActivity.class);
    // The "card" type marks for the customer screen that it was opened after a card check.
    intent.setType("card");
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    hideSoftInput();
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_quick_card_hua;
  }
}

/*
 * Confirmation screen for a quick order. It loads the items, customer, remark and totals from the
 * launching intent, either from a pending order or from a fresh item list. Child screens with
 * request codes 111 (customer), 112 (discount) and 113 (technicians for one row) update that
 * state. The order is then posted as JSON through the presenter. The fields mPrice, mOriginTotal,
 * mDiscountMoney, cards_discount, payWay and isGetMoney are shared by every step, and the success
 * callback reads isGetMoney and payWay to decide whether to open a payment screen, charge stored
 * value, or return to the order list.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.QuickAddInfoControl;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickAddInfoPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickAddInfoAdapter;
import com.lanberel.beautytreasure.utils.LogUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ActionSheetDialog;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 快速点单（美容）- 增加订单信息 -  点单确认页
 */

public class QuickAddInfoActivity extends BaseActivity<QuickAddInfoPresenter> implements QuickAddInfoControl.View, ToolBar.OnFinishClickListener {
    /**
     * The views below are injected by ButterKnife from the layout returned by getLayout, so they
     * are usable once initEventAndData runs.
     */
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_change_price)
    TextView mTvChangePrice;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_client_phone)
    TextView mTvClientPhone;
    @BindView(R.id.tv_sel_client)
    TextView mTvSelClient;
    @BindView(R.id.tv_sel_code)
    TextView mTvSelCode;
    @BindView(R.id.tv_discounts_price)
    TextView mTvDiscountsPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.btn_collect_money)
    Button mBtnCollectMoney;

    private QuickAddInfoAdapter mAddInfoAdapter;
    /**
     * This same list instance is handed to the adapter in initContent, so changing a row here and
     * calling notifyDataSetChanged updates the screen.
     */
    private ArrayList<QuickItemBean> mItemBeans; //商品、项目
    /**
     * Row index saved when a row's child view is clicked and read again when the technician result
     * (code 113) comes back.
     */
    private int mCurPosition;  //当前子项所在位置
    private CustomerBean mCustomer;  //当前顾客
    private double mOriginTotal = 0;  //原始价格
    private double mPrice = 0;  //优惠后价格
    /**
     * After a discount result this equals mOriginTotal minus mPrice; it is reset to 0 when a new
     * customer is picked.
     */
    private double mDiscountMoney; //优惠金额

    private RelativeLayout mRlDiscount;
    private TextView mTvDiscount;

    private EditText mEtRemarke;
    private String mRemark = "";
    /**
     * Amount taken off by the customer's member card rate, computed in initCardDiscount and sent
     * as cards_discount.
     */
    private double cards_discount = 0.00;

    /**
     * Set just before saveData; addExpressOrderSuc reads it to choose between starting payment and
     * just confirming the save.
     */
    private boolean isGetMoney = false;  //true-收款,false-保存
    /**
     * payWay indexes this array, and the server code is payWay + 3, so indexes 0..3 map to
     * pay_type 3..6.
     */
    private String[] payWayArr = {"收款码（支付宝、微信）","现金","其他","储值余额支付"};
    private int payWay = 0;  //默认选中：收款码

    /**
     * Taken from the last item in a fresh list; a value of "2" makes saveData require a customer.
     */
    private String mType;  //条目类型
    @BindView(R.id.iv_customer_circle)
    CircleImageView mIvCircle;

    /**
     * Set only for pending orders and sent as "id"; a new order sends an empty id.
     */
    private String mOrdirId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_add_info;
    }

    @Override
    protected void initEventAndData() {
        // Order matters: initIntetnt fills mItemBeans, mCustomer, mRemark and mPrice before
        // initContent builds the adapter and footer, which read them and apply the card discount.
        initTb();
        initIntetnt();
        initContent();
    }

    private void initTb() {
        mTb.setListener(this);
    }


    /**
     * 获取数据
     */
    private void initIntetnt() {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // A pending order carries the full order bean; any other type carries an item list in
            // "data" and a customer in "customer".
            if ("pending".equals(type)) {  //待处理订单
                PendingOrderBean bean = intent.getParcelableExtra("pending");
                mOrdirId = bean.getId();
                if (bean != null) {
                    if (mCustomer == null)
                        mCustomer = new CustomerBean();

                    mCustomer.setAvatar(bean.getAvatar());
                    mCustomer.setMember_id(bean.getMember_id());
                    mCustomer.setUsername(bean.getUsername());
                    mCustomer.setPhone(bean.getTelephone());
                    initCustomer();

                    if (mItemBeans == null)
                        mItemBeans = new ArrayList<>();
                    else
                        mItemBeans.clear();

                    List<QuickItemBean> list = bean.getItem_list();
                    // An item with goods_num above 1 is expanded into that many list rows so each
                    // unit can get its own technicians; every row is a separate copy with
                    // goods_num set to 1. Example: goods_num 3 gives three copies of one item.
                    for (QuickItemBean item : list) {
                        int goods_num = item.getGoods_num();
                        if (goods_num > 1) {
                            for (int j = 0; j < goods_num; j++) {
                                item.setGoods_num(1);
                                mItemBeans.add(new Gson().fromJson(new Gson().toJson(item), QuickItemBean.class));
                            }
                        } else {
                            mItemBeans.add(item);
                        }
                    }
                    mRemark =  bean.getRemark();
                    // Reverses the pay_type = payWay + 3 mapping used in saveData; for example,
                    // pay_type "5" selects index 2 of payWayArr.
                    payWay = Integer.valueOf(bean.getPay_type()) - 3;
                    mTvSelCode.setText(payWayArr[payWay]);
                    // The totals come from the "price" extra, not from the bean's own total
                    // fields.
                    mOriginTotal = intent.getDoubleExtra("price",0.0);
                    mPrice = mOriginTotal;
                    mTvPrice.setText("￥"+ SystemUtil.getDoubleString(mOriginTotal));
                }
            } else {
                ArrayList<Parcelable> arrayList = intent.getParcelableArrayListExtra("data");
                mOriginTotal = intent.getDoubleExtra("price",0.0);
                mPrice = mOriginTotal;
                mTvPrice.setText(SystemUtil.getDoubleString(mOriginTotal));  //总价格
                if (arrayList != null) {
                    mItemBeans = new ArrayList<>();
                    for (Parcelable parcelable : arrayList) {
                        QuickItemBean itemBean = (QuickItemBean) parcelable;
                        // Each pass overwrites mType, so only the last item's type is kept.
                        mType = itemBean.getType();
                        mItemBeans.add(itemBean);
                    }
                }
                mCustomer = getIntent().getParcelableExtra("customer");
                initCustomer();
                //余额大于 or 等于消费金额，默认选中储值余额支付
                if (isRemainderUp()) {
                    payWay = 3;
                    initPayWay();
                }
            }

        }
    }

    private void setPrice(PendingOrderBean bean) {
        String origin_total = bean.getOrigin_total();
        if (!TextUtils.isEmpty(origin_total)) {
            mOriginTotal = Double.valueOf(origin_total);
        }else{
            mOriginTotal = 0;
        }
        String total = bean.getTotal();
        if (!TextUtils.isEmpty(total)) {
            mPrice = Double.valueOf(total);
        }else{
            mPrice = 0;
        }
        String discount_money = bean.getDiscount_money();
        if (!TextUtils.isEmpty(discount_money)) {
            mDiscountMoney = Double.valueOf(discount_money);
        }else{
            mDiscountMoney = 0;
        }
        initPrice();
    }

    /**
     * Clicking any child view inside a row remembers that row and opens the technician picker with
     * request code 113.
     */
    private void initContent() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mAddInfoAdapter = new QuickAddInfoAdapter(R.layout.adapter_quick_add_info, mItemBeans);
        //添加尾部View
        initFooter();

        mRecyView.setAdapter(mAddInfoAdapter);
        //子项条目点击事件
        mAddInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurPosition = position;
                goToTargetForResult(QuickeSelEmployeeActivity.class, 113);
            }
        });
    }

    private void initFooter() {
        // The RecyclerView's parent is passed so the footer gets its layout params, and attach is
        // false because addFooterView inserts it. The footer holds the remarks box and the
        // card-discount row.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_quick_add_info, (ViewGroup) mRecyView.getParent(), false);
        mAddInfoAdapter.addFooterView(view);
        mEtRemarke = view.findViewById(R.id.et_remarks);
        mEtRemarke.setText(TextUtils.isEmpty(mRemark) ? "" : mRemark);

        mRlDiscount = view.findViewById(R.id.rl_discount);
        mTvDiscount = view.findViewById(R.id.tv_discount);
        initCardDiscount();
    }

    /***
     * 会员卡折扣优惠
     */
    private void initCardDiscount() {
        // The card discount is a rate out of 10. For example, discount "8" with mPrice 100 gives
        // 100 * (10 - 8) / 10 = 20, so mPrice becomes 80. The subtraction works on the current
        // mPrice, so callers reset mPrice to mOriginTotal before calling again, as the customer
        // result does. With no customer the row is hidden; an empty rate means no discount.
        if (mCustomer != null) {
            mRlDiscount.setVisibility(View.VISIBLE);
            String discount = mCustomer.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                cards_discount = 0;
                mTvDiscount.setText("优惠￥0.00");
            } else {
                cards_discount = (mPrice)*(10 - Double.valueOf(discount))/10;
                mTvDiscount.setText("优惠￥"+SystemUtil.getDoubleString(cards_discount));
                mPrice = mPrice - cards_discount;
            }
            initPrice();
        }else{
            mRlDiscount.setVisibility(View.GONE);
        }
    }


    /**
     * Customer and discount use request codes 111 and 112, which onActivityResult handles; the
     * collect button saves with isGetMoney true.
     */
    @OnClick({R.id.tv_change_price, R.id.tv_sel_client, R.id.tv_sel_code, R.id.btn_collect_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_client:  //选择客户
                goToTargetForResult(QuickSelCustomerActivity.class, 111);
                break;
            case R.id.tv_sel_code:   //选择收款方式
                showSelPay();
                break;
            case R.id.tv_change_price:  //修改优惠
                goToTargetForResult(QuickCouponsActivity.class, 112);
                break;
            case R.id.btn_collect_money:  //收款
                isGetMoney = true;
                saveData();
                break;
        }
    }

    /**
     * Builds a sheet that cannot be dismissed by back or by touching outside. The stored-value
     * option is added first, and only when isRemainderUp holds. When the payment-code option is
     * not enabled, its label gets a suffix and tapping it opens the enable dialog instead of
     * selecting it. Each selection only sets payWay and refreshes the label.
     */
    private void showSelPay() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        //储值余额支付（只有余额大于 or 等于消费金额才显示此选项）
        if (isRemainderUp()) {
            actionSheetDialog.addSheetItem(payWayArr[3], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    payWay = 3;
                    initPayWay();
                }
            });
        }
        //1. 判断是否开通收款权限
        String pay;
        if (SystemUtil.isShowOpen()) {
            pay = payWayArr[0];
        }else{
            pay = new StringBuffer().append(payWayArr[0]).append(" 未开通").toString();
        }
        actionSheetDialog.addSheetItem(pay, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (SystemUtil.isShowOpen()) {  //3.已开通
                            payWay = 0;
                            initPayWay();
                        }else {  //2. 未开通
                            showOpenDialog();
                        }
                    }
                });
        //现金
        actionSheetDialog.addSheetItem(payWayArr[1], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                payWay = 1;
                initPayWay();
            }
        });
        //其他
        actionSheetDialog.addSheetItem(payWayArr[2], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                payWay = 2;
                initPayWay();
            }
        });

        actionSheetDialog.show();
    }

    /**
     * The close icon only dismisses the dialog; the open button dismisses it and then calls
     * SystemUtil.toVerTag.
     */
    private void showOpenDialog() {
       final IosDialog iosDialog = new IosDialog(mContext, R.layout.dialog_open_ver);
        iosDialog.show();
        iosDialog.findViewById(R.id.iv_open_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
            }
        });

        View btnOpen = iosDialog.findViewById(R.id.tv_btn_open);
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosDialog.dismiss();
                SystemUtil.toVerTag();
            }
        });
    }

    /**
     *  储值余额支付 判断  (余额大于或等于消费金额)
     * @return
     */
    private boolean isRemainderUp() {
        // True only when a customer exists and has a non-empty remainder at least equal to the
        // current mPrice. For example, remainder "50" against mPrice 80 gives false.
        if (mCustomer != null) {
            String remainder = mCustomer.getRemainder();
            if (!TextUtils.isEmpty(remainder) && Double.valueOf(remainder) >= mPrice) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void initPayWay() {
        mTvSelCode.setText(payWayArr[payWay]);
    }

    /**
     * 页面跳转
     * @param targetClass
     * @param requestCode
     */
    private void goToTargetForResult(Class targetClass, int requestCode) {
        // Extras depend on the request code. 112 sends the current and original totals. 111 sends
        // the current customer's id if one exists. 113 sends a copy of the chosen row's
        // technicians as "tech_list" when it has any.
        Intent intent = new Intent(this, targetClass);
        if (112 == requestCode) {  //优惠
            intent.putExtra("price", mPrice);
            intent.putExtra("total_price", mOriginTotal);
        } else if (111 == requestCode) {
            if (mCustomer != null) {
                intent.putExtra("id", mCustomer.getId());
            }
        } else if (113 == requestCode) {  //选择员工
            List<EmployeeBean> list = mItemBeans.get(mCurPosition).getTech_list();
            if (list != null && list.size() > 0) {
                ArrayList<EmployeeBean> employeeBeans = new ArrayList<>();
                employeeBeans.addAll(list);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("tech_list", employeeBeans);
                intent.putExtras(bundle);
            }
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onFinishClick(View view) {
        // The left toolbar button closes the screen; the right one saves the order without
        // starting payment.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                isGetMoney = false;
                saveData();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Items of type "2" cannot be saved without a customer; the check stops before any request
        // is built.
        if ("2".equals(mType) && mCustomer == null) {
            ToastUtil.shortShow("请先添加服务客户");
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Missing order or customer fields are sent as empty strings rather than omitted.
            jsonObject.put("id", mOrdirId != null ? mOrdirId : "");
            jsonObject.put("member_id", mCustomer != null ? mCustomer.getMember_id() : "");
            jsonObject.put("username", mCustomer != null ? mCustomer.getUsername() : "");
            jsonObject.put("avatar", mCustomer != null ? mCustomer.getAvatar() : "");

            jsonObject.put("telephone", mCustomer != null ? mCustomer.getTelephone() : "");
            jsonObject.put("origin_total", mOriginTotal);
            jsonObject.put("total", mPrice);
            jsonObject.put("cards_discount", cards_discount);
            jsonObject.put("discount_money", mDiscountMoney);
            jsonObject.put("pay_type", payWay + 3);
            // The remark is read from the footer EditText at save time, not from mRemark.
            String remark = mEtRemarke.getText().toString().trim();
            jsonObject.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
            //4、项目详情数组
            jsonObject.put("item_list", new Gson().toJson(mItemBeans));
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
            // The outcome arrives in addExpressOrderSuc, or in showErrorMsg on failure.
            mPresenter.addExpressOrder(requestBody);
        } catch (Exception e) {
            // On any exception the stack trace is only printed and no request is sent.
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are only logged; state is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (111 == requestCode) {  //选择客户回传
                if (data != null) {
                    mCustomer = data.getParcelableExtra("customer");
                    // A new customer resets the price to the original total and clears the
                    // discount, so the card rate is recomputed from scratch and any earlier
                    // discount is dropped.
                    mPrice = mOriginTotal;
                    mDiscountMoney = 0;
                    initCustomer();
                    initCardDiscount();
                    //余额大于 or 等于消费金额，默认选中储值余额支付
                    if (isRemainderUp()) {
                        payWay = 3;
                        initPayWay();
                    }
                }
            } else if (113 == requestCode) {  //选择员工回传
                if (data != null) {
                    // The technician list for the remembered row is replaced; an empty or missing
                    // result leaves the row with an empty list.
                    ArrayList<Parcelable> arrayList = data.getParcelableArrayListExtra("employee");
                    List<EmployeeBean> list = new ArrayList<>();
                    if (arrayList != null && arrayList.size() > 0) {
                        for (Parcelable parcelable : arrayList) {
                            EmployeeBean employeeBean = (EmployeeBean) parcelable;
                            list.add(employeeBean);
                        }
                        mItemBeans.get(mCurPosition).setTech_list(list);
                    } else {
                        mItemBeans.get(mCurPosition).setTech_list(list);  //重置
                    }
                    mAddInfoAdapter.notifyDataSetChanged();
                }
            } else if (112 == requestCode) { //优惠回传
                if (data != null) {
                    // The discount screen returns the final price. For example, mOriginTotal 100
                    // and price 85 give mDiscountMoney 15; cards_discount is left as it was.
                    mPrice = data.getDoubleExtra("price", 0.0);  //优惠后金额
                    mDiscountMoney = SystemUtil.subDouble(mOriginTotal, mPrice);   //优惠金额
                    initPrice();
                }
            }

        } else {
            LogUtil.e("漂了...");
        }
    }

    /**
     * The discount row is shown only when mPrice is below the original total and mDiscountMoney is
     * above 0. If only the card rate lowered the price, the row's visibility is left unchanged.
     * When there is no reduction, the row is hidden and the button shows the add label.
     */
    private void initPrice() {
        //原始价格
        mTvPrice.setText("￥" + SystemUtil.getDoubleString(mOriginTotal));
        if (mPrice < mOriginTotal) {  //应付价格 - 原始价格( 应收小于原始)
            //优惠金额大于>0 显示优惠
            if (mDiscountMoney > 0) {
                mLlPrice.setVisibility(View.VISIBLE);
                mTvDiscountsPrice.setText("已优惠￥" + SystemUtil.getDoubleString(mDiscountMoney));
                mTvChangePrice.setText("修改");
            }
        } else {
            mLlPrice.setVisibility(View.GONE);
            mTvChangePrice.setText("添加优惠");
        }
    }

    /**
     * Updates the customer header; the avatar loads only when non-empty, and the select button's
     * label shows whether a customer is set.
     */
    private void initCustomer() {
        if (mCustomer != null) {
            String avatar = mCustomer.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                GlideImageLoader.load(this,  SystemUtil.getImageUrl(avatar), 100,100, mIvCircle);
            }
            mTvName.setText(mCustomer.getUsername());
            mTvClientPhone.setText(mCustomer.getTelephone());
            mTvSelClient.setText("重选");
        } else {
            mTvSelClient.setText("选择");
        }
    }

    /**
     * 保存成功 回调订单id
     *
     * @param datas
     */
    @Override
    public void addExpressOrderSuc(Object datas) {
        // datas is used as the saved order's id. payWay 0 opens the payment-code screen. payWay 3
        // charges stored value through cashPay, using mRemark rather than the footer text. payWay
        // 1 and 2 open the other-payment screen with type 4 or 5, and type 5 also gets the
        // discount and the item list.
        if (isGetMoney) {  //收款
            if (payWay == 0) { //收款码
                Intent intent = new Intent(this, QuickPaymentCodeActivity.class);
                intent.putExtra("id", datas.toString());
                intent.putExtra("price", SystemUtil.getDoubleString(mPrice));
                startActivity(intent);
            } else if (payWay == 3) {  //储值余额支付
                Map<String, Object> maps = new HashMap<>();
                maps.put("id",datas.toString());
                maps.put("total",mPrice);
                maps.put("remark",TextUtils.isEmpty(mRemark) ? "" : mRemark);
                mPresenter.cashPay(maps);

            } else{
                Intent intent = new Intent(this, QuickPaymentOtherActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", datas.toString());
                int type = payWay + 3;
                bundle.putString("type",  String.valueOf(type));
                bundle.putString("price",SystemUtil.getDoubleString(mPrice));
                //优惠和项目
                if (5 == type) {
                    bundle.putString("discount", SystemUtil.getDoubleString(mDiscountMoney));
                    bundle.putParcelableArrayList("items", mItemBeans);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {  //保存
            // The save-only path confirms with a toast and opens the order list.
            ToastUtil.shortShow("保存成功", 0);
            startActivity(new Intent(this, QuickOrderActivity.class));
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only this exact error message leads to the failure result page; other errors are shown
        // by the base class alone.
        if ("收钱失败".equals(msg)) {
            goToCardPayType("fail");
        }
    }

    @Override
    public void cashPaySuc(Object datas) {
        // A successful stored-value charge opens the result page with "suc".
        goToCardPayType("suc");
    }

    /**
     * 支付结果页跳转
     * @param type
     */
    public void goToCardPayType(String type) {
        // The result flag travels in the intent's type field through setType, so the receiving
        // screen reads it with getType.
        Intent intent = new Intent(this, CardPayStateActivity.class);
        intent.setType(type);
        startActivity(intent);
    }
}

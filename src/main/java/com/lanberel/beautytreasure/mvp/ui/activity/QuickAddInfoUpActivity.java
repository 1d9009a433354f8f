/*
 * Runs a checkout screen that turns a list of service items into an express order. It either
 * restores a pending order or starts from the items and customer passed in the launching Intent.
 * The customer, the coupon price and each item's technicians are picked in other screens started
 * for result with request codes 111, 112 and 113, and onActivityResult folds each answer back into
 * the shared price fields. Prices flow from mOriginTotal to mPrice after a coupon, then to
 * mPaidInPrice after the member card discount. Collecting or saving posts the order as JSON
 * through the presenter, and addExpressOrderSuc then routes by the chosen payment way.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 收钱台---》有本单下单
 */
public class QuickAddInfoUpActivity extends BaseActivity<QuickAddInfoPresenter> implements QuickAddInfoControl.View, ToolBar.OnFinishClickListener {

    /**
     * Toolbar whose left and right buttons both report to onFinishClick: left closes the screen,
     * right saves.
     */
    @BindView(R.id.tb)
    ToolBar mTb;

    @BindView(R.id.iv_customer_circle)
    CircleImageView mIvCircle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_client_phone)
    TextView mTvClientPhone;
    @BindView(R.id.tv_sel_client)
    TextView mTvSelClient;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_paid_in_prive)
    TextView mTvPaidInPrive;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_sel_code)
    TextView mTvSelCode;
    @BindView(R.id.tv_change_price)
    TextView mTvChangePrice;
    @BindView(R.id.btn_collect_money)
    Button mBtnCollectMoney;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_discounts_price)
    TextView mTvDiscountsPrice;
    /**
     * These three views live in the RecyclerView footer, so initFooter looks them up by hand
     * instead of binding them.
     */
    private RelativeLayout mRlDiscount;
    private TextView mTvDiscountTitle;
    private TextView mTvDiscount;

    // 页面全局变量
    private ArrayList<QuickItemBean> mItemBeans;// 结算之前的服务(请求参数)
    /**
     * Built over mItemBeans itself, so technician changes made on that list show after
     * notifyDataSetChanged.
     */
    private QuickAddInfoAdapter mAddInfoAdapter;
    /**
     * Set by an item child click and read back when the 113 result returns, so the chosen
     * technicians land on that row.
     */
    private int mCurPosition;// 当前选择的是哪一个
    private CustomerBean mCustomer;//  当前选择的做单的客户
    private EditText mEtRemarke;
    private double mOriginTotal = 0;  // 这是原价(请求参数)
    /**
     * Equals mOriginTotal until a coupon result sets it. mDiscountMoney is then mOriginTotal minus
     * this value.
     */
    private double mPrice = 0;//  优惠之后的总操作金额 ----》显示在页面上的价格
    /**
     * Equals mPrice minus cards_discount once a member card discount applies. It is the amount
     * checked against stored value and sent as "total".
     */
    private double mPaidInPrice = 0;  //  折扣需要付的钱(请求参数)
    private double cards_discount = 0;// 折扣金额(请求参数)
    private double mDiscountMoney = 0;// 优惠金额(请求参数)
    /**
     * Set only in the fresh-order path, where it ends up holding the last item's type. In the
     * pending path it stays null, so saveData's customer check does not fire.
     */
    private String mType; // 服务类型，为 "2" 时必须有客户
    private String mRemark = "";//  备注
    private boolean isGetMoney = false;//点击的是收款 true 点击保存 false
    /**
     * payWay indexes this array. The server's pay_type is payWay + 3, so the four entries map to
     * pay types 3 to 6.
     */
    private String[] payWayArr = new String[]{"收款码（支付宝、微信）", "现金", "其他", "储值余额支付"};// 支付方式
    /**
     * A value of -1 means nothing is chosen. Both the collect button and saveData stop with a
     * toast while it is negative.
     */
    private int payWay = -1;// 选择的支付方式
    /**
     * Id of a pending order being resubmitted. saveData sends an empty string when it is null.
     */
    private String mOrdirId;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection, which supplies mPresenter
        // used by saveData and the payment calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The order matters: initIntetnt fills mItemBeans, mCustomer and the prices that
        // initContent then hands to the adapter and the footer.
        initTb(); // 初始化头部
        initIntetnt(); // 初始化默认数据
        initContent();
    }

    private void initTb() {
        mTb.setListener(this);
    }

    /**
     * Two entry paths: type "pending" rebuilds an earlier order from a PendingOrderBean, and any
     * other type reads items, price and customer from separate extras.
     */
    private void initIntetnt() {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");//收款台
            if ("pending".equals(type)) {
                PendingOrderBean pendingOrderBean = intent.getParcelableExtra("pending");
                mOrdirId=pendingOrderBean.getId();
                if (pendingOrderBean != null) {
                    // Copies the pending order's customer fields into a CustomerBean so the rest
                    // of the screen treats it like a chosen customer.
                    if (mCustomer==null){
                        mCustomer = new CustomerBean();
                    }
                    mCustomer.setAvatar(pendingOrderBean.getAvatar());
                    mCustomer.setMember_id(pendingOrderBean.getMember_id());
                    mCustomer.setUsername(pendingOrderBean.getUsername());
                    mCustomer.setTelephone(pendingOrderBean.getTelephone());
                    mCustomer.setRemainder(pendingOrderBean.getRemainder());
                    mCustomer.setDiscount(pendingOrderBean.getDiscount());
                    initCustomer();
                    // Clearing an existing list rather than replacing it keeps any adapter already
                    // holding it in step.
                    if (mItemBeans==null){
                        mItemBeans = new ArrayList<>();
                    }else {
                        mItemBeans.clear();
                    }
                    ArrayList<QuickItemBean> itemBeans = pendingOrderBean.getItem_list();
                    // An item with goods_num > 1 is expanded into that many entries of quantity 1,
                    // so each unit can have its own technicians. Each entry is a separate copy, so
                    // setting techs on one leaves the others as they are.
                    for (QuickItemBean itemBean : itemBeans) {
                        int goods_num = itemBean.getGoods_num();
                        if (goods_num > 1){
                            for (int i = 0; i < goods_num; i++) {
                                itemBean.setGoods_num(1);
                                mItemBeans.add(new Gson().fromJson(new Gson().toJson(itemBean), QuickItemBean.class));
                            }
                        }else {
                            mItemBeans.add(itemBean);
                        }
                    }
                    mRemark = pendingOrderBean.getRemark();// 获取备注
                    // The stored pay_type runs from 3 to 6, so subtracting 3 gives the payWayArr
                    // index. For example, pay_type "4" gives payWay 1, which is cash.
                    payWay = Integer.valueOf(pendingOrderBean.getPay_type())-3;
                    mTvSelCode.setText(payWayArr[payWay]);

                    // The total comes from the "price" extra, not from the pending bean. All three
                    // prices start equal, and the card discount is applied later when the footer
                    // is built.
                    mOriginTotal= intent.getDoubleExtra("price",0);
                    mPaidInPrice=mPrice=mOriginTotal;
                    // Fills the price labels now. initCardDiscount runs initPrice again after the
                    // discount is known.
                    initPrice();
                }
            }else {
                ArrayList<QuickItemBean> itemBeans = intent.getParcelableArrayListExtra("data");
                mOriginTotal = intent.getDoubleExtra("price", 0); // 这是本单的价格
                mPaidInPrice = mPrice = mOriginTotal;  //  优惠之后的价格
                if (itemBeans != null) {
                    mItemBeans = new ArrayList<>();
                    for (QuickItemBean itemBean : itemBeans) {
                        // Overwritten on each pass, so mType holds the type of the last item in
                        // the list.
                        mType = itemBean.getType();
                        mItemBeans.add(itemBean);
                    }
                }
                // May be null; initCustomer then shows the "选择" prompt, and the card discount row
                // stays hidden.
                mCustomer = getIntent().getParcelableExtra("customer");
                initCustomer();
                // payWay is still -1 here, so the label shows the prompt to choose a payment way.
                initPayWay();
            }
        }
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mAddInfoAdapter = new QuickAddInfoAdapter(R.layout.adapter_quick_add_info, mItemBeans);
        // Adds the footer before setAdapter. initFooter also runs the card discount, which needs
        // the footer's views to exist.
        initFooter();
        mRecyView.setAdapter(mAddInfoAdapter);
        // 点击item的条目的时候
        mAddInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Remembers the tapped row so the technician result from request 113 is stored on
                // that item.
                mCurPosition = i;
                goToTargetForResult(QuickeSelEmployeeActivity.class, 113);
            }
        });

    }

    /**
     * 初始化底部
     */
    private void initFooter() {
        // Inflates against the list's parent for layout params without attaching, since
        // addFooterView attaches it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_quick_add_info, (ViewGroup) (mRecyView.getParent()), false);
        mAddInfoAdapter.addFooterView(footerView);
        mEtRemarke = footerView.findViewById(R.id.et_remarks);// 服务备注
        // Prefills the remark of a pending order. saveData reads this field, not mRemark.
        mEtRemarke.setText(TextUtils.isEmpty(mRemark) ? "" : mRemark);
        mRlDiscount = footerView.findViewById(R.id.rl_discount);
        mTvDiscount = footerView.findViewById(R.id.tv_discount);
        mTvDiscountTitle = footerView.findViewById(R.id.tv_discount_title); // 折扣比例
        initCardDiscount();// 初始化会员卡折扣

    }

    /*
     *初始会员卡折扣
     */
    private void initCardDiscount() {
        // The discount row shows only when a customer is set.
        if (mCustomer != null) {
            mRlDiscount.setVisibility(View.VISIBLE);
            String discount = mCustomer.getDiscount();// 折扣
            // The discount is in "折" units, so 10 means no discount. An empty value or a value <=
            // 0 applies nothing and sets cards_discount to 0. Example: price 200, discount 8 gives
            // 200*(10-8)/10 = 40 off, so 160 is paid.
            if (TextUtils.isEmpty(discount) || Double.valueOf(discount) <= 0) {
                cards_discount = 0;
                mTvDiscountTitle.setText("(0折)");
                mTvDiscount.setText("￥0.00");
            } else {
                StringBuffer stringBuffer = new StringBuffer().append("(").append(discount).append("折)");
                mTvDiscountTitle.setText(stringBuffer.toString());
                // Works from mPrice, so the card discount stacks on top of any coupon price. Each
                // amount is rounded through getMoney.
                cards_discount = getMoney(mPrice * (10 - Double.valueOf(discount)) / 10);
                mTvDiscount.setText("￥" + SystemUtil.getDoubleString(cards_discount));
                // mPaidInPrice changes only in this branch. With no discount it keeps whatever
                // value the caller set.
                mPaidInPrice = getMoney(mPrice - cards_discount);
            }
        } else {
            mRlDiscount.setVisibility(View.GONE);
        }
        initPrice();// 折扣优惠
    }

    /**
     * Rounds by formatting with SystemUtil.getDoubleString and parsing back, so stored amounts
     * match what the labels show.
     */
    private Double getMoney(Double money) {
       return Double.valueOf(SystemUtil.getDoubleString(money));
    }


    @OnClick({R.id.tv_sel_client, R.id.tv_sel_code, R.id.tv_change_price, R.id.btn_collect_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_client:
                // Request 111 passes the current customer's id, if there is one.
                goToTargetForResult(QuickSelCustomerActivity.class, 111);
                break;
            case R.id.tv_sel_code:
                showSelPay();
                break;
            case R.id.tv_change_price:
                // Request 112 passes the current and the original totals so the coupon screen can
                // work from both.
                goToTargetForResult(QuickCouponsActivity.class, 112);
                break;
            case R.id.btn_collect_money:
                // Set before validation so that, if the order posts, addExpressOrderSuc takes the
                // payment path rather than the save path.
                isGetMoney = true; //点击的是收款
                if (payWay < 0) {
                    ToastUtil.shortShow("请选择支付方式");
                } else {
                    // Stored-value payment goes ahead only when the customer's remainder covers
                    // mPaidInPrice.
                    if (payWay == 3) {
                        if (isRemainderUp()) { // 储值大于需要支付的金额
                            saveData();
                        } else {// 切换支付方式
                            ToastUtil.shortShow("储值余额不足,请切换支付方式");
                        }
                    } else {
                        saveData();
                    }
                }
                break;
        }
    }

    /**
     * 弹出选择的支付方式
     */
    private void showSelPay() {
        ActionSheetDialog mAsdMenu = new ActionSheetDialog(this);
        mAsdMenu.builder();
        mAsdMenu.setCancelable(false);
        mAsdMenu.setCanceledOnTouchOutside(false);
        // Stored balance is listed first, though it is index 3. Each handler stores its payWayArr
        // index and refreshes the label.
        mAsdMenu.addSheetItem(payWayArr[3], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                payWay = 3;
                initPayWay();
            }
        });
        // Code payment depends on SystemUtil.isShowOpen. When that is false, the label gets " 未开通"
        // and a tap opens the activation dialog instead of selecting the option.
        mAsdMenu.addSheetItem(SystemUtil.isShowOpen() ? payWayArr[0] : new StringBuffer().append(payWayArr[0]).append(" 未开通").toString(), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (SystemUtil.isShowOpen()) {
                    payWay = 0;
                    initPayWay();
                } else {
                    showOpenDialog();
                }
            }
        });
        mAsdMenu.addSheetItem(payWayArr[1], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                payWay = 1;
                initPayWay();
            }
        });
        mAsdMenu.addSheetItem(payWayArr[2], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int which) {
                payWay = 2;
                initPayWay();
            }
        });
        mAsdMenu.show();
    }

    /**
     * 显示开通支付方式
     */
    private void showOpenDialog() {
        final IosDialog iOSDialog = new IosDialog(mContext, R.layout.dialog_open_ver);
        iOSDialog.show();
        iOSDialog.findViewById(R.id.iv_open_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iOSDialog.dismiss();
            }
        });
        iOSDialog.findViewById(R.id.tv_btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iOSDialog.dismiss();
                // Dismisses first, then hands off to SystemUtil.toVerTag to start activation.
                SystemUtil.toVerTag();
            }
        });
    }

    /**
     * 储值支付是否大于支付金额
     */
    private boolean isRemainderUp() {
        CustomerBean customerBean = mCustomer;//  选择的做单的客户
        if (customerBean != null) {
            String remainder = customerBean.getRemainder();// 该用户的储值金额
            // Example: remainder "150" against mPaidInPrice 160 gives false. A null customer or an
            // empty remainder also gives false.
            if (!TextUtils.isEmpty(remainder) && Double.valueOf(remainder) >= mPaidInPrice) { // 储值余额大于需要支付的金额
                return true;
            }
        }
        return false;
    }

    // 设置支付方式
    private void initPayWay() {
        if (payWay < 0) {
            mTvSelCode.setText("请选择支付方式");
        } else {
            mTvSelCode.setText(payWayArr[payWay]);
        }
    }

    /**
     * 界面跳转并且带返回结果
     *
     * @param targetClass 目标
     * @param requestCode 请求码
     */
    private void goToTargetForResult(Class targetClass, int requestCode) {
        Intent intent = new Intent(this, targetClass);
        if (112 == requestCode) {// 现在总金额
            intent.putExtra("price", mPrice);
            intent.putExtra("total_price", mOriginTotal);
        } else if (111 == requestCode) { //选择用户
            if (mCustomer != null) {
                intent.putExtra("id", mCustomer.getId());
            }

        } else if (113 == requestCode) {// 点击选择员工
            // Copies the row's current technicians into an ArrayList so they fit in a Bundle and
            // the picker can open with them preselected.
            List<EmployeeBean> techs = mItemBeans.get(mCurPosition).getTech_list();
            if (techs != null && techs.size() > 0) {
                ArrayList<EmployeeBean> employeeBeans = new ArrayList<>();
                employeeBeans.addAll(techs);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("tech_list", employeeBeans);
                intent.putExtras(bundle);
            }
        }
        // Results come back in onActivityResult under the same request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:// 点击保存
                // Save path: on success addExpressOrderSuc shows a toast and opens the order list
                // instead of taking payment.
                isGetMoney = false;  //点击的是保存
                saveData();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void saveData() {
        // Orders of type "2" need a customer. payWay is checked again here because the toolbar
        // save skips the button's check.
        if ("2".equals(mType) && mCustomer == null) {
            ToastUtil.shortShow("请先添加服务客户");
            return;
        }
        if (payWay < 0) {
            ToastUtil.shortShow("请选择支付方式");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // An empty id marks a new order. A pending order resubmits with its own id.
            jsonObject.put("id",mOrdirId!=null?mOrdirId:"");
            jsonObject.put("member_id", mCustomer != null ? mCustomer.getMember_id() : "");
            jsonObject.put("username", mCustomer != null ? mCustomer.getUsername() : "");
            jsonObject.put("avatar", mCustomer != null ? mCustomer.getAvatar() : "");
            jsonObject.put("telephone", mCustomer != null ? mCustomer.getTelephone() : "");
            jsonObject.put("origin_total", mOriginTotal);  //  原价
            jsonObject.put("total", mPaidInPrice);// 应付金额
            jsonObject.put("cards_discount", cards_discount); // 卡折扣
            jsonObject.put("discount_money", mDiscountMoney);// 优惠金额
            // Reverses the subtraction in initIntetnt, so payWay 0 to 3 is sent as 3 to 6.
            jsonObject.put("pay_type", (payWay + 3)); // 选择的支付方式
            String content = mEtRemarke.getText().toString().trim();
            // The remark comes from the footer field, trimmed. Blank input is sent as an empty
            // string.
            jsonObject.put("remark", TextUtils.isEmpty(content) ? "" : content);// 备注
            String itemBeanList = new Gson().toJson(mItemBeans);
            // item_list is put as a JSON text string, not as a nested array, because JSONObject
            // stores a String value as text.
            jsonObject.put("item_list", itemBeanList);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            mPresenter.addExpressOrder(requestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are only logged and change nothing.
        if (resultCode == RESULT_OK) {// 回调成功
            if (111 == requestCode) {
                if (data != null) {
                    mCustomer = data.getParcelableExtra("customer");// 用户选择的客户
                    // Choosing a new customer resets the price to the original total, which drops
                    // any earlier coupon and its amount.
                    mPrice = mOriginTotal;// 首先把价格还原成之前的价格 然后再进行折扣计算
                    // Card discount is then applied again for the new customer, starting from the
                    // original total.
                    mPaidInPrice = mPrice;
                    mDiscountMoney = 0;
                    initCustomer();
                    initCardDiscount();// 初始会员卡折扣
                    initPayWay();
                }
            } else if (113 == requestCode) {
                if (data != null) {
                    ArrayList<EmployeeBean> employeeBeans = data.getParcelableArrayListExtra("employee");
                    // An empty or missing selection still replaces the row's list, which clears
                    // its technicians.
                    List<EmployeeBean> techlist = new ArrayList<>();
                    if (employeeBeans != null && employeeBeans.size() > 0) {
                        for (EmployeeBean employeeBean : employeeBeans) {
                            techlist.add(employeeBean);
                        }
                        mItemBeans.get(mCurPosition).setTech_list(techlist);
                    } else {
                        mItemBeans.get(mCurPosition).setTech_list(techlist);
                    }
                    // Refreshes the whole list, since the adapter shares mItemBeans.
                    mAddInfoAdapter.notifyDataSetChanged();
                }
            } else if (112 == requestCode) {
                if (data != null) {
                    mPrice = data.getDoubleExtra("price", 0); // 选择优惠之后的总金额
                    mPaidInPrice = mPrice;// 供选择优惠之后再选择会员卡折扣的时候 ----->需要付款的钱
                    // Example: origin 300 and a coupon price of 250 give mDiscountMoney 50. A card
                    // discount of 8 then takes 50 off 250, so 200 is paid.
                    mDiscountMoney = SystemUtil.subDouble(mOriginTotal, mPrice);// 优惠金额
                    initCardDiscount();// 初始会员卡折扣
                }
            }
        } else {
            LogUtil.e("漂了...");
        }
    }

    /**
     * 初始化金额
     */
    private void initPrice() {
        // mPrice is the price after coupon, and mPaidInPrice is the price after the card discount
        // as well.
        mTvPrice.setText("￥" + SystemUtil.getDoubleString(mPrice)); // 优惠之后的总的操作金额
        mTvPaidInPrive.setText("￥" + SystemUtil.getDoubleString(mPaidInPrice)); // 需要付款的总金额
        // The discount line shows only when the price is below the original and mDiscountMoney is
        // positive. Otherwise it is hidden and the button reads "添加优惠".
        if (mPrice < mOriginTotal) {// 操作价格小于原价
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
     * 设置客户
     */
    private void initCustomer() {
        if (mCustomer != null) {
            String avatar = mCustomer.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                // Loads the avatar only when one is set, through SystemUtil.getImageUrl at 100 by
                // 100.
                GlideImageLoader.load(this, SystemUtil.getImageUrl(avatar), 100, 100, mIvCircle);
            }
            mTvName.setText(mCustomer.getUsername());
            mTvClientPhone.setText(mCustomer.getTelephone());
            // The button label switches between "重选" and "选择" depending on whether a customer
            // exists.
            mTvSelClient.setText("重选");
        } else {//  首先页面初始化进来的时候客户是空的
            mTvSelClient.setText("选择");
        }
    }

    /**
     * 添加订单成功回调
     *
     * @param o id
     */
    @Override
    public void addExpressOrderSuc(Object o) {
        if (isGetMoney) {
            if (payWay == 0) {// 扫码支付
                Intent intent = new Intent(this, QuickPaymentCodeActivity.class);
                // o is the saved order's id, read through toString.
                intent.putExtra("id", o.toString());
                intent.putExtra("price", SystemUtil.getDoubleString(mPaidInPrice));
                startActivity(intent);
            } else if (payWay == 3) {// 余额支付
                // Stored-value payment charges in the background through the presenter. The
                // outcome arrives at cashPaySuc, or at showErrorMsg on failure.
                Map<String, Object> map = new HashMap<>();
                map.put("id", o.toString());
                map.put("total", mPaidInPrice);
                map.put("remark", TextUtils.isEmpty(mRemark) ? "" : mRemark);
                mPresenter.cashPay(map);
            } else { // 现金支付或者其他支付
                Intent intent = new Intent(this, QuickPaymentOtherActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", o.toString());
                // payWay 1 or 2 becomes type 4 (cash) or 5 (other).
                int type = payWay + 3;
                bundle.putString("type", String.valueOf(type));
                bundle.putString("price", SystemUtil.getDoubleString(mPaidInPrice));
                // Only the "other" way also receives the coupon amount and the item list.
                if (5 == type) {// 其他支付
                    bundle.putString("discount", SystemUtil.getDoubleString(mDiscountMoney));
                    bundle.putParcelableArrayList("items", mItemBeans);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            ToastUtil.shortShow("保存成功");
            startActivity(new Intent(this, QuickOrderActivity.class));
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only the exact message "收钱失败" opens the failure screen. Other errors are just shown by
        // the base class.
        if ("收钱失败".equals(msg)) {
            goToCardPayType("fail");
        }
    }


    @Override
    public void cashPaySuc(Object o) {
        goToCardPayType("suc");
    }

    /**
     * 跳转到---》支付结果展示
     *
     * @param type suc 支付成功  |  fail 支付失败
     */
    public void goToCardPayType(String type) {
        Intent intent = new Intent(this, CardPayStateActivity.class);
        // The result travels in the Intent's type field rather than in an extra, so the receiving
        // screen has to read it from there.
        intent.setType(type);
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // Supplies the layout holding the views bound above and the RecyclerView that gets the
        // footer.
        return R.layout.activity_quick_add_info;
    }

}

/*
 * Runs the shop home screen: it loads the shop's summary data through the presenter, draws it, and
 * sends each tap to the right screen or dialog. initData fires nine presenter requests on every
 * start, every unhide and every pull-to-refresh. Each reply comes back through its own view
 * callback, which fills the toolbar title and badge, the earnings figures, up to two notification
 * lines, the three-step version panel, the four-column quick-entry grid and the selection list.
 * Click handlers check the DataManager auth status (2 or not) and the is_edition flags of list and
 * grid items. Depending on those, they open the feature, show the shared "open" dialog, or start
 * the upgrade payment screen. Constants.VERSION_INDEX is written by initTvBtnVer and read by
 * toVerTag and getVersionStatusResultSuc, so the version button's action depends on the most
 * recent status reply.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.OrderVerifyControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AchievementBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationIndex;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePopup;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.UnreadMessage;
import com.lanberel.beautytreasure.mvp.model.bean.VersionStatus;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.ATPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATemplateActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ActivityTemplateManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CardManageListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CommodityManagementActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.DatasBusinessActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialBooksActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InputVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryActivityUP;
import com.lanberel.beautytreasure.mvp.ui.activity.JPAlertsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MenuAllActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OtherHtmlActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PaymentCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterModeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickOrderActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VIPManagerActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyRecordActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.HomeNaviMenuAdapter;
import com.lanberel.beautytreasure.mvp.ui.adapter.SelectAdapter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.NotificationCotentActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.YinLianSigningActivity;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is the presenter's view, the click listener for the quick-entry grid adapter, and
 * the pull-to-refresh listener, so all three streams of events end up in this one instance.
 */
public class OrderVerifyFragmentUpT extends BaseFragment<OrderVerifyPresenter> implements BaseQuickAdapter.OnItemClickListener, OrderVerifyControl.View, OnRefreshListener {
    @BindView(R.id.ll_day_money)
    LinearLayout mLlDayMoney;
    @BindView(R.id.ll_month_money)
    LinearLayout mLlMonthMoney;
    @BindView(R.id.ll_weeks_money)
    LinearLayout mLlWeeksMoney;
    @BindView(R.id.tv_day_money)
    TextView mTvDayMoney;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthMoney;
    @BindView(R.id.tv_weeks_money)
    TextView mTvWeeksMoney;
    @BindView(R.id.tv_results_all)
    TextView mTvResultsAll;
    @BindView(R.id.iv_btn_right)
    ImageView mIvBtnRight;
    @BindView(R.id.tv_title)
    TextView mToolTvTitle;
    @BindView(R.id.tv_badge)
    TextView mToolTvBadge;
    @BindView(R.id.view_main)
    RecyclerView mRvSelect;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.ll_version)
    LinearLayout mLlVersion;
    @BindView(R.id.ll_version1)
    LinearLayout mLlVersion1;
    @BindView(R.id.ll_version2)
    LinearLayout mLlVersion2;
    @BindView(R.id.ll_version3)
    LinearLayout mLlVersion3;
    @BindView(R.id.tv_btn_version)
    TextView mTvBtnVersion;
    @BindView(R.id.recy_view)
    RecyclerView mRvNavi;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_input_verify)
    LinearLayout mLlInputVerify;
    @BindView(R.id.ll_scan_verify)
    LinearLayout mLlScanVerify;
    @BindView(R.id.ll_msg)
    LinearLayout mLlMsg;
    @BindView(R.id.ll_msg1)
    LinearLayout mLlNsg1;
    @BindView(R.id.ll_msg2)
    LinearLayout mLlNsg2;
    @BindView(R.id.tv_msg1)
    TextView mTvMsg1;
    @BindView(R.id.tv_msg2)
    TextView mTvMsg2;
    @BindView(R.id.tv_msg1_time)
    TextView mTvMsg1Time;
    @BindView(R.id.tv_msg2_time)
    TextView mTvMsg2Time;
    @BindView(R.id.nsv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.view_line2)
    View mViewLine2;

    @BindView(R.id.tv_ver_status1)
    TextView mTvVerStatus1;
    @BindView(R.id.tv_ver_status2)
    TextView mTvVerStatus2;
    @BindView(R.id.tv_ver_status3)
    TextView mTvVerStatus3;

    /**
     * Created lazily by getSelectSuc on the first non-empty list and reused afterwards; it stays
     * null until then, which is why onSelectItemAllClick checks it.
     */
    private SelectAdapter mSelectAdapter;
    private DataManager mDataManager;
    private HomeNaviMenuAdapter mHomeNaviMenuAdapter;
    /**
     * Shop id read from preferences in initEventAndData; it is sent with checkExamine and passed
     * to the web screen at audit step 5.
     */
    private String mId;
    /**
     * A single dialog created on first use by showOpenVerDialog and reused; its image and texts
     * are rewritten on every show, so one instance serves both the "pay" and "shop" variants.
     */
    private IosDialog mOpenDialog;//开通的dialog
    /**
     * Backing list of the grid adapter; onItemClick indexes adapter positions straight into it, so
     * it must hold exactly what the adapter shows.
     */
    private List<MenuItemBean> mMenuList;
    /**
     * Request code passed when the scan-verify activity is started for a result.
     */
    private int REQUEST_CODE = 111;
    /**
     * is_edition value from the last achievement reply; "0" turns a tap on the results link into
     * the shop dialog, and while it is still null the tap opens the data screen.
     */
    private String achievementType;
    /**
     * Handles taps from the two sections of the selection list: section 0 is posters, checked
     * against item type 1, and section 1 is activities, checked against item type 2.
     */
    private SelectAdapter.SelectAdapterListener mSelectAdapterListener = new SelectAdapter.SelectAdapterListener() {
        @Override
        public void onSelectItemImgClick(int type, SelectBean.ListBean bean, SelectBean selectBean) {
            // Logs the tapped section type and item at error level on every tap.
            Log.e("SelectAdapterListener", "tyep:   " + type + "     " + bean.toString());
            switch (type) {
                case 0://海报
                    // When the poster section is not marked is_edition "0", the preview opens with
                    // the item's image, description and id; otherwise the tap goes to the upgrade
                    // path.
                    if (getPosterIs_edition(0, 1)) {
                        Intent intent = new Intent(mActivity, PosterPreviewActivity.class);
                        intent.putExtra("img", bean.getImage());
                        intent.putExtra("descrip", bean.getDescrip());
                        intent.putExtra("id", bean.getId());
                        mActivity.startActivity(intent);
                    } else {
                        toVersionUpdate(selectBean, "shop", "0".equals(selectBean.getIs_edition()));
                    }
                    break;
                case 1://活动
                    // Same gate for the activity section; the preview receives the activity id and
                    // a URL constant from the preview activity.
                    if (getPosterIs_edition(1, 2)) {
                        Intent intent = new Intent(mActivity, ATPreviewActivity.class);
                        intent.putExtra("activity_id", bean.getId());
                        intent.putExtra("url", ATPreviewActivity.NO_BUTTON_URL);
                        intent.setType("1");
                        mActivity.startActivity(intent);
                    } else {
                        toVersionUpdate(selectBean, "shop", "0".equals(selectBean.getIs_edition()));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSelectItemAllClick(int index) {
            if (mSelectAdapter != null) {
                List<SelectBean> dataList = mSelectAdapter.getData();
                if (dataList != null && dataList.size() > 0) {
                    switch (index) {
                        case 0:
                            SelectBean selectBean = dataList.get(0);
                            if (getPosterIs_edition(0, 1)) {
                                goToTargetActivity(PosterModeActivity.class);
                            } else {
                                toVersionUpdate(selectBean, "shop", "0".equals(selectBean.getIs_edition()));
                            }
                            break;
                        case 1:
                            SelectBean selectBean1 = dataList.get(1);
                            if (getPosterIs_edition(1, 2)) {
                                goToTargetActivity(ATemplateActivity.class);
                            } else {
                                toVersionUpdate(selectBean1, "shop", "0".equals(selectBean1.getIs_edition()));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * Storage and camera permissions, requested together before the scanner opens; the
     * RxPermissions request emits true only when all of them are granted.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .keyboardEnable(true)                      //解决软键盘与底部输入框冲突问题，默认为false
                .init();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStausBarView();
    }

    private void setStausBarView() {
        ImmersionBar.setStatusBarView(mActivity, mViewBar);
    }

    //判断是否是免费版，免费版去更新版本
    private void toVersionUpdate(SelectBean selectBean, String type, boolean b) {
        if (2 != App.getAppComponent().getDataManager().getAuth_status()) {
            showOpenVerDialog(type);
        } else {
            if (b) {
                Intent intent = new Intent(mContext, VersionChosePayActivity.class);//支付钱购买升级版本
                intent.setType("upgrade");
                intent.putExtra("dad_id", selectBean.getDad_edition_id());
                startActivity(intent);
            }
        }
    }

    /**
     * Returns false only when the list has at least two entries, the entry at index is non-null,
     * its type equals the given type and its is_edition is "0"; every other case, including a list
     * of one entry, returns true. Example: index 0 holding type 1 with is_edition "0" gives false.
     */
    private boolean getPosterIs_edition(int index, int type) {
        List<SelectBean> dataList = mSelectAdapter.getData();
        if (dataList != null && dataList.size() >= 2) {
            SelectBean o = dataList.get(index);
            if (o != null && type == o.getType()) {
                boolean b = "0".equals(o.getIs_edition());
                if (b) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initListener();
        mDataManager = App.getAppComponent().getDataManager();
        mId = App.getAppComponent().preferencesHelper().getID();
        mTvResultsAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the total results shows the shop dialog only when the last achievement
                // reply marked is_edition "0".
                if ("0".equals(achievementType)) {
                    showOpenVerDialog("shop");
                } else {
                    mActivity.startActivity(new Intent(mActivity, DatasBusinessActivity.class));
                }
            }
        });

    }

    private void initListener() {
        // Load-more is turned off, so the layout only reports pull-to-refresh, which lands in
        // onRefresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_verify_upt;
    }


    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initData();
        }
    }

    /**
     * Each request answers through its own callback (title, selection list, achievements, audit
     * check, quick entries, share popup, version status, notifications); only the selection reply
     * and stateError end the refresh animation.
     */
    private void initData() {
        mPresenter.getMsg();
        mPresenter.getTitle();
        mPresenter.getSelect();
        mPresenter.getAchievementTotal();
        mPresenter.checkExamine(mId);
        mPresenter.getShopmodulenew(SystemUtil.getVerName());//调用快捷入口
        mPresenter.getSharePopup();//请求加微信弹窗
        mPresenter.getVersionStatus();//请求version升级展示状态
        mPresenter.getNotifyIndex();


    }

    /**
     * Built anew on each call; outside touches do not dismiss it, so it closes only through the
     * close icon or the audit button. The audit button opens the web screen at step 5 with the
     * shop id.
     */
    private void initExmine() {
        IosDialog dialog = new IosDialog(getContext(), R.style.ios_dialog_style, R.layout.dialog_audit);
        dialog.show();
        ImageView cancel = (ImageView) dialog.findViewById(R.id.iv_close);
        View btnAudit = dialog.findViewById(R.id.btn_audit);
        dialog.setCanceledOnTouchOutside(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToWeb(5, "3");
                dialog.dismiss();
            }
        });

    }

    /**
     * 创建fragment的工厂方法
     */
    public static OrderVerifyFragmentUpT newInstance() {
        // Passes an empty arguments bundle, so no state is carried in through arguments.
        Bundle args = new Bundle();
        OrderVerifyFragmentUpT fragment = new OrderVerifyFragmentUpT();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_btn_right, R.id.ll_input_verify, R.id.ll_scan_verify, R.id.iv_null,
            R.id.tv_btn_version, R.id.ll_get_money, R.id.ll_verify_record, R.id.ll_msg})
    public void onViewClicked(View view) {
        // Input verify, scan verify and quick verify open only at auth status 2 and otherwise show
        // the shop dialog; the message row, the bell icon, the empty placeholder and the version
        // button act without that check.
        switch (view.getId()) {
            case R.id.ll_msg:
                getActivity().startActivity(new Intent(getActivity(), NotificationCotentActivity.class));
                break;
            case R.id.iv_btn_right:
                goToTargetActivity(JPAlertsActivity.class);
                break;
            case R.id.ll_input_verify://输入核销
                if (2 == App.getAppComponent().getDataManager().getAuth_status()) {
                    mActivity.startActivity(new Intent(mActivity, InputVerifyActivity.class));
                } else {
                    showOpenVerDialog("shop");
                }
                break;
            case R.id.ll_scan_verify://扫码核销
                if (2 == App.getAppComponent().getDataManager().getAuth_status()) {
                    // A new RxPresenter is created on each tap to hold the permission
                    // subscription. On denial the host activity is cast to MainActivity, so this
                    // fragment must be hosted by MainActivity.
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    RxPresenter amsResultRxPresenter = new RxPresenter();
                    amsResultRxPresenter.addSubscribe(rxPermissions.request(permissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) {
                                    if (aBoolean) {
                                        Intent intent = new Intent(mActivity, ScanCodeVerifyActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE);
                                    } else {
                                        ((MainActivity) getActivity()).showSetCameraPermissDialog(R.string.request_camera);
                                    }
                                }
                            }));
                } else {
                    showOpenVerDialog("shop");
                }
                break;
            case R.id.iv_null:
                mPresenter.getSelect();
                break;
            case R.id.tv_btn_version:
                onVersionClick();
                break;
            case R.id.ll_get_money:
                // Union pay status "03" opens the payment code screen. Otherwise auth status 2
                // shows the "pay" dialog variant, and any other status shows the "shop" variant.
                // Example: status "01" with auth 2 gives the pay dialog.
                String unionpay_status = mDataManager.getUnionpay_status();
                if ("03".equals(unionpay_status)) {
                    goToTargetActivity(PaymentCodeActivity.class);
                } else if (2 == mDataManager.getAuth_status()) {
                    showOpenVerDialog("pay");
                } else {
                    showOpenVerDialog("shop");
                }
                break;
            case R.id.ll_verify_record://快捷核销
                if (2 == App.getAppComponent().getDataManager().getAuth_status()) {
                    goToTargetActivity(QuickOrderActivity.class);
                } else {
                    showOpenVerDialog("shop");
                }
                break;
            default:
                break;
        }
    }

    private void onVersionClick() {
        toVerTag();
    }

    /**
     * Acts on the VERSION_INDEX set by the last status reply. Index 5 posts login_int 2, and
     * clickOKSuc then hides the version panel. Index 9 asks for the signing result, which
     * getVersionStatusResultSuc turns into the signing screen. Any other index is handed to
     * SystemUtil.toVerTag. The open button of the shared dialog also comes here.
     */
    private void toVerTag() {
        if (5 == Constants.VERSION_INDEX) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("login_int", 2);
            mPresenter.clickOK(map);
        } else if (9 == Constants.VERSION_INDEX) {
            mPresenter.getVersionStatusResult();
        } else {
            SystemUtil.toVerTag();
        }
    }

    /**
     * Sets the "step" extra for steps 5 to 9 only: 5 also adds the shop id and 6 also adds type,
     * which every other step ignores. An unknown step still opens the web screen, but with no
     * extras.
     */
    private void goToWeb(int step, String type) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        switch (step) {
            case 5://正在审核
                intent.putExtra("step", 5);
                intent.putExtra("id", mId);
                break;
            case 6://展示未通过、已过期审核原因
                intent.putExtra("step", 6);
                intent.putExtra("type", type);
                break;
            case 7://签约开通
                intent.putExtra("step", 7);
                break;
            case 8://签约续费
                intent.putExtra("step", 8);
                break;
            case 9:
                intent.putExtra("step", 9);
                break;
            default:
                break;
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void setData(List<OrderVerifyBean> list) {

    }

    @Override
    public void setLoadMoreData(List<OrderVerifyBean> list) {

    }


    /**
     * Only status "1" shows the audit dialog; since this runs after every start, the dialog can
     * come back each time the fragment starts.
     */
    @Override
    public void checkExamineSucceed(String status) {
        if ("1".equals(status)) {
            initExmine();
        }
    }

    @Override
    public void setTitle(String title) {
        mToolTvTitle.setText(title);
    }

    @Override
    public void getAchievementTotal(AchievementBean bean) {
        if (null != bean) {
            achievementType = bean.getIs_edition();
            mTvDayMoney.setText(SystemUtil.moneyToStr(bean.getDay()));
            mTvMonthMoney.setText(SystemUtil.moneyToStr(bean.getMonth()));
            mTvWeeksMoney.setText(SystemUtil.moneyToStr(bean.getWeek()));
        }
    }

    @Override
    public void getMsgSucceed(UnreadMessage bean) {
        if (null != bean) {
            if (bean.getNum() > 0) {
                Constants.IS_JPUSH = true;
            } else {
                Constants.IS_JPUSH = false;
            }
            mToolTvBadge.setVisibility(Constants.IS_JPUSH ? View.VISIBLE : View.GONE);
        } else {
            Constants.IS_JPUSH = false;
            mToolTvBadge.setVisibility(Constants.IS_JPUSH ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getSelectSuc(List<SelectBean> list) {
        mSmartRefreshLayout.finishRefresh();
        if (null != list && list.size() > 0) {
            mRlNull.setVisibility(View.GONE);
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            return;
        }
        if (mSelectAdapter == null) {
            //禁止嵌套滑动, 解决RecyclerView嵌套Scrollview滑动不顺畅
            mRvSelect.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvSelect.setNestedScrollingEnabled(false);
            mSelectAdapter = new SelectAdapter(mContext, list);
            mSelectAdapter.setSelectAdapterListener(mSelectAdapterListener);
            mRvSelect.setAdapter(mSelectAdapter);
        } else {
            // Later replies replace the rows of the existing adapter instead of building a new
            // one, so the listener set at creation stays attached.
            mSelectAdapter.setData(list);
        }

    }

    @Override
    public void getSharePopupSuc(SharePopup bean) {
        if (null != bean && bean.is_popup() == 0) {
            showAddDialog(bean);
        }
    }

    @Override
    public void getShopmodulenewSuc(List<MenuItemBean> list) {
        initNaviMenu(list);
    }

    private int vsStep = 0;

    @Override
    public void getVersionStatusSuc(VersionStatus bean) {
        if (bean != null) {
            if (bean.getLogin_int() == 2) {
                mLlVersion.setVisibility(View.GONE);
            } else {
                mLlVersion.setVisibility(View.VISIBLE);
            }
            vsStep = bean.getStep();

            List<Status> statusList = bean.getStatus_list();
            initTvBtnVer(bean);
            if (statusList.size() >= 3) {
                Status s2 = statusList.get(1);
                mTvVerStatus2.setText(s2.getTitle());
                Status s3 = statusList.get(2);
                mTvVerStatus3.setText(s3.getTitle());
                mLlVersion2.removeAllViews();
                // Status 1 shows an ellipsis on grey, status 2 shows a check mark and paints the
                // step and its connecting line with the red gradient, and any other value shows
                // the step number on grey.
                switch (s2.getStatus()) {
                    case 1:
                        // The container is cleared before addView, so each repeated status callback
                        // (every onStart, unhide or refresh) shows a single icon or label in the
                        // same container.
                        mLlVersion2.addView(getImageView(R.drawable.ellipsis));
                        mLlVersion2.setBackgroundResource(R.drawable.shape_cc_r20);
                        break;
                    case 2:
                        mViewLine1.setBackgroundResource(R.drawable.shape_red_gradient);
                        mLlVersion2.setBackgroundResource(R.drawable.shape_red_gradient);
                        mLlVersion2.addView(getImageView(R.drawable.check_num));
                        break;
                    default:
                        mLlVersion2.addView(getTextView("2"));
                        mLlVersion2.setBackgroundResource(R.drawable.shape_cc_r20);
                        break;
                }

                mLlVersion3.removeAllViews();
                switch (s3.getStatus()) {
                    case 1:
                        mLlVersion3.addView(getImageView(R.drawable.ellipsis));
                        mLlVersion3.setBackgroundResource(R.drawable.shape_cc_r20);
                        break;
                    case 2:
                        mViewLine2.setBackgroundResource(R.drawable.shape_red_gradient);
                        mLlVersion3.setBackgroundResource(R.drawable.shape_red_gradient);
                        mLlVersion3.addView(getImageView(R.drawable.check_num));
                        break;
                    default:
                        mLlVersion3.addView(getTextView("3"));
                        mLlVersion3.setBackgroundResource(R.drawable.shape_cc_r20);
                        break;
                }
            }


        }
    }

    /**
     * The second switch can override the first. Example: auth 2 with union pay "01" sets index 2,
     * then 4. Auth 1 with "00" ends at 9. Auth 2 with "05" ends at 8, but auth 1 with "05" stays
     * at 1. An unlisted code such as "02" ends at 7 whatever the auth status. The union pay status
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    private void initTvBtnVer(VersionStatus bean) {
        int auth_status = bean.getAuth_status();
        String unionPay = bean.getUnionpay_status();

        // An auth status outside 0 to 3 leaves VERSION_INDEX unchanged here, so the value comes
        // from the union pay switch or stays from an earlier reply.
        switch (auth_status) {
            case 0:
                Constants.VERSION_INDEX = 0;
                mTvBtnVersion.setText("立即认证");
                break;
            case 1:
                Constants.VERSION_INDEX = 1;
                mTvBtnVersion.setText("查看详情");
                break;
            case 2:
                Constants.VERSION_INDEX = 2;
                mTvBtnVersion.setText("立即开通");
                break;
            case 3:
                Constants.VERSION_INDEX = 3;
                mTvBtnVersion.setText("查看详情");
                break;
        }
        switch (unionPay) {
            case "01":
                if (2 == auth_status) {
                    Constants.VERSION_INDEX = 4;
                    mTvBtnVersion.setText("立即开通");
                }
                break;
            case "00":
                Constants.VERSION_INDEX = 9;
                mTvBtnVersion.setText("立即开通");
                break;
            case "05":
                if (2 == auth_status) {
                    Constants.VERSION_INDEX = 8;
                    mTvBtnVersion.setText("立即开通");
                }
                break;
            case "1":
                if (auth_status == 0) {
                    Constants.VERSION_INDEX = 0;
                    mTvBtnVersion.setText("立即认证");
                }
                break;
            case "03":
                Constants.VERSION_INDEX = 5;
                mTvBtnVersion.setText("知道了");
                break;
            case "04":
                Constants.VERSION_INDEX = 6;
                mTvBtnVersion.setText("查看详情");
                break;
            default:
                Constants.VERSION_INDEX = 7;
                mTvBtnVersion.setText("查看详情");
                break;
        }
    }

    @Override
    public void clickOKSuc(Object bean) {
        mLlVersion.setVisibility(View.GONE);
    }

    @Override
    public void getVersionStatusResultSuc(Status bean) {
        if (9 == Constants.VERSION_INDEX) {
            String sign_url = bean.getSign_url();
            if (!TextUtils.isEmpty(sign_url)) {
                Intent intent = new Intent(mActivity, YinLianSigningActivity.class);
                intent.putExtra("url", sign_url);
                startActivity(intent);
            } else {
                ToastUtil.show("签约地址为空", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void getNotifyIndex(List<NotificationIndex> bean) {
        if (bean != null && bean.size() > 0) {
            NotificationIndex n1 = bean.get(0);
            initMsgText(n1, mTvMsg1, mTvMsg1Time);
            if (bean.size() > 1) {
                NotificationIndex n2 = bean.get(1);
                mLlNsg2.setVisibility(View.VISIBLE);
                initMsgText(n2, mTvMsg2, mTvMsg2Time);
            } else {
                mLlNsg2.setVisibility(View.GONE);
            }
        } else {
            mLlNsg2.setVisibility(View.GONE);
            mTvMsg1.setText("• 您最近没有通知消息");
        }
    }

    private void initMsgText(NotificationIndex n1, TextView mTvMsg1, TextView mTvMsg1Time) {
        // Builds "· " + title, then the money value and the currency unit when money is non-null.
        // Example: title "Refund" and money "12.50" become "· Refund12.50" followed by the unit.
        // An entry with sort_desc 999 is drawn in blue.
        StringBuffer buffer = new StringBuffer();
        buffer.append("· ");
        buffer.append(n1.getTitle());
        if (null != n1.getMoney()) {
            buffer.append(n1.getMoney());
            buffer.append("元");
        }
        mTvMsg1.setText(buffer.toString());
        mTvMsg1Time.setText(n1.getCreate_time());
        if (999 == n1.getSort_desc()) {
            mTvMsg1.setTextColor(Color.parseColor("#1890FF"));
        }
    }

    @NonNull
    private ImageView getImageView(int resId) {
        ImageView imageView = new ImageView(mContext);
        imageView.setPadding(6, 6, 6, 6);
        imageView.setImageResource(resId);
        return imageView;
    }

    @NonNull
    private TextView getTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#ffffff"));
        return textView;
    }

    private void showAddDialog(final SharePopup bean) {
        // The dialog ignores outside touches; the second button opens the popup's URL in the HTML
        // screen and then closes the dialog.
        IosDialog iosDialog = new IosDialog(mContext, R.layout.dialog_add);
        iosDialog.show();
        iosDialog.setCanceledOnTouchOutside(false);
        iosDialog.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
            }
        });
        iosDialog.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherHtmlActivity.class);
                intent.putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
                iosDialog.dismiss();
            }
        });
    }

    /**
     * The backing list is kept and refilled, but a new 4-column layout manager and a new adapter
     * are set on every reply; list must be non-null for addAll.
     */
    private void initNaviMenu(List<MenuItemBean> list) {
        if (null == mMenuList) {
            mMenuList = new ArrayList<>();
        }else {
            mMenuList.clear();
        }
        mMenuList.addAll(list);
        mRvNavi.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mHomeNaviMenuAdapter = new HomeNaviMenuAdapter(R.layout.home_navi_item, mMenuList);
        mRvNavi.setAdapter(mHomeNaviMenuAdapter);
        //设置item的点击事件
        mHomeNaviMenuAdapter.setOnItemClickListener(this);
    }

    @Override
    public void stateError() {
        super.stateError();
        mRlNull.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * Starts the activity from the host activity with a plain intent that carries no extras.
     */
    private void goToTargetActivity(Class targetClass) {
        getActivity().startActivity(new Intent(mActivity, targetClass));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mSelectAdapterListener) {
            mSelectAdapterListener = null;
        }
    }

    /**
     * The argument is not read; the call only refetches the notification rows.
     */
    public void setBageVis(boolean visibility) {
        mPresenter.getNotifyIndex();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * On first use the dialog is created and shown, its texts are set and the two buttons are
     * wired once; later calls show the same instance and only rewrite the texts. The open button
     * dismisses the dialog and then runs toVerTag.
     */
    private void showOpenVerDialog(String type) {
        if (mOpenDialog == null) {
            mOpenDialog = new IosDialog(mContext, R.layout.dialog_open_ver);
            mOpenDialog.show();
            initOpenDialogView(type);
            mOpenDialog.findViewById(R.id.iv_open_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpenDialog.dismiss();
                }
            });
            mOpenDialog.findViewById(R.id.tv_btn_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpenDialog.dismiss();
                    toVerTag();
                }
            });
        } else {
            mOpenDialog.show();
            initOpenDialogView(type);
        }
    }

    /**
     * "pay" selects the collection image and texts; any other value, including null, selects the
     * shop variant.
     */
    private void initOpenDialogView(String type) {
        if ("pay".equals(type)) {
            ((ImageView) mOpenDialog.findViewById(R.id.iv_open)).setImageResource(R.drawable.money_collect);
            ((TextView) mOpenDialog.findViewById(R.id.tv_dv_title)).setText("您还未开通收银");
            ((TextView) mOpenDialog.findViewById(R.id.tv_dv_child_title)).setText("开通过您将可以使用聚合码、小程序支付业务。");
        } else {
            ((ImageView) mOpenDialog.findViewById(R.id.iv_open)).setImageResource(R.drawable.open_ver);
            ((TextView) mOpenDialog.findViewById(R.id.tv_dv_title)).setText("您还未完成门店开通");
            ((TextView) mOpenDialog.findViewById(R.id.tv_dv_child_title)).setText("赋能美业商家拓客营销，轻松经营美业门店");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuItemBean menuItemBean = mMenuList.get(position);
        if (2 != App.getAppComponent().getDataManager().getAuth_status()) {//未认证状态点击提示
            if ("66".equals(menuItemBean.getModule_id())) {
                getActivity().startActivity(new Intent(mContext, MenuAllActivity.class));
            } else {
                showOpenVerDialog("shop");
            }
        } else if ("0".equals(menuItemBean.is_edition())) {
            Intent intent = new Intent(mContext, VersionChosePayActivity.class);//支付钱购买升级版本
            intent.setType("upgrade");
            intent.putExtra("dad_id", menuItemBean.getDad_edition_id());
            startActivity(intent);
        } else {
            startToTag(menuItemBean);
        }
    }


    /**
     * 九宫格条目点击跳转
     *
     * @param menuItemBean
     */
    private void startToTag(MenuItemBean menuItemBean) {
        // The tapped module id is reported to the presenter before routing, and this happens for
        // every module, including ones that only show a toast. Ids not listed fall into the
        // default toast.
        mPresenter.setClickModule(menuItemBean.getModule_id());
        switch (menuItemBean.getModule_id()) {
            case "8":
                goToWeb(9, "");
                break;
            case "9"://预约管理
                ToastUtil.shortShow("预约管理---开发中");
                break;
            case "10"://签约开通
                goToWeb(7, "2");
                break;
            case "11"://卡项管理-卡项列表
                getActivity().startActivity(new Intent(getContext(), CardManageListActivity.class));
                break;
            case "12"://商品管理
                getActivity().startActivity(new Intent(mContext, CommodityManagementActivity.class));
                break;
            case "13"://库存管理
                getActivity().startActivity(new Intent(getContext(), InventoryActivityUP.class));
                break;
            case "14"://签约续费
                goToWeb(8, "0");
                break;
            case "15"://排班管理
                ToastUtil.shortShow("排班管理---开发中");
                break;
            case "16"://活动模板管理
                goToTargetActivity(ActivityTemplateManagerActivity.class);
                break;
            case "17"://海报模板
                goToTargetActivity(PosterModeActivity.class);
                break;
            case "18"://发券中心
                ToastUtil.shortShow("发券中心---开发中");
                break;
            case "19"://VIP管理-会员管理跳转
                getActivity().startActivity(new Intent(mContext, VIPManagerActivity.class));
                break;
            case "20"://财务账本
                getActivity().startActivity(new Intent(mContext, FinancialBooksActivity.class));
                break;
            case "21"://数据中心
                getActivity().startActivity(new Intent(mContext, DatasBusinessActivity.class));
                break;
            case "22"://核销记录
                goToTargetActivity(VerifyRecordActivity.class);
                break;
            case "66"://查看全部
                getActivity().startActivity(new Intent(mContext, MenuAllActivity.class));
                break;
            case "824"://CRM:TuoKeManagerActivity
                Intent splashIntent = new Intent(mContext, TuoKeManagerActivity.class);
                splashIntent.setType("Lock");
                getActivity().startActivity(splashIntent);
                break;
            case "1409"://外部链接
                goToLink(menuItemBean.getLink());
                break;
            default:
                ToastUtil.shortShow("改功能还在开发中");
                break;
        }
    }

    /**
     * Opens the web screen at step 21, with the menu item's link passed as step_url.
     */
    private void goToLink(String link) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("step", 21);
        intent.putExtra("step_url", link);
        startActivity(intent);
    }

    @Override
    public void setClickModuleSuc(Object o) {

    }
}

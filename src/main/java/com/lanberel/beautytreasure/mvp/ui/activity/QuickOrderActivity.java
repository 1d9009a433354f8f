/*
 * Runs a quick-order screen: a left list of category groups and their children picks what a
 * right-hand fragment shows, while a cart bar totals the selected items and passes them to the
 * next screen. Startup asks the presenter for categories, and its callback builds the left list
 * and adds the fragment. Each onStart asks for the pending-order count that drives the badge. The
 * fragment holds the cart map; it is pulled into mShopGoodsData, shared with the cart popup, and
 * pushed back after popup edits. Pending mode, entered from a pending-order result or a typed
 * intent, loads a saved order into the cart and changes where completion and the back button lead.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lxj.xpopup.XPopup;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickOrderActivityControl;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.LevelChildItem;
import com.lanberel.beautytreasure.mvp.model.bean.LevelItem;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickLeftBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickOrderActivityPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickOrderLeftAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickOrderRightFragment;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.QuickShopPopup;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickOrderActivity extends BaseActivity<QuickOrderActivityPresenter> implements QuickOrderActivityControl.View, ToolBar.OnFinishClickListener, QuickShopPopup.OnChangeListener {

    @BindView(R.id.tv_cv_num)
    TextView mTvCvNum;
    @BindView(R.id.cardView_num)
    CardView mCardViewNum;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.rv_left)
    RecyclerView mRvLeft;
    @BindView(R.id.right_fragment)
    FrameLayout mRightFragment;
    @BindView(R.id.iv_shop_card)
    ImageView mIvShopCard;
    @BindView(R.id.tv_shop_num)
    TextView mTvShopNum;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.view_line)
    View mViewLine;
    private String Tag = "QuickOrderActivity";
    private QuickOrderRightFragment mQuickOrderRightFragment;
    private List<MultiItemEntity> mLeftData; //列表数据
    private QuickOrderLeftAdapter mQuickOrderLeftAdapter;
    private String mType;
    private String mCategory_id;
    /**
     * Cart entries keyed by item id; this one map object is handed to the fragment and the popup,
     * so an edit made through any of them is visible to the others.
     */
    private HashMap<String, QuickItemBean> mShopGoodsData;
    private QuickShopPopup mShopCardPopupView;
    /**
     * Copies of the cart entries whose goods_num is above zero, rebuilt together with mTotPrice on
     * every getShopData call.
     */
    private ArrayList<QuickItemBean> mItemBeans = new ArrayList<>();
    private Double mTotPrice = 0d;
    private int mPendingCount;
    private CustomerBean mCustomer;
    /**
     * True while the cart holds a loaded pending order; it hides the pending badge, makes the back
     * button return to the pending list, and selects the pending branch of complete.
     */
    private boolean isPending = false;
    private PendingOrderBean mPendingOrderBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_order;
    }

    /**
     * Setup only starts the chain: the left list and the fragment exist once the presenter answers
     * through getTypeListSuc.
     */
    @Override
    protected void initEventAndData() {
        initTb();

    }

    private void initTb() {
        mTb.setListener(this);
        initIntent();
        initLeftData();
    }

    private void initIntent() {
        mCustomer = getIntent().getParcelableExtra("customer");
    }

    private void initLeftData() {
        mPresenter.getTypeList();
    }

    /**
     * The fragment is added only once; later calls just pass it the current type and category, and
     * skip that when either value is empty.
     */
    private void initContent() {
        if (mQuickOrderRightFragment == null) {
            mQuickOrderRightFragment = QuickOrderRightFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.right_fragment, mQuickOrderRightFragment).commit();
        }
        if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mCategory_id)) {
            mQuickOrderRightFragment.setType(mType, mCategory_id);
        }

    }

    /**
     * The count is asked for again on every start so the badge reflects orders saved or finished
     * on other screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initCount();

    }

    private void initCount() {
        if (mPresenter != null)
            mPresenter.getOrderCount();
    }

    /**
     * An intent with no type resets to a fresh order: categories reload, the fragment's selection
     * is cleared and the cart bar is recomputed. Any type instead loads the pending order carried
     * in the intent. Either way the badge count is requested again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (TextUtils.isEmpty(intent.getType())) {
            initLeftData();
            if (mQuickOrderRightFragment != null) {
                mQuickOrderRightFragment.setSelEmpty();
                initShopCard();
            }

            isPending = false;
        } else {
            isPending = true;
            initSelData(intent);
        }
        initCount();
    }

    @Override
    public void getTypeListSuc(List<QuickLeftBean> data) {
        // Null data leaves the screen without a left list or a fragment.
        if (data != null) {
            initTitle(data);
            initContent();
        }
    }

    @Override
    public void getOrderCountSuc(PendingNumBean countBean) {
        if (countBean != null) {
            mPendingCount = countBean.getCount();
            initPendingNum(mPendingCount);
        }
    }

    /**
     * The badge shows only for a positive count outside pending mode. For example, count 3 with
     * isPending false shows "3", while count 3 in pending mode, or count 0, hides it.
     */
    private void initPendingNum(int count) {
        if (count > 0) {
            if (!isPending) {
                mCardViewNum.setVisibility(View.VISIBLE);
                mTvCvNum.setText(count + "");
            } else {
                mCardViewNum.setVisibility(View.GONE);
            }
        } else {
            mCardViewNum.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one group per category with one child per sub-entry. It then marks the first group
     * and its first child as the default, so mType and mCategory_id hold values before initContent
     * passes them to the fragment. Requires data to hold at least one group.
     */
    private void initTitle(List<QuickLeftBean> data) {
        mLeftData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            QuickLeftBean leftBean = data.get(i);
            LevelItem item = new LevelItem(leftBean.getType(), leftBean.getName(), "#666666", "#fff3f3f3");
            List<QuickLeftBean.ListBean> childList = leftBean.getList();
            for (int j = 0; j < childList.size(); j++) {
                QuickLeftBean.ListBean childBean = childList.get(j);
                item.addSubItem(new LevelChildItem(childBean.getCategory_id(), childBean.getTitle(), childBean.getType(), "#666666", false));
            }
            mLeftData.add(item);
        }
        LevelItem titleFirstItem = (LevelItem) mLeftData.get(0);  //设置第一个的组名为选中（默认选中一个）
        titleFirstItem.setTextColor("#111111");
        titleFirstItem.setBgColor("#ffffff");
        mType = titleFirstItem.getType();
        try {
            LevelChildItem levelChildItem = (LevelChildItem) titleFirstItem.getSubItem(0);//给第一个item的第一个子Item赋值
            if (levelChildItem != null) {
                levelChildItem.setChecked(true);
                levelChildItem.setTextColor("#0080EC");
                mCategory_id = levelChildItem.getCategory_id();
            }

            mQuickOrderLeftAdapter = new QuickOrderLeftAdapter(mLeftData);
            final GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Group rows (view type 0) span the full row and child rows span the single
                    // column.
                    return mQuickOrderLeftAdapter.getItemViewType(position) == 0 ? manager.getSpanCount() : 1;
                }
            });
            mRvLeft.setLayoutManager(manager);
            mRvLeft.setAdapter(mQuickOrderLeftAdapter);
            // Opens group 0 so its children are visible on first display.
            mQuickOrderLeftAdapter.expand(0);//默认视图
            mQuickOrderLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // View type 1 marks a child row, which switches the fragment to that category,
                    // refreshes the cart bar and moves the check mark. Any other row is a group,
                    // and a tap on it only changes which group is open.
                    if (1 == adapter.getItemViewType(position)) {
                        LevelChildItem levelChildItem = (LevelChildItem) adapter.getItem(position);
                        mType = levelChildItem.getType();
                        mCategory_id = levelChildItem.getCategory_id();
                        mQuickOrderRightFragment.setType(levelChildItem.getType(), levelChildItem.getCategory_id());
                        initShopCard();
                        initSelect(levelChildItem);
                    } else {
                        initParent(adapter, position);

                    }
                    // Colors and check flags are changed on the model objects, so a full refresh
                    // is needed to redraw them.
                    mQuickOrderLeftAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //设置选中的父类
    private void initParent(BaseQuickAdapter adapter, int position) {
        // Positions 0, 1 and 2 are collapsed first. Then every group whose name equals the tapped
        // one is expanded and highlighted, and every other group gets the unselected colors.
        LevelItem levelItem = (LevelItem) adapter.getItem(position);
        String parentName = levelItem.getName();
        mQuickOrderLeftAdapter.collapse(0);
        mQuickOrderLeftAdapter.collapse(1);
        mQuickOrderLeftAdapter.collapse(2);
        for (int i = 0; i < mLeftData.size(); i++) {
            MultiItemEntity entity = mLeftData.get(i);
            if (entity.getItemType() == 0) {
                LevelItem item = (LevelItem) entity;
                if (item.getName().equals(parentName)) {
                    mQuickOrderLeftAdapter.expand(i);
                    item.setBgColor("#ffffffff");
                    item.setTextColor("#333333");

                } else {
                    item.setBgColor("#fff3f3f3");
                    item.setTextColor("#666666");
                }
            }
        }
    }

    /**
     * Pulls the current cart from the fragment and recomputes it through getShopData. The badge
     * counts distinct entries, not units, so two of one item plus one of another shows "2".
     * Without a fragment nothing is updated.
     */
    public void initShopCard() {
        if (mQuickOrderRightFragment != null) {
            mShopGoodsData = mQuickOrderRightFragment.getShopGoodsData();
            if (mShopGoodsData != null) {
                getShopData();
                if (mShopGoodsData.size() > 0) {
                    mTvShopNum.setVisibility(View.VISIBLE);
                    mTvShopNum.setText(mShopGoodsData.size() + "");
                    mTvTotalAmount.setText(SystemUtil.getDoubleString(mTotPrice));
                } else {
                    mTvShopNum.setVisibility(View.GONE);
                    mTvTotalAmount.setText("0");
                }
            } else {
                mTvShopNum.setVisibility(View.GONE);
                mTvTotalAmount.setText("0");
            }
        }
    }


    /**
     * Hands the cart map back to the fragment after popup edits; it requires the fragment to
     * exist.
     */
    public void setSelGoodeData() {
        mQuickOrderRightFragment.setShopGoodsData(mShopGoodsData);
    }

    /**
     * Scans every group and checks only the children whose category_id equals the clicked one,
     * clearing all the others. It runs when the recorded parent position does not point at a
     * group.
     */
    private void initSelectAll(LevelChildItem levelChildItem) {
        for (int j = 0; j < mLeftData.size(); j++) {
            MultiItemEntity mEntity = mLeftData.get(j);
            if (mEntity.getItemType() == 0) {
                LevelItem item = (LevelItem) mEntity;
                List<LevelChildItem> childList = item.getSubItems();
                for (int i = 0; i < childList.size(); i++) {
                    LevelChildItem childItem = childList.get(i);
                    if (levelChildItem.getCategory_id().equals(childItem.getCategory_id())) {
                        childItem.setTextColor("#0080EC");
                        childItem.setChecked(true);
                    } else {
                        childItem.setChecked(false);
                        childItem.setTextColor("#666666");
                    }
                }
            }
        }
    }

    /**
     * Clears the checks only inside the group at the adapter's recorded parent position, checks
     * the clicked child, and records that child's parent as the new position. If any exception is
     * thrown, the new parent position is still recorded, so the next click starts from it.
     */
    private void initSelect(LevelChildItem levelChildItem) {
        try {
            MultiItemEntity mEntity = mLeftData.get(mQuickOrderLeftAdapter.getPraentPosition());
            if (mEntity.getItemType() == 0) {
                LevelItem item = (LevelItem) mEntity;
                List<LevelChildItem> childList = item.getSubItems();
                for (LevelChildItem childItem : childList) {
                    if (childItem.isChecked()) {
                        childItem.setChecked(false);
                        childItem.setTextColor("#666666");
                    }
                }
                levelChildItem.setTextColor("#0080EC");
                levelChildItem.setChecked(true);
                mQuickOrderLeftAdapter.setPraentPosition(mQuickOrderLeftAdapter.getParentPosition(levelChildItem));
            } else {
                initSelectAll(levelChildItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mQuickOrderLeftAdapter.setPraentPosition(mQuickOrderLeftAdapter.getParentPosition(levelChildItem));
        }
    }

    /**
     * The left toolbar button returns to the pending list while a pending order is being edited,
     * and otherwise closes the screen. The right button opens customer selection with the intent
     * type "card".
     */
    @Override
    public void onFinishClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:

                if (isPending) {
                    goToTagForResult(QuickPendingOrderActivity.class);
                } else {
                    isPending = false;
                    this.finish();
                }
                break;
            case R.id.rl_right:
                Intent intent = new Intent(this, QuickSelCustomerActivity.class);
                intent.setType("card");
                startActivity(intent);
                break;

        }
    }

    @OnClick({R.id.btn_complete, R.id.cardView_num, R.id.iv_shop_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView_num:
                goToTagForResult(QuickPendingOrderActivity.class);
                break;
            case R.id.btn_complete:
                // Completion runs 240 ms later on the toolbar's message queue rather than inside
                // the click.
                mTb.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        complete();
                                    }
                                }
                        , 240);

                break;
            case R.id.iv_shop_card:
                // When the cart holds exactly one entry, mType is taken from that entry, so the
                // check below follows the cart contents rather than the current category. Type "2"
                // shows a toast instead of the popup, and an empty or missing cart only shows a
                // toast.
                if (mShopGoodsData != null && mShopGoodsData.size() > 0) {
                    if (mShopGoodsData.size() == 1) {
                        for (String key : mShopGoodsData.keySet()) {
                            QuickItemBean bean = mShopGoodsData.get(key);
                            if (bean != null) {
                                mType = bean.getType();
                            }
                        }

                    }
                    if ("2".equals(mType)) {
                        ToastUtil.shortShow("卡项为单选");
                    } else
                        showShopCardDialog();
                } else {
                    ToastUtil.shortShow("购物车当前为空");
                }
                break;

        }

    }

    /**
     * Pending mode forwards the loaded order with its item list replaced by mItemBeans from the
     * last getShopData, under type "pending"; nothing happens there if no order is loaded.
     * Otherwise the cart is recomputed, and each entry with goods_num n above 1 is added n times
     * with goods_num set to 1. For example, an entry with 3 becomes three entries of 1, sent under
     * type "init" with the total and with the customer if one was passed in. An empty selection
     * only shows a toast.
     */
    private void complete() {
        if (mShopGoodsData != null) {
            if (isPending) {//待选订单
                if (mPendingOrderBean != null) {
                    if (mItemBeans.size() > 0) {
                        Bundle bundle = new Bundle();
                        mPendingOrderBean.setItem_list(mItemBeans);
                        bundle.putParcelable("pending", mPendingOrderBean);
                        bundle.putString("type", "pending");
                        bundle.putDouble("price", mTotPrice);
                        goToTag(QuickAddInfoUpActivity.class, bundle);
                    } else {
                        ToastUtil.shortShow("请先选择内容");
                    }
                }
            } else {
                getShopData();
                if (mItemBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    ArrayList<QuickItemBean> selBeans = new ArrayList<>();
                    for (QuickItemBean bean : mItemBeans) {
                        int num = bean.getGoods_num();
                        if (num > 1) {
                            for (int i = 0; i < num; i++) {
                                bean.setGoods_num(1);
                                selBeans.add(bean);
                            }
                        } else {
                            selBeans.add(bean);
                        }

                    }

                    bundle.putParcelableArrayList("data", selBeans);
                    bundle.putDouble("price", mTotPrice);
                    bundle.putString("type", "init");
                    if (mCustomer != null) {
                        bundle.putParcelable("customer", mCustomer);
                    }
                    goToTag(QuickAddInfoUpActivity.class, bundle);
                } else {
                    ToastUtil.shortShow("请先选择内容");
                }
            }
        } else {
            ToastUtil.shortShow("请先选择内容");
        }
    }

    /**
     * Request code 114 is the code onActivityResult checks before loading a chosen pending order.
     */
    private void goToTagForResult(Class<QuickPendingOrderActivity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivityForResult(intent, 114);
    }

    /**
     * Any RESULT_OK turns on pending mode, but only request 114 with non-null data loads an order
     * into the cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isPending = true;
            if (requestCode == 114) {
                if (data != null) {
                    initSelData(data);
                }
            }
        }
    }

    /**
     * Rebuilds the cart from the pending order's item list and reuses the existing map object, so
     * every holder of it sees the change. A repeated id folds into its first entry by adding one
     * to that entry's goods_num: ids A, B, A give two entries, with A's count raised by one.
     * Requires the "pending" extra and its item list to be present; null entries are skipped.
     */
    private void initSelData(@Nullable Intent data) {
        mPendingOrderBean = data.getParcelableExtra("pending");
        if (mShopGoodsData != null) {
            mShopGoodsData.clear();
        } else {
            mShopGoodsData = new HashMap<>();
        }
        List<QuickItemBean> beans = mPendingOrderBean.getItem_list();
        for (int i = 0; i < beans.size(); i++) {
            QuickItemBean bean = beans.get(i);
            if (bean != null) {
                String id = bean.getId();
                if (i == 0) {
                    mShopGoodsData.put(id, bean);
                } else {
                    if (mShopGoodsData.containsKey(id)) {
                        QuickItemBean selBean = mShopGoodsData.get(id);
                        int goods_num = selBean.getGoods_num();
                        selBean.setGoods_num(goods_num + 1);
                    } else {
                        mShopGoodsData.put(bean.getId(), bean);
                    }
                }
            }
        }
        // The fragment is updated first so its selection matches the cart before the cart bar is
        // recomputed.
        if (mQuickOrderRightFragment != null) {
            mQuickOrderRightFragment.setSelData(mShopGoodsData);
        }
        initShopCard();
    }

    private void goToTag(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The popup is built once, with this activity as its change listener. Later opens rebind the
     * current map and refresh the popup, which is then shown anchored at mViewLine over a shadow.
     */
    private void showShopCardDialog() {
        if (mShopCardPopupView == null) {
            mShopCardPopupView = new QuickShopPopup(this, mShopGoodsData);
            mShopCardPopupView.setChangeLisenter(this);
        } else {
            mShopCardPopupView.setShopGoodsData(mShopGoodsData);
            mShopCardPopupView.refreshData();
        }
        XPopup.get(this).asCustom(mShopCardPopupView).hasShadowBg(true)
                .atView(mViewLine).show();
    }

    /**
     * 获取购物车数据
     */
    private void getShopData() {
        // Sums goods_num times goods_price over every entry; for example, 2 at "30" plus 1 at
        // "15.5" gives 75.5. Entries with a count of 0 add nothing and are left out of mItemBeans.
        // Requires mShopGoodsData to be non-null, and a goods_price that Double.valueOf cannot
        // parse throws.
        mItemBeans.clear();
        mTotPrice = 0d;
        for (Map.Entry<String, QuickItemBean> entry : mShopGoodsData.entrySet()) {
            QuickItemBean bean = entry.getValue();
            QuickItemBean itemBean = new QuickItemBean(bean.getId(), bean.getCover(),
                    bean.getTitle(), bean.getPrice(), bean.getMarket_price(),
                    bean.getType(), bean.getNum(), bean.getGroup_price(), bean.getGoods_num(),
                    bean.getGoods_price(), bean.getTech_list());
            mTotPrice += bean.getGoods_num() * Double.valueOf(bean.getGoods_price());
            if (itemBean.getGoods_num() > 0) {
                mItemBeans.add(itemBean);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The popup calls this after it edits the cart. The map goes back to the fragment and the
     * total is recomputed; an emptied cart hides the badge and dismisses the popup.
     */
    @Override
    public void onChagne() {
        setSelGoodeData();
        getShopData();
        mTvTotalAmount.setText(SystemUtil.getDoubleString(mTotPrice));
        if (mShopGoodsData.size() > 0) {
            mTvShopNum.setVisibility(View.VISIBLE);
            mTvShopNum.setText(mShopGoodsData.size() + "");
        } else {
            mTvShopNum.setVisibility(View.GONE);
            XPopup.get(this).dismiss();
        }
    }
}

/*
 * Shows the order-management screen. When the account's auth status is 2, it shows a four-tab bar
 * whose tabs switch among four child order fragments in one container; otherwise it hides both and
 * shows an "open" prompt whose button calls SystemUtil.toVerTag(). initEventAndData() styles the
 * toolbar, attaches the tab listener, sets the tab titles and then picks the layout state. The tab
 * index the listener receives is used directly as the index into mFragments, so tab order and
 * array order must match.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 订单管理
 */

public class OrderManageFragment extends BaseFragment<OrderManagePresenter> {
    @BindView(R.id.toolbar_order_manage)
    ToolBar mToolbarOrderManage;
    @BindView(R.id.viewpager)
    FrameLayout mViewpager;
    @BindView(R.id.btn_open)
    Button mBtnOpen;
    @BindView(R.id.ll_open)
    LinearLayout mLlOpen;
    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    private DataManager mDataManager;
    /**
     * Slot i holds the child for tab i; the slots stay null when the auth status is not 2, because
     * initFragment() is then never called.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];

    public static OrderManageFragment newInstance() {
        Bundle args = new Bundle();
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, so the bar style is reapplied whenever this fragment
        // comes back into view, not just the first time.
        initImmersionBar();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manage;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initListener();
        initTitle();
        initView();
    }

    /**
     * This order fixes the mapping: tab 0 normal orders, 1 group-buy, 2 card, 3 pay-bill, matching
     * mFragments slots 0 to 3.
     */
    private void initTitle() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity("普通订单", 0, 0));
        list.add(new TabEntity("拼团订单", 0, 0));
        list.add(new TabEntity("卡项订单", 0, 0));
        list.add(new TabEntity("买单订单", 0, 0));
        mCTab.setTabData(list);
    }

    private void initView() {
        mDataManager = App.getAppComponent().getDataManager();
        // Only status 2 reveals the tabs; any other value, for example 0 or 1, leaves just the
        // prompt visible.
        if (2 != mDataManager.getAuth_status()) {
            mLlOpen.setVisibility(View.VISIBLE);
            mCTab.setVisibility(View.GONE);
            mViewpager.setVisibility(View.GONE);
        } else {
            mLlOpen.setVisibility(View.GONE);
            mCTab.setVisibility(View.VISIBLE);
            mViewpager.setVisibility(View.VISIBLE);
            initFragment();
        }
    }

    private void initTb() {
        mToolbarOrderManage.setToolBarColors(R.color.text_color_white, R.color.tv_color_3);
    }

    private void initFragment() {
        // A found ObjectOrderFragment means the children already exist, as after a state restore,
        // so they are looked up again instead of being loaded a second time.
        SupportFragment firstFragment = findFragment(ObjectOrderFragment.class);
        if (firstFragment == null) {
            mFragments[0] = ObjectOrderFragment.newInstance();
            mFragments[1] = BulkOrderFragment.newInstance();
            mFragments[2] = CardOrderFragment.newInstance();
            mFragments[3] = PayOrderFragment.newInstance();

            // Adds all four children to the viewpager container at once and shows index 0; the
            // rest stay added but hidden.
            loadMultipleRootFragment(R.id.viewpager, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2],
                    mFragments[3]);
        } else {
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(BulkOrderFragment.class);
            // On restore, every slot points to the fragment restored in the container.
            mFragments[2] = findFragment(CardOrderFragment.class);
            mFragments[3] = findFragment(PayOrderFragment.class);
        }
    }

    private void initListener() {
        mCTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // showHideFragment shows the chosen child and hides the one shown before; position
                // 2, for instance, shows CardOrderFragment.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.btn_open)
    public void onViewClicked() {
        SystemUtil.toVerTag();
    }
}

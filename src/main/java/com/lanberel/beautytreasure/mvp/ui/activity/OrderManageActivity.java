/*
 * Shows orders in four tabs, each a fragment held in one container rather than a pager.
 * initEventAndData first registers the toolbar and tab listeners, then fills mFragments. It either
 * creates and loads all four fragments or takes back the ones restored with the activity. A tab
 * selection passes the fragment at that index to showHideFragment.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.presenter.OrderManagePresenter;
import com.lanberel.beautytreasure.mvp.ui.fragment.BulkOrderFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.CardOrderFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.ObjectOrderFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.PayOrderFragment;
import com.lanberel.beautytreasure.weigth.OrderManageTablayout;
import com.lanberel.beautytreasure.weigth.ToolBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 订单管理
 */
public class OrderManageActivity extends BaseActivity<OrderManagePresenter>
		implements OrderManageTablayout.TabBarSelectListener, ToolBar.OnFinishClickListener {

	@BindView(R.id.toolbar_order_manage)
	ToolBar mToolbarOrderManage;
	@BindView(R.id.tab_layout)
	OrderManageTablayout mTabLayout;
	@BindView(R.id.viewpager)
	FrameLayout mViewpager;

	/**
	 * The index matches the tab position: 0 object orders, 1 bulk, 2 card, 3 pay, as set in
	 * initFragment.
	 */
	private SupportFragment[] mFragments = new SupportFragment[4];

	@Override
	protected int getLayout() {
		return R.layout.activity_order_manage;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {
		initListener();
		initFragment();
	}

	private void initFragment() {
		ObjectOrderFragment objectOrderFragment =
				findFragment(ObjectOrderFragment.class);

		// No restored ObjectOrderFragment means a fresh start. All four fragments are added to the
		// container, and index 0 is shown first.
		if (objectOrderFragment == null) {
			mFragments[0] = ObjectOrderFragment.newInstance();
			mFragments[1] = BulkOrderFragment.newInstance();
			mFragments[2] = CardOrderFragment.newInstance();
			mFragments[3] = PayOrderFragment.newInstance();

			loadMultipleRootFragment(R.id.viewpager, 0,
					mFragments[0],
					mFragments[1],
					mFragments[2],
					mFragments[3]);
		} else {
			// On recreation the restored instances are reused so the tabs switch among fragments
			// that are really attached. All four are looked up.
			mFragments[0] = objectOrderFragment;
			mFragments[1] = findFragment(BulkOrderFragment.class);
			mFragments[2] = findFragment(CardOrderFragment.class);
			mFragments[3] = findFragment(PayOrderFragment.class);
		}
	}

	private void initListener() {
		mToolbarOrderManage.setListener(this);
		mTabLayout.setListener(this);
	}

	@Override
	public void onTabBarSelect(int position) {
		// The position must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		showHideFragment(mFragments[position]);
	}

	@Override
	public void onFinishClick(View view) {
		finish();
	}
}

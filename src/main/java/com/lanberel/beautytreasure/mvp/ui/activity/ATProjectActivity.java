/*
 * Shows two ATProjectFragmet pages in a ViewPager, switched by two header tabs, and returns the
 * project picked on the current page. mCurrentPosition is shared by three paths: the pager
 * callback, the tab clicks and the toolbar handler. The toolbar handler reads it to choose which
 * fragment to ask for data. A chosen ActivityProjectBean is sent back as the "project" parcelable
 * with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.MyPagerAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.ATProjectFragmet;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class ATProjectActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Index of the visible page, kept at 0 or 1; it also sets the type written into the result.
     */
    private int mCurrentPosition = 0;
    private List<Fragment> mFragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_atproject;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        initViewPage();
    }

    /**
     * Fragments and the adapter are built only while mFragments is null, but the page listener is
     * added on every call, so a second call would register it twice.
     */
    private void initViewPage() {

        if (mFragments == null) {
            mFragments = new ArrayList<>();
            for (int i = 0; i < 2; i++) {

                ATProjectFragmet atProjectFragmet = ATProjectFragmet.newInstance();
                Bundle bundle = new Bundle();
                // Each page learns its index through the "type" argument: the first page gets 0,
                // the second gets 1.
                bundle.putInt("type", i);
                atProjectFragmet.setArguments(bundle);
                mFragments.add(atProjectFragmet);
            }

            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(myPagerAdapter);
            mViewPager.setCurrentItem(mCurrentPosition);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before recolouring, so a toolbar click made after a swipe
                // reads the page the user is actually on.
                mCurrentPosition = position;
                selected(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Highlights the tab for the given page and dims the other; positions other than 0 or 1 leave
     * both colours as they are.
     */
    private void selected(int position) {

        if (position == 0) {
            mTvLeft.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mTvRight.setTextColor(getResources().getColor(R.color.tv_color_6));
        } else if (1 == position) {
            mTvLeft.setTextColor(getResources().getColor(R.color.tv_color_6));
            mTvRight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Only the fragment on the current page is asked for its selection; a choice made
                // on the other page is ignored.
                ATProjectFragmet fragment = (ATProjectFragmet) mFragments.get(mCurrentPosition);
                ActivityProjectBean data = fragment.getData();
                if (data != null) {
                    // The type stored in the bean is one-based: page 0 sends "1" and page 1 sends
                    // "2".
                    data.setType(String.valueOf(mCurrentPosition + 1));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("project", data);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing selected, the activity stays open and shows a prompt instead of
                    // returning a result.
                    ToastUtil.shortShow("请选择需要添加的项目");
                }
                break;
        }

    }

    /**
     * Calls onDestroyView directly on each held fragment, outside the fragment manager's own
     * lifecycle.
     */
    private void finishFragment() {

        if (mFragments != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                mFragments.get(i).onDestroyView();
            }
        }

    }


    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // A click on the tab that is already active does nothing; otherwise setCurrentItem
                // moves the pager, which also fires onPageSelected.
                if (mCurrentPosition != 0) {
                    selected(0);
                    mCurrentPosition = 0;
                    mViewPager.setCurrentItem(mCurrentPosition);
                }
                break;
            case R.id.tv_right:
                if (1 != mCurrentPosition) {
                    selected(1);
                    mCurrentPosition = 1;
                    mViewPager.setCurrentItem(mCurrentPosition);
                }
                break;
        }
    }
}

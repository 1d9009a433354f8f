/*
 * Poster categories appear as a list on the left, and the posters of the selected category appear
 * in a child fragment on the right. initEventAndData asks the presenter for the categories, sets
 * the left adapter over mLeftBeans and adds a PosterClassifyRightFragment into lin_fragment. When
 * the categories arrive, the right side is requested for the first one. Tapping a row stores its
 * index in mPosition, marks the row checked and requests that category. Each right-side result is
 * passed on together with the id of the category at mPosition.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.PosterClassifyControl;
import com.lanberel.beautytreasure.mvp.model.bean.PCLeftBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCRightBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterClassifyLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterClassifyFragment extends BaseFragment<PosterClassifyPresenter> implements PosterClassifyControl.View {

    @BindView(R.id.rv_sort)
    RecyclerView mRvSort;
    @BindView(R.id.lin_fragment)
    FrameLayout mLinFragment;
    /**
     * Index in mLeftBeans of the category the right side shows; the starting value 0 matches the
     * first category requested in getPCLeftTypeSuc. For example, tapping row 2 sets it to 2, so
     * the next right-side result is tagged with the id of mLeftBeans.get(2).
     */
    private int mPosition = 0;
    /**
     * Shared by reference with the left adapter, so it is refilled in place.
     */
    private List<PCLeftBean> mLeftBeans;
    private PosterClassifyLeftAdapter mLeftAdapter;
    private PosterClassifyRightFragment mRightFragment;


    public static PosterClassifyFragment newInstance() {
        Bundle args = new Bundle();
        PosterClassifyFragment fragment = new PosterClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster_classify;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getPCLeftType();
        initLeftAdapter();
        initRightContent();
    }
//初始化右侧内容
    private void initRightContent() {
        FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
        mRightFragment = PosterClassifyRightFragment.newInstance();
        mFragmentTransaction.add(R.id.lin_fragment, mRightFragment);
        mFragmentTransaction.commit();
    }

    private void initLeftAdapter() {
        mLeftBeans = new ArrayList<>();
        mRvSort.setLayoutManager(new LinearLayoutManager(mActivity));
        mLeftAdapter = new PosterClassifyLeftAdapter(R.layout.adapter_poster_classify_left, mLeftBeans);
        mRvSort.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                setChecked(position);
            }
        });
    }
//用户点击左边的时候
    private void setChecked(int position) {
        mLeftAdapter.setCheckedPosition(position);
        mPresenter.getPCRightData(mLeftBeans.get(position).getId());
    }

    @Override
    public void getPCLeftTypeSuc(List<PCLeftBean> pcLeftBeans) {
        // With a null or empty result the list stays empty and no right-side data is requested.
        if (pcLeftBeans != null && pcLeftBeans.size() > 0) {
            mLeftBeans.clear();
            mLeftBeans.addAll(pcLeftBeans);
            mLeftAdapter.notifyDataSetChanged();
            // No row is marked checked here; only the first category's data is requested, which
            // matches mPosition's starting value of 0.
            mPresenter.getPCRightData(pcLeftBeans.get(0).getId());
        }
    }

    @Override
    public void getPCRightDataSuc(List<PCRightBean> pcRightBeans) {
        if (pcRightBeans != null) {
             mRightFragment.setData(pcRightBeans, mLeftBeans.get(mPosition).getId());

        }
    }

}

/*
 * Pages through a list of posters in a ViewPager and keeps the description text and the current id
 * in step with the visible page. The list comes from the "posters" extra as Parcelables that are
 * cast to PosterModeBean, and the pager opens on the poster whose id matches the "id" extra. The
 * page change listener updates mId so the use button acts on the poster being shown. The adapter's
 * listener drives the shrink and slide of mRlPrent and closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PosterPreviewControl;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterPreviewPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterPagerAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.ArrayList;

public class PosterPreviewActivityVP extends BaseActivity<PosterPreviewPresenter> implements PosterPreviewControl.View {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_poster_introduce)
    TextView mTvPosterIntroduce;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_btn_poster_use)
    TextView mTvBtnPosterUse;
    @BindView(R.id.rl_prent)
    RelativeLayout mRlPrent;

    private String mId;
    private ImmersionBar mImmersionBar;


    private ArrayList<Parcelable> mPosters;
    private PosterPagerAdapter mPhotoPagerAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEventAndData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        String descrip = intent.getStringExtra("descrip");
        mId = intent.getStringExtra("id");
        // The shown code needs this list to be present and to hold PosterModeBean items, because
        // the size loop and the casts below rely on both.
        mPosters = intent.getParcelableArrayListExtra("posters");
        mPresenter.getPosterInfo(mId);

        mPhotoPagerAdapter = new PosterPagerAdapter(this, mPosters);
        mViewPager.setAdapter(mPhotoPagerAdapter);
        mTvPosterIntroduce.setText(descrip);
        // Linear search for the poster that matches mId; if none matches, the pager stays on the
        // first page. TextUtils.equals counts two nulls as equal.
        for (int i = 0; i < mPosters.size(); i++) {
            if (TextUtils.equals(((PosterModeBean) mPosters.get(i)).getId(), mId)) {
                // false jumps straight to the page without the scroll animation.
                mViewPager.setCurrentItem(i, false);
                break;
            }
        }
        initTouchListener();

    }

    //点击与移动的监听
    private void initTouchListener() {
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                PosterModeBean bean = (PosterModeBean) mPosters.get(i);
                mId = bean.getId();
                mTvPosterIntroduce.setText(bean.getDescrip());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mPhotoPagerAdapter.setPosterPagerAdapterListener(new PosterPagerAdapter.PosterPagerAdapterListener() {
            @Override
            public void onZoom(float downY, float currentY) {
                mRlPrent.setTranslationY(currentY - downY);
                mRlPrent.setScaleY(downY / currentY);
                mRlPrent.setScaleX(downY / currentY);
            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }


    /**
     * Only the use button and the copy text are handled here; this layout has no close icon.
     */
    @OnClick({ R.id.tv_btn_poster_use, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_poster_use:
                // mId is the id of the page last reported by onPageScrolled, or the "id" extra if
                // no scroll has happened.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("step", 12);
                intent.putExtra("id", mId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_copy:
                // Copies the description currently shown, trimmed of surrounding whitespace.
                String msg = mTvPosterIntroduce.getText().toString().trim();
                SystemUtil.copyToClipBoard(this, msg);
                break;
        }
    }

    @Override
    public void getPosterInfoSucceed(PosterBrowseBean bean) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before initEventAndData ran.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected int getLayout() {
        return R.layout.activity_poster_preview_up;
    }
}

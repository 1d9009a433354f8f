/*
 * Hosts two poster fragments in one container and switches between them with a two-item bottom
 * bar. Index 0 of mFragments is PosterModeFragment and index 1 is PosterClassifyFragment, matching
 * the order of the tab items, so the selected tab position picks the fragment to show.
 * initFragment either adds both fragments or, when they already exist after recreation, only takes
 * their references.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterClassifyFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.PosterModeFragment;
import com.lanberel.beautytreasure.weigth.bottombar.BottomBar;
import com.lanberel.beautytreasure.weigth.bottombar.TabItemView;

import me.yokeyword.fragmentation.SupportFragment;

public class PosterModeActivity extends SimpleActivity {


    @BindView(R.id.fl_poster)
    FrameLayout mFlPoster;
    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    @BindView(R.id.ll_circle)
    LinearLayout mLlCircle;
    @BindView(R.id.bottom_bar)
    BottomBar mBottomBar;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    /**
     * Filled by initFragment; the tab listener indexes it by tab position, so it must hold the two
     * fragments in tab order.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    @Override
    protected void initEventAndData() {
        initView();
        initFragment();
    }

    @Override
    protected void initImmersionBar() {
        // titleBar(mLlBar) keeps the top bar below the status bar, and dark status-bar icons are
        // requested.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)//设置导航栏颜色
                .titleBar(mLlBar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initView() {
        mBottomBar
                .addItem(new TabItemView(this, R.mipmap.icon_found_press, R.mipmap.icon_found, "发现"))
                .addItem(new TabItemView(this, R.mipmap.icon_brower_press, R.mipmap.icon_brower, "分类"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the fragment of the new tab and hides that of the previous tab.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

    }

    private void initFragment() {
        SupportFragment firstFragment = findFragment(PosterModeFragment.class);
        // No existing PosterModeFragment means a first start: both fragments are added to
        // fl_poster, with index 0 shown and the other hidden.
        if (firstFragment == null) {
            mFragments[0] = PosterModeFragment.newInstance();
            mFragments[1] = PosterClassifyFragment.newInstance();

            loadMultipleRootFragment(R.id.fl_poster, 0, mFragments[0], mFragments[1]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[0] = firstFragment;
            // Reusing the restored instances avoids adding a second pair of fragments to
            // fl_poster.
            mFragments[1] = findFragment(PosterClassifyFragment.class);
        }
    }

    @OnClick({R.id.iv_finish, R.id.ll_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;

            case R.id.ll_circle:
                startActivity(new Intent(this,PosterBrowseActivity.class));
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_mode;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}

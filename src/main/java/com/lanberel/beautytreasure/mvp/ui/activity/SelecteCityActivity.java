/*
 * Shows the currently located city and a list of cities from the presenter; choosing a city or
 * locating again updates the shared Constants.AMAPLOCATION and closes the screen. initEventAndData
 * requests the list, shows the stored city if one exists and hooks up the toolbar. getCitySucceed
 * reveals the title and list only for a non-empty result. Tapping the change-location text starts
 * LocationUtils with mLocationLisenter; a result with a city stops location, is stored and closes
 * the screen, while anything else shows a toast and keeps the screen open.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.SelecteCityControl;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;
import com.lanberel.beautytreasure.mvp.presenter.SelecteCityPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.SelecteCityAdapter;
import com.lanberel.beautytreasure.utils.LocationUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.List;

/**
 *城市选择页面
 */
public class SelecteCityActivity extends BaseActivity<SelecteCityPresenter> implements BaseQuickAdapter.OnItemClickListener, SelecteCityControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_change_location)
    TextView mTvChangeLocation;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_city_title)
    TextView mTvTitle;
    /**
     * The same list the adapter displays, so onItemClick can index it by the tapped position; it
     * stays null until a non-empty list arrives.
     */
    private  List<CityBean> mCityBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_selecte_city;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getCity();
        if (Constants.AMAPLOCATION !=null){
            mTvLocation.setText(Constants.AMAPLOCATION.getCity() + "(当前定位)");
        }
        mToolbar.setListener(this);
    }

    private AMapLocationListener mLocationLisenter = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result or an empty city counts as a failure.
            if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
                //定位成功 回调信息，设置相关消息
                LocationUtils.getIns().onDestroy();
                Constants.AMAPLOCATION = aMapLocation;
                mTvLocation.setText(aMapLocation.getCity() + "(当前定位)");
                finish();
            } else {
                ToastUtil.shortShow("定位失败，请重新定位");
            }
        }
    };

    @OnClick(R.id.tv_change_location)
    public void onViewClicked() {
        LocationUtils.getIns().start(mLocationLisenter);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void getCitySucceed(List<CityBean> list) {
        // A null or empty list leaves the title and list not made visible and no adapter set.
        if (list == null || list.size() <= 0){
            return;
        }
        mTvTitle.setVisibility(View.VISIBLE);
        mRecyView.setVisibility(View.VISIBLE);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        this.mCityBeans = list;
        SelecteCityAdapter adapter = new SelecteCityAdapter(R.layout.adapter_selecte_city, mCityBeans);
        mRecyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Changes the city on the shared location object; nothing is changed if no location has been
     * stored yet.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (Constants.AMAPLOCATION != null) {
            Constants.AMAPLOCATION.setCity(mCityBeans.get(position).getTitle());
        }
        finish();
    }
}

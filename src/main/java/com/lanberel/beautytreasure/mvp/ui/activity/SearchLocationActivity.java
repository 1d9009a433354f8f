/*
 * Shows a search box filled with the keyword passed in under the "key" extra, runs an asynchronous
 * AMap POI search for it and lists the places found. The search is limited to the city of
 * Constants.AMAPLOCATION when one is stored. Control passes from onStart to doSearchQuery, and the
 * results arrive in onPoiSearched. That callback stores them in mPois and hands them to the
 * adapter. When a row is tapped, the matching PoiItem is turned into a JSON object and posted on
 * RxBus. The activity then calls App.finishSelectedLocationActivity and closes itself.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.ui.adapter.PlatformSerachPoiAdapter;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchLocationActivity extends SimpleActivity implements PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, ToolBar.OnFinishClickListener {

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.et_serach)
    EditText mEtSerach;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tv_search_clear)
    TextView mTvSearchClear;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private String mKey;
    private ArrayList<PoiItem> mPois;

    private PlatformSerachPoiAdapter mPlatformSerachPoiAdapter;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    private String mCity;
    private int mCity_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_location;
    }


    @Override
    protected void initEventAndData() {
        mToolbar.setListener(this);
    }

    @OnClick({R.id.iv_clear, R.id.tv_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtSerach.setText("");
                break;
            case R.id.tv_search_clear:
                finish();
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        mKey = getIntent().getStringExtra("key");
        mEtSerach.setText(mKey);
        // The intent must carry a non-null "key" extra, because its length is read here. The box
        // then accepts at most one character more than the key; for "abc", that is 4 characters.
        mEtSerach.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mKey.length()+1)});
        mEtSerach.setSelection(mKey.length());
        // This runs on every onStart, so returning to this screen resets the text and repeats the
        // query.
        doSearchQuery();
    }

    /**
     * Always asks for page 0, at 20 items per page, within the city of the current location, or
     * with no city when no location has been stored yet.
     */
    protected void doSearchQuery() {
        // AMap counts pages from 0, so this always fetches the first page.
        currentPage = 0;
        //第一个参数是查询字符串，第二个参数是查询分类，第三个是查询城市
        query = new PoiSearch.Query(mKey, "", Constants.AMAPLOCATION != null ? Constants.AMAPLOCATION.getCity() : "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查询第几页
        query.setPageNum(currentPage);

        poiSearch = new PoiSearch(this, query);
        poiSearch = new PoiSearch(this, query);
        // The listener is set before searchPOIAsyn so that the asynchronous result reaches
        // onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private int currentPage;


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only a null result is skipped. Otherwise the list is replaced whatever the rCode is.
        if (result != null) {
            // 取得第一页的poiitem数据，页数从数字0开始
            mPois = result.getPois();
            // The layout manager and adapter are created on the first result, and later results
            // only swap the data. mPois is always the list the adapter shows, so a click position
            // indexes it directly.
            if (mPlatformSerachPoiAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(SearchLocationActivity.this));
                mPlatformSerachPoiAdapter = new PlatformSerachPoiAdapter(R.layout.adapter_platform_serach_poi, mPois);
                mPlatformSerachPoiAdapter.setOnItemClickListener(this);
                mRecyView.setAdapter(mPlatformSerachPoiAdapter);
            } else {
                mPlatformSerachPoiAdapter.setNewData(mPois);
            }


        }
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    /**
     * 隐藏键盘
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInput();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is 1 when the city name contains 深圳 and 2 when it contains 南昌; for example, "深圳市"
        // gives 1. For any other city, mCity_id keeps its earlier value, which is 0 in a fresh
        // activity.
        if (Constants.AMAPLOCATION != null) {
            mCity = Constants.AMAPLOCATION.getCity();
            if (!TextUtils.isEmpty(mCity)) {
                if (mCity.contains("深圳")) {
                    mCity_id = 1;
                }else if (mCity.contains("南昌")){
                    mCity_id = 2;
                }
            }
        }
        PoiItem poiItem = mPois.get(position);
        StringBuffer address = new StringBuffer();
        // The province, city and district names are joined with no separator.
        address.append(poiItem.getProvinceName()).append(poiItem.getCityName()).append(poiItem.getAdName());
        try {
            JSONObject gson = new JSONObject();
            gson.put("lat", poiItem.getLatLonPoint().getLatitude());
            gson.put("lon", poiItem.getLatLonPoint().getLongitude());
            gson.put("name", poiItem.getTitle());
            gson.put("address", address.toString());
            gson.put("city_id", mCity_id);
            gson.put("city_name", mCity);
            // Subscribers receive the JSONObject itself, with the keys lat, lon, name, address,
            // city_id and city_name.
            RxBus.getDefault().post(gson);
            App.getInstance().finishSelectedLocationActivity();
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}

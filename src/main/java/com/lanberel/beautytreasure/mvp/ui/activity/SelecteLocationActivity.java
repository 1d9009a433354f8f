/*
 * Lists places within 1000 m of the stored AMap location. Tapping one posts its latitude,
 * longitude, title and province+city+district address as a JSONObject on RxBus, then closes the
 * screen. mPois is shared with the adapter and filled by the async onPoiSearched callback. A
 * keyword search opens SearchLocationActivity on top and leaves this screen open.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.ui.adapter.PlatformSerachPoiAdapter;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择位置：列出当前定位附近的地点，也可输入关键词到 SearchLocationActivity 搜索；
 * 选中的地点以 JSON（lat、lon、name、address）经 RxBus 发出后关闭
 */
public class SelecteLocationActivity extends SimpleActivity implements PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_serach)
    EditText mEtSerach;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;

    /**
     * The same list object is given to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private ArrayList<PoiItem> mPois = new ArrayList<>();
    private PlatformSerachPoiAdapter mPoiAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_selecte_location;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mPoiAdapter = new PlatformSerachPoiAdapter(R.layout.adapter_platform_serach_poi, mPois);
        mPoiAdapter.setOnItemClickListener(this);
        mRecyView.setAdapter(mPoiAdapter);
        mEtSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mEtSerach.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        Intent intent = new Intent(SelecteLocationActivity.this, SearchLocationActivity.class);
                        intent.putExtra("key", key);
                        startActivity(intent);
                    }
                    // Returns true for the search action even when the text is blank, so the key
                    // press is always consumed.
                    return true;
                }
                return false;
            }
        });
        // Runs after the adapter is attached, so the async result has a list to fill.
        searchNearby();
    }

    /**
     * 当前定位 1000 米内的地点，第 0 页 20 条
     */
    private void searchNearby() {
        // Without a stored location no search starts and the list stays empty.
        if (Constants.AMAPLOCATION == null) return;
        // Empty keyword and category, limited to the location's city; setBound below narrows this
        // to a circle around the current point.
        PoiSearch.Query query = new PoiSearch.Query("", "", Constants.AMAPLOCATION.getCity());
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Constants.AMAPLOCATION.getLatitude(),
                Constants.AMAPLOCATION.getLongitude()), 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // rCode is not checked; a null result or null POI list keeps the rows already shown.
        if (result != null && result.getPois() != null) {
            mPois.clear();
            mPois.addAll(result.getPois());
            mPoiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem poiItem = mPois.get(position);
        StringBuffer address = new StringBuffer();
        // Province, city and district names are joined with no separator.
        address.append(poiItem.getProvinceName()).append(poiItem.getCityName()).append(poiItem.getAdName());
        try {
            JSONObject gson = new JSONObject();
            gson.put("lat", poiItem.getLatLonPoint().getLatitude());
            gson.put("lon", poiItem.getLatLonPoint().getLongitude());
            gson.put("name", poiItem.getTitle());
            gson.put("address", address.toString());
            // Subscribers receive the JSONObject; the screen closes only after a successful post,
            // and on JSONException it stays open.
            RxBus.getDefault().post(gson);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishClick(View view) {
        // Hides the keyboard before closing, since the search field may still have focus.
        hideSoftInput();
        finish();
    }
}

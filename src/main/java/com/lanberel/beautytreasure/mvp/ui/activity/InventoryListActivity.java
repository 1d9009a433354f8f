/*
 * Shows the product rows of an inventory count and submits the counted figures. The "type" extra
 * picks the mode: "detail" loads one depot's count through the presenter, allows pull-to-refresh
 * and hides the right toolbar button, while any other value starts a new count from the Parcelable
 * "list" extra. The adapter keeps each row's entered total, loss and note in SparseArrays keyed by
 * row position. The right toolbar button copies those entries into the beans and posts them as
 * JSON; on success InventoryActivityUP opens and this screen closes.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.InventoryListControl;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.presenter.InventoryListPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryListAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class InventoryListActivity extends BaseActivity<InventoryListPresenter> implements InventoryListControl.View, ToolBar.OnFinishClickListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * This instance is handed to the adapter in initRv, and later loads clear and refill it rather
     * than assign a new list.
     */
    private ArrayList<ProductListBean> mGoodsList;
    private String mType;
    private String mDepot_id;
    private InventoryListAdapter mListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected void initEventAndData() {
        // initIntent must run first: it sets mType and creates mGoodsList, and both initListenter
        // and initRv read them.
        initIntent();
        initListenter();
        initRv();

    }

    private void initRv() {
        // The empty state is used for an empty list and the content state for a list with content,
        // matching getInventorySuc.
        if (mGoodsList.size() <= 0) {
            mStateView.setState(StateView.STATE_EMPTY);
        } else {
            mStateView.setState(StateView.STATE_CONTENT);
        }
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new InventoryListAdapter(R.layout.adapter_inventory_list, mGoodsList, mType);
        mRecyView.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a row shifts the adapter's per-position entries to the new
                // indexes.
                mGoodsList.remove(position);
                shiftAfterRemove(mListAdapter.getNum(), position);
                shiftAfterRemove(mListAdapter.getLossum(), position);
                shiftAfterRemove(mListAdapter.getNoteList(), position);
                mListAdapter.notifyDataSetChanged();
                // Deleting the last row closes the screen.
                if (mGoodsList.size() <= 0) {
                    finish();
                }

            }
        });

    }

    /**
     * Drops the entry at position and moves each higher key down by one, while lower keys stay.
     * Example: {0:"5", 1:"3", 3:"7"} with position 1 becomes {0:"5", 2:"7"}. Results collect in a
     * separate array because re-keying values while walking it by index would shift that index;
     * values is then refilled in place.
     */
    static void shiftAfterRemove(SparseArray<String> values, int position) {
        SparseArray<String> shifted = new SparseArray<String>();
        for (int i = 0; i < values.size(); i++) {
            int key = values.keyAt(i);
            if (key < position) {
                shifted.put(key, values.valueAt(i));
            } else if (key > position) {
                shifted.put(key - 1, values.valueAt(i));
            }
        }
        values.clear();
        for (int i = 0; i < shifted.size(); i++) {
            values.put(shifted.keyAt(i), shifted.valueAt(i));
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<ProductListBean>();
        } else {
            mGoodsList.clear();
        }
        // In detail mode the rows arrive later through getInventorySuc; a missing type extra
        // leaves mType null and takes the new-count branch.
        if ("detail".equals(mType)) {
            mDepot_id = intent.getStringExtra("depot_id");
            initData();
            mTb.setTitle("盘点详情");
            mTb.hideRightButton();
        } else {
            mTb.setTitle("新建盘点单");
            ArrayList<ProductListBean> list = intent.getParcelableArrayListExtra("list");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    mGoodsList.add(list.get(i));
                }
            }
        }


    }

    private void initData() {
        mPresenter.getInventory(mDepot_id);
    }

    /**
     * Load-more is always off, and refresh is enabled and wired only in detail mode.
     */
    private void initListenter() {
        mTb.setListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        if ("detail".equals(mType)) {
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setOnRefreshListener(this);
        } else {
            mSmartRefreshLayout.setEnableRefresh(false);
        }

    }

    @Override
    public void onFinishClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_left) {
            finish();
        } else if (id == R.id.rl_right) {
            saveData();

        }
    }

    /**
     * A row needs a non-empty total at its own position; loss and note may be empty and are sent
     * as empty strings. The size check only rejects early: with 3 rows and totals at keys 0, 2 and
     * 5 it passes, but the loop then finds key 1 empty and stops. A prompt, or an exception before
     * the call, ends without calling addInventory.
     */
    private void saveData() {
        try {
            SparseArray<String> numList = mListAdapter.getNum();
            SparseArray<String> lossList = mListAdapter.getLossum();
            SparseArray<String> noteList = mListAdapter.getNoteList();
            if (mGoodsList.size() > numList.size()) {
                ToastUtil.shortShow("请填写盘点总库存");
                return;
            } else {
                for (int i = 0; i < mGoodsList.size(); i++) {
                    String num1 = numList.get(i);
                    String lossnum = lossList.get(i);
                    String noteNum = noteList.get(i);
                    if (TextUtils.isEmpty(num1)) {
                        ToastUtil.shortShow("请填写盘点总库存");
                        return;
                    } else {
                        ProductListBean bean = mGoodsList.get(i);
                        bean.setGoods_actual(num1);
                        if (TextUtils.isEmpty(lossnum)) {
                            lossnum = "";
                        }
                        bean.setGoods_loss(lossnum);
                        if (TextUtils.isEmpty(noteNum)) {
                            noteNum = "";
                        }
                        bean.setRemark(noteNum);
                    }
                }
            }

            JSONObject jsonObject = new JSONObject();
            // depot_goods holds the Gson output as a string value, so the posted JSON carries the
            // list as an escaped string, not a nested array.
            jsonObject.put("depot_goods", new Gson().toJson(mGoodsList));

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            mPresenter.addInventory(body);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishing here keeps back from returning to the submitted count.
     */
    @Override
    public void addInventorySuc(Object data) {
        startActivity(new Intent(this, InventoryActivityUP.class));
        finish();

    }

    @Override
    public void stateError() {
        super.stateError();
        mSmartRefreshLayout.finishRefresh();
        if (mGoodsList == null) {
            mStateView.setState(StateView.STATE_ERROR);
        }
    }

    /**
     * Rows are replaced only for a non-empty reply; an empty reply shows the empty state but keeps
     * any rows already in mGoodsList.
     */
    @Override
    public void getInventorySuc(List<ProductListBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            mGoodsList.clear();
            mGoodsList.addAll(data);
            mListAdapter.notifyDataSetChanged();

        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reloads the same depot_id that initIntent stored.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Hides the soft keyboard after the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftInput();
    }
}

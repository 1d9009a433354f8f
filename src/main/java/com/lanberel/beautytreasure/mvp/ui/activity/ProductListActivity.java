/*
 * Lets the user enter a quantity for each product in a list, and a price as well when the type is
 * "into", before going on to create a voucher. initIntent copies the "list" extra into mDatas and
 * reads "type" and "change", which choose the toolbar title and are passed to ProductListAdapter.
 * Deleting a row removes it from mDatas and updates the adapter's per-row number and price arrays,
 * and the screen closes when no rows remain. The confirm button checks every row, writes the
 * entered values into each bean and sends the list to CreateVouchersActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.ProductListAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;

public class ProductListActivity extends SimpleActivity {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.btn_determine)
    Button mBtnDetermine;

    private ProductListAdapter mListAdapter;
    private String mType;
    private ArrayList<ProductListBean> mDatas;
    private boolean mChange;

    @Override
    protected void initEventAndData() {
        // The order matters: initIntent fills mType, mChange and mDatas, which initTb and initRv
        // then read.
        initIntent();
        initTb();
        initRv();
    }

    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ProductListAdapter(R.layout.adapter_product_list, mDatas, mType, mChange);
        mRecyView.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes that row from the shared list that the adapter displays.
                mDatas.remove(position);
                // goToTarget reads these arrays by row index, so they are updated with the removed
                // position right after mDatas changes.
                InventoryListActivity.shiftAfterRemove(mListAdapter.getNum(), position);
                InventoryListActivity.shiftAfterRemove(mListAdapter.getPrice(), position);
                mListAdapter.notifyDataSetChanged();
                int size = mDatas.size();
                // Removing the last row closes the screen.
                if (size<=0){
                    finish();
                }
            }
        });
    }

    private void initTb() {
        mTvMark.setText(Html.fromHtml("标注有<font color=\"#eb4f38\">*</font><font>的为必填项</font>"));
        mTb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("入库产品")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                .setLeftVisibility(true)
                .setListener(new ToolBar.OnFinishClickListener() {
                    @Override
                    public void onFinishClick(View view) {
                        finish();
                    }
                });

        // "into" gives 入库产品, or 修改入库产品 when change is set; any other type, null included, gives
        // 出库产品, or 修改出库产品 when change is set.
        String title = "入库产品";
        if ("into".equals(mType)) {
            if (mChange) {
                title = "修改入库产品";
            }
        } else {
            if (mChange) {
                title = "修改出库产品";

            } else {
                title = "出库产品";
            }
        }
        mTb.setTitle(title);
    }

    private void initIntent() {
        mDatas = new ArrayList<>();
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // A missing "change" extra counts as false.
        mChange = intent.getBooleanExtra("change", false);
        ArrayList<ProductListBean> listBeans = intent.getParcelableArrayListExtra("list");
        // A missing list leaves mDatas empty instead of null.
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                mDatas.add(listBeans.get(i));
            }
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_product_list;
    }


    @OnClick(R.id.btn_determine)
    public void onViewClicked() {
        goToTarget(CreateVouchersActivity.class);
    }


    private void goToTarget(Class targetActivity) {

        try {
            SparseArray<String> num = mListAdapter.getNum();
            SparseArray<String> price = mListAdapter.getPrice();
            // With 3 rows but only 2 quantities entered, num.size() is 2, so the method stops with
            // a toast. Prices are only checked for the "into" type.
            if (mDatas.size() > num.size()) {
                ToastUtil.shortShow("亲~请填写必填项");
                return;
            }
            if ("into".equals(mType) && mDatas.size() > price.size()) {
                ToastUtil.shortShow("亲~请填写必填项");
                return;
            }
            for (int i = 0; i < mDatas.size(); i++) {
                ProductListBean bean = mDatas.get(i);
                // Values are trimmed, so an entry of only spaces counts as empty.
                String v_num = num.get(i).toString().trim();
                if (TextUtils.isEmpty(v_num)) {
                    ToastUtil.shortShow("亲~请填写必填项");
                    return;
                }
                if ("into".equals(mType)) {
                    String v_price = price.get(i).toString().trim();
                    if (TextUtils.isEmpty(v_price)) {
                        ToastUtil.shortShow("亲~请填写必填项");
                        return;
                    }
                    // A price is written only for "into"; every row gets a quantity.
                    bean.setGoods_price(v_price);
                }
                bean.setGoods_num(v_num);
            }
            Bundle bundle = new Bundle();
            // The beans now carry the entered values and go to the target under "list", and then
            // this screen closes.
            bundle.putParcelableArrayList("list", mDatas);
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }catch (Exception e){
            // Any exception is printed and the screen stays open.
            e.printStackTrace();
        }
    }
}

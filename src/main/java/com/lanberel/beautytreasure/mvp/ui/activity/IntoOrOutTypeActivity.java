/*
 * Lets the user pick one entry from a server-side list of stock-in types, stock-out types or
 * product units, chosen by the "type" extra, and also add or delete entries. initEventAndData
 * reads the extras, builds the toolbar and list, then loadData asks the presenter for the matching
 * list. The results come back through getStockTypeListSuc or getUnitListSuc into setList. Every
 * add or delete success just reloads, so the screen always shows the fetched list. Confirm sends
 * the selected bean back with RESULT_OK.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutTypeControl;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutTypePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.IntoOrOutTypeAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.SwipeItemLayout;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出入库类型 / 产品单位：列出、新增、删除，选中一项后确认带回（"type"）
 */
public class IntoOrOutTypeActivity extends BaseActivity<IntoOrOutTypePresenter> implements IntoOrOutTypeControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * "into" 入库类型, "out" 出库类型, "unit" 产品单位
     */
    private String mType;
    /**
     * 调用方已选的 id，列表返回后把它标为选中
     */
    private String mId;
    /**
     * -1 means nothing selected; the confirm button refuses any value outside 0 to
     * mDatas.size()-1.
     */
    private int mCheckedPosition = -1;
    /**
     * This list instance is handed to the adapter in initRv, so it is changed in place
     * (clear/addAll) and never reassigned.
     */
    private List<IntoOrOutTypeBean> mDatas;
    private IntoOrOutTypeAdapter mTypeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_into_or_out_type;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Any value other than "unit" or "into", including a missing extra, is handled as the
        // stock-out case: stock-out title and type code 2.
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        // initRv must run before loadData, because the list callbacks write into mDatas and
        // mTypeAdapter, which initRv creates.
        initTb();
        initRv();
        loadData();
    }

    private boolean isUnit() {
        return "unit".equals(mType);
    }

    private void initTb() {
        if (isUnit()) {
            mTb.setTitle("产品单位");
        } else if ("into".equals(mType)) {
            mTb.setTitle("入库类型");
        } else {
            mTb.setTitle("出库类型");
        }
        mTb.setRightText("新增");
        mTb.setListener(this);
    }

    private void initRv() {
        mDatas = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mRecyView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mTypeAdapter = new IntoOrOutTypeAdapter(R.layout.adapter_into_or_out_type, mDatas, mType);
        mRecyView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Records the row both here and in the adapter; the two must stay equal
                    // because the confirm button reads only mCheckedPosition.
                    case R.id.rb_banner:
                        mCheckedPosition = position;
                        mTypeAdapter.setCheckedPosition(position);
                        break;
                    case R.id.ll_delete:
                        // The id is turned into a string with String.valueOf, the same form
                        // setList compares against mId. The delete is sent at once, with no
                        // confirmation; success arrives in delUnit or delStockType, which reload.
                        String id = String.valueOf(mDatas.get(position).getId());
                        if (isUnit()) {
                            mPresenter.delUnit(id);
                        } else {
                            mPresenter.delStockType(id);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fetches the list for the current mode; the reply lands in getUnitListSuc or
     * getStockTypeListSuc, both of which call setList.
     */
    private void loadData() {
        if (isUnit()) {
            mPresenter.getUnitList();
        } else {
            // 1 入库类型，2 出库类型
            mPresenter.getStockTypeList("into".equals(mType) ? 1 : 2);
        }
    }

    /**
     * 新增弹窗
     */
    private void showAddDialog() {
        // Reuses the customer-flag creation layout; only the title text tells units from types.
        final IosDialog dialog = new IosDialog(this, R.layout.dialog_create_customer_flag);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        final EditText etName = (EditText) dialog.findViewById(R.id.et_flag);
        tvTitle.setText(isUnit() ? "新增单位" : "新增类型");
        Button btnSave = (Button) dialog.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                // A blank or whitespace-only name sends nothing, but the dialog is still dismissed
                // below.
                if (!TextUtils.isEmpty(name)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("class_name", name);
                    if (isUnit()) {
                        mPresenter.addUnit(map);
                    } else {
                        // Stock types carry the same 1/2 code that loadData uses, so a new type is
                        // filed under the list being shown. Units send only class_name.
                        map.put("type", "into".equals(mType) ? 1 : 2);
                        mPresenter.addStockType(map);
                    }
                }
                dialog.dismiss();
            }
        });
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_finish);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Covers both "nothing picked" (-1) and any index that is no longer inside the current
        // list.
        if (mCheckedPosition < 0 || mCheckedPosition >= mDatas.size()) {
            ToastUtil.shortShow(isUnit() ? "请选择单位" : "请选择类型");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole IntoOrOutTypeBean goes back under "type", the same key the caller used for the
        // mode string.
        bundle.putSerializable("type", mDatas.get(mCheckedPosition));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFinishClick(View view) {
        // rl_left closes without setting a result; rl_right is the "新增" text set in initTb.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                showAddDialog();
                break;
        }
    }

    /**
     * Replaces the rows in place, clears the selection, then selects the row whose id equals mId.
     * Example: mId "7" and ids [3, 7, 9] give mCheckedPosition 1. The loop does not break, so if
     * ids repeat the last match wins. A null list leaves the list empty with -1. After any reload,
     * the selection goes back to mId's row, not to the row the user picked.
     */
    private void setList(List<IntoOrOutTypeBean> list) {
        mDatas.clear();
        mCheckedPosition = -1;
        if (list != null) {
            mDatas.addAll(list);
            for (int i = 0; i < mDatas.size(); i++) {
                if (mId != null && mId.equals(String.valueOf(mDatas.get(i).getId()))) {
                    mCheckedPosition = i;
                }
            }
        }
        mTypeAdapter.setCheckedPosition(mCheckedPosition);
    }

    @Override
    public void getStockTypeListSuc(List<IntoOrOutTypeBean> list) {
        setList(list);
    }

    @Override
    public void addStockTypeSuc(Object o) {
        // Refetches the whole list instead of inserting locally, so new rows appear in the
        // server's order.
        loadData();
    }

    /**
     * Despite its name, this is the delete-success callback; it reloads just like the add
     * callback.
     */
    @Override
    public void delStockType(Object o) {
        loadData();
    }

    @Override
    public void getUnitListSuc(List<IntoOrOutTypeBean> list) {
        setList(list);
    }

    @Override
    public void addUnitSuc(Object o) {
        loadData();
    }

    @Override
    public void delUnit(Object o) {
        loadData();
    }
}

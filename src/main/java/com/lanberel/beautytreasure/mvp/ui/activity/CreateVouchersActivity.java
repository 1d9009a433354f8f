/*
 * Screen for creating or editing a stock-in or stock-out voucher: the "type" extra picks the
 * labels and which presenter call saves, and the "change" extra switches to edit mode, where the
 * existing voucher is fetched through the presenter and filled into the form by getStockDetailSuc.
 * The category comes back from a picker screen in onActivityResult, a minute-precision time comes
 * from a time picker that is built on first use, and the product list is read back in onNewIntent.
 * saveData checks these three fields in that order before building the JSON body. After a
 * successful save, edit mode closes the screen and create mode opens the inventory screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CreateVouchersControl;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.presenter.CreateVouchersPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryManagementAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * desc  : 出入库单
 */
public class CreateVouchersActivity extends BaseActivity<CreateVouchersPresenter> implements CreateVouchersControl.View, ToolBar.OnFinishClickListener {

    /**
     * Request code 0 makes goToTarget use plain startActivity and attach the goods list, rather
     * than waiting for a result.
     */
    private static final int TO_PRODUCT = 0;
    /**
     * Request code for the category picker; onActivityResult only reacts to this code.
     */
    private static final int TO_TYPE = 222;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.tv_btn_type)
    TextView mTvBtnType;
    @BindView(R.id.tv_btn_time)
    TextView mTvBtnTime;
    @BindView(R.id.tv_btn_product)
    TextView mTvBtnProduct;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.tv_note_no)
    TextView mTvNoteNo;

    @BindView(R.id.tv_btn_type_title)
    TextView mTvBtnTypeTitle;
    @BindView(R.id.tv_btn_time_title)
    TextView mTvBtnTimeTitle;
    @BindView(R.id.tv_btn_product_title)
    TextView mTvBtnProductTitle;


    /**
     * Goods shown by the adapter and sent as depot_goods; it is only cleared and refilled, never
     * reassigned, so it stays the same object handed to the adapter in initRv.
     */
    private ArrayList<ProductListBean> mGoodsList = new ArrayList<>();
    private InventoryManagementAdapter mManagementAdapter;
    private String mType;
    private TimePickerView mPvTime;
    /**
     * Selected category; null means none chosen yet, which saveData rejects, and its id is sent as
     * depot_class.
     */
    private IntoOrOutTypeBean mIntoOrOutTypeBean;
    /**
     * Formatted time text, set by the picker or by the fetched voucher; null or empty blocks
     * saving.
     */
    private String mIntoTime;//入库时间
    private boolean mChange;//修改和添加
    /**
     * Set only in edit mode, so a new voucher sends an empty depot_id.
     */
    private String mDepot_id;//更新后台用
    /**
     * Filled only from a fetched voucher; for outgoing vouchers saveData replaces it with "1".
     */
    private String mDepot_type;//更新后台用


    @Override
    protected int getLayout() {
        return R.layout.activity_create_vouchers;
    }

    @Override
    protected void initEventAndData() {
        // initIntent runs first because it sets mType and mChange, which the click handlers and
        // saveData read, and in edit mode it starts the detail fetch.
        initIntent();
        initView();
        initRv();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the "list" extra of an intent delivered to this running activity; an intent
        // without it leaves the current goods untouched.
        ArrayList<ProductListBean> list = intent.getParcelableArrayListExtra("list");
        if (list != null) {
            // Clear-then-add keeps the adapter's list object; for example, three returned products
            // replace whatever was shown before.
            mGoodsList.clear();
            for (int i = 0; i < list.size(); i++) {
                mGoodsList.add(list.get(i));
            }
            // The notify runs once the goods are copied, so an empty list also refreshes the
            // adapter and the product label.
            if (mManagementAdapter != null) {
                mManagementAdapter.notifyDataSetChanged();
                mTvBtnProduct.setText("     ");
            }
        }
    }

    private void initIntent() {
        Intent mIntent = getIntent();
        // A null or unknown type falls into the outgoing branch below for labels, while saveData
        // submits only for "into" or "out".
        mType = mIntent.getStringExtra("type");
        mChange = mIntent.getBooleanExtra("change", false);

        String title;
        if ("into".equals(mType)) {
            mTvBtnTypeTitle.setText("入库类型");
            mTvBtnTimeTitle.setText("入库时间");
            mTvBtnProductTitle.setText("入库产品");
            if (mChange) {
                title = "修改入库单";
            } else {
                title = "新建入库单";
            }
            mTvBtnType.setText("请选择入库类别");

        } else {
            mTvBtnTypeTitle.setText("出库类型");
            mTvBtnTimeTitle.setText("出库时间");
            mTvBtnProductTitle.setText("出库产品");

            if (mChange) {
                title = "修改出库单";
            } else {
                title = "新建出库单";
            }
            mTvBtnType.setText("请选择出库类别");
        }
        mTb.setTitle(title);


        // Only edit mode reads depot_id; the fetched detail arrives in getStockDetailSuc.
        if (mChange) {
            mDepot_id = mIntent.getStringExtra("depot_id");
            mPresenter.getStockDetail(mDepot_id);
        }

    }

    private void initView() {

        mTb.setListener(this);
        // The Html markup colours the asterisk red, marking which fields are required.
        String mark = "标注有<font color=\"#eb4f38\">*</font><font>的为必填项</font>";
        mTvMark.setText(Html.fromHtml(mark));

        mEtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, e.g. 12/100; the setText in
                // getStockDetailSuc also triggers this.
                mTvNoteNo.setText(s.toString().length() + "/" + "100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mGoodsList itself, so later changes to that list need only
        // notifyDataSetChanged.
        mManagementAdapter = new InventoryManagementAdapter(R.layout.adapter_imf_item_botton, mGoodsList);
        mRecyView.setAdapter(mManagementAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes; a kept result must carry a "type"
        // extra, and a null bean leaves the label unchanged.
        if (resultCode == RESULT_OK && requestCode == TO_TYPE) {
            mIntoOrOutTypeBean = (IntoOrOutTypeBean) data.getSerializableExtra("type");
            if (mIntoOrOutTypeBean != null)
                mTvBtnType.setText(mIntoOrOutTypeBean.getClass_name());
        }
    }

    @OnClick({R.id.tv_btn_type, R.id.tv_btn_time, R.id.tv_btn_product})
    public void onViewClicked(View view) {
        // Hides the keyboard before any picker or new screen opens.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_btn_type:
                Intent intent = new Intent(this, IntoOrOutTypeActivity.class);
                intent.putExtra("type", mType);
                // Passes the current category id, so the picker screen receives the existing
                // choice.
                if (mIntoOrOutTypeBean != null){
                    intent.putExtra("id",mIntoOrOutTypeBean.getId());
                }
                startActivityForResult(intent,TO_TYPE);
                break;
            case R.id.tv_btn_time:
                selUpTime();
                break;
            case R.id.tv_btn_product:
                // Edit mode opens the product list with the current goods, type and flag; create
                // mode goes to product selection through goToTarget with request code 0, which
                // also attaches the goods.
                if (mChange) {
                    Intent intent_ = new Intent(this, ProductListActivity.class);
                    Bundle bundle_ = new Bundle();
                    bundle_.putParcelableArrayList("list", mGoodsList);
                    bundle_.putString("type",mType);
                    bundle_.putBoolean("change",mChange);
                    intent_.putExtras(bundle_);
                    startActivity(intent_);
                } else {
                    goToTarget(mType, SelectProductActivity.class, TO_PRODUCT);
                }
                break;
        }
    }

    /**
     * A realy of 0 means start without a result and attach the goods list; any other value is used
     * as the request code for startActivityForResult. The type extra sent is mType.
     */
    private void goToTarget(String type, Class target, int realy) {
        Intent intent = new Intent(this, target);
        intent.putExtra("type", mType);
        if (realy == 0) {
            if (mGoodsList != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", mGoodsList);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } else {
            startActivityForResult(intent, realy);
        }

    }


    /**
     * Opens target with only the type extra; called after a successful create.
     */
    private void goToTarget(Class target) {
        Intent intent = new Intent(this, target);
        intent.putExtra("type", mType);
        startActivity(intent);
    }

    private void selUpTime() {
        // The picker is built once and reused, so its range and start date stay fixed from the
        // first open.
        if (mPvTime == null) {
            //时间选择器
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months count from zero, so month 2 is March: the range runs from 28 March
            // 2001 up to the moment the picker was first built, which is also the initial
            // selection.
            startDate.set(2001, 2, 28, 00, 00, 00);
            mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the formatted time, which saveData sends as depot_time.
                    if (date != null) {
                        mIntoTime = SystemUtil.getTimeMin(date);
                        mTvBtnTime.setText(mIntoTime);
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setContentTextSize(14)
                    .setDate(endDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "点", "分", "")
                    .build();
        }
        mPvTime.show();
    }

    @Override
    public void addPutStockSuc(Object o) {
        // Editing returns to the previous screen; creating moves on to the inventory screen with
        // the same type.
        if (mChange) {
            finish();
        } else {
            goToTarget(InventoryActivityUP.class);
        }
    }

    @Override
    public void addOutStockSuc(Object o) {
        if (mChange) {
            finish();
        } else {
            goToTarget(InventoryActivityUP.class);
        }
    }

    @Override
    public void getStockDetailSuc(StocksBean stocksBean) {
        // A null detail leaves the form as it was.
        if (stocksBean != null) {
            mDepot_type = stocksBean.getDepot_type();//后台需要
            mIntoTime = stocksBean.getDepot_time();
            // Both branches copy the fetched category into the bean; the null branch first creates
            // one so setTypeBean has a target, and an existing choice is overwritten.
            if (mIntoOrOutTypeBean == null) {
                mIntoOrOutTypeBean = new IntoOrOutTypeBean();
                setTypeBean(stocksBean);
            } else {
                setTypeBean(stocksBean);
            }
            mTvBtnType.setText(stocksBean.getClass_name());
            mTvBtnTime.setText(mIntoTime);
            mTvBtnProduct.setText("");
            mGoodsList.clear();
            // Replaces the goods in place, so the adapter's list object stays the same.
            mGoodsList.addAll(stocksBean.getDepot_goods());
            mManagementAdapter.notifyDataSetChanged();
            mEtNote.setText(stocksBean.getRemark());
        }
    }

    /**
     * Maps voucher fields onto the category bean: depot_class becomes the id that saveData later
     * sends back as depot_class, and depot_type becomes class_type.
     */
    private void setTypeBean(StocksBean stocksBean) {
        mIntoOrOutTypeBean.setClass_name(stocksBean.getClass_name());
        mIntoOrOutTypeBean.setShop_id(stocksBean.getShop_id());
        mIntoOrOutTypeBean.setId(stocksBean.getDepot_class());
        mIntoOrOutTypeBean.setClass_type(stocksBean.getDepot_type());
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        // The left toolbar area closes without saving; the right area submits.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                saveData();
                break;
        }
    }

    /**
     * Checks category, time and goods in that order, showing a toast and returning at the first
     * missing one, so nothing is sent until all three are set.
     */
    private void saveData() {

        try {
            JSONObject objs = new JSONObject();
            if (mIntoOrOutTypeBean == null) {
                ToastUtil.shortShow("请选择类型");
                return;
            }
            objs.put("depot_class", mIntoOrOutTypeBean.getId());
            if (TextUtils.isEmpty(mIntoTime)) {
                ToastUtil.shortShow("请选择时间");
                return;
            }
            objs.put("depot_time", mIntoTime);
            if (mGoodsList.size() <= 0) {
                ToastUtil.shortShow("请选择产品");
                return;
            } else {
                // Gson turns the goods into a JSON string, and putting it as a String makes
                // depot_goods a string value inside the body, not a nested array.
                String gsonStr = new Gson().toJson(mGoodsList);
                objs.put("depot_goods", gsonStr);
            }
            // Optional fields are sent as empty strings rather than left out; for example, a new
            // voucher sends depot_id "" while an edited one sends its id.
            objs.put("depot_type", TextUtils.isEmpty(mDepot_type) ? "" : mDepot_type);
            objs.put("depot_id", TextUtils.isEmpty(mDepot_id) ? "" : mDepot_id);
            String remark = mEtNote.getText().toString().trim();
            objs.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
            // A type other than "into" or "out" builds the body but sends nothing.
            if ("into".equals(mType)) {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objs.toString());
                mPresenter.addPutStock(body);
            } else if ("out".equals(mType)) {
                // Outgoing vouchers send depot_type "1", replacing the value set above; incoming
                // ones keep the fetched type or "".
                objs.put("depot_type", "1");
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objs.toString());
                mPresenter.addOutStock(body);
            }

        } catch (Exception e) {
            // JSONObject.put can throw JSONException; failures are only printed, and the user sees
            // no message.
            e.printStackTrace();
        }

    }
}

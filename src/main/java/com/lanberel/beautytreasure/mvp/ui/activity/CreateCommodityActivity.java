/*
 * Builds the form for creating or editing a shop item, checks it, and posts it as JSON through the
 * presenter. The intent's "type" extra picks the mode: "edit" loads the item by id, while
 * "create_product" and "material" fill the form from a passed ProductListBean. Photos go through
 * pick, square crop and upload, and each returned URL is kept in mPhotoList ahead of a trailing
 * add-button placeholder. The category comes from a two-level picker whose lists come from
 * getTypelist. Unit and rich-text intro are chosen in child activities and come back through
 * onActivityResult.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CreateCommodityControl;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityTyptListBean;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.presenter.CreateCommodityPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommodityPhotoAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.mm.opensdk.utils.Log;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建/编辑商品
 */
public class CreateCommodityActivity extends BaseActivity<CreateCommodityPresenter> implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, CreateCommodityControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_commodity_title)
    EditText mEtCommodityTitle;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.et_comm_graphic)
    EditText mEtCommGraphic;
    @BindView(R.id.et_comm_type)
    EditText mEtCommType;
    @BindView(R.id.et_comm_spec)
    EditText mEtCommSpec;
    @BindView(R.id.et_comm_unit)
    EditText mEtCommUnit;
    @BindView(R.id.tv_inventory_num)
    TextView mTvInventoryNum;
    @BindView(R.id.et_comm_market_price)
    EditText mEtCommMarketPrice;
    @BindView(R.id.et_comm_discount_price)
    EditText mEtCommDiscountPrice;
    @BindView(R.id.et_comm_store_inventory)
    EditText mEtCommStoreInventory;
    @BindView(R.id.tv_shipping_method)
    TextView mTvShippingMethod;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.rb_group2)
    RadioButton mRbGroup2;
    @BindView(R.id.rb_group3)
    RadioButton mRbGroup3;
    @BindView(R.id.rb_group5)
    RadioButton mRbGroup5;
    @BindView(R.id.et_comm_group_price)
    EditText mEtCommGroupPrice;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.switch_is_coupons)
    Switch mSwitchIsCoupons;
    @BindView(R.id.et_comm_purchasing_num)
    EditText mEtCommPurchasingNum;
    @BindView(R.id.rl_purchasing_num)
    RelativeLayout mRlPurchasingNum;
    @BindView(R.id.switch_is_purchasing)
    Switch mSwitchIsPurchasing;
    /**
     * Invariant: the last entry is always the "" placeholder shown as the add cell. Real URLs are
     * inserted at size()-1, so a list of n photos has size n+1.
     */
    private ArrayList<String> mPhotoList; // 存放图片路径集合
    private CommodityPhotoAdapter mPhotoAdapter;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;// 设置拖拽类
    private ItemTouchHelper mItemTouchHelper;//设置触摸帮助类
    private List<CommodityTyptListBean> mCommodityTyptListBeans; // 一级分类
    /**
     * Index i holds the children of mCommodityTyptListBeans.get(i), so picker positions
     * option1/option2 address both lists in step.
     */
    private List<List<CommodityTyptListBean.SonBean>> mSonBeans = new ArrayList<>(); // 二级分类
    /**
     * 条件选择器
     */
    private OptionsPickerView mPvOptions;
    /**
     * Set from loaded data or from a picker choice, and required by toSave. It always holds a
     * second-level category id when it comes from the picker.
     */
    private String mCategory_id; // 所选分类ID
    private static final int TO_PHOTO = 6667;
    private static final int TO_TYPE = 333;
    private String mType; // edit 编辑  create 新建；
    private IntoOrOutTypeBean mUnit; // 产品单位
    private boolean mIsGroup = false; // 是否为拼团 1是 0否
    /**
     * Filled only by the RadioGroup listener, never read from the view directly, so programmatic
     * check() calls must pass through that listener.
     */
    private String mGroupNum;// 拼团人数
    private boolean mIsHomebuy = false;// 是否为代购 1是 0否
    private String mCommPurchasingNum;// 限购数量
    /**
     * Empty for a new item, so toSave sends "" as id in that case.
     */
    private String mID;// 商品ID
    private String mCommGroupPricec; // 拼团价格
    private String mIntro;// 图文介绍
    /**
     * Only set in "create_product" mode and sent as goods_id; "material" and the other modes send
     * "".
     */
    private String mGoodsID;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_commodity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Order matters: initRv creates mPhotoList with its placeholder before initIntent may insert
     * photos from the passed bean.
     */
    @Override
    protected void initEventAndData() {

        initRv();// 初始化Rv

        initIntent();// 获取类型数据并初始化

        initListenter();// 初始化监听事件

        initData();// 获取数据
    }

    /**
     * 获取类型数据并初始化
     */
    private void initIntent() {
        // Unknown or missing type values match no branch and leave the form blank and fully
        // editable.
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        if ("edit".equals(mType)) { // 编辑
            mTb.setTitle("\u7f16\u8f91\u5546\u54c1");
            mID = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(mID)) { // 请求商品
                // Asynchronous load; the fields are filled later in getProductInfoSuc.
                mPresenter.getProductInfo(mID);
            }
            // Spec and unit are locked in edit and prefilled modes, but their values are still
            // validated and sent on save.
            mEtCommSpec.setEnabled(false);
            mEtCommUnit.setEnabled(false);
        } else if ("create".equals(mType)) { // 新建
            mTb.setTitle("\u65b0\u5efa\u5546\u54c1");
        } else if ("create_product".equals(mType) || "material".equals(mType)) {
            mTb.setTitle("\u65b0\u5efa\u5546\u54c1");
            ProductListBean mData = intent.getParcelableExtra("list");
            if (mData != null) {
                // 产品名称
                mEtCommodityTitle.setText(mData.getTitle());
                // 规格
                mEtCommSpec.setText(mData.getSpec());
                // In "material" mode the goods_id stays unset, while the category is copied
                // instead (below).
                if ("create_product".equals(mType)) {
                    mGoodsID = mData.getGoods_id();
                }
                // Reuses an existing unit object if one exists, otherwise creates one, so toSave's
                // mUnit check passes for prefilled items.
                if (mUnit == null) {
                    mUnit = new IntoOrOutTypeBean();
                }
                // 单位
                mUnit.setId(mData.getUnit());
                mUnit.setClass_name(mData.getUnit_name());
                mEtCommUnit.setText(mData.getUnit_name());
                // 库存数
                mTvInventoryNum.setText(mData.getGoods_num());
                // 图文介绍
                mIntro = mData.getIntro();
                // 判断图文介绍
                initEtGraphic();
                // 产品照片
                String photo = mData.getCovers();
                if (!TextUtils.isEmpty(photo)) { // 添加产品图片
                    initPhotoList(photo);
                }
                if ("material".equals(mType)) { // 素材库
                    // 分类名称
                    mEtCommType.setText(mData.getCategory_name());
                    // 分类ID
                    mCategory_id = mData.getCategory_id();
                }
            }
            mEtCommSpec.setEnabled(false);
            mEtCommUnit.setEnabled(false);
        }
    }

    /**
     * 获取数据
     */
    private void initData() {
        // 获取分类条数据
        mPresenter.getTypelist();
    }

    /**
     * 初始化Rv
     */
    private void initRv() {
        // Four photo cells per row.
        mRecyView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoList = new ArrayList<>();
        // 初始化值
        mPhotoList.add("");
        mRecyView.setAdapter(mPhotoAdapter);

        //初始化拖拽类，并绑定adapter
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mPhotoAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyView);
        // Flag value 15 combines the four direction bits (up, down, left, right), so photos can be
        // dragged in any direction within the grid.
        mItemDragAndSwipeCallback.setDragMoveFlags(15);
        //adapter启用拖拽
        mPhotoAdapter.enableDragItem(mItemTouchHelper);
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) { //如果是点击添加按钮，去添加
                // Opens the picker only for the last (placeholder) cell and while size is at most
                // 10. Example: 9 photos plus placeholder gives size 10, so a click works; after
                // the upload size is 11, so no more than 10 photos can be added.
                if (mPhotoList.size() - 1 == position && mPhotoList.size() <= 10) {
                    selImg();
                }
            }
        });
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child click is the per-photo delete control; removing shifts later photos left
                // and keeps the placeholder at the end.
                mPhotoList.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initListenter() {
        mTb.setListener(this);
        mSwitchIsCoupons.setOnCheckedChangeListener(this);
        mSwitchIsPurchasing.setOnCheckedChangeListener(this);
        mRgGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored entirely, so no field changes on back.
        if (resultCode != Activity.RESULT_OK) return;
        // 选图或预览返回
        if (requestCode == 233 || requestCode == 666) {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // 裁剪图片
                startCrop(SystemUtil.getMediaUriFromPath(this, list.get(0)));
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // 处理图片
            handleCropResult(data);
        } else if (requestCode == UCrop.RESULT_ERROR) {
            // 处理图片错误
            handleCropError(data);
        } else if (requestCode == TO_TYPE) {
            // The unit screen returns its choice as a Serializable under "type"; it replaces
            // mUnit, including any id passed out earlier.
            mUnit = (IntoOrOutTypeBean) data.getSerializableExtra("type");
            mEtCommUnit.setText(mUnit.getClass_name());
        } else if (requestCode == TO_PHOTO) {
            // The intro screen returns the full text; only a marker is shown in the field, while
            // the text itself is kept in mIntro for saving.
            mIntro = data.getStringExtra("intro");
            initEtGraphic();
        }
    }

    /**
     * 初始化图文介绍
     */
    private void initEtGraphic() {
        // The field shows either nothing or a fixed marker text, never the intro content itself.
        if (TextUtils.isEmpty(mIntro)) {
            mEtCommGraphic.setText("");
        } else {
            mEtCommGraphic.setText("\u5df2\u6dfb\u52a0");
        }
    }

    /**
     * 添加图片
     */
    private void selImg() {
        // One photo per pass with camera allowed; the result returns through onActivityResult,
        // which starts the crop.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(4)
                .setShowCamera(true)
                .start(this);
    }

    /**
     * 处理裁剪后的图片并上传
     *
     * @param data
     */
    private void handleCropResult(@NonNull Intent data) {
        // inJustDecodeBounds reads only the image size without allocating pixels; the size is only
        // logged, and the file is then uploaded as is.
        Uri resultUri = UCrop.getOutput(data);
        BitmapFactory.Options resultOptions = new BitmapFactory.Options();
        resultOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(resultUri.getPath()).getAbsolutePath(), resultOptions);

        Log.e("options", "width: " + resultOptions.outWidth + "      height: " + resultOptions.outHeight);
        File file = new File(resultUri.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // On success the presenter calls updateImageSuc, which inserts the returned URL before the
        // placeholder.
        mPresenter.updateImage(requestFile);
    }

    /**
     * 异常处理图片中异常
     *
     * @param data
     */
    private void handleCropError(@NonNull Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    /**
     * 裁剪图片
     *
     * @param sourceUri
     */
    private void startCrop(@NonNull Uri sourceUri) {
        // Every crop writes to the same cache file, overwriting the last one; the upload reads it
        // right after the crop returns.
        String destinationFileName = "template.jpg";
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        // A fixed 1:1 ratio, together with free-style cropping turned off in advancedConfig, keeps
        // every uploaded cover square.
        uCrop.withAspectRatio(1, 1); // 宽高1：1
        uCrop.start(this);
    }

    /**
     * 裁剪参数配置
     *
     * @param uCrop the same instance that is passed to this method's arguments
     * @return the same instance with configuration that can be started
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        // JPEG at quality 90 sets the size and format of the uploaded file.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);

        // One gesture set per crop tab in order: the first allows scaling only, the second none,
        // the third all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarCancelDrawable(R.drawable.gt2);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        return uCrop.withOptions(options);
    }

    @OnClick({R.id.et_comm_type, R.id.et_comm_unit, R.id.et_comm_graphic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_comm_type: // 分类
                hideSoftInput(); // 隐藏虚拟键盘
                // The picker exists only after a successful type list load. Otherwise the list is
                // requested again, and on that first success getTypelistSuc only builds the
                // picker, so a second tap is needed to open it.
                if (mPvOptions != null) {
                    mPvOptions.show();
                } else {
                    mPresenter.getTypelist();
                }
                break;
            case R.id.et_comm_unit: // 商品单位
                // Result returns with request code TO_TYPE and is handled in onActivityResult.
                goToTrageForResult(IntoOrOutTypeActivity.class, "unit");
                break;
            case R.id.et_comm_graphic: // 图文介绍
                goToTrageForResult(StoreIntroducedActivity.class, "commodity");
                break;
        }
    }

    /**
     * 页面跳转(带返回值)
     *
     * @param activity 跳转页面
     * @param type     跳转类型
     */
    private void goToTrageForResult(Class activity, String type) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("type", type);
        // The type string picks both the extra to pass and the request code, so onActivityResult
        // can tell the two results apart; other values start nothing.
        switch (type) {
            case "unit":
                if (mUnit != null) { // 已选单位，传出去
                    // Passes the current unit id so the child screen can show it as selected.
                    intent.putExtra("id", mUnit.getId());
                }
                startActivityForResult(intent, TO_TYPE);
                break;
            case "commodity":
                if (!TextUtils.isEmpty(mIntro)) { // 如果已存在图文介绍，传出去
                    intent.putExtra("introStr", mIntro);
                }
                startActivityForResult(intent, TO_PHOTO);
                break;
        }

    }


    /**
     * 拼团、代购开关切换
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch stores its flag for toSave and shows or hides its input block; hidden inputs
        // are neither read nor checked while the flag is false.
        switch (buttonView.getId()) {
            case R.id.switch_is_coupons:
                mIsGroup = isChecked;
                mLlGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.switch_is_purchasing:
                mIsHomebuy = isChecked;
                mRlPurchasingNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * 选中拼团的数量
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button to a group size string sent as group_num; an id outside the three
        // leaves the previous value.
        switch (checkedId) {
            case R.id.rb_group2: // 2人团
                mGroupNum = "2";
                break;
            case R.id.rb_group3: // 3人团
                mGroupNum = "3";
                break;
            case R.id.rb_group5: // 5人团
                mGroupNum = "5";
                break;
        }
    }

    @Override
    public void onFinishClick(View v) {
        hideSoftInput(); // 隐藏虚拟键盘
        // Left finishes without saving, while right runs validation and save.
        switch (v.getId()) {
            case R.id.rl_left: // 左侧点击事件
                finish();
                break;
            case R.id.rl_right: // 右侧点击事件
                hideSoftInput(); // 隐藏虚拟键盘
                toSave();
                break;
        }
    }

    /**
     * 验证并保存商品
     */
    private void toSave() {
        // Checks stop at the first failure and show one toast; the order is title, photos,
        // category, spec, unit, prices, stock, group and purchase limit.
        String mTitle = mEtCommodityTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mTitle)) {
            ToastUtil.shortShow("\u8bf7\u586b\u5199\u5546\u54c1\u540d\u79f0");
            return;
        }
        // Size below 2 means only the placeholder is present, that is, no uploaded photo.
        if (mPhotoList.size() < 2) {
            ToastUtil.shortShow("\u8bf7\u6dfb\u52a0\u4ea7\u54c1\u56fe\u7247");
            return;
        }
        if (TextUtils.isEmpty(mCategory_id)) {
            ToastUtil.shortShow("\u8bf7\u9009\u62e9\u4ea7\u54c1\u7c7b\u522b");
            return;
        }
        String mSpec = mEtCommSpec.getText().toString().trim();
        if (TextUtils.isEmpty(mSpec)) {
            ToastUtil.shortShow("\u8bf7\u586b\u5199\u5546\u54c1\u89c4\u683c");
            return;
        }
        if (mUnit == null) {
            ToastUtil.shortShow("\u8bf7\u9009\u62e9\u5546\u54c1\u5355\u4f4d");
            return;
        }
        String mMarketPrice = mEtCommMarketPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mMarketPrice)) {
            ToastUtil.shortShow("\u8bf7\u586b\u5199\u95e8\u5e02\u4ef7");
            return;
        }
        String mDiscountPrice = mEtCommDiscountPrice.getText().toString().trim();
        if (TextUtils.isEmpty(mDiscountPrice)) {
            ToastUtil.shortShow("\u8bf7\u586b\u5199\u6298\u6263\u4ef7");
            return;
        }
        // Prices are compared as numbers but sent as the original strings. Example: market "100",
        // discount "120" is rejected because 120 > 100, while equal prices pass.
        Double m = Double.valueOf(mDiscountPrice);
        Double n = Double.valueOf(mMarketPrice);
        if (m > n) {
            ToastUtil.shortShow("\u6298\u6263\u4ef7\u4e0d\u80fd\u5927\u4e8e\u95e8\u5e02\u4ef7");
            return;
        }
        String mStoreInventory = mEtCommStoreInventory.getText().toString().trim();
        if (TextUtils.isEmpty(mStoreInventory)) {
            ToastUtil.shortShow("\u8bf7\u586b\u5199\u5546\u54c1\u7684\u5546\u57ce\u5e93\u5b58");
            return;
        }
        if (mIsGroup) {
            if (TextUtils.isEmpty(mGroupNum)) {
                ToastUtil.shortShow("\u8bf7\u9009\u62e9\u62fc\u56e2\u4eba\u6570");
                return;
            }
            mCommGroupPricec = mEtCommGroupPrice.getText().toString().trim();
            if (TextUtils.isEmpty(mCommGroupPricec)) {
                ToastUtil.shortShow("\u8bf7\u586b\u5199\u62fc\u56e2\u4ef7\u683c");
                return;
            }
            // The group price is checked against the discount price, not the market price.
            // Example: discount 80 and group 90 is rejected, while group 80 is allowed.
            if (Double.valueOf(mCommGroupPricec) > m) {
                ToastUtil.shortShow("\u62fc\u56e2\u4ef7\u4e0d\u80fd\u5927\u4e8e\u6298\u6263\u4ef7");
                return;
            }
        }
        if (mIsHomebuy) {
            mCommPurchasingNum = mEtCommPurchasingNum.getText().toString().trim();
            if (TextUtils.isEmpty(mCommPurchasingNum)) {
                ToastUtil.shortShow("\u8bf7\u586b\u5199\u4ea7\u54c1\u7684\u9650\u8d2d\u6570\u91cf");
                return;
            }
        }
        try {
            JSONObject json = new JSONObject();
            // Empty id marks a new item; an existing id from edit mode makes this an update of
            // that item.
            json.put("id", TextUtils.isEmpty(mID)?"":mID);
            json.put("goods_id", TextUtils.isEmpty(mGoodsID)?"":mGoodsID);
            json.put("title", mTitle);
            json.put("category_id", mCategory_id);
            StringBuffer buffer = new StringBuffer();
            // Joins all entries but the trailing placeholder with commas and no trailing comma.
            // Example: ["a","b",""] loops i=0,1 and gives "a,b".
            for (int i = 0; i < mPhotoList.size() - 1; i++) {
                if (i == mPhotoList.size() - 2) {
                    buffer.append(mPhotoList.get(i));
                } else {
                    buffer.append(mPhotoList.get(i)).append(",");
                }
            }
            json.put("covers", buffer.toString());
            json.put("spec", mSpec);
            json.put("unit", mUnit.getId());
            json.put("market_price", mMarketPrice);
            json.put("price", mDiscountPrice);
            json.put("stock_count", mStoreInventory);
            json.put("intro",TextUtils.isEmpty(mIntro)?"":mIntro);
            // Flags are sent as "1"/"0" strings; group and purchase-limit fields are added only
            // when their flag is on.
            json.put("is_group", mIsGroup ? "1" : "0");
            if (mIsGroup) {
                json.put("group_num", mGroupNum);
                json.put("group_price", mCommGroupPricec);
            }
            json.put("is_homebuy", mIsHomebuy ? "1" : "0");
            if (mIsHomebuy) {
                json.put("homebuy_num", mCommPurchasingNum);
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json.toString());
            mPresenter.addProduct(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void retAddSuc(Object o) {

    }

    @Override
    public void updateImageSuc(String url) {
        // Inserting at size()-1 keeps the placeholder last; a null URL adds nothing.
        if (url != null && mPhotoList.size() > 0) {
            mPhotoList.add(mPhotoList.size() - 1, url);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTypelistSuc(List<CommodityTyptListBean> bean) {
        if (bean != null) {
            this.mCommodityTyptListBeans = bean;
            // Rebuilt on each load so child lists stay aligned by index with the new top-level
            // list.
            mSonBeans.clear();
            for (int i = 0; i < bean.size(); i++) {
                mSonBeans.add(bean.get(i).getSon());
            }
            // 如果商品分类选择器为空，创建选择器。否则选择器视图可见
            if (mPvOptions == null) {
                initOptionPicker();
            } else {
                mPvOptions.setPicker(mCommodityTyptListBeans, mSonBeans);
                mPvOptions.show();
            }
        }
    }


    @Override
    public void addProductSuc(Object o) {
        ToastUtil.shortShow("\u4fdd\u5b58\u6210\u529f");
        // Opens the management screen after saving; this screen stays on the back stack.
        startActivity(new Intent(this, CommodityManagementActivity.class));
    }

    @Override
    public void getProductInfoSuc(CommodityInfoBean bean) {
        if (bean != null) {
            // 商品名称
            mEtCommodityTitle.setText(bean.getTitle());
            // 商品照片
            initPhotoList(bean.getCovers());
            mIntro = bean.getIntro();
            // 图文介绍
            initEtGraphic();
            // 商品分类
            mEtCommType.setText(bean.getCategory_name());
            // 分类ID
            mCategory_id = bean.getCategory_id();
            // 规格
            mEtCommSpec.setText(bean.getSpec());
            if (mUnit == null) {
                mUnit = new IntoOrOutTypeBean();
            }
            // 单位
            mUnit.setId(bean.getUnit());
            mUnit.setClass_name(bean.getUnit_name());
            mEtCommUnit.setText(mUnit.getClass_name());
            // 门市价
            mEtCommMarketPrice.setText(bean.getMarket_price());
            // 折扣价
            mEtCommDiscountPrice.setText(bean.getPrice());
            // 库存
            mEtCommStoreInventory.setText(bean.getStock_count());
            // 仓库库存
            mTvInventoryNum.setText(bean.getGoods_num());
            // 拼团(拼团人数，拼团价)
            if ("1".equals(bean.getIs_group())) {
                mIsGroup = true;
                mCommGroupPricec = bean.getGroup_price();
                mEtCommGroupPrice.setText(mCommGroupPricec);
                // Checking a radio button fires onCheckedChanged, which is what sets mGroupNum.
                // Group sizes other than 2, 3 or 5 select nothing, so a later save with the group
                // switch on asks for a size.
                switch (bean.getGroup_num()) {
                    case "2":
                        mRgGroup.check(R.id.rb_group2);
                        break;
                    case "3":
                        mRgGroup.check(R.id.rb_group3);
                        break;
                    case "5":
                        mRgGroup.check(R.id.rb_group5);
                        break;
                }
            } else {
                mIsGroup = false;
            }
            // setChecked fires the switch listener, which sets the same flag again and shows or
            // hides the group block to match.
            mSwitchIsCoupons.setChecked(mIsGroup);
            // 代购
            if ("1".equals(bean.getIs_homebuy())) {
                mIsHomebuy = true;
                mCommPurchasingNum = bean.getHomebuy_num();
                mEtCommPurchasingNum.setText(mCommPurchasingNum);
            } else {
                mIsHomebuy = false;
            }
            // Same as above, so the purchase-limit row becomes visible when the loaded item has
            // the limit enabled.
            mSwitchIsPurchasing.setChecked(mIsHomebuy);
        }
    }

    /**
     * 设置商品图片数据集合
     *
     * @param bean
     */
    private void initPhotoList(String bean) {
        // Splits on commas and inserts each part before the placeholder, keeping order. Example:
        // "a,b" on [""] gives ["a","b",""]. Empty parts are added as entries too.
        String[] split = bean.split(",");
        for (String s : split) {
            mPhotoList.add(mPhotoList.size() - 1, s);
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * 创建分类选择器
     */
    private void initOptionPicker() {// 条件选择器初始化
        // The picker reports positions; mSonBeans.get(option1).get(option2) gives the chosen
        // child, whose id becomes mCategory_id and whose name is shown as "parent - child".
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                List<CommodityTyptListBean.SonBean> sonBeans = mSonBeans.get(option1);
                mCategory_id = sonBeans.get(option2).getId();
                StringBuffer buffer = new StringBuffer();
                buffer.append(mCommodityTyptListBeans.get(option1).getPickerViewText())
                        .append(" - ")
                        .append(sonBeans.get(option2).getPickerViewText());
                mEtCommType.setText(buffer.toString());
            }
        })
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // Binds both levels; later refreshes in getTypelistSuc call setPicker again with the
        // rebuilt lists.
        mPvOptions.setPicker(mCommodityTyptListBeans, mSonBeans);//二级选择器
    }
}

/*
 * Runs the screen that creates or edits a mall commodity. It collects title, category, spec, unit,
 * prices, stock, intro text, photos and the group-buy and stockpile options, checks them, and
 * sends them as one JSON body through the presenter. The intent's "type" extra picks the mode:
 * "edit" loads an existing item by id, while "create_product" and "material" prefill from a passed
 * ProductListBean. Category comes from a two-level picker, built once the presenter returns the
 * type list. Unit and intro come back from child screens through onActivityResult, and photos are
 * uploaded before they join mPhotoList, whose last entry is an add tile.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideEngine;
import com.lanberel.beautytreasure.mvp.contract.CreateCommodityControl;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityTyptListBean;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.MultipleImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.presenter.CreateCommodityPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommodityPhotoAdapter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.PrivateImgActivity;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the two switches, the group-size radio group, the toolbar
 * buttons and the presenter callbacks, so all of that state lives in the fields below.
 */
public class CreateCommodityActivityUp extends BaseActivity<CreateCommodityPresenter> implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, CreateCommodityControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.et_commodity_title)
    EditText mEtCommodityTitle;
    @BindView(R.id.et_comm_type)
    EditText mEtCommType;
    @BindView(R.id.et_comm_graphic)
    EditText mEtCommGraphic;
    @BindView(R.id.et_comm_spec)
    EditText mEtCommSpec;
    @BindView(R.id.et_comm_unit)
    EditText mEtCommUnit;
    @BindView(R.id.et_comm_market_price)
    EditText mEtCommMarketPrice;
    @BindView(R.id.et_comm_discount_price)
    EditText mEtCommDiscountPrice;
    @BindView(R.id.et_comm_store_inventory)
    EditText mEtCommStoreInventory;
    @BindView(R.id.tv_inventory_num)
    TextView mTvInventoryNum;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;

    //拼团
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

    //囤货
    @BindView(R.id.et_comm_purchasing_num)
    EditText mEtCommPurchasingNum;
    @BindView(R.id.rl_purchasing_num)
    RelativeLayout mRlPurchasingNum;
    @BindView(R.id.switch_is_purchasing)
    Switch mSwitchIsPurchasing;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_shipping_method)
    TextView mTvShippingMethod;

    /**
     * These request codes let onActivityResult tell unit-picker results from intro-editor results;
     * the camera and album use the literal codes 102 and 101 instead.
     */
    private static final int TO_TYPE = 0X14D;
    private static final int TO_PHOTO = 0X1A0B;
    private OptionsPickerView mPvOptions;
    private String mType;
    private List<CommodityTyptListBean> mCommodityTyptListBeans;
    /**
     * Index i holds the sub-categories of entry i in mCommodityTyptListBeans; the picker reads
     * both lists with the same first index, so they must stay paired.
     */
    private List<List<CommodityTyptListBean.SonBean>> mSonBeans = new ArrayList();
    /**
     * A null value means no unit has been chosen yet; getViewData and finishs both test for null
     * rather than for an empty id.
     */
    private IntoOrOutTypeBean mUnit;
    /**
     * Holds the chosen sub-category id and stays "" until the picker, a material prefill or a
     * loaded product sets it.
     */
    private String mCategory_id = "";
    /**
     * Holds the full intro text returned by the intro editor; the on-screen field only shows a
     * marker for it.
     */
    private String mIntro = "";
    private CommodityPhotoAdapter mPhotoAdapter;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Images in display order, followed by one "footer" entry that acts as the add tile. Code
     * throughout treats the last index as the footer, so the image count is size() - 1.
     */
    private ArrayList<MultipleImgBean> mPhotoList = new ArrayList<>();
    /**
     * mIsGroup and mIsHomebuy mirror the two switches; they decide which checks getViewData runs
     * and which keys go into the request.
     */
    private boolean mIsGroup = false;
    private boolean mIsHomebuy = false;
    private QiNiuUtils mQiNiuUtils;
    private String mID = "";
    private String mGoodsID = "";
    /**
     * Set to "2", "3" or "5" by the radio-group listener, and stays "" until a button is checked.
     */
    private String mGroupNum = "";
    /**
     * These strings are snapshots of the edit fields, refreshed by initViewData; getRequestBody
     * reads only these snapshots, never the views.
     */
    private String mCommGroupPricec = "";
    private String mCommPurchasingNum = "";
    private String mMarketPrice = "";
    private String mCommSpec = "";
    private String mCommodityTitle = "";
    private String mDiscountPrice = "";
    private String mCommStoreInventory = "";

    /**
     * initRv must run before initIntent: initIntent may call initPhotoList, which needs
     * mPhotoAdapter and refills the list that initRv creates. The uploader is only used on later
     * photo results, so it is created last.
     */
    @Override
    protected void initEventAndData() {
        initRv();
        initIntent();
        initListenter();
        initData();
        initQN();
    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    /**
     * Only the exact mode strings are handled; any other or missing value leaves the default title
     * and every field editable.
     */
    private void initIntent() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // Edit mode fetches the item by id and fills the form in getProductInfoSuc; an empty id
        // skips the fetch, and the form stays blank.
        if ("edit".equals(mType)) {
            mTb.setTitle("编辑商品");

            mID = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(mID)) {
                mPresenter.getProductInfo(mID);
            }
            mEtCommSpec.setEnabled(false);
            mEtCommUnit.setEnabled(false);
        } else if ("create".equals(mType)) {
            mTb.setTitle("新建商品");

        } else if ("create_product".equals(mType) || "material".equals(mType)) {
            mTb.setTitle("新建商品");
            // Copies title, spec, unit, intro and covers from the passed item; a missing extra
            // leaves the form blank but still locks spec and unit.
            ProductListBean listBean = intent.getParcelableExtra("list");
            if (listBean != null) {
                mEtCommodityTitle.setText(listBean.getTitle());
                mEtCommSpec.setText(listBean.getSpec());
                // Only "create_product" sends a goods_id; "material" takes the source item's
                // category instead (below).
                if ("create_product".equals(mType)) {
                    mGoodsID = listBean.getGoods_id();
                }
                // A bean is created here so the unit id can travel in the request even though the
                // unit picker was never opened.
                if (mUnit == null) {
                    mUnit = new IntoOrOutTypeBean();
                }
                mUnit.setId(listBean.getUnit());
                mUnit.setClass_name(listBean.getUnit_name());
                mEtCommUnit.setText(listBean.getUnit_name());
                // This label shows the warehouse count for reference; the mall stock that is sent
                // is typed into a separate field.
                mTvInventoryNum.setText("仓库库存数量为" + listBean.getGoods_num());

                mIntro = listBean.getIntro();
                initEtGraphic();

                String covers = listBean.getCovers();
                if (!TextUtils.isEmpty(covers)) {
                    initPhotoList(covers);
                }

                if ("material".equals(mType)) {
                    mEtCommType.setText(listBean.getCategory_name());
                    mCategory_id = listBean.getCategory_id();
                }
            }
            // Spec and unit are locked because they come from the source item.
            mEtCommSpec.setEnabled(false);
            mEtCommUnit.setEnabled(false);

        }
    }

    private void initData() {
        // Requests the category list at start, so the picker is usually ready by the time the type
        // field is tapped.
        mPresenter.getTypelist();

    }

    /**
     * Three-column grid seeded with the footer tile, so an empty form still shows the add button.
     */
    private void initRv() {
        mRecyView.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoList = new ArrayList<>();
        mPhotoList.add(new MultipleImgBean("", "", "footer"));

        mPhotoAdapter = new CommodityPhotoAdapter(R.layout.adapter_commodity_photo, mPhotoList);
        mRecyView.setAdapter(mPhotoAdapter);

        //设置拖拽效果
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mPhotoAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyView);

        // 设置拖拽方向(上下左右)
        mItemDragAndSwipeCallback.setDragMoveFlags(15);
        //开启拖拽
        mPhotoAdapter.enableDragItem(mItemTouchHelper);
        // Tapping the footer opens the camera/album chooser; tapping an image opens the preview
        // screen with the whole list and the tapped position.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String type = mPhotoList.get(position).getType();
            if ("footer".equals(type)) {
                selImgDialog();
            } else {
                PrivateImgActivity.Companion.start(this, position, mPhotoList);
            }
        });
        // A child-view click removes the entry at that position and redraws the whole grid.
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPhotoList.remove(position);
            mPhotoAdapter.notifyDataSetChanged();
        });
    }

    private void initListenter() {
        mTb.setListener(this);
        mSwitchIsCoupons.setOnCheckedChangeListener(this);
        mSwitchIsPurchasing.setOnCheckedChangeListener(this);
        mRgGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so cancelled child screens leave every field as it was.
        if (Activity.RESULT_OK == resultCode) {
            if (TO_TYPE == requestCode) {
                // The unit picker's result replaces mUnit entirely, including any bean built from
                // prefilled data.
                mUnit = (IntoOrOutTypeBean) intent.getSerializableExtra("type");
                mEtCommUnit.setText(mUnit.getClass_name());

            } else if (TO_PHOTO == requestCode) {
                // After the intro returns, initEtGraphic refreshes the field to "added" or empty.
                mIntro = intent.getStringExtra("intro");
                initEtGraphic();
            } else if (102 == requestCode) {
                // Paths are collected in the same order as the Photo list, because updateImage
                // pairs upload results with photos by index.
                ArrayList<Photo> photo = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> photos = new ArrayList<>();
                for (Photo photo1 : photo) {
                    photos.add(photo1.path);
                }

                updateImage(photo, photos, "camera");
            } else if (101 == requestCode) {
                ArrayList<Photo> photo = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> photos = new ArrayList<>();
                for (Photo photo1 : photo) {
                    photos.add(photo1.path);
                }
                updateImage(photo, photos, "album");
            } else if (13 == requestCode) {
                // Result code 13 returns an edited list under "SELECTED_PHOTOS". It replaces
                // mPhotoList, and a footer is re-appended when the returned list does not already
                // end with one.
                ArrayList<MultipleImgBean> updateImgs = intent.getParcelableArrayListExtra("SELECTED_PHOTOS");
                mPhotoList.clear();
                mPhotoList.addAll(updateImgs);
                if (!"footer".equals(mPhotoList.get(mPhotoList.size() - 1).getType()))
                    mPhotoList.add(new MultipleImgBean("", "", "footer"));
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the loading dialog, then uploads the local paths. On success, each result i is paired
     * with photo i, so the callback list must match the photos in order and length. On error the
     * loader is hidden and nothing is added.
     */
    private void updateImage(ArrayList<Photo> photo, ArrayList<String> photos, String type) {
        loadShow();
        mQiNiuUtils.putImgs(photos, QiNiuImagePath.ITEM, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> list) {
                loadHide();
                for (int i = 0; i < list.size(); i++) {
                    String s = list.get(i);
                    Photo photo2 = photo.get(i);
                    // Each image is inserted at size() - 1, just before the footer. For example,
                    // [a, footer] plus two uploads becomes [a, x, footer], then [a, x, y, footer].
                    mPhotoList.add(mPhotoList.size() - 1, new MultipleImgBean(photo2.path, SystemUtil.getQiNiuImgPath(s), "qn"));
                }
                mPhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@Nullable String msg) {
                loadHide();
            }
        });
    }


    private void loadShow() {
        //显示加载框
        stateLoading();
    }

    private void loadHide() {
        //隐藏加载框
        disLoadIngDialog();
    }

    /**
     * 商品介绍
     */
    private void initEtGraphic() {
        // The field shows a fixed "added" marker rather than the text, which lives only in mIntro.
        if (TextUtils.isEmpty(mIntro)) {
            mEtCommGraphic.setText("");
        } else {
            mEtCommGraphic.setText("已添加");
        }
    }

    /**
     * Camera and album each start a picker and close the dialog; the third button only closes it.
     */
    private void selImgDialog() {
        IosDialog iosDialog = new IosDialog(this, R.layout.dialog_sel_img_type, true, true);
        iosDialog.show();

        iosDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selImg(1);
                iosDialog.dismiss();
            }
        });

        iosDialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selImg(2);
                iosDialog.dismiss();
            }
        });

        iosDialog.findViewById(R.id.tv_new_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
            }
        });

    }


    /**
     * Type 1 opens the camera with result code 102; any other type opens the album with result
     * code 101.
     */
    private void selImg(int type) {
        if (1 == type) {
            EasyPhotos.createCamera(this)
                    .setFileProviderAuthority("com.lanberel.beautytreasure")
                    .start(102);
        } else {
            // getImageNum returns 0 or less once five images are present, so the album is not
            // opened and a toast is shown instead.
            if (getImageNum() <= 0) {
                ToastUtil.show("最多只能上传5张图片", 2);
                return;
            }
            // setCount caps the album selection at the remaining slots, so the list cannot pass
            // five images through this path.
            EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.lanberel.beautytreasure")
                    .setCount(getImageNum())
                    .start(101);
        }
    }

    /**
     * The footer takes one of six slots, so at most five images fit. With three images plus the
     * footer, size is 4 and two more may be picked.
     */
    private int getImageNum() {
        return 6 - mPhotoList.size();
    }

    /**
     * The confirm button validates and saves, while the type, graphic and unit fields act as
     * buttons opening a picker or child screen.
     */
    @OnClick({R.id.et_comm_type, R.id.et_comm_graphic, R.id.et_comm_unit, R.id.tv_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_confirm:
                hideSoftInput();
                toSave();
                break;
            case R.id.et_comm_type:
                hideSoftInput();
                if (mPvOptions != null) {
                    mPvOptions.show();
                } else {
                    // When no picker exists yet, the list is requested again; getTypelistSuc then
                    // builds the picker without showing it, so it appears on the next tap.
                    mPresenter.getTypelist();
                }
                break;
            case R.id.et_comm_graphic:
                goToTrageForResult(StoreIntroducedActivity.class, "commodity");
                break;
            case R.id.et_comm_unit:
                goToTrageForResult(IntoOrOutTypeActivity.class, "unit");
                break;
        }
    }

    /**
     * Passes the current value along (the unit id or the intro text) so the child screen can
     * preselect it. Any type string other than "unit" or "commodity" starts nothing.
     */
    private void goToTrageForResult(Class activityClass, String type) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("type", type);
        switch (type) {
            case "unit":
                if (mUnit != null) {
                    intent.putExtra("id", mUnit.getId());
                }
                startActivityForResult(intent, TO_TYPE);
                break;
            case "commodity":
                if (!TextUtils.isEmpty(mIntro)) {
                    intent.putExtra("introStr", mIntro);
                }
                startActivityForResult(intent, TO_PHOTO);
                break;
        }
    }

    /**
     * Both switches set their flag and show or hide their extra row. Hidden rows keep their text,
     * but their values are only checked and sent while the flag is on.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
     * Any other checked id leaves mGroupNum unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_group2:
                mGroupNum = "2";
                break;
            case R.id.rb_group3:
                mGroupNum = "3";
                break;
            case R.id.rb_group5:
                mGroupNum = "5";
                break;
        }
    }

    /**
     * The right toolbar button saves like the confirm button; the left one leaves through finishs,
     * which may offer to save.
     */
    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.rl_right:
                hideSoftInput();
                toSave();
                break;
            case R.id.rl_left:
                finishs();
                break;

        }
    }

    /**
     * Edit mode closes at once. Other modes close silently only when the form is empty; otherwise
     * they ask whether to save first.
     */
    private void finishs() {
        if ("edit".equals(mType)) {
            finish();
        } else {
            initViewData();
            // A size of 1 or less means only the footer is left, so no photos have been added.
            if (TextUtils.isEmpty(mCommodityTitle)
                    && TextUtils.isEmpty(mCategory_id)
                    && TextUtils.isEmpty(mCommSpec)
                    && mUnit == null
                    && TextUtils.isEmpty(mMarketPrice)
                    && TextUtils.isEmpty(mDiscountPrice)
                    && mPhotoList.size() <= 1) {
                finish();
            } else {
                showReturnDialog();
            }
        }
    }

    /**
     * "Exit directly" closes without saving; "Save and exit" dismisses the dialog and runs
     * backSave.
     */
    private void showReturnDialog() {
        IosDialog iosDialog = new IosDialog(this, R.layout.dialog_ios_view);
        iosDialog.show();
        ((TextView) iosDialog.findViewById(R.id.tv_dialog_title)).setText("是否要退出?");
        ((TextView) iosDialog.findViewById(R.id.tv_dialog_msg)).setText("退出前是否保存当前页面内容?");

        TextView cancel = iosDialog.findViewById(R.id.cancel);
        cancel.setText("直接退出");
        TextView ok = iosDialog.findViewById(R.id.ok);
        ok.setText("保存退出");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
                backSave();
            }
        });
    }

    /**
     * Unlike toSave, only the photo count is checked here. The other values are the snapshots that
     * finishs just took through initViewData.
     */
    private void backSave() {
        if (mPhotoList.size() < 2) {
            ToastUtil.shortShow("请添加产品图片");
            return;
        }

        try {
            RequestBody requestBody = getRequestBody();
            mPresenter.retAdd(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The back key follows the same exit path as the toolbar's left button.
        finishs();
    }

    /**
     * getViewData returns true when a check fails, so true means stop, not success.
     */
    private void toSave() {
        if (getViewData()) {
            return;
        }
        save();
    }

    /**
     * 获取页面数据
     */
    private boolean getViewData() {
        // Checks run in a fixed order; the first failure shows its toast and stops, so only one
        // message appears per tap.
        initViewData();
        if (TextUtils.isEmpty(mCommodityTitle)) {
            ToastUtil.shortShow("请填写商品名称");
            return true;
        }


        // Fewer than two entries means the list holds only the footer.
        if (mPhotoList.size() < 2) {
            ToastUtil.shortShow("请添加产品图片");
            return true;
        }

        if (TextUtils.isEmpty(mCategory_id)) {
            ToastUtil.shortShow("请选择产品类别");
            return true;
        }

        if (TextUtils.isEmpty(mCommSpec)) {
            ToastUtil.shortShow("请填写商品规格");
            return true;
        }

        if (mUnit == null) {
            ToastUtil.shortShow("请选择商品单位");
            return true;
        }
        if (TextUtils.isEmpty(mMarketPrice)) {
            ToastUtil.shortShow("请填写门市价");
            return true;
        }

        if (TextUtils.isEmpty(mDiscountPrice)) {
            ToastUtil.shortShow("请填写折扣价");
            return true;
        }

        // Prices are compared as numbers, not text: a discount of "80" against a market price of
        // "100" passes, while "120" against "100" is rejected.
        if (Double.valueOf(mDiscountPrice) > Double.valueOf(mMarketPrice)) {
            ToastUtil.shortShow("折扣价不能大于门市价");
            return true;
        }

        if (TextUtils.isEmpty(mCommStoreInventory)) {
            ToastUtil.shortShow("请填写商品的商城库存");
            return true;
        }

        if (mIsGroup) {
            if (TextUtils.isEmpty(mGroupNum)) {
                ToastUtil.shortShow("请选择拼团人数");
                return true;
            }
            if (TextUtils.isEmpty(mCommGroupPricec)) {
                ToastUtil.shortShow("请填写拼团价格");
                return true;
            }
            // The group price is checked against the discount price, not the market price; both
            // are compared as doubles.
            if (Double.valueOf(mCommGroupPricec) > Double.valueOf(mDiscountPrice)) {
                ToastUtil.shortShow("拼团价不能大于折扣价");
                return true;
            }
        }

        if (mIsHomebuy) {
            // The limit field is read only here and only while stockpiling is on; initViewData
            // does not read it.
            mCommPurchasingNum = mEtCommPurchasingNum.getText().toString().trim();
            if (TextUtils.isEmpty(mCommPurchasingNum)) {
                ToastUtil.shortShow("请填写产品的限购数量");
                return true;
            }
        }
        return false;
    }

    /**
     * 获取页面数据
     */
    private void initViewData() {
        // Every value is trimmed, so input of only spaces counts as empty in the checks.
        mCommodityTitle = mEtCommodityTitle.getText().toString().trim();
        mCommSpec = mEtCommSpec.getText().toString().trim();
        mMarketPrice = mEtCommMarketPrice.getText().toString().trim();
        mDiscountPrice = mEtCommDiscountPrice.getText().toString().trim();
        mCommStoreInventory = mEtCommStoreInventory.getText().toString().trim();
        mCommGroupPricec = mEtCommGroupPrice.getText().toString().trim();

    }

    /**
     * A JSONException is only printed, and then no request is sent.
     */
    private void save() {

        try {
            RequestBody requestBody = getRequestBody();
            mPresenter.addProduct(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    private RequestBody getRequestBody() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", TextUtils.isEmpty(mID) ? "" : mID);
        jsonObject.put("goods_id", TextUtils.isEmpty(mGoodsID) ? "" : mGoodsID);
        jsonObject.put("title", mCommodityTitle);
        jsonObject.put("category_id", mCategory_id);
        jsonObject.put("covers", getSbPath());
        jsonObject.put("spec", mCommSpec);
        jsonObject.put("unit", mUnit == null ? "" : mUnit.getId());
        jsonObject.put("market_price", mMarketPrice);
        jsonObject.put("price", mDiscountPrice);
        jsonObject.put("stock_count", mCommStoreInventory);
        jsonObject.put("intro", !TextUtils.isEmpty(mIntro) ? mIntro : "");

        jsonObject.put("is_group", mIsGroup ? "1" : "0");
        // The group keys are added only while group buying is on, so turning it off drops them
        // from the body.
        if (mIsGroup) {
            jsonObject.put("group_num", mGroupNum);
            jsonObject.put("group_price", mCommGroupPricec);
        }
        jsonObject.put("is_homebuy", mIsHomebuy ? "1" : "0");
        if (mIsHomebuy) {
            // homebuy_num carries the last value held in mCommPurchasingNum, read in getViewData
            // or loaded with the product.
            jsonObject.put("homebuy_num", mCommPurchasingNum);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return body;
    }

    @NonNull
    private String getSbPath() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mPhotoList.size() - 1; i++) {
            if (i == mPhotoList.size() - 2) {
                sb.append(mPhotoList.get(i).getPath());
            } else {
                sb.append(mPhotoList.get(i).getPath()).append(",");
            }
        }
        return sb.toString();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_commodity;
    }


    /**
     * A null list is ignored. Otherwise mSonBeans is rebuilt in step with the new list. The first
     * result only builds the picker; later results reload it and show it, since they come from a
     * tap on the type field.
     */
    @Override
    public void getTypelistSuc(List<CommodityTyptListBean> typeListBean) {
        if (typeListBean != null) {
            mCommodityTyptListBeans = typeListBean;
            mSonBeans.clear();
            for (int i = 0; i < typeListBean.size(); i++) {
                mSonBeans.add(typeListBean.get(i).getSon());
            }

            if (mPvOptions == null) {
                initOptionPicker();
            } else {
                mPvOptions.setPicker(mCommodityTyptListBeans, mSonBeans);
                mPvOptions.show();
            }
        }
    }


    @Override
    public void updateImageSuc(String path) {
    }


    /**
     * Creation and save-on-exit end the same way: a toast, then the commodity management screen.
     */
    @Override
    public void addProductSuc(Object o) {
        ToastUtil.shortShow("保存成功", 0);
        startActivity(new Intent(this, CommodityManagementActivity.class));
    }

    @Override
    public void retAddSuc(Object o) {
        ToastUtil.shortShow("保存成功", 0);
        startActivity(new Intent(this, CommodityManagementActivity.class));
    }

    /**
     * 获取产品详细信息
     */
    @Override
    public void getProductInfoSuc(CommodityInfoBean data) {
        if (data != null) {
            mEtCommodityTitle.setText(data.getTitle());
            initPhotoList(data.getCovers());
            mIntro = data.getIntro();
            initEtGraphic();
            mEtCommType.setText(data.getCategory_name());
            mCategory_id = data.getCategory_id();
            mEtCommSpec.setText(data.getSpec());
            if (mUnit == null) {
                mUnit = new IntoOrOutTypeBean();
            }
            mUnit.setId(data.getUnit());
            mUnit.setClass_name(data.getUnit_name());
            mEtCommUnit.setText(mUnit.getClass_name());
            mEtCommMarketPrice.setText(data.getMarket_price());
            mEtCommDiscountPrice.setText(data.getPrice());
            mEtCommStoreInventory.setText(data.getStock_count());
            mTvInventoryNum.setText("仓库库存数量为" + data.getGoods_num());
            //是否参与拼团
            if ("1".equals(data.getIs_group())) {
                mIsGroup = true;
                mCommGroupPricec = data.getGroup_price();
                mEtCommGroupPrice.setText(mCommGroupPricec);
                switch (data.getGroup_num()) {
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
            // setChecked fires the switch listener, which also sets the group row's visibility to
            // match.
            mSwitchIsCoupons.setChecked(mIsGroup);
            //是否参与囤货
            if ("1".equals(data.getIs_homebuy())) {
                mIsHomebuy = true;
                mCommPurchasingNum = data.getHomebuy_num();
                mEtCommPurchasingNum.setText(mCommPurchasingNum);
            } else {
                mIsHomebuy = false;
            }
            mSwitchIsPurchasing.setChecked(mIsHomebuy);
        }
    }

    /**
     * Replaces the list with one "qn" entry per comma-separated cover, holding only its stored
     * path, then re-adds the footer. "a.jpg,b.jpg" gives three entries.
     */
    private void initPhotoList(String covers) {
        String[] strings = covers.split(",");
        mPhotoList.clear();
        for (String img : strings) {
            mPhotoList.add(new MultipleImgBean("", img, "qn"));
        }
        mPhotoList.add(new MultipleImgBean("", "", "footer"));
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * On confirm, the sub-category at [options1][option2] in mSonBeans supplies mCategory_id, and
     * the field shows "parent - child". The picker starts at the first item, and tapping outside
     * does not cancel it.
     */
    private void initOptionPicker() {
        mPvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        List<CommodityTyptListBean.SonBean> sonBeans = mSonBeans.get(options1);
                        mCategory_id = sonBeans.get(option2).getId();
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mCommodityTyptListBeans.get(options1).getPickerViewText()).append(" - ").append(sonBeans.get(option2).getPickerViewText());
                        mEtCommType.setText(stringBuffer.toString());
                    }
                }).setContentTextSize(20).setOutSideCancelable(false).setSelectOptions(0, 0).isRestoreItem(true).isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).build();
        // The picker data is attached after building, so mCommodityTyptListBeans must already be
        // set; getTypelistSuc sets it before calling this.
        mPvOptions.setPicker(mCommodityTyptListBeans, mSonBeans);
    }
}

/*
 * Lets a user fill in a product form (name, images, spec, unit, optional intro and note) and
 * submits it as a JSON request body through the presenter's addGoods. When a goods_id extra is
 * present, the presenter first loads that product and getGoodsSuc fills the form, and the same id
 * is sent back on save. Images go picker, then square JPEG crop, then upload through QiNiuUtils,
 * and the uploaded URL is merged into mPhotoData before ProductPhotoActivity opens with it. The
 * unit and intro are chosen in other activities and come back through onActivityResult under
 * TO_TYPE and TO_PHOTO.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CreateProductControl;
import com.lanberel.beautytreasure.mvp.model.bean.GoodsInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductPhotoBean;
import com.lanberel.beautytreasure.mvp.presenter.CreateProductPresenter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.mm.opensdk.utils.Log;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品发布
 */
public class CreateProductActivity extends BaseActivity<CreateProductPresenter> implements CreateProductControl.View, ToolBar.OnFinishClickListener {


    /**
     * Request code for StoreIntroducedActivity; its result's "intro" extra becomes mIntro.
     */
    private static final int TO_PHOTO = 6667;
    /**
     * Request code for IntoOrOutTypeActivity in unit mode; its result's "type" extra becomes
     * mUnit.
     */
    private static final int TO_TYPE = 333;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.tv_name_title)
    TextView mTvNameTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_img_title)
    TextView mTvImgTitle;
    @BindView(R.id.tv_img_name)
    TextView mTvImgName;
    @BindView(R.id.tv_spec_title)
    TextView mTvSpecTitle;
    @BindView(R.id.et_spec_name)
    EditText mEtSpecName;
    @BindView(R.id.tv_unit_title)
    TextView mTvUnitTitle;
    @BindView(R.id.tv_unit_name)
    TextView mTvUnitName;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.tv_note_no)
    TextView mTvNoteNo;
    @BindView(R.id.tv_graphic)
    TextView mTvGraphic;

    /**
     * Cover plus list of image URLs; null until an image is uploaded, a product is loaded or a
     * "photo" extra arrives, and saveProduct refuses to submit while it is null.
     */
    private ProductPhotoBean mPhotoData;
    private QiNiuUtils mQiNiuUtils;
    /**
     * Chosen unit; its id is sent as "unit" and handed back to the unit picker as the current id.
     */
    private IntoOrOutTypeBean mUnit;
    /**
     * Intro text from the editor or the loaded product; null or empty is sent as "".
     */
    private String mIntro;
    private int mPosition;

    /**
     * initIntent runs first so the title and any goods load start at once, and mQiNiuUtils is
     * created here, before any crop result can reach handleCropResult.
     */
    @Override
    protected void initEventAndData() {
        initIntent();
        initTb();
        initView();
        initQN();

    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    private void initView() {
        // Renders the required-field note with the asterisk in red through HTML font tags.
        mTvMark.setText(Html.fromHtml("标注有<font color=\"#eb4f38\">*</font><font>的为必填项</font>"));
        mEtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shows the current length against 100, e.g. 37 characters gives "37/100".
                mTvNoteNo.setText(s.toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Id of the product being edited; null or empty means a new product is created.
     */
    private String mGoods_id;

    private void initIntent() {
        Intent intent = getIntent();
        mGoods_id = intent.getStringExtra("goods_id");
        String type = intent.getStringExtra("type");

        // Only the title depends on "change"; whether data is loaded depends solely on goods_id
        // below.
        if(!TextUtils.isEmpty(type) && "change".equals(type)){
            mTb.setTitle("修改产品");
        }

        // The load is answered later in getGoodsSuc, which overwrites the form fields with the
        // stored product.
        if(!TextUtils.isEmpty(mGoods_id)){
            mPresenter.getGoods(mGoods_id);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * A "photo" extra in a re-delivered intent replaces mPhotoData; a bean with a null path list
     * is ignored so the current images stay.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        ProductPhotoBean photoBean = (ProductPhotoBean) intent.getSerializableExtra("photo");
        if (photoBean != null && photoBean.getPathList() != null) {
            mPhotoData = photoBean;
            mTvImgName.setText("    ");
        }
    }

    @OnClick({R.id.tv_img_name, R.id.tv_unit_name, R.id.tv_graphic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //产品图片
            case R.id.tv_img_name:
                // With images present the click opens the photo screen with the current bean;
                // otherwise it goes straight to the single-photo picker.
                if (mPhotoData != null && mPhotoData.getPathList().size() > 0) {
                    Intent intent = new Intent(CreateProductActivity.this, ProductPhotoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photo",mPhotoData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    selImg();
                }

                break;
            //产品单位
            case R.id.tv_unit_name:
                Intent intent = new Intent(this, IntoOrOutTypeActivity.class);
                intent.putExtra("type", "unit");
                // The current unit id is passed only once a unit has been picked or loaded.
                if (mUnit != null) {
                    intent.putExtra("id", mUnit.getId());
                }
                startActivityForResult(intent, TO_TYPE);
                break;
            //产品图文
            case R.id.tv_graphic:
                Intent intent1 = new Intent(this, StoreIntroducedActivity.class);
                intent1.putExtra("type", "commodity");
                // An existing intro is handed to the editor only when non-empty.
                if (!TextUtils.isEmpty(mIntro)) {
                    intent1.putExtra("introStr", mIntro);
                }
                startActivityForResult(intent1, TO_PHOTO);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick or crop, are dropped and leave
        // all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 233: photo picker, 666: photo preview
            if (requestCode == 666 || requestCode == 233) {
                if (data != null) {
                    // Only the first selected photo is cropped; the picker is started with a count
                    // of 1.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    startCrop(SystemUtil.getMediaUriFromPath(this, photos.get(0)));
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);

            } else if (requestCode == UCrop.RESULT_ERROR) {
                handleCropError(data);
            } else if (requestCode == TO_TYPE) {
                mUnit = (IntoOrOutTypeBean) data.getSerializableExtra("type");
                mTvUnitName.setText(mUnit.getClass_name());
            } else if (requestCode == TO_PHOTO) {
                mIntro = data.getStringExtra("intro");
                initGraphic();
            }
        }
    }

    /**
     * Shows "已添加" only when intro text exists; null or empty clears the label.
     */
    private void initGraphic() {
        if (TextUtils.isEmpty(mIntro)) {
            mTvGraphic.setText("");
        } else {
            mTvGraphic.setText("已添加");
        }
    }

    private void selImg() {
        // One photo, four-column grid, camera tile shown; the result comes back through
        // onActivityResult.
        PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(4).setShowCamera(true).start(this);
    }

    private void handleCropResult(@NonNull Intent result) {
        // The cropped file in the cache dir is uploaded as a one-element list under the ITEM
        // folder.
        Uri imagePath = UCrop.getOutput(result);
        String path = imagePath.getPath();
        ArrayList<String> objects = new ArrayList<>();
        objects.add(path);
        mQiNiuUtils.putImgs(objects, QiNiuImagePath.ITEM, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> paths) {
                // Only the first returned key is used, turned into a full image path by
                // SystemUtil.getQiNiuImgPath before it is merged into the photo bean.
                if (paths != null && paths.size() > 0) {
                    updateImgSuc(SystemUtil.getQiNiuImgPath(paths.get(0)));
                }
            }

            @Override
            public void onError(@Nullable String reason) {
                // A failed upload only shows a toast; mPhotoData is left as it was.
                ToastUtil.shortShow("图片上传失败");
                Log.e("QiNiuCallback_error", reason);
            }
        });
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // Every crop writes to this same cache file, so each crop replaces the last one, and
        // handleCropResult reads it right after the crop returns.
        String destinationFileName = "template.jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        // Square crop; with free-style cropping turned off in advancedConfig the user cannot
        // change the ratio.
        uCrop.withAspectRatio(1, 1);
        uCrop.start(CreateProductActivity.this);
    }

    /**
     * Crops to JPEG at quality 90, keeps the bottom controls, and tints toolbar and status bar
     * with tb_bg_4.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setAllowedGestures(1, 0, 3);
        options.setToolbarCancelDrawable(R.drawable.gt2);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        return uCrop.withOptions(options);
    }

    private void initTb() {
        mTb.setListener(this);
    }

    @Override
    public void onFinishClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                saveProduct();
                break;
        }
    }

    /**
     * Checks name, image, spec and unit in that order and stops at the first missing one with its
     * own toast, so only one message shows per tap; intro and note are optional.
     */
    private void saveProduct() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("请输入产品名称");
            return;
        } else if (mPhotoData ==  null) {
            ToastUtil.shortShow("请选择产品图片");
            return;
        }

        String spec = mEtSpecName.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            ToastUtil.shortShow("请输入产品规格");
            return;
        } else if (mUnit == null) {
            ToastUtil.shortShow("请选择产品单位");
            return;
        }


        JSONObject map = new JSONObject();
        try {
            map.put("title", name);
            // The cover is the one set on first upload or by the loaded product.
            map.put("cover", mPhotoData.getCover());
            map.put("spec", spec);
            map.put("unit", mUnit.getId());
            Gson gson = new Gson();
            // goods_img is a JSON array sent as a string inside the object, e.g. the list [a.jpg,
            // b.jpg] becomes the string value ["a.jpg","b.jpg"].
            String imgStrs = gson.toJson(mPhotoData.getPathList());
            map.put("goods_img", imgStrs);
            map.put("intro", TextUtils.isEmpty(mIntro) ? "" : mIntro);
            String note = mEtNote.getText().toString().trim();
            map.put("remark", TextUtils.isEmpty(note) ? "" : note);

            // goods_id is added only when editing, so the request differs from a new product's
            // only by this key.
            if(!TextUtils.isEmpty(mGoods_id)){
                map.put("goods_id",mGoods_id);
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());
            mPresenter.addGoods(body);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * The first uploaded image creates the photo bean and also becomes its cover. Later uploads
     * keep the existing bean and append the new path to its list before opening the editor.
     */
    private void updateImgSuc(String path) {
        // An empty path skips both the merge and opening the photo screen.
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent(CreateProductActivity.this, ProductPhotoActivity.class);
            List<String> photos = new ArrayList<>();
            photos.add(path);
            if(mPhotoData == null){
                mPhotoData = new ProductPhotoBean(path,photos);
            } else {
                if (mPhotoData.getPathList() != null) {
                    // Old paths are inserted before the new one, so the new image ends up last:
                    // old [a, b] plus new c gives [a, b, c].
                    photos.addAll(0, mPhotoData.getPathList());
                }
                mPhotoData.setPathList(photos);
            }
            mTvImgName.setText("     ");
            Bundle bundle = new Bundle();
            bundle.putSerializable("photo",mPhotoData);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    @Override
    public void addGoodsSuc(Object bean) {
        // Any successful add or update closes the screen; the response object is not read.
        finish();
    }

    //获取产品详情
    @Override
    public void getGoodsSuc(GoodsInfoBean bean) {
        if(bean!=null){
            //设置产品封面和轮播
            if (mPhotoData == null) {
                mPhotoData = new ProductPhotoBean();
            }
            // The cover always comes from the loaded product; the path list is replaced only when
            // the product has images, otherwise any existing list stays.
            mPhotoData.setCover(bean.getCover());
            List<GoodsInfoBean.GoodImgBean> good_img = bean.getGood_img();
            if(good_img !=null && good_img.size() >0){
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < good_img.size(); i++) {
                    strings.add(good_img.get(i).getImg());
                }
                mPhotoData.setPathList(strings);
                mTvImgName.setText("    ");
            }
            mIntro = bean.getIntro();
            initGraphic();
            mEtName.setText(bean.getTitle());
            mEtSpecName.setText(bean.getSpec());
            // Builds a unit bean from the product's id and name so saveProduct and the unit picker
            // treat a unit as already chosen.
            if(mUnit==null){
                mUnit =new IntoOrOutTypeBean();
            }
            mUnit.setId(bean.getUnit());
            mUnit.setClass_name(bean.getUnit_name());
            mTvUnitName.setText(bean.getUnit_name());
            mEtNote.setText(bean.getRemark());
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_product;
    }


}

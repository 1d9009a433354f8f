/*
 * Lets the user build the image set for a product. It starts from the ProductPhotoBean passed in
 * under "photo", or from an empty one. Images are added by picking one photo, cropping it square
 * with UCrop and uploading it with QiNiuUtils. The uploaded path is appended to mPathList, shown
 * in the large preview and listed in the horizontal strip. Tapping a thumbnail previews it, the
 * close icon removes it, and btn_set_img makes the previewed image the bean's cover. The toolbar's
 * right button sends the bean on to CreateProductActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.CreateProductControl;
import com.lanberel.beautytreasure.mvp.model.bean.GoodsInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductPhotoBean;
import com.lanberel.beautytreasure.mvp.presenter.CreateProductPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ProductPhotoAdapter;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductPhotoActivity extends BaseActivity<CreateProductPresenter> implements CreateProductControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.btn_set_img)
    Button mBtnSetImg;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    private ProductPhotoAdapter mPhotoAdapter;
    private QiNiuUtils mQiNiuUtils;
    /**
     * Cover path and image list, sent on to CreateProductActivity when the user moves on.
     */
    private ProductPhotoBean mPhotoBeans;
    private List<String> mPathList;
    /**
     * Last image picked as cover here; updateImgSuc compares a new upload with it to decide
     * whether the set-cover button shows.
     */
    private String mMasterImg;
    /**
     * Position in mPathList of the image in the large preview; btn_set_img uses it to choose the
     * new cover.
     */
    private int mImgIndex = 0;

    @Override
    protected void initEventAndData() {
        initTb();
        // Must run before initRv, which builds the adapter on mPathList, and mPathList is only
        // assigned here.
        initIntent();
        initRv();
        initQN();
    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    private void initIntent() {
        // The same key is used when the bean is passed on at the toolbar's right button.
        mPhotoBeans = (ProductPhotoBean) getIntent().getSerializableExtra("photo");
        if (mPhotoBeans != null) {
            mMasterImg = mPhotoBeans.getCover();
            GlideImageLoader.loadThumbnails(ProductPhotoActivity.this, SystemUtil.getImageUrl(mMasterImg, 0, 0), mIvPhoto);
            mPathList = mPhotoBeans.getPathList();
            // The preview already shows the cover, so the set-cover button is hidden.
            mBtnSetImg.setVisibility(View.INVISIBLE);
        } else {
            // With no bean passed in, the screen starts with an empty cover and no images.
            mPhotoBeans = new ProductPhotoBean("", new ArrayList());
            mPathList = mPhotoBeans.getPathList();
        }
    }

    private void initTb() {
        mTb.setListener(this);
    }

    private void initRv() {
        // The null check stops a second call from building a new adapter or adding the child-click
        // listener again.
        if (mPhotoAdapter == null) {
            mRecyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mPhotoAdapter = new ProductPhotoAdapter(R.layout.adapter_product_photo, mPathList);
            mRecyView.setAdapter(mPhotoAdapter);
            mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_item_photo:
                            mImgIndex = position;
                            String path = mPathList.get(position);
                            loadImg(SystemUtil.getImageUrl(path, 0, 0));
                            // The set-cover button shows only when the tapped image is not already
                            // the cover.
                            mBtnSetImg.setVisibility(path.equals(mPhotoBeans.getCover()) ? View.INVISIBLE : View.VISIBLE);
                            break;
                        case R.id.iv_close:

                            // Removing the cover image also clears the bean's cover, so the cover
                            // never names an image that is no longer in the list.
                            if (mPathList.get(position).equals(mPhotoBeans.getCover())) {
                                mPhotoBeans.setCover("");
                            }
                            mPathList.remove(position);

                            // Ten images is the limit. Once a removal takes the list below ten,
                            // the add button shows again, for example 10 images minus one leaves
                            // 9.
                            if (mPathList.size() < 10) {
                                mIvAdd.setVisibility(View.VISIBLE);
                            }

                            mPhotoAdapter.notifyDataSetChanged();

                            // Example: showing index 3 and removing index 3 moves the preview to
                            // 2. Showing 1 and removing 1 goes to 0, and showing 4 and removing 2
                            // also goes to 0. The result is always below the new size, so the get
                            // below stays in range.
                            if (position == mImgIndex && mImgIndex > 1) {
                                mImgIndex = position - 1;
                            } else {
                                mImgIndex = 0;
                            }

                            if (mPathList.size() >= 1) {
                                String path1 = mPathList.get(mImgIndex);
                                loadImg(SystemUtil.getImageUrl(path1, 0, 0));
                                if (path1.equals(mPhotoBeans.getCover())) {
                                    mBtnSetImg.setVisibility(View.INVISIBLE);
                                } else {
                                    mBtnSetImg.setVisibility(View.VISIBLE);
                                    mMasterImg = path1;
                                }
                                // If only one image is left, it becomes the cover.
                                initMasterImg(path1);
                            } else {
                                // With no images left, loadImg gets an empty url and the set-cover
                                // button is hidden.
                                loadImg("");
                                mBtnSetImg.setVisibility(View.INVISIBLE);
                            }

                            break;
                    }
                }
            });
        }
    }

    private void loadImg(String url) {
        GlideImageLoader.load(ProductPhotoActivity.this, url, mIvPhoto);
    }

    /**
     * Makes the only image the cover. For example, the first upload into an empty list gives size
     * 1, so that image becomes the cover without a tap.
     */
    private void initMasterImg(String path) {
        if (mPathList.size() == 1) {
            mPhotoBeans.setCover(path);
            mBtnSetImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles an upload that succeeded. An empty url is ignored. Otherwise the image is previewed,
     * appended and selected, and the add button hides once there are ten.
     */
    private void updateImgSuc(String url) {
        if (!TextUtils.isEmpty(url)) {
            String imageUrl = SystemUtil.getImageUrl(url, 0, 0);
            loadImg(imageUrl);
            if (url.equals(mMasterImg)) {
                mBtnSetImg.setVisibility(View.INVISIBLE);
            } else {
                mBtnSetImg.setVisibility(View.VISIBLE);
            }

            mPathList.add(url);
            // The new image is last, so with 3 images after the append the index becomes 2.
            mImgIndex = mPathList.size() - 1;
            mPhotoAdapter.notifyDataSetChanged();

            if (mPathList.size() >= 10) {
                mIvAdd.setVisibility(View.GONE);
            }
            initMasterImg(url);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onFinishClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // At least one image is needed before the bean can be passed on.
                if (mPathList.size() > 0) {
                    Intent intent = new Intent(ProductPhotoActivity.this, CreateProductActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photo", mPhotoBeans);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    finish();
                } else {
                    ToastUtil.shortShow("请至少选择一张图片");
                }
                break;
        }
    }

    @Override
    public void getGoodsSuc(GoodsInfoBean infoBean) {

    }

    @Override
    public void addGoodsSuc(Object o) {

    }

    @OnClick({R.id.btn_set_img, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_set_img:
                ToastUtil.shortShow("设置为主图");
                // The image in the preview, found by mImgIndex, becomes the cover.
                mMasterImg = mPathList.get(mImgIndex);
                mPhotoBeans.setCover(mMasterImg);
                mBtnSetImg.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_add:
                selImg();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker or crop does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes take the same path: the first chosen photo is cropped.
                case 233:
                case 666:
                    if (data != null) {
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // selImg limits the picker to one photo, so only index 0 is used, turned
                        // into a media Uri for UCrop.
                        startCrop(SystemUtil.getMediaUriFromPath(this, photos.get(0)));
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;

                case UCrop.RESULT_ERROR:
                    handleCropError(data);
                    break;
            }
        }
    }

    private void selImg() {
        // Opens the picker for a single photo in a four-column grid, with a camera tile. Its
        // result comes back through onActivityResult.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(4)
                .setShowCamera(true)
                .start(this);
    }

    private void handleCropResult(@NonNull Intent result) {
        // The crop result is uploaded as a one-item list under the ITEM path type.
        Uri output = UCrop.getOutput(result);
        String encodedPath = output.getPath();
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(encodedPath);
        mQiNiuUtils.putImgs(pathList, QiNiuImagePath.ITEM, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onError(@Nullable String message) {
                ToastUtil.shortShow("图片上传失败");
                Log.e("QiNiuCallback_error", message);
            }

            @Override
            public void onSuccess(@NotNull List<String> urls) {
                // Only the first returned url is used; a null or empty list is ignored.
                if (urls != null && urls.size() > 0) {
                    // The returned url is converted with getQiNiuImgPath before it is stored and
                    // shown.
                    updateImgSuc(SystemUtil.getQiNiuImgPath(urls.get(0)));
                }
            }
        });
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // The toast shows only when UCrop reports an error.
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // The name is fixed, so each crop overwrites the last output file in the cache directory.
        String destinationFileName = "template.jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        // A 1:1 ratio, together with free-style crop turned off in advancedConfig, makes every
        // product image square.
        uCrop.withAspectRatio(1, 1);
        uCrop.start(ProductPhotoActivity.this);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // Crops are saved as JPEG at quality 90, and the toolbar and status bar use the app's
        // tb_bg_4 colour.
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

    @Override
    protected int getLayout() {
        return R.layout.activity_product_photo;
    }
}

/*
 * Lets the user pick a background image for a membership card, either from a list of covers sent
 * by the server or by picking, cropping and uploading a photo of their own, and hands the chosen
 * path back to the caller. Startup shows the path passed in as the "path" extra, or a default
 * drawable, and asks the presenter for the cover list, which arrives in getCoverSucceed. A camera
 * tap opens the photo picker, and its result goes to the cropper. The cropped output is uploaded,
 * and the returned path replaces mPath. The list and the upload both write mPath, and Complete
 * returns whichever set it last.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.CardManagePhotoControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;
import com.lanberel.beautytreasure.mvp.presenter.CardManagePhotoPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CardManagePhotoAdapter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @decribe: 修改会员卡背景图
 */

public class CardManagePhotoActivity extends BaseActivity<CardManagePhotoPresenter> implements CardManagePhotoControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.iv_card_bg)
    ImageView mIvCardBg;
    @BindView(R.id.tv_card_title)
    TextView mTvCardTitle;
    @BindView(R.id.tv_card_vip)
    TextView mTvCardVip;
    @BindView(R.id.tv_card_time)
    TextView mTvCardTime;
    @BindView(R.id.rl_card_bg)
    RelativeLayout mRlCardBg;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.iv_btn_camera)
    ImageView mIvBtnCamera;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    /**
     * Created lazily on the first camera tap; handleCropResult relies on that tap having happened
     * before any crop result arrives.
     */
    private QiNiuUtils mQiNiuUtils;
    /**
     * Fixed crop output file in the app cache directory, so every crop overwrites the same
     * cropImage.jpeg.
     */
    private Uri mDestinationUri;
    /**
     * Path on external storage that is deleted after each crop result or crop error.
     */
    private String mTempPhotoPath;
    /**
     * Cover path that Complete hands back; null or empty means the screen closes without a result.
     */
    private String mPath;
    private CardManagePhotoAdapter mPhotoAdapter;
    private List<CardPhotoBean> mCardPhotoBeans;
    /**
     * -1 means no list item is checked; it is reset to -1 after an upload so the uploaded image is
     * no longer shown as a list choice.
     */
    private int mCurrentPosition = -1;//上次点击的位置

    @Override
    protected void initEventAndData() {
        initView();
        // Comes from the caller; a missing or empty extra falls back to the bundled card_bg
        // drawable.
        mPath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(mPath)){
            GlideImageLoader.loadThumbnails(this, SystemUtil.getImageUrl(mPath,0,0), mIvCardBg);
        }else {
            mIvCardBg.setImageResource(R.drawable.card_bg);
        }
        // The cover list is requested asynchronously; the horizontal strip is built in
        // getCoverSucceed when it arrives.
        mPresenter.getCover();
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
        mToolbar.setListener(this);
    }

    private void initView() {
        // Two weights of the Songti font are loaded from the app assets to style the title and the
        // VIP label.
        Typeface tf_songti = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(), "fonts/Songti-SC-Black.ttf");//黑体
        mTvCardTitle.setTypeface(tf_songti);
        Typeface tf_songtis = Typeface.createFromAsset(App.getInstance().getApplicationContext().getAssets(), "fonts/Songti-SC-Regular.ttf");//细体
        mTvCardVip.setTypeface(tf_songtis);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_manage_photo;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_btn_camera, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_camera:
                initQiNiu();
                // Only one photo may be picked; the picker's answer comes back through
                // onActivityResult.
                PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(4).start(this);//开始选照片
                break;
            case R.id.btn_complete:
                // With no path chosen, the screen closes without setResult, so the caller sees a
                // cancelled result.
                if (!TextUtils.isEmpty(mPath)){
                    startResult();
                }else {
                    finish();
                }
                break;
        }
    }

    private void initQiNiu() {
        if (mQiNiuUtils == null) {
            mQiNiuUtils = new QiNiuUtils();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks or crops are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes are treated the same: the list under SELECTED_PHOTOS goes
                // straight to cropping.
                case 233:
                case 666:
                    if (data != null) {
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        clipImage(photos);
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

    private void handleCropResult(Intent result) {
        deleteTempPhotoFile();
        // The cropped JPEG sits at mDestinationUri; its file path is uploaded as a one-item list
        // under QiNiuImagePath.CARDS.
        final Uri resultUri = UCrop.getOutput(result);
        String path = resultUri.getPath();
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(path);
        mQiNiuUtils.putImgs(imgs, QiNiuImagePath.CARDS, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> mImgs) {
                // Only the first returned entry is used, passed through SystemUtil.getQiNiuImgPath
                // before it replaces mPath.
                if (mImgs != null && mImgs.size() > 0) {
                    updateImgSuc(SystemUtil.getQiNiuImgPath(mImgs.get(0)));
                }
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtil.shortShow("图片上传失败");
            }
        });
    }

    private void handleCropError(Intent result) {
        deleteTempPhotoFile();
        // UCrop.getError takes the Throwable out of the result intent; without one, a generic
        // message is shown instead.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(mContext, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        // Only an existing regular file is removed; a missing file is skipped without error.
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    public void startCropActivity(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Output is JPEG at quality 90 out of 100.
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        // Only scaling is allowed on the first tab; the rotate and aspect-ratio tabs accept no
        // gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setToolbarCancelDrawable(R.drawable.gt2);
        options.setToolbarColor(Color.parseColor("#2D81E4"));
        options.setStatusBarColor(Color.parseColor("#2D81E4"));
        // The crop box is fixed at 1.56:1, and the result is scaled down to fit 690x433; for
        // example, a 1560x1000 crop is limited by its height, 433/1000, and comes out at about
        // 675x433.
        UCrop.of(uri, mDestinationUri)
                .withOptions(options)
                .withAspectRatio(1.56f, 1f)
                .withMaxResultSize(690, 433)
                .setCradBgVisi(true)
                .start(this);
    }

    private void clipImage(List<String> photos) {
        // Only the first picked path is used; the list is expected to be non-empty here.
        String path = photos.get(0);
        Uri uri = Uri.fromFile(new File(path));
        startCropActivity(uri);
    }

    private void updateImgSuc(String path) {
        mPath = path;
        if (!TextUtils.isEmpty(mPath)) {
            GlideImageLoader.load(this, SystemUtil.getImageUrl(mPath,0,0), mIvCardBg);
            // Unchecks the list item chosen earlier, so the strip no longer marks a cover that the
            // upload has replaced.
            if (mCardPhotoBeans != null && mCardPhotoBeans.size() > 0) {
                if (mCurrentPosition >= 0) {
                    mCardPhotoBeans.get(mCurrentPosition).setChecked(false);
                    mPhotoAdapter.notifyDataSetChanged();
                    mCurrentPosition = -1;
                }
            }
        }
    }

    private void startResult() {
        Intent intent = new Intent();
        // The caller reads the chosen cover path from the img_path extra.
        intent.putExtra("img_path", mPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getCoverSucceed(List<CardPhotoBean> cardPhotoBeans) {
        // A null or empty list leaves the strip unbuilt; the adapter and its click listener are
        // created only on the first non-empty list.
        if (cardPhotoBeans != null && cardPhotoBeans.size() > 0) {
            mCardPhotoBeans = cardPhotoBeans;
            if (mPhotoAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mPhotoAdapter = new CardManagePhotoAdapter(R.layout.adapter_card_manage_photo, mCardPhotoBeans);
                mRecyView.setAdapter(mPhotoAdapter);
                mPhotoAdapter.bindToRecyclerView(mRecyView);
                mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clicking a new item checks it and unchecks the previous one; clicking
                        // the checked item again changes nothing but still reloads its cover.
                        // Example: tapping item 0 and then item 2 checks 0, then checks 2 and
                        // unchecks 0, leaving mCurrentPosition at 2.
                        if (mCurrentPosition != position) {
                            //点击选中
                            mCardPhotoBeans.get(position).setChecked(!mCardPhotoBeans.get(position).isChecked());
                            //若上次选中的不是当前选中的，取消上次选中的
                            if (mCurrentPosition >= 0) {
                                mCardPhotoBeans.get(mCurrentPosition).setChecked(!mCardPhotoBeans.get(mCurrentPosition).isChecked());
                            }
                            mCurrentPosition = position;
                        }
                        mPhotoAdapter.notifyDataSetChanged();
                        initBg(position);

                    }
                });
            }
        }
    }

    private void initBg(int position) {
        // Overwrites mPath, so Complete returns the cover picked from the list even after an
        // earlier upload.
        mPath = mCardPhotoBeans.get(position).getCover();
        GlideImageLoader.loadThumbnails(this,SystemUtil.getImageUrl(mPath,0,0), mIvCardBg);
    }

    @Override
    public void onFinishClick(View view) {
        // The toolbar close finishes without setting a result, unlike Complete with a chosen path.
        finish();
    }
}

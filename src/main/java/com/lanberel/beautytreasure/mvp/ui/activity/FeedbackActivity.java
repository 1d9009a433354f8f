/*
 * Collects written feedback, a contact email and one optional image, then sends them through the
 * presenter. The image path is a chain of steps. The action sheet leads to a permission request,
 * then to the camera (request 1) or gallery (request 0). onActivityResult then starts a square
 * crop, and the crop result is uploaded. The uploaded path is stored in mPath and shown as a
 * thumbnail. Submitting validates the two fields and sends a map that includes the current mPath.
 * A success status shows a dialog, and this activity listens for that dialog's dismissal to close
 * itself.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.FeedBackControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.FeedBackPresenter;
import com.lanberel.beautytreasure.utils.DialogUtil;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ActionSheetDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.mm.opensdk.utils.Log;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FeedbackActivity extends BaseActivity<FeedBackPresenter> implements DialogInterface.OnDismissListener, FeedBackControl.View, ToolBar.OnFinishClickListener {
    /**
     * Log tag; the upload error handler logs under its own literal tag instead.
     */
    private String TAG = "FeedbackActivity";
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_feed_back)
    EditText mEtFeedBack;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.tv_submit_feed)
    TextView mTvSubmitFeed;
    @BindView(R.id.tv_phone)
    ImageView mTvPhoto;

    /**
     * Upload helper created in initEventAndData and used only after a crop succeeds.
     */
    private QiNiuUtils mQiNiuUtils;
    /**
     * 拍照保存路径
     */
    private File mCameraSavePath;
    /**
     * Fixed file on external storage that the camera writes to; request code 1 reads the photo
     * back from this same path.
     */
    private String mTempPhotoPath;
    private Uri mDestinationUri;
    /**
     * Holds the uploaded image path after a successful upload; verify sends its current value as
     * img_srcs whether or not an image was chosen.
     */
    private String mPath = "";
    /**
     * The camera flow requests all three at once; the gallery flow asks only for read access.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Both paths are set before any picture action can run, so goToPhoto and onActivityResult
        // can rely on mTempPhotoPath.
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
        initListener();
        initQN();
    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    private void initListener() {
        mTb.setListener(this);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    /**
     * 验证输入信息
     */
    private boolean verifyInfo(String email, String feedBack) {
        // Shows one toast at most. A missing feedback text is reported before a missing email, so
        // if both are empty only the feedback prompt appears. The email format is checked only
        // when both fields are present.
        boolean isPass = false;
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(feedBack)) {
            if (TextUtils.isEmpty(feedBack)) {
                ToastUtil.shortShow("请输入您要反馈的意见");
            } else if (TextUtils.isEmpty(email)) {
                ToastUtil.shortShow("请填写您的邮箱地址");
            }
        } else {
            if (!RegexUtils.isEmail(email)) {
                ToastUtil.shortShow("请正确填写您的邮箱");
            } else {
                isPass = true;
            }
        }
        return isPass;
    }

    private void takePhoto() {
        // RxPermissions.request emits a single combined result that is true only if every listed
        // permission is granted, so denying any one of them stops the camera flow.
        new RxPermissions(this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) goToPhoto();
                        else ToastUtil.shortShow("申请权限失败", Toast.LENGTH_LONG);
                    }
                });
    }

    private void pickFromGallery() {
        // A denial here shows the settings dialog rather than a toast, unlike the camera flow.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) goToPick();
                        else showSetCameraPermissDialog(R.string.request_camera);
                    }
                });
    }

    private void goToPick() {
        // Request code 0 tells onActivityResult to read the chosen image from the returned
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 0);
    }

    private void goToPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相机
        mCameraSavePath = new File(mTempPhotoPath);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, Constants.APP_PACKAGE, mCameraSavePath);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mCameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 tells onActivityResult to read the photo from mTempPhotoPath, because the
        // camera writes to EXTRA_OUTPUT instead of returning data.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled pick, photo or crop does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    startCropActivity(data.getData());
                    break;
                case 1:
                    // The photo is read from the path given as EXTRA_OUTPUT, not from the intent,
                    // which may be null in this case.
                    startCropActivity(Uri.fromFile(new File(mTempPhotoPath)));
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(data);
                    break;
                default:
                    break;
            }
        }
        // Called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startCropActivity(Uri uri) {
        startCrop(uri);
    }

    private void startCrop(@NonNull Uri uri) {
        // The crop output always goes to the same cache file, so each crop overwrites the previous
        // one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "template.jpg")));
        uCrop = advancedConfig(uCrop);

        // Forces a 1:1 crop; together with setFreeStyleCropEnabled(false) the user cannot change
        // the frame's shape.
        uCrop.withAspectRatio(1f, 1f);
        uCrop.start(FeedbackActivity.this);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);// 设置压缩类型
        options.setCompressionQuality(90);// 设置压缩质量

        /**
         * 是否隐藏bottom controls
         */
        options.setHideBottomControls(true);// 隐藏下边控制栏
        options.setFreeStyleCropEnabled(false);// 设置是否能调整裁剪框
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarCancelDrawable(R.drawable.gt2);// 设置toolbar
        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4));// 设置toolbar背景
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4));// 设置app状态栏背景

        return uCrop.withOptions(options);
    }

    /**
     * 获取图片裁剪后的结果
     */
    private void handleCropResult(@NonNull Intent result) {
        // Wraps the single cropped file in a list because the upload helper takes a list of paths.
        Uri resultUri = UCrop.getOutput(result);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(resultUri.getPath());
        mQiNiuUtils.putImgs(paths, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> list) {
                // Only the first returned entry is used. A null or empty list leaves mPath and the
                // thumbnail unchanged.
                if (list != null && list.size() > 0) {
                    mPath = SystemUtil.getQiNiuImgPath(list.get(0));
                    GlideImageLoader.load(FeedbackActivity.this, SystemUtil.getImageUrl(mPath, 1, 100), mTvPhoto);
                }
            }

            @Override
            public void onError(@Nullable String msg) {
                ToastUtil.shortShow("图片上传失败");
                Log.e("QiNiuCallback_error", msg);
            }
        });
    }

    /**
     * 获取错误信息
     */
    private void handleCropError(@NonNull Intent result) {
        // The crop error is shown only when UCrop supplies one; otherwise the result is dropped
        // without a message.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    @OnClick({R.id.tv_submit_feed, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_feed:
                verify();
                break;
            case R.id.tv_phone:
                selectPicture();
                break;
        }
    }

    // 选择图片
    protected void selectPicture() {
        // The sheet can be closed only by picking an item, since both cancel paths are turned off.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        pickFromGallery();
                    }
                }).show();

    }

    private void verify() {
        // The email is trimmed before checking, but the feedback text is validated and sent
        // exactly as typed.
        String email = mEtEmail.getText().toString().trim();
        String feedBack = mEtFeedBack.getText().toString();
        if (verifyInfo(email, feedBack)) {
            HashMap<String, Object> map = new HashMap<>();
            // The four keys form the request body passed to the presenter; _f is a fixed value
            // sent with every request.
            map.put("_f", "2");
            map.put("content", feedBack);
            map.put("contact", email);
            map.put("img_srcs", mPath);
            mPresenter.startFeedBack(map);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public void submitSucceed(BaseRseponse<Object> response) {
        // Only status 1 counts as success; any other status shows nothing from this method.
        if (1 == response.getStatus()) {
            DialogUtil.show(this, "提交成功，感谢您的反馈！")
                    .setOnDismissListener(this);
        }
    }
}

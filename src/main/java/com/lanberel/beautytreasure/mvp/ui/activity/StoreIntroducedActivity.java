/*
 * Lets the user edit a rich-text introduction made of text blocks and images, either as a
 * commodity description or as a store introduction, chosen by the "type" intent extra. On start
 * the editor is filled from the intent: a commodity's tagged string is split into text and image
 * blocks, while a store's list of intro beans is added block by block. Images come from a photo
 * picker or from the system camera after runtime permissions are granted. They are uploaded
 * through QiNiuUtils, and the returned paths are loaded with Glide and inserted into the editor.
 * On the right toolbar button the editor is serialized back into text with img tags and either
 * returned as the "intro" result (commodity) or wrapped in JSON and sent through the presenter,
 * whose setIntroSucceed callback closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.StoreIntroducedControl;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.mvp.presenter.StoreIntroducedPresenter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.sendtion.xrichtext.RichTextEditor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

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
 * @describe 介绍bianji
 */
public class StoreIntroducedActivity extends BaseActivity<StoreIntroducedPresenter>
        implements StoreIntroducedControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_rich_text)
    RichTextEditor mEtRichText;
    @BindView(R.id.iv_btn_photo)
    ImageView mIvBtnPhoto;
    @BindView(R.id.iv_btn_camear)
    ImageView mIvBtnCamear;

    /**
     * 拍照保存的文件
     */
    private File mCameraSavePath;
    /**
     * 拍照的照片路径
     */
    private String mTempPhotoPath;

    /**
     * Paths of images currently in the editor: insertQNImages adds each uploaded path, the
     * editor's delete listener removes it, and the picker receives the list as its preselection.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    private QiNiuUtils mQiNiuUtils;
    /**
     * Only the exact value "commodity" selects commodity mode; any other value, including a
     * missing extra (null), selects store-introduction mode.
     */
    private String mType;

    @Override
    protected void initEventAndData() {
        initTempImgPath();
        initIntent();
        mTb.setListener(this);
        // Keeps selectedPhotos in step with the editor so a deleted image is no longer shown as
        // preselected the next time the picker opens.
        mEtRichText.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String path) {
                if (selectedPhotos != null){
                    selectedPhotos.remove(path);
                }
            }
        });
        /**
         * 初始化七牛上传工具类
         */
        initQiNiu();
    }

    /**
     * 初始化拍照的图片路径
     */
    private void initTempImgPath() {
        // Every capture writes to this one fixed file, so each photo overwrites the previous one;
        // onActivityResult reads the same path back after request code 1.
        mTempPhotoPath = Environment.getExternalStorageDirectory().getPath()
                + File.separator
                + "photo.jpeg";
    }

    /**
     * 初始化七牛上传工具类
     */
    private void initQiNiu() {
        mQiNiuUtils = new QiNiuUtils();
    }

    private void initIntent() {
        mType = getIntent().getStringExtra("type");
        if ("commodity".equals(mType)) {
            mTb.setTitle("图文描述");
            initStrData();
        } else {
            mTb.setTitle("店铺介绍");
            initdata();
        }
    }

    private void initStrData() {
        String introStr = getIntent().getStringExtra("introStr");
        if (!TextUtils.isEmpty(introStr)) {
            // The split undoes the format written by getEditData. For example, abc<img
            // src="u1"/>def splits on the closing quote-slash-bracket into abc<img src="u1 and
            // def; splitting the first piece on "<" gives abc as a text block and img src="u1 as
            // an image with path u1; def becomes a text block. A string that starts with a tag
            // yields a leading empty piece, which adds an empty text block.
            String[] str = introStr.split("\"/>");
            for (int i = 0; i < str.length; i++) {
                String[] strs = str[i].split("<");
                for (int j = 0; j < strs.length; j++) {
                    String s = strs[j];
                    if (s.contains("img src=\"")) {
                        // getLastIndex appends each block after the ones already added, so blocks
                        // keep their order in the string.
                        mEtRichText.addImageViewAtIndex(mEtRichText.getLastIndex(), s.replace("img src=\"", ""));
                    } else {
                        // CharSequence overload adds a text block
                        mEtRichText.addEditTextAtIndex(mEtRichText.getLastIndex(), (CharSequence) s);
                    }
                }
            }
        }
    }

    private void initdata() {
        // Beans are inserted at index i in list order; a type of "text" becomes a text block and
        // every other type is treated as an image path.
        ArrayList<StoreManagerBean.IntroBean> introBeans = getIntent().getParcelableArrayListExtra("intro");
        if (introBeans != null) {
            for (int i = 0; i < introBeans.size(); i++) {
                StoreManagerBean.IntroBean introBean = introBeans.get(i);
                if ("text".equals(introBean.getType())) {
                    mEtRichText.addEditTextAtIndex(i, (CharSequence) introBean.getContent());
                } else {
                    mEtRichText.addImageViewAtIndex(i, introBean.getContent());
                }
            }
        }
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_introduced;
    }

    @OnClick({R.id.iv_btn_photo, R.id.iv_btn_camear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_photo:
                // The picker allows up to 30 photos and starts with the current selectedPhotos
                // checked; its result comes back through onActivityResult with request code 233.
                PhotoPicker.builder()
                        .setPhotoCount(30)
                        .setShowCamera(false)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotos)
                        .start(this);
                break;
            case R.id.iv_btn_camear:
                /**
                 * 开启摄像头
                 */
                takePhotoCamear();
                break;
            default:
                break;
        }
    }

    /**
     * RxPermissions emits true only when all three are granted, so the camera opens only if
     * storage and camera access are both allowed.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private void takePhotoCamear() {
        new RxPermissions(this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            goToPhoto();
                        } else {
                            showSetCameraPermissDialog(R.string.request_camera);
                        }
                    }
                });
    }

    /**
     * 启动系统相机拍照
     */
    private void goToPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定照片的保存路径
        mCameraSavePath = new File(mTempPhotoPath);

        //兼容不同版本的调用方式
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, Constants.APP_PACKAGE, mCameraSavePath);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(mCameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 is matched in onActivityResult to treat mTempPhotoPath as the new photo.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Images are serialized as img tags, so the commodity result can be parsed again
                // by initStrData when the screen is reopened.
                String content = getEditData();
                Log.e("content", content);
                if ("commodity".equals(mType)) {
                    Intent intent = new Intent();
                    intent.putExtra("intro", content);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("contents", content);
                        // Sends a body such as {"contents":"abc<img src=\"u1\"/>"}; if building
                        // the JSON fails, nothing is sent and the screen stays open.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        mPresenter.setIntro(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Text blocks are appended as they are and image blocks as <img src="path"/>, in editor order;
     * a block with neither text nor image adds nothing. For example, text "abc" followed by image
     * u1 gives abc<img src="u1"/>.
     */
    private String getEditData() {
        List<RichTextEditor.EditData> dataList = mEtRichText.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : dataList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    if (data != null) {
                        // The picker returns the whole selection, including images already in the
                        // editor; updateFiles drops those that start with "http" so only the other
                        // paths are uploaded.
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        updateFiles(photos);
                    }
                    break;
                case 1:
                    //返回拍照的图片 结果码
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(mTempPhotoPath);
                    updateFiles(photos);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 多张上传
     */
    private void updateFiles(List<String> photos) {
        // Both branches remove paths starting with "http" from the caller's list in place; the
        // older-API loop steps i back after each removal so the element shifted into that slot is
        // still checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photos.removeIf(pathString -> pathString.startsWith("http"));
        } else {
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).startsWith("http")) {
                    photos.remove(i);
                    i--;
                }
            }
        }
        // Uploads the remaining local files; on success every returned path is inserted, and on
        // failure the error text is shown as a toast.
        mQiNiuUtils.putImgs(photos, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> paths) {
                /**
                 * 图片上传成功后 集体替代显示
                 */
                if (paths != null && paths.size() > 0) {
                    insertQNImages(paths);
                }
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtil.shortShow(error);
            }
        });
    }

    /**
     * 插入上传后的图片
     */
    private void insertQNImages(List<String> paths) {
        for (String s : paths) {
            // The converted path is both recorded in selectedPhotos and stored in the editor as
            // the image's path, so getEditData writes this value.
            final String qiNiuImgPath = SystemUtil.getQiNiuImgPath(s);
            selectedPhotos.add(qiNiuImgPath);
            // Each bitmap loads asynchronously, so images are inserted as their loads finish,
            // which may not match the order of paths.
            Glide.with(this)
                    .applyDefaultRequestOptions(GlideImageLoader.initOption())
                    .asBitmap()
                    .load(qiNiuImgPath)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                mEtRichText.insertImage(resource, qiNiuImgPath);
                            }
                        }
                    });
        }
    }

    @Override
    public void setIntroSucceed(Object o) {
        finish();
    }

}

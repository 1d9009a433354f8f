/*
 * Edits a card's details: an explanation field, an other field and a rich text body mixing text
 * blocks and images. On start it fills these from a parcelable intro list in the intent, or else
 * from a JSON card_detail string whose graphic field encodes images as img tags. New images come
 * from the photo picker or the camera. Paths that are not http go to QiNiuUtils for upload, and
 * each returned path is loaded as a bitmap and inserted into the editor. Saving returns the
 * content as a card_detail JSON extra, attached only when something was entered.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.google.gson.Gson;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.StoreIntroducedControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardDetailsBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.mvp.presenter.StoreIntroducedPresenter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.sendtion.xrichtext.RichTextEditor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class InputCardDetailsActivityUP extends BaseActivity<StoreIntroducedPresenter> implements StoreIntroducedControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.iv_btn_photo)
    ImageView mIvBtnPhoto;
    @BindView(R.id.iv_btn_camear)
    ImageView mIvBtnCamear;
    @BindView(R.id.et_explain)
    EditText mEtExplain;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.et_rich_text)
    RichTextEditor mEtRichText;


    /**
     * Camera output file, rebuilt from mTempPhotoPath for every camera launch.
     */
    private File mCameraSavePath;
    /**
     * Single fixed file the camera writes to, reused for every shot; set in initEventAndData.
     */
    private String mTempPhotoPath;
    private QiNiuUtils mQiNiuUtils;
    /**
     * Paths of images in the editor: grown by insertQNImages, shown as preselected in the picker,
     * and shrunk by the editor's delete listener.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_input_card_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 拍照所需的sdcard读写及相机权限
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void initEventAndData() {
        mToolbar.setListener(this);
        // Must run before the camera can be opened, because goToPhoto and the request code 1
        // branch both depend on this path.
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";

        // Deleted images are reported by the path they were inserted with, so removing that path
        // here keeps the picker preselection accurate.
        mEtRichText.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    if (selectedPhotos.contains(imagePath)) {
                        selectedPhotos.remove(imagePath);
                    }
                }
            }
        });
        // Filling the views does not upload anything, so the uploader can be created after; it
        // must exist before updateFiles is reached from a picker or camera result.
        initdata();
        initQiNiu();
    }

    private void initQiNiu() {
        mQiNiuUtils = new QiNiuUtils();
    }

    /**
     * 初始化数据
     */
    private void initdata() {
        // Preferred source is the introo list with the appointment and other extras; without it
        // the card_detail JSON is tried.
        ArrayList<StoreManagerBean.IntroBean> intro = getIntent().getParcelableArrayListExtra("introo");
        if (intro != null) {
            String subscribe = getIntent().getStringExtra("appointment");
            String other = getIntent().getStringExtra("other");
            mEtExplain.setText(subscribe);
            mEtOther.setText(other);
            if (intro != null) {
                initDetail(intro);
            }
        } else {
            initAddData();
        }
    }

    private void initAddData() {
        String cardDetail = getIntent().getStringExtra("card_detail");
        // A missing or empty card_detail skips parsing and leaves the fields as laid out.
        if (!TextUtils.isEmpty(cardDetail)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(cardDetail);
                mEtExplain.setText(jsonObject.getString("subscribe"));
                mEtOther.setText(jsonObject.getString("other"));
                String graphic = jsonObject.getString("graphic");
                if (!TextUtils.isEmpty(graphic)) {
                    ArrayList<StoreManagerBean.IntroBean> introBeanList = new ArrayList<>();
                    // Worked example: a graphic of a<img src="p.png"/>b splits into [a<img
                    // src="p.png, b]; splitting each on the img prefix gives [a, p.png] and [b],
                    // producing text a, img p.png, text b.
                    String[] imgOrText = graphic.split("\"/>");
                    for (int i = 0; i < imgOrText.length; i++) {
                        String[] imgOrText2 = imgOrText[i].split("<img src=\"");
                        if (imgOrText2.length > 0) {
                            for (int j = 0; j < imgOrText2.length; j++) {
                                StoreManagerBean.IntroBean introBean = new StoreManagerBean.IntroBean();
                                // Whatever precedes an img prefix becomes a text bean, empty when
                                // the graphic begins with an image.
                                if (j == 0) {
                                    introBean.setType("text");
                                    introBean.setContent(imgOrText2[j]);
                                } else if (j == 1) {
                                    if (!TextUtils.isEmpty(imgOrText2[j])) {
                                        introBean.setType("img");
                                        introBean.setContent(imgOrText2[j]);
                                    }
                                }
                                introBeanList.add(introBean);
                            }
                        }
                    }
                    // Feeds the parsed sequence into the same initDetail routine used for the
                    // introo list.
                    initDetail(introBeanList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initDetail(ArrayList<StoreManagerBean.IntroBean> intro) {
        // Items go in at their list index so the editor matches list order; every non-text type is
        // added as an image with its content as the path.
        for (int i = 0; i < intro.size(); i++) {
            StoreManagerBean.IntroBean introBean = intro.get(i);
            if ("text".equals(introBean.getType())) {
                mEtRichText.addEditTextAtIndex(i, (CharSequence) introBean.getContent());
            } else {
                mEtRichText.addImageViewAtIndex(i, introBean.getContent());
            }
        }
    }

    @OnClick({R.id.iv_btn_photo, R.id.iv_btn_camear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_photo:
                // Opens the picker for up to 30 photos, without its camera tile or preview, with
                // the current images preselected.
                PhotoPicker.builder().setPhotoCount(30)
                        .setShowCamera(false)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotos)
                        .start(this);
                break;
            case R.id.iv_btn_camear:
                takePhotoCamear();
                break;
        }
    }

    /**
     * 相机权限
     */
    private void takePhotoCamear() {
        // RxPermissions combines the three requests into one Boolean that is true only when all
        // are granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            goToPhoto();
                        } else {
                            // On denial showSetCameraPermissDialog is called with the
                            // request_camera string instead of opening the camera.
                            showSetCameraPermissDialog(R.string.request_camera);
                        }
                    }
                });
    }

    /**
     * 调用相机拍照
     */
    private void goToPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraSavePath = new File(mTempPhotoPath);
        Uri uri;
        //如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(InputCardDetailsActivityUP.this, Constants.APP_PACKAGE, mCameraSavePath);
            // Read and write grants let the camera app store the photo at the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mCameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Code 1 is matched in onActivityResult, which uploads mTempPhotoPath instead of reading a
        // path from the result data.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) { // 是否选择，没选择就不会继续
            // 233: 图片选择器返回
            if (requestCode == 233) {
                if (data != null) {
                    List<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    updateFiles(photos);
                }
            } else if (requestCode == 1) {
                // The photo sits at the fixed temp path, so a one-item list with that path is
                // uploaded.
                ArrayList<String> selectList = new ArrayList<>();
                selectList.add(mTempPhotoPath);
                updateFiles(selectList);
            }
        }
    }

    /**
     * 上传图片到七牛云，成功之后插入富文本编辑框
     */
    private void updateFiles(List<String> photos) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photos.removeIf(s -> s.startsWith("http"));
        } else {
            // removeIf needs API 24, so older devices remove by index and step i back, so the
            // element that shifts into slot i is checked too.
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).startsWith("http")) {
                    photos.remove(i);
                    i--;
                }
            }
        }
        // Upload goes through QiNiuUtils under the PUBLIC path type; success passes the returned
        // paths to insertQNImages, and failure shows the message in a toast.
        mQiNiuUtils.putImgs(photos, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> filesPath) {
                // Nothing is inserted for an empty result.
                if (filesPath != null && filesPath.size() > 0) {
                    insertQNImages(filesPath);
                }
            }

            @Override
            public void onError(@Nullable String msg) {
                ToastUtil.shortShow(msg);
            }
        });
    }

    private void insertQNImages(List<String> filesPath) {
        for (String filePath : filesPath) {
            // Converts the uploaded path into the image path that selectedPhotos records and the
            // editor stores with the bitmap.
            String qiNiuImgPath = SystemUtil.getQiNiuImgPath(filePath);
            selectedPhotos.add(qiNiuImgPath);
            // Loading is asynchronous; each image is inserted when its bitmap is ready, so the
            // insertion order can differ from the list order.
            Glide.with(this)
                    .applyDefaultRequestOptions(GlideImageLoader.initOption())
                    .asBitmap()
                    .load(qiNiuImgPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        mEtRichText.insertImage(bitmap, qiNiuImgPath);
                    }
                }
            });
        }
    }

    @Override
    public void setIntroSucceed(Object object) {
    }

    @Override
    public void onFinishClick(View view) {
        // hideSoftInput runs for both toolbar buttons before the switch.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.rl_right:
                // The intent is created up front because it is returned with RESULT_OK even when
                // no card detail is attached.
                Intent intent = new Intent();
                String explain = mEtExplain.getText().toString().trim();
                String other = mEtOther.getText().toString().trim();
                String content = getEditData();
                // Example: all three empty leaves the intent without card_detail, so the caller
                // gets RESULT_OK and no extra; if any one is non-empty, all three are serialized.
                if (!TextUtils.isEmpty(explain) || !TextUtils.isEmpty(other) || !TextUtils.isEmpty(content)) {
                    CardDetailsBean bean = new CardDetailsBean(explain, other, content);
                    String cardDetail = new Gson().toJson(bean);
                    intent.putExtra("card_detail", cardDetail);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_left:
                // Back closes the screen without setting a result.
                finish();
                break;
        }
    }

    /**
     * 遍历编辑框内容，拼装成文本，图片以img标签表示
     */
    private String getEditData() {
        // Counterpart of the parsing in initAddData: blocks are joined in editor order, so text x
        // then image y gives x<img src="y"/>.
        List<RichTextEditor.EditData> itemList = mEtRichText.buildEditData();
        StringBuffer stringBuffer = new StringBuffer();
        for (RichTextEditor.EditData itemData : itemList) {
            // A block's text takes precedence; a block with neither text nor image path
            // contributes nothing.
            if (itemData.inputStr != null) {
                stringBuffer.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                stringBuffer.append("<img src=\"" + itemData.imagePath + "\"/>");
            }
        }
        return stringBuffer.toString();
    }
}

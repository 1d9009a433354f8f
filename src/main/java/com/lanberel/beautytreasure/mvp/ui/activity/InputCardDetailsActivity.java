/*
 * Edits a card's details: two plain text fields plus a rich text body that mixes text blocks and
 * images. On start it fills the editor either from a list of intro beans passed in the intent, or
 * by parsing a JSON card detail string whose graphic field holds text with img tags. Images come
 * from the photo picker or the camera. Entries that are not http paths are uploaded through
 * QiNiuUtils, and the returned paths are loaded with Glide and inserted into the editor. Saving
 * serializes the fields and the tag-encoded body to JSON and returns it as the card_detail result.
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

public class InputCardDetailsActivity extends BaseActivity<StoreIntroducedPresenter> implements StoreIntroducedControl.View, ToolBar.OnFinishClickListener {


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
     * Camera output file, rebuilt from mTempPhotoPath each time the camera is launched.
     */
    private File mCameraSavePath;
    /**
     * Fixed path the camera writes to; it is read both when launching the camera and when its
     * result arrives, so each shot overwrites the previous one.
     */
    private String mTempPhotoPath;
    private QiNiuUtils mQiNiuUtils;
    /**
     * Image paths currently in the editor: added as uploads are inserted, passed to the picker as
     * its preselection, and pruned when the editor reports that an image was deleted.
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
        // Must be set before any camera launch, since goToPhoto and the request code 1 result both
        // read it.
        mTempPhotoPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "photo.jpeg";

        // The editor reports the path the image was inserted with, which matches the entries added
        // in insertQNImages, so this keeps selectedPhotos in step with the images on screen.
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
        // initdata only fills views, so the uploader can be created afterwards; it just has to
        // exist before a picker or camera result reaches updateFiles.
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
        // Two ways in: a parcelable list of intro beans under introo, with the plain texts under
        // appointment and other; otherwise a JSON string under card_detail.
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
        // If "card_detail" is absent, the method returns at once, leaving the fields empty.
        String cardDetail = getIntent().getStringExtra("card_detail");
        if (cardDetail == null) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(cardDetail);
            mEtExplain.setText(jsonObject.getString("subscribe"));
            mEtOther.setText(jsonObject.getString("other"));
            String graphic = jsonObject.getString("graphic");
            if (!TextUtils.isEmpty(graphic)) {
                ArrayList<StoreManagerBean.IntroBean> introBeanList = new ArrayList<>();
                // Worked example: a graphic of hi<img src="a.jpg"/>bye splits here into [hi<img
                // src="a.jpg, bye]; the inner split then gives [hi, a.jpg] and [bye], so the list
                // becomes text hi, img a.jpg, text bye.
                String[] imgOrText = graphic.split("\"/>");
                for (int i = 0; i < imgOrText.length; i++) {
                    String[] imgOrText2 = imgOrText[i].split("<img src=\"");
                    if (imgOrText2.length > 0) {
                        for (int j = 0; j < imgOrText2.length; j++) {
                            StoreManagerBean.IntroBean introBean = new StoreManagerBean.IntroBean();
                            // The piece before any img prefix always becomes a text bean, even
                            // when empty; a graphic that starts with an image yields an empty text
                            // bean first.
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
                // The rebuilt sequence goes through the same initDetail path as the introo list.
                initDetail(introBeanList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initDetail(ArrayList<StoreManagerBean.IntroBean> intro) {
        // Each item is inserted at its list index so the editor keeps the list order; any type
        // other than text is treated as an image path.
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
                // The picker allows up to 30 photos, hides its own camera tile and shows the
                // images already inserted as selected; its result comes back through
                // onActivityResult.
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
        // RxPermissions emits a single Boolean that is true only when every permission in the
        // array is granted.
        new RxPermissions(this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            goToPhoto();
                        } else {
                            ToastUtil.shortShow("申请权限失败");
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
            uri = FileProvider.getUriForFile(InputCardDetailsActivity.this, Constants.APP_PACKAGE, mCameraSavePath);
            // Lets the camera app read and write the content Uri so that it can save the picture
            // there.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mCameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 marks the camera result; onActivityResult then takes the picture from
        // mTempPhotoPath rather than from the returned data.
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
                // The camera wrote to the fixed temp path, so that single path is uploaded.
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
            // Below API 24 removeIf is unavailable, so entries are removed by index and i steps
            // back, so the element that shifts into slot i is checked too.
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).startsWith("http")) {
                    photos.remove(i);
                    i--;
                }
            }
        }
        // Uploads with the PUBLIC path type; on success the returned paths go to insertQNImages,
        // and on error the message is shown as a toast.
        mQiNiuUtils.putImgs(photos, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> filesPath) {
                // An empty result inserts nothing.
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
            // Each uploaded path is converted to the image path that selectedPhotos stores and the
            // editor keeps for the image.
            String qiNiuImgPath = SystemUtil.getQiNiuImgPath(filePath);
            selectedPhotos.add(qiNiuImgPath);
            // Glide loads asynchronously, so insertion happens in onResourceReady, and images may
            // land in the order their loads finish rather than in list order.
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
        switch (view.getId()) {
            // Save: the two trimmed texts and the tag-encoded body become a CardDetailsBean,
            // serialized with Gson and returned as the card_detail extra with RESULT_OK, even when
            // all three are empty.
            case R.id.rl_right:
                String explain = mEtExplain.getText().toString().trim();
                String other = mEtOther.getText().toString().trim();
                String content = getEditData();
                Log.e("content", content);
                CardDetailsBean bean = new CardDetailsBean(explain, other, content);
                String cardDetail = new Gson().toJson(bean);
                Log.e("CardDetailsBean", cardDetail);
                Intent intent = new Intent();
                intent.putExtra("card_detail", cardDetail);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Back leaves without setting a result.
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * 遍历编辑框内容，拼装成文本，图片以img标签表示
     */
    private String getEditData() {
        // Inverse of the parsing in initAddData: blocks are joined in editor order, so text hi
        // followed by image u gives hi<img src="u"/>.
        List<RichTextEditor.EditData> itemList = mEtRichText.buildEditData();
        StringBuffer stringBuffer = new StringBuffer();
        for (RichTextEditor.EditData itemData : itemList) {
            // Text is used when a block has it; a block with neither text nor image path adds
            // nothing.
            if (itemData.inputStr != null) {
                stringBuffer.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                stringBuffer.append("<img src=\"" + itemData.imagePath + "\"/>");
            }
        }
        return stringBuffer.toString();
    }
}

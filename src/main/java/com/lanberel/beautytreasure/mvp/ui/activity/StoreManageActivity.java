/*
 * Shows a store's management screen and lets the owner edit the store's cover photo, address,
 * phone, hours, tags, album and introduction. Each time the screen starts, the presenter reloads
 * the store data, and getStoreManagerSucceed fills the rows, keeping the bean for later clicks.
 * Most rows open another activity; the location and photo picks come back through
 * onActivityResult, and the map position comes back as a JSONObject on RxBus. A picked photo is
 * uploaded through mQiNiuUtils, then setStorePhoto builds its URL, saves it as the cover through
 * the presenter and broadcasts it on RxBus.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.contract.StoreManageControl;
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.mvp.presenter.StoreManagePresenter;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.ShareDialogUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ActionSheetDialog;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for StoreManagePresenter, which delivers results through the
 * StoreManageControl.View callbacks, and as the toolbar's finish listener.
 */
@SuppressLint("NewApi")
public class StoreManageActivity extends BaseActivity<StoreManagePresenter> implements StoreManageControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_store_photo)
    CircleImageView mIvStorePhoto;   //店铺头像
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;           //店铺名称
    @BindView(R.id.tv_store_item)
    TextView mTvStoreItem;           //店铺项目
    @BindView(R.id.ll_store_name)
    LinearLayout mLlStoreName;
    @BindView(R.id.tv_business_hours)
    TextView mTvBusinessHours;       //营业时间
    @BindView(R.id.tv_service_call)
    TextView mTvServiceCall; //客服号码
    @BindView(R.id.tv_gps)
    TextView mTvGps;                 //定位信息
    @BindView(R.id.tv_store_tag)
    TextView mTvStoreTag;            //标签信息
    @BindView(R.id.iv_tag_empty)
    ImageView mIvTagEmpty;           //标签空状态icon
    @BindView(R.id.iv_store_album)
    ImageView mIvStoreAlbum;         //店铺相册icon
    @BindView(R.id.tv_album_emptyicon)
    TextView mTvAlbumEmptyicon;      //相册空状态icon
    @BindView(R.id.tv_store_introduce)
    TextView mTvStoreIntroduce;      //店铺介绍
    @BindView(R.id.iv_introduce_emptyicon)
    ImageView mIvIntroduceEmptyicon; //店铺介绍空状态

    @BindView(R.id.rl_store_hours)
    RelativeLayout mRlStoreHours;    //营业时间
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rl_store_phone)
    RelativeLayout mRlStorePhone;   //服务电话
    @BindView(R.id.rl_store_gps)
    RelativeLayout mRlStoreGps;     //定位
    @BindView(R.id.rl_store_location)
    RelativeLayout mRlStoreLocation;
    @BindView(R.id.rl_store_tag)
    RelativeLayout mRlStoreTag;      //标签
    @BindView(R.id.rl_store_album)
    RelativeLayout mRlStoreAlbum;     //店铺相册
    @BindView(R.id.rl_store_introduce)
    RelativeLayout mRlStoreIntroduce; //店铺介绍
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode; //二维码

    /**
     * Last store data from the presenter; null until the first load succeeds, so clicks that need
     * it do nothing before then.
     */
    private StoreManagerBean mStoreManagerBean;
    private List<String> mTags;

    /**
     * The temp photo path and this QR path are set in initEventAndData, under the external storage
     * root.
     */
    private String mQrCodePath;
    private Bitmap mResourceRrCode;
    private String mTempPhotoPath;
    /**
     * Request code for the detail-address screen, matched again in onActivityResult.
     */
    private int REQUEST_LOCATION = 999;

    private QiNiuUtils mQiNiuUtils;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    protected void initEventAndData() {
        // The temp file is deleted after each cover upload result in updateImageSucceed.
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator
                + "photo.jpeg";
        mQrCodePath = Environment.getExternalStorageDirectory() + File.separator
                + "qrcode.jpeg";
        mTb.setListener(this);
        initRxBusListener();
        initQN();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloading in onStart rather than once means edits made in the child screens show up when
        // the user returns here.
        mPresenter.getStoreManager();    //获取店铺管家信息
    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    /**
     * Base URL for the store QR code; the store id is appended to it in showQrCodeDialog.
     */
    private final String qrCodePath = "https://app.shopqr.example/nodeapi/qrcode/shop_home?id=";
    /**
     * Subscription for map positions posted on RxBus; disposed in onDestroy.
     */
    private Disposable mAddress;

    private void initRxBusListener() {
        // Handles every JSONObject posted on the default bus; the object needs address, lat, lon
        // and name keys.
        mAddress = RxBus.getDefault().toDefaultFlowable(JSONObject.class, new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                if (jsonObject != null) {
                    String address;
                    try {
                        address = jsonObject.getString("address");
                        // The text is updated before saving, so it changes even if a later key is
                        // missing and nothing is sent.
                        mTvGps.setText(address);
                        saveAddrs(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Renames the keys for the server: lat becomes latitude and lon becomes longitude, while name
     * and address keep their names. A missing key throws inside and is caught here, so the
     * presenter is not called.
     */
    private void saveAddrs(JSONObject jsonObject) throws JSONException {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("latitude", jsonObject.getString("lat"));
            map.put("longitude", jsonObject.getString("lon"));
            map.put("name", jsonObject.getString("name"));
            map.put("address", jsonObject.getString("address"));
            mPresenter.saveAddr(map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_store_hours, R.id.rl_store_phone, R.id.rl_store_gps, R.id.rl_store_location,
            R.id.rl_store_album, R.id.rl_store_tag, R.id.rl_store_introduce, R.id.iv_store_photo,
            R.id.iv_qr_code, R.id.rl_download, R.id.ll_store_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //营业时间
            case R.id.rl_store_hours:
                startActivity(new Intent(this,BusinessHoursActivity.class));
                break;
            //服务电话
            case R.id.rl_store_phone:
                selectePhoneTypeDialog();
                break;

            //定位
            case R.id.rl_store_gps:
                Intent intent = new Intent(this, SelecteLocationActivity.class);
                intent.putExtra("gps_type", 1);
                startActivity(intent);
                break;
            //店铺地址
            case R.id.rl_store_location:
                // The current address is only passed after the store data has loaded; the edited
                // value returns under REQUEST_LOCATION.
                if (mStoreManagerBean != null) {
                    Intent intent1 = new Intent(this, StoreDetailLocationActivity.class);
                    intent1.putExtra("address", mStoreManagerBean.getAddress());
                    // The request code is the only thing that routes this result; the result then
                    // arrives in onActivityResult.
                    startActivityForResult(intent1, (REQUEST_LOCATION));
                }
                break;
            //店铺标签
            case R.id.rl_store_tag:
                startActivity(new Intent(this, StoreTagActivity.class));
                break;
            //店铺相册
            case R.id.rl_store_album:
                if (mStoreManagerBean != null) {
                    Intent intent2 = new Intent(this, StorePhotoAlbumActivity.class);
                    intent2.putExtra("img_srcs", mStoreManagerBean.getImg_srcs());
                    startActivity(intent2);
                }
                break;
            //店铺介绍
            case R.id.rl_store_introduce:
                // The intro screen opens even before data loads, just without the intro extra.
                Intent intent3 = new Intent(this, StoreIntroducedActivity.class);
                if (mStoreManagerBean != null) {
                    // Copied into an ArrayList because Bundle.putParcelableArrayList only accepts
                    // ArrayList.
                    ArrayList<StoreManagerBean.IntroBean> introBeans = new ArrayList<>();
                    introBeans.addAll(mStoreManagerBean.getIntro());
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("intro", introBeans);
                    intent3.putExtras(bundle);
                }
                startActivity(intent3);
                break;
            //店铺照片
            case R.id.iv_store_photo:
                // Opens a single-photo picker; the chosen path comes back in onActivityResult as
                // SELECTED_PHOTOS.
                PhotoPicker
                        .builder()
                        .setPhotoCount(1)
                        .setGridColumnCount(4)
                        .start(StoreManageActivity.this);
                break;
            case R.id.iv_qr_code:   //二维码
                // The result arrives in getLockUserShareImg, which shows a share dialog.
                mPresenter.getLockUserShareImg("0");  //获取锁用户分享信息
                break;
            case R.id.rl_download:
                //已开通则进入收款码页面
                if (SystemUtil.isShowOpen()) {
                    startActivity(new Intent(this, PaymentCodeActivity.class));
                } else {   //未开通时弹出开通提示
                    showOpenDialog();
                }
                break;
            case R.id.ll_store_name:
                //注册信息
                startActivity(new Intent(this, RegisterInfoActivity.class));
                break;
        }
    }

    /**
     * 弹出开通提示弹框
     */
    private void showOpenDialog() {
        // The dialog is shown before its views are looked up, so findViewById can find the
        // inflated layout.
        IosDialog iosDialog = new IosDialog(mContext, R.layout.dialog_open_ver);
        iosDialog.show();
        iosDialog.findViewById(R.id.iv_open_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
            }
        });
        iosDialog.findViewById(R.id.tv_btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
                // The open button closes the prompt first, then calls SystemUtil.toVerTag.
                SystemUtil.toVerTag();
            }
        });
    }


    private void selectePhoneTypeDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("请选择服务电话的类型");
        // The user has to pick one of the two types; tapping outside or back does not close the
        // sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addSheetItem("座机", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectePhone2Tel("tel");
                    }
                });
        dialog.addSheetItem("手机", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectePhone2Tel("phone");
                    }
                });
        dialog.show();
    }

    /**
     * Passes "tel" for a landline or "phone" for a mobile, and ServerPhoneActivity reads it from
     * the type extra.
     */
    private void selectePhone2Tel(String phone) {
        Intent intent = new Intent(this, ServerPhoneActivity.class);
        intent.putExtra("type", phone);
        startActivity(intent);
    }

    /**
     * 二维码弹框显示
     */
    private void showQrCodeDialog(String id) {
        // Reads the title and cover from mStoreManagerBean, so the store data must already be
        // loaded when this is called.
        IosDialog dialog = new IosDialog(this, R.style.ios_dialog_style,
                R.layout.dialog_qr_code);
        dialog.show();
        CircleImageView iv_photo = dialog.findViewById(R.id.iv_photo);
        ImageView iv_qr_code = dialog.findViewById(R.id.iv_qr_code);
        TextView tv_qr_title = dialog.findViewById(R.id.tv_qr_title);
        TextView tv_download = dialog.findViewById(R.id.tv_download);
        // Encodes the shop URL plus id as a 176dp square bitmap, with no logo passed in the
        // center.
        Bitmap image = CodeUtils.createImage(qrCodePath + id,
                SystemUtil.dp2px(176), SystemUtil.dp2px(176), null);
        if (image != null) {
            iv_qr_code.setImageBitmap(image);
        }
        tv_qr_title.setText(mStoreManagerBean.getNickname());
        GlideImageLoader.load(StoreManageActivity.this, SystemUtil.getImageUrl(mStoreManagerBean.getCover()), iv_photo);

        //下载二维码图片
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片写入手机相册
                if (FileUtil.saveImageToGallery(StoreManageActivity.this, image, "qrCode.jpeg")) {
                    ToastUtil.show("下载成功,请到相册查看", 0);
                    // Waits one second before closing so the success toast can be seen; posting
                    // through the title view puts this on the UI thread.
                    tv_qr_title.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 1 * 1000);
                } else {
                    ToastUtil.show("下载失败，点击重试", 1);
                }
            }
        });

    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getStoreManagerSucceed(StoreManagerBean s) {
        mStoreManagerBean = s;
        try {
            if (mStoreManagerBean != null) {
                GlideImageLoader.load(this, SystemUtil.getImageUrl(s.getCover()), mIvStorePhoto);
                mTvStoreName.setText(s.getNickname());                             //店铺名称
                if (s.getMajor_business() != null) {
                    // The raw toString of the business value is passed to setStoreItem, which
                    // strips its first and last characters.
                    setStoreItem(s.getMajor_business().toString());                    //店铺项目
                }
                mTvBusinessHours.setText(s.getOpen_times());                       //营业时间
                mTvServiceCall.setText(s.getService_phone());                       //客服号码
                mTvGps.setText(s.getPosition_name());                              //定位信息
                mTvLocation.setText(s.getAddress());                                 //店铺地址
                mTags = s.getTags();
                // Only the first tag is shown. The empty icon is only hidden here and never shown
                // again by this method.
                if (mTags != null && mTags.size() > 0) {
                    mIvTagEmpty.setVisibility(View.GONE);
                    mTvStoreTag.setText(mTags.get(0));          //店铺标签
                }
                //根据相册是否有图片，显示对应的状态icon
                String img_srcs = s.getImg_srcs();
                // img_srcs is a comma-separated list of image paths; the first one becomes the
                // album thumbnail, with the options 1 and 100 passed to getImageUrl.
                if (!TextUtils.isEmpty(img_srcs)) {
                    String[] img_srcsArr = img_srcs.split(",");
                    if (img_srcsArr != null && img_srcsArr.length > 0) {
                        mTvAlbumEmptyicon.setVisibility(View.GONE);
                        mIvStoreAlbum.setVisibility(View.VISIBLE);
                        GlideImageLoader.load(this, SystemUtil.getImageUrl(img_srcsArr[0], 1, 100), mIvStoreAlbum);
                    }
                } else {
                    mTvAlbumEmptyicon.setVisibility(View.VISIBLE);
                    mIvStoreAlbum.setVisibility(View.GONE);
                }
                //根据是否有店铺介绍，显示对应的状态icon
                List<StoreManagerBean.IntroBean> introBeans = s.getIntro();
                if (introBeans != null && introBeans.size() > 0) {
                    mIvIntroduceEmptyicon.setVisibility(View.GONE);
                    // Shows a fixed "done" label whenever at least one intro entry exists, rather
                    // than the intro text.
                    mTvStoreIntroduce.setText("已完善");
                }
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }


    }


    /**
     * 设置项目项
     */
    private void setStoreItem(String item) {
        // Treats the first and last characters as brackets and drops them. For example, "[a,b,c]"
        // gives content "a,b,c", which is shown as "a、b...", and "[a]" is shown as "a".
        if (!TextUtils.isEmpty(item) && item.length() >= 2) {
            // Strings shorter than 2 characters are skipped and set nothing.
            String content = item.substring(1, item.length() - 1);
            if (item.contains(",")) {
                String[] items = content.split(",");
                // Content such as "a," splits into a single item, because split drops trailing
                // empty strings, so the text is left unchanged.
                if (items.length >= 2) {
                    StringBuffer sb = new StringBuffer()
                            .append(items[0])
                            .append("、")
                            .append(items[1])
                            .append("...");
                    mTvStoreItem.setText(sb.toString());
                }
            } else {
                mTvStoreItem.setText(content);
            }
        }
    }

    @Override
    public void updateImageSucceed(String resoult) {
        if (resoult != null && resoult.length() > 0) {
            mPresenter.setCover(resoult);   //设置店铺封面
            GlideImageLoader.load(this, SystemUtil.getImageUrl(resoult), mIvStorePhoto);
        }
        FileUtil.deleteFile(FileUtil.getFileByPath(mTempPhotoPath));
    }

    @Override
    public void setCoverSucceed(Boolean res) {
        // The second argument of ToastUtil.show is 0 on success and 1 on failure.
        ToastUtil.show(res ? "修改店铺照片成功" : "修改店铺照片失败",
                res ? 0 : 1);
    }

    @Override
    public void showQrcodeApp(String id) {
        showQrCodeDialog(id);
    }

    /**
     * 获取锁用户分享图片
     */
    @Override
    public void getLockUserShareImg(LockUserImgBean lockUserImgBean) {
        if (lockUserImgBean != null)
            new ShareDialogUtils(this).showStoreDialog(lockUserImgBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 233 and 666 are both treated as photo picks and must carry a SELECTED_PHOTOS
        // list.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                updateImage(photos);
            }
        } else if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            // The edited address is sent to the server and shown only when it is not empty.
            String location = data.getStringExtra("location");
            if (!TextUtils.isEmpty(location)) {
                mPresenter.saveDetailAddr(location);
                mTvLocation.setText(location);
            }
        }
    }

    private void updateImage(List<String> resource) {
        // Uploads the picked files to the PUBLIC path; on success the returned keys go to
        // setStorePhoto, and on failure only a toast and a log entry are produced.
        mQiNiuUtils.putImgs(resource, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(@NotNull List<String> resource) {
                setStorePhoto(resource);
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtil.shortShow("图片上传失败", 1);
                Log.e("QiNiuCallback_error", String.valueOf(error));
            }
        });
    }

    @Override
    public void saveAddrSucceed(Object s) {

    }

    @Override
    public void saveDetailAddrSucceed(Object s) {

    }

    private void exit() {
        // Asks before logging out. Confirming opens NavigationActivity, clears the stored cookie,
        // sets Constants.WEB_COOKIE to 0 and finishes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否退出当前账号");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog,
                                        int which) {
                        Intent intent = new Intent(StoreManageActivity.this, NavigationActivity.class);
                        startActivity(intent);
                        App.putCookie("");
                        Constants.WEB_COOKIE=0;
                        dialog.dismiss();
                        dialog.cancel();
                        finish();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(android.content.DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the RxBus subscription so that later address events no longer update this
        // activity's views.
        if (mAddress != null && !mAddress.isDisposed()) {
            mAddress.dispose();
        }
    }

    /**
     * Uses only the first uploaded key and prefixes it with Constants.QN_HOST to form the full
     * URL. It saves that URL as the cover, loads a thumbnail with the options 1 and 200, and posts
     * the URL as a String on RxBus for other subscribers.
     */
    public void setStorePhoto(List<String> resource) {
        if (resource != null && resource.size() > 0) {
            StringBuffer sb=new StringBuffer()
                    .append(Constants.QN_HOST)
                    .append(resource.get(0));
            mPresenter.setCover(sb.toString());
            GlideImageLoader.loadThumbnails(this, SystemUtil.getImageUrl(sb.toString(), 1, 200), mIvStorePhoto);
            RxBus.getDefault().post(sb.toString());
        }
    }

}

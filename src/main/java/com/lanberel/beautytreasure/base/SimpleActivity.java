/*
 * Base activity for every screen. onCreate sets up the window, layout, view binding, status bar
 * and a push listener, then hands over to the subclass's initEventAndData, and onDestroy tears
 * these down. Shared helpers include one-second throttled clicks, hiding the keyboard, Umeng image
 * sharing after an installed-app check, WeChat mini-program, webpage and image messages to a chat,
 * and a dialog that opens this app's system settings page. The image-based sharing methods first
 * load the picture with Glide and continue in its ready callback.
 */
package com.lanberel.beautytreasure.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * 无 MVP 的 Activity 基类：布局、ButterKnife、沉浸式状态栏、防抖点击
 */
public abstract class SimpleActivity extends SupportActivity {

    /**
     * Set to this only after views are bound, so it is null during initWindow.
     */
    protected Activity mContext;
    protected ImmersionBar mImmersionBar;
    /**
     * 页面是否在前台，由子类在 onResume / onPause 里设置
     */
    protected boolean isForeground;
    /**
     * Created in onCreate and used in onDestroy, which therefore expects onCreate to have
     * completed.
     */
    private Unbinder mUnBinder;
    /**
     * Each activity holds its own subscription, so every live activity reacts to the same push.
     */
    private Disposable mPushDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so window features such as full screen apply to the
        // layout.
        initWindow();
        setContentView(getLayout());
        // Must follow setContentView, because binding looks up views in the inflated layout.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // 收到推送（MyReceiver 把 Bundle 发到 RxBus）时标记有新消息
        mPushDisposable = RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) {
                setMessageTag(true);
            }
        });
        // Called last, so subclasses find bound views and a ready status bar.
        initEventAndData();
    }

    /**
     * 有无新推送消息
     */
    protected void setMessageTag(boolean jPush) {
        // Writes the global flag, not per-activity state; subclasses may override this to also
        // update their own UI.
        Constants.IS_JPUSH = jPush;
    }

    /**
     * setContentView 之前调用，如设置全屏
     */
    public void initWindow() {
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 点击 1 秒内只响应一次，响应时回调 onRxViewClicked
     */
    protected void onRxViewClick(final View view) {
        // throttleFirst passes the first click and drops the rest for one second; taps at 0 s, 0.4
        // s and 1.2 s call onRxViewClicked at 0 s and 1.2 s.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onRxViewClicked(view);
            }
        });
    }

    public void onRxViewClicked(View view) {
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        // With no focused view there is no window token, so the method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 用友盟把图片（本地路径或网址，先载入成 Bitmap）分享到 packageName 对应的应用
     */
    public void shareType(final String packageName, final SHARE_MEDIA media, String imagePath) {
        // Sharing happens only once Glide delivers the bitmap; if loading fails, nothing is shared
        // and no message is shown.
        Glide.with(this).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareType(packageName, media, resource);
            }
        });
    }

    public void shareType(String packageName, SHARE_MEDIA media, Bitmap bitmap) {
        // If the package is not installed, only a toast is shown and no share is started.
        if (SystemUtil.checkMapAppsIsExist(packageName)) {
            share(media, new UMImage(this, bitmap));
        } else {
            Toast.makeText(this, "您还没有安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    private void share(SHARE_MEDIA media, UMImage image) {
        new ShareAction(this).setPlatform(media)
                .withMedia(image)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Only failure and cancellation show a toast; start and success stay silent.
     */
    private final UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SimpleActivity.this, "分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SimpleActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 分享微信小程序：path 为小程序页面，webpageUrl 为低版本微信打开的网页，thumbData 为封面
     */
    public void shareWxMini(String path, String webpageUrl, String title, byte[] thumbData) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        // Points at the released mini program, identified by WX_MINI_ID.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = Constants.WX_MINI_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.thumbData = thumbData;
        sendToWx(msg);
    }

    /**
     * 同上，封面为网络图片：先下载再分享
     */
    public void shareWxMini(final String path, final String webpageUrl, final String title, String thumbUrl) {
        Glide.with(this).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The thumbnail is the full downloaded image compressed to JPEG, without scaling.
                shareWxMini(path, webpageUrl, title, toBytes(resource));
            }
        });
    }

    /**
     * 把网页（海报的 url、名称、封面）分享给微信好友
     */
    public void shareWXWeb(final SharePosterBean bean) {
        Glide.with(this).asBitmap().load(SystemUtil.getImageUrl(bean.getImg())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(bean.getUrl()));
                msg.title = bean.getName();
                // Scaled to 150 px wide, keeping the aspect ratio with integer division; a 600x900
                // image becomes 150x225.
                msg.thumbData = toBytes(Bitmap.createScaledBitmap(resource, 150, 150 * resource.getHeight() / resource.getWidth(), true));
                sendToWx(msg);
            }
        });
    }

    /**
     * 把图片分享给微信好友
     */
    public void shareWxToImage(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Same scaling as above; the full bitmap is sent as the image and the small copy as its
        // thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true);
        msg.thumbData = toBytes(thumb);
        sendToWx(msg);
    }

    private void sendToWx(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request so that calls made at different
        // moments differ.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to a chat rather than posting to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new API object is created for each send with WX_APPID.
        WXAPIFactory.createWXAPI(this, Constants.WX_APPID).sendReq(req);
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85; the output size depends on the input bitmap, because this method
        // does not downscale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPushDisposable is assigned in onCreate, so it is disposed here.
        mPushDisposable.dispose();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    /**
     * 没有权限时提示去设置里打开，resId 为说明文字
     */
    public void showSetCameraPermissDialog(int resId) {
        showSetCameraPermissDialog(getString(resId));
    }

    public void showSetCameraPermissDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system details page for this package, where the user can grant
                        // the permission.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                })
                .show();
    }
}

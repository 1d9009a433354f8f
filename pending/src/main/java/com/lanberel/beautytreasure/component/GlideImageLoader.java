package com.lanberel.beautytreasure.component;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.youth.banner.loader.ImageLoader;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 图片加载工具类
 */
public class GlideImageLoader extends ImageLoader {
    /*圆形加载图片*/
    public static void loadRound(final Context mContext, String url, final ImageView imageView) {
        // When the no-image preference is on, nothing is loaded and the view keeps whatever it
        // already shows.
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().u().b(SystemUtil.dp2px(100.0F), SystemUtil.dp2px(100.0F));
            RequestOptions.a(new CropCircleTransformation(mContext)).f(R.drawable.default_photo).h(R.drawable.default_photo);
            Glide.c(mContext).c(mRequestOptions).a(url).a(imageView);
        }
    }

    /*圆形加载图片*/
    public static void loadRound(final Activity mContext, String url, final ImageView imageView) {
        // This overload checks only that the activity is alive and ignores the no-image
        // preference.
        if (!mContext.isDestroyed()){
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().u().b(SystemUtil.dp2px(100.0F), SystemUtil.dp2px(100.0F));
            RequestOptions.a(new CropCircleTransformation(mContext)).f(R.drawable.default_photo).h(R.drawable.default_photo);
             Glide.a(mContext).c(mRequestOptions).a(url).a(imageView);
        }
    }
    /**
     * 加载图片，
     */
    public static void display(Context mContext, String url, ImageView imageView) {
        // Always loads, whatever the no-image preference says.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.m().u().f(R.drawable.default_photo).h(R.drawable.default_photo);
        Glide.c(mContext).a(url).a(mRequestOptions).a(imageView);
    }

    /*加载图片*/
    public static void load(Context mContext, String url, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().u().f(R.drawable.default_photo).h(R.drawable.default_photo);
            Glide.c(mContext).c(mRequestOptions).a(url).a(imageView);
        }
    }

    /*加载缩略图*/
    public static void loadThumbnails(Context mContext, String url, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().u().f(R.drawable.default_photo).h(R.drawable.default_photo);
            Glide.c(mContext).c(mRequestOptions).a(url).a(0.1f).a(imageView);
        }
    }

    /*加载图片*/
    public static void load(Context mContext, String url, int width, int height, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            // Width and height are in dp here and are converted with dp2px.
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().u().b(SystemUtil.dp2px(width), SystemUtil.dp2px(height)).f(R.drawable.default_photo).h(R.drawable.default_photo);
            Glide.c(mContext).c(mRequestOptions).a(url).a(imageView);
        }
    }

    /*加载图片*/
    public static void load(Context mContext, String url, int width, int height, ImageView imageView, int load_id) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            // Unlike the overload above, width and height are used as given without dp2px, and
            // load_id serves as both fallback images.
            mRequestOptions.m().u().b(width, height).f(load_id).h(load_id);
            Glide.c(mContext).c(mRequestOptions).a(url).a(imageView);
        }
    }

    public static RequestOptions initOption(){
        // Returns a new object on each call, so a caller can change it without affecting other
        // callers.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.m().u().f(R.drawable.img_load_fail).h(R.drawable.img_load_fail);
        return mRequestOptions;
    }

    /*加载GIF图片*/
    public static void loadGif(Context mContext, String url, int width, int height, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.m().b(Priority.HIGH)
                    .f(R.drawable.default_photo)
                    .b(DiskCacheStrategy.e)
                    .h(R.drawable.default_photo);
            Glide.c(mContext).c(mRequestOptions).h().a(url).a(imageView);
        }
    }

    @Override
    public void displayImage(Context context, Object s, ImageView imageView) {
        // s is passed through unchanged, so any source object the banner supplies reaches the
        // loader as is.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.m();
        Glide.c(context.getApplicationContext())
                .a(s)
                .a(mRequestOptions)
                .a(imageView);
    }
}

/*
 * Static helpers load a URL into an ImageView with Glide, mostly with centre-crop, no animation
 * and a shared placeholder and error drawable, plus the banner library's displayImage hook. The
 * helpers loadRound(Context), both load variants with sizes, the plain load, loadThumbnails and
 * loadGif first read the no-image preference from the app component and make no request when it is
 * set, so the view keeps whatever it showed. The Activity overload of loadRound, display,
 * initOption and displayImage skip that check. The variants differ in size override (dp-converted
 * or raw pixels), circle crop, thumbnail preview or GIF decoding.
 */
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
        // With the preference set, no request is made at all, so a recycled view is neither
        // cleared nor given the placeholder.
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            // The decode is sized to a 100dp square, converted to pixels by dp2px, before the
            // circle crop is applied.
            mRequestOptions.centerCrop().dontAnimate().override(SystemUtil.dp2px(100.0F), SystemUtil.dp2px(100.0F));
            mRequestOptions.transform(new CropCircleTransformation(mContext)).placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).into(imageView);
        }
    }

    /*圆形加载图片*/
    public static void loadRound(final Activity mContext, String url, final ImageView imageView) {
        // Glide.with throws for a destroyed Activity, so this check replaces the no-image
        // preference check that the Context overload uses.
        if (!mContext.isDestroyed()){
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.centerCrop().dontAnimate().override(SystemUtil.dp2px(100.0F), SystemUtil.dp2px(100.0F));
            mRequestOptions.transform(new CropCircleTransformation(mContext)).placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
             Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).into(imageView);
        }
    }
    /**
     * 加载图片，
     */
    public static void display(Context mContext, String url, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop().dontAnimate().placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
        // apply() attaches these options to this single request.
        Glide.with(mContext).load(url).apply(mRequestOptions).into(imageView);
    }

    /*加载图片*/
    public static void load(Context mContext, String url, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.centerCrop().dontAnimate().placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).into(imageView);
        }
    }

    /*加载缩略图*/
    public static void loadThumbnails(Context mContext, String url, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.centerCrop().dontAnimate().placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
            // thumbnail(0.1f) first shows a copy at a tenth of the target size, then swaps in the
            // full image once it loads.
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).thumbnail(0.1f).into(imageView);
        }
    }

    /*加载图片*/
    public static void load(Context mContext, String url, int width, int height, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            // Width and height are in dp here; for example, 50 by 50 becomes dp2px(50) pixels on
            // each side.
            mRequestOptions.centerCrop().dontAnimate().override(SystemUtil.dp2px(width), SystemUtil.dp2px(height)).placeholder(R.drawable.default_photo).error(R.drawable.default_photo);
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).into(imageView);
        }
    }

    /*加载图片*/
    public static void load(Context mContext, String url, int width, int height, ImageView imageView, int load_id) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            // Unlike the overload above, width and height are raw pixels, and the caller's
            // drawable is used for both the placeholder and the error image.
            mRequestOptions.centerCrop().dontAnimate().override(width, height).placeholder(load_id).error(load_id);
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).load(url).into(imageView);
        }
    }

    /**
     * Returns options that have not been applied, with a separate failure drawable, for callers to
     * pass to their own Glide requests.
     */
    public static RequestOptions initOption(){
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop().dontAnimate().placeholder(R.drawable.img_load_fail).error(R.drawable.img_load_fail);
        return mRequestOptions;
    }

    /*加载GIF图片*/
    public static void loadGif(Context mContext, String url, int width, int height, ImageView imageView) {
        if (!App.getAppComponent().preferencesHelper().getNoImageState()) {
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.centerCrop().priority(Priority.HIGH)
                    .placeholder(R.drawable.default_photo)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.default_photo);
            // asGif makes the decode fail for a non-GIF source, which then shows the error
            // drawable.
            Glide.with(mContext).applyDefaultRequestOptions(mRequestOptions).asGif().load(url).into(imageView);
        }
    }

    @Override
    public void displayImage(Context context, Object s, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop();
        // s is any Glide model, such as a URL, resource id or file. The application context ties
        // the request to the app's lifecycle instead of the banner's Activity.
        Glide.with(context.getApplicationContext())
                .load(s)
                .apply(mRequestOptions)
                .into(imageView);
    }
}

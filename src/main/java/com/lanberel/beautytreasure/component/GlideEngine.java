/*
 * Adapts Glide to the photo picker's ImageEngine, so the picker's photo, GIF and cached-bitmap
 * loads all go through Glide, and exposes one shared instance that is created lazily.
 */
package com.lanberel.beautytreasure.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The instance is built on the first call, and the second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, String photoUrl, ImageView imageView) {
        Glide.with(context).load(photoUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifUrl, ImageView imageView) {
        // asBitmap decodes only the first frame, so an animated GIF shows as a still image.
        Glide.with(context).asBitmap().load(gifUrl).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifUrl, ImageView imageView) {
        Glide.with(context).asGif().load(gifUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String url, int maxWidth, int maxHeight) throws Exception {
        // get() blocks until the bitmap is decoded at up to maxWidth by maxHeight, so Glide
        // requires this call off the main thread, and load failures surface through the declared
        // Exception.
        return Glide.with(context).asBitmap().load(url).submit(maxWidth, maxHeight).get();
    }
}

// Stand-in for EasyPhotos 3.0.x (com.huantansheng.easyphotos), which Maven Central does not serve: only what this app calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** Settings for one pick from the album or the camera; start() opens EasyPhotosActivity for its result. */
public class AlbumBuilder {
    private final Activity activity;
    private final Intent intent;

    private AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        // isShowCamera and imageEngine are ignored here; in EasyPhotos they add a camera cell to
        // the album grid and load the thumbnails.
        return new AlbumBuilder(activity, false);
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, selectorMaxCount);
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}

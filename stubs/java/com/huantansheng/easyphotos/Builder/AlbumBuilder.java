// Stand-in for EasyPhotos 3.0.x (com.huantansheng.easyphotos), which Maven Central does not serve: only what this app calls.
package com.huantansheng.easyphotos.Builder;

/**
 * Settings for one pick from the album or the camera. The stand-in has no album or camera screen,
 * so start() opens nothing and no result comes back.
 */
public class AlbumBuilder {

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        return this;
    }

    public void start(int requestCode) {
    }
}

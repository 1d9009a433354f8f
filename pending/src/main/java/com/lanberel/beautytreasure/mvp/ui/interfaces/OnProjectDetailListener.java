package com.lanberel.beautytreasure.mvp.ui.interfaces;

import wendu.dsbridge.b;

public interface OnProjectDetailListener {

    /**
     * Handlers taking a b callback can report a string result back to the caller.
     */
    void onShopTopay(Object o,b<String> back);

    void onShare(Object o);

    void onEditCard(String target_url);

    void onShopToLogin();

    void onToPosterBrowse(Object o);

    void onChooseImage(Object o, b<String> back);

    void dropOut();

    void onShareCardQRcode(String target_url);

    void onShareAppMessage(Object o);

    void onSetNavigation(Object o, b<String> back);

    void onOpenLocation(b<String> back);

    void onSaveImageToPhotosAlbum(Object o, b<String> back);

    void onAppRouter(Object o, b<String> back);
}

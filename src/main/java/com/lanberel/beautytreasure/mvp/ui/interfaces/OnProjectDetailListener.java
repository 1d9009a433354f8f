/*
 * Callbacks that a page host implements to handle requests such as payment, sharing, login, image
 * picking, location, navigation setup and routing. Methods that take a dsbridge CompletionHandler
 * can send a string result back through the bridge once they finish.
 */
package com.lanberel.beautytreasure.mvp.ui.interfaces;

import wendu.dsbridge.CompletionHandler;

public interface OnProjectDetailListener {

    void onShopTopay(Object o,CompletionHandler<String> back);

    void onShare(Object o);

    void onEditCard(String target_url);

    void onShopToLogin();

    void onToPosterBrowse(Object o);

    void onChooseImage(Object o, CompletionHandler<String> back);

    void dropOut();

    void onShareCardQRcode(String target_url);

    void onShareAppMessage(Object o);

    void onSetNavigation(Object o, CompletionHandler<String> back);

    void onOpenLocation(CompletionHandler<String> back);

    void onSaveImageToPhotosAlbum(Object o, CompletionHandler<String> back);

    void onAppRouter(Object o, CompletionHandler<String> back);
}

/*
 * Read-only holder for a shop name, an avatar path and the URL encoded into the payment QR code.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Shop payment code: url is encoded into the QR image, avatar is an image path for
 * SystemUtil.getImageUrl.
 */
public class QrcodeBuyBean {

    private String shop_name;
    private String avatar;
    private String url;

    public String getShop_name() {
        return shop_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Builds the PayReq of the WeChat open SDK that an app sends to start paying a prepay order.
 */
package com.lanberel.beautytreasure.utils;

import com.lanberel.beautytreasure.app.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.UUID;

/**
 * WeChat Pay requests for a prepay order that the backend has opened.
 */
public class WXPayUtils {

    /**
     * The app-side pay request for the prepay id. The merchant's id and signing key belong to the
     * payment side and are not held here, so the request goes out unsigned and WeChat answers
     * whether it was paid.
     */
    public static PayReq genPayReq(String prepayId) {
        PayReq req = new PayReq();
        req.appId = Constants.WX_APPID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // A UUID without its four dashes gives a 32-character hex nonce.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch, as a decimal string.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return req;
    }
}

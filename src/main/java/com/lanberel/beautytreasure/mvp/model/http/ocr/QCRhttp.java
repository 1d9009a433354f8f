/*
 * Sends an image, already Base64-encoded by the caller, to one of three OCR endpoints as a JSON
 * POST, and hands the asynchronous reply to the caller's OkHttp Callback. The three public methods
 * differ only in the URL they pass to post. post builds the body and the header, then enqueues the
 * call on this instance's single OkHttpClient. The calling thread never waits, and the callback
 * runs on an OkHttp worker thread, not the UI thread.
 */
package com.lanberel.beautytreasure.mvp.model.http.ocr;

import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 阿里云市场 OCR 识别：图片以 Base64 放在 JSON 的 image 字段里上传，结果由调用方在 Callback 中解析
 */
public class QCRhttp {

    /**
     * 银行卡识别
     */
    public static final String AL_BANK_URL = "https://yhk.market.alicloudapi.com/rest/160601/ocr/ocr_bank_card.json";
    /**
     * 营业执照识别
     */
    public static final String AL_BUSINESS_URL = "https://dm-58.data.aliyun.com/rest/160601/ocr/ocr_business_license.json";
    /**
     * 身份证识别
     */
    public static final String ID_CARD_URL = "https://idcardocr.market.alicloudapi.com/idcardocr";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client per QCRhttp instance, so every call this instance makes shares its connection
     * pool and dispatcher.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    public void getAlBankInfo(String imageBase64, Callback callback) {
        post(AL_BANK_URL, imageBase64, callback);
    }

    public void getAlBusinessInfo(String imageBase64, Callback callback) {
        post(AL_BUSINESS_URL, imageBase64, callback);
    }

    public void getIDCardInfo(String imageBase64, Callback callback) {
        post(ID_CARD_URL, imageBase64, callback);
    }

    private void post(String url, String imageBase64, Callback callback) {
        JsonObject body = new JsonObject();
        // Gson writes a null imageBase64 as JSON null rather than omitting the field.
        body.addProperty("image", imageBase64);
        // All three endpoints get the same APPCODE Authorization header, built from
        // APIServer.AL_OCR_BANK_CODE.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "APPCODE " + APIServer.AL_OCR_BANK_CODE)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        // enqueue returns at once; both failure and the Response arrive through callback, which
        // must read and close the body itself.
        mClient.newCall(request).enqueue(callback);
    }
}

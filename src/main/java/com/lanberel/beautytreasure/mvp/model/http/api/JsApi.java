/*
 * Lets a web page call into the app through DSBridge: each @JavascriptInterface method can be
 * called from JavaScript. A method either returns a String directly or replies later through a
 * CompletionHandler. Most calls forward to an OnProjectDetailListener set with setListener, which
 * does the native work. Others answer from shared app state such as the stored web cookie, the
 * token and the last location. When a call passes its handler to the listener, the listener must
 * complete it. Other calls complete with "1" as an acknowledgement, or with the error JSON when
 * data cannot be produced.
 */
package com.lanberel.beautytreasure.mvp.model.http.api;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnProjectDetailListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsApi {

    /**
     * Null until setListener is called. Every forwarding method checks it, so calls that arrive
     * earlier are ignored.
     */
    private OnProjectDetailListener mListener;

    public void setListener(OnProjectDetailListener listener) {
        mListener = listener;
    }

    /**
     * Reply sent when a JSON reply cannot be built or no location is stored.
     */
    String error = "{\"msg\":\"参数错误\"}";

    /**
     * 演示JS交互
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void testAsyn(Object obj, CompletionHandler<String> handler) {
        // Replies with fixed string values under log and lat whatever obj holds. getLocation uses
        // lon instead of log.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("log", "118.123465");
            jsonObj.put("lat", "22.888888");
            handler.complete(jsonObj.toString());
        } catch (JSONException e) {
            handler.complete(error);
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void shareCardQRcode(Object obj, CompletionHandler<String> handler){
        JSONObject jsonObject;
        try {
            // Expects obj to be JSON text with a card_id string. If the text is malformed or the
            // key is missing, the exception is logged and the listener is skipped, but the page
            // still gets "1".
            jsonObject = new JSONObject(obj.toString());
            String cardId = jsonObject.getString("card_id");
            if (mListener != null){
                mListener.onShareCardQRcode(cardId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.complete("1");
    }
    @JavascriptInterface
    public void shareAppMessage(Object obj, CompletionHandler<String> handler){
        // The raw payload is passed on unparsed, so the listener must interpret it.
        if (mListener != null){
            mListener.onShareAppMessage(obj);
        }
        handler.complete("1");
    }
    @JavascriptInterface
    public void share(Object obj, CompletionHandler<String> handler){
        if (mListener != null){
            mListener.onShare(obj);
        }
        handler.complete("1");
    }
    @JavascriptInterface
    public void editCard(Object obj, CompletionHandler<String> handler){
        JSONObject jsonObject;
        try {
            // Parses and replies the same way as shareCardQRcode; the card_id goes to onEditCard.
            jsonObject = new JSONObject(obj.toString());
            String cardId = jsonObject.getString("card_id");
            if (mListener != null){
                mListener.onEditCard(cardId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.complete("1");
    }
    @JavascriptInterface
    public void chooseImage(Object obj, CompletionHandler<String> handler){
        if (mListener != null){
            // The listener receives the handler and must complete it after the native step. With
            // no listener set, the page never gets a reply.
            mListener.onChooseImage(obj,handler);
        }
    }
    /**
     * 图片保存成功的回调
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void saveImageToPhotosAlbum(Object obj,CompletionHandler<String> handler){
        if (mListener != null){
            mListener.onSaveImageToPhotosAlbum(obj,handler);
        }
    }

    @JavascriptInterface
    public void openLocation(Object obj, CompletionHandler<String> handler){
        if (mListener != null){
            // Only the handler is forwarded; obj is ignored.
            mListener.onOpenLocation(handler);
        }
    }

    @JavascriptInterface
    public void setNavigation(Object obj,CompletionHandler<String> handler){
        if (mListener != null){
            // As with chooseImage, the listener owns the reply.
            mListener.onSetNavigation(obj, handler);
        }
    }

    @JavascriptInterface
    public void getLocation(Object obj,CompletionHandler<String> handler){
        // Reads the location stored in the shared Constants field at the moment of the call. A
        // null value gives the error reply.
        if (Constants.AMAPLOCATION != null){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lon",Constants.AMAPLOCATION.getLongitude());
                jsonObject.put("lat",Constants.AMAPLOCATION.getLatitude());
                handler.complete(jsonObject.toString());
            } catch (JSONException e) {
                handler.complete(error);
                e.printStackTrace();
            }
        }else{
            handler.complete(error);
        }
    }

    /**
     * 调用H5显示的loading
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void callProgress(Object obj, CompletionHandler<Integer> handler) {
        // Runs for 11 s with 1 s ticks. CountDownTimer fires its first tick right after start, so
        // the page receives 10, 9, 8 and so on about once a second. onFinish then completes with
        // 0, which ends the call.
        new CountDownTimer(11000, 1000) {
            int i = 10;

            @Override
            public void onTick(long l) {
                handler.setProgressData((i--));
            }

            @Override
            public void onFinish() {
                handler.complete(0);
            }
        }.start();
    }

    @JavascriptInterface
    public String testSyn(Object msg) {
        // Synchronous call, so the return value goes straight back to the page. String
        // concatenation turns a null msg into "null" followed by the suffix.
        return msg + "［syn call］";
    }
    /**
     * 获取会话ID、登录状态和token
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void getSessionId(Object obj,CompletionHandler<String> handler){
        JSONObject jsonObject = new JSONObject();
        try {
            // isLogin is derived only from the stored cookie: null or "" gives 0, and any text
            // such as "abc" gives 1. The token is added whatever the login flag is.
            String sessionId = App.getAppComponent().preferencesHelper().getWebCookie();
            jsonObject.put("sessionId",sessionId);
            jsonObject.put("isLogin",TextUtils.isEmpty(sessionId)? 0 : 1);
            jsonObject.put("token",App.getToken());
            handler.complete(jsonObject.toString());
        } catch (JSONException e) {
            handler.complete(error);
            e.printStackTrace();
        }
    }

    /**
     * 保存会话ID
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void setSessionId(Object obj,CompletionHandler<String> handler){
        JSONObject jsonObject = null;
        try {
            // A null obj stores nothing. A payload without sessionId throws, the exception is
            // logged, and the old cookie is kept. In every case the page gets "1".
            if (obj != null){
                jsonObject = new JSONObject(obj.toString());
                String cookie = jsonObject.getString("sessionId");
                App.getAppComponent().preferencesHelper().putWebCookie(cookie);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete("1");
    }
    /**
     * 商店页面去支付
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void shopToPay(Object obj,CompletionHandler<String> handler){
        JSONObject jsonObject = null;
        try {
            if (obj != null){
                jsonObject = new JSONObject(obj.toString());
                // Both keys are read before anything is stored, so if either is missing neither
                // value is saved. The listener is still called with the raw obj and must complete
                // the handler.
                String cookie = jsonObject.getString("sessionId");
                String id = jsonObject.getString("id");
                App.getAppComponent().preferencesHelper().putWebCookie(cookie);
                App.getAppComponent().preferencesHelper().putWebID(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mListener != null){
            mListener.onShopTopay(obj, handler);
        }
    }
    /**
     * 商店页面去登录
     * @param obj
     * @return
     */
    @JavascriptInterface
    public String shopToLogin(Object obj){
        // The listener runs inside this call, and "1" is returned only after it finishes.
        if (mListener != null){
            mListener.onShopToLogin();
        }
        return "1";
    }
    @JavascriptInterface
    public void appRouter(Object obj,CompletionHandler<String> handler){
        if (mListener != null){
            mListener.onAppRouter(obj,handler);
        }
    }
    @JavascriptInterface
    public String previewImage(Object msg)throws JSONException {
        // previewImage, openAppMap, makePhoneCall, toLogin and toPay only acknowledge with "1" and
        // never read their argument.
        return "1";
    }
    @JavascriptInterface
    public String openAppMap(Object msg)throws JSONException {
        return "1";
    }
    @JavascriptInterface
    public String makePhoneCall(Object msg)throws JSONException {
        return "1";
    }

    @JavascriptInterface
    public String toPosterBrowse(Object obj){
        if (mListener != null){
            mListener.onToPosterBrowse(obj);
        }
        return "1";
    }
    @JavascriptInterface
    public String toLogin(Object msg)throws JSONException{
        return "1";
    }
    @JavascriptInterface
    public String toPay(Object msg)throws JSONException{
        return "1";
    }

    /**
     * 退出登录方法
     * @param msg
     * @return
     */
    @JavascriptInterface
    public String dropOut(Object msg)throws JSONException{
        if (mListener != null){
            mListener.dropOut();
        }
        return "1";
    }
    /**
     * JS调用Java验证
     * @param msg
     * @return
     */
    @JavascriptInterface
    public String isNative(Object msg)throws JSONException{
        // Returns the JSON array ["navBar","navLeftBtn","dropOut","appRouter"], listing the native
        // feature names reported to the page.
        List<String> list = new ArrayList<>();
        list.add("navBar");
        list.add("navLeftBtn");
        list.add("dropOut");
        list.add("appRouter");
        return new Gson().toJson(list);
    }



}

/*
 * Exposes a single callback method to a WebView's JavaScript. Each string it receives is logged
 * and, if a JsPosterListenter is set, passed to it unchanged.
 */
package com.lanberel.beautytreasure.mvp.model.http.api;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsPosterApi{

    private final Context mContext;  //上下文

    public JsPosterApi(Context context) {
        mContext = context;
    }

    /**
     * Null until set, so callbacks that arrive earlier are only logged.
     */
    private JsPosterListenter mJsPosterListenter;

    public JsPosterListenter getJsPosterListenter() {
        return mJsPosterListenter;
    }

    public void setJsPosterListenter(JsPosterListenter jsPosterListenter) {
        mJsPosterListenter = jsPosterListenter;
    }


    @JavascriptInterface
    public void callback(String callback){

        Log.e("callback", callback.toString() );
        if (mJsPosterListenter != null){
            mJsPosterListenter.callback(callback);
        }
    }


    /**
     * Receives each string the page passes to callback, on the same thread the bridge call runs
     * on.
     */
    public interface JsPosterListenter {
        void callback(String code);
    }
}

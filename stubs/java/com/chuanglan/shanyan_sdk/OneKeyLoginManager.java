// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager), which Maven Central does
// not serve. It answers as a device where the carrier number cannot be had: pre-fetching the number and opening the
// auth page report failure (code 1023) on the main thread; no token is ever produced.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_FAILED = 1023;
    private static final String NO_NUMBER =
            "{\"innerCode\":-1,\"innerDesc\":\"cannot get the phone number: one-key login service not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig authThemeConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.authThemeConfig = config;
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoStatus(CODE_FAILED, NO_NUMBER);
            }
        });
    }

    /** The auth page cannot be opened without a number, so only the open listener hears back. */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_FAILED, NO_NUMBER);
            }
        });
    }

    /**
     * Does nothing in this stub, since it never shows an auth page, while the ShanYan SDK closes
     * its open auth page here.
     */
    public void finishAuthActivity() {
    }
}

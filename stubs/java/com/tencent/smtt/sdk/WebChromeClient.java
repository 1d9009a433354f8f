// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient), which Maven Central does not serve: the callbacks
// this app overrides, fed by the system WebView that com.tencent.smtt.sdk.WebView wraps.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

public class WebChromeClient {
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Called for file inputs by old X5 cores; the system WebView only uses onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** Returning false means no chooser was shown. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams params) {
        return false;
    }
}

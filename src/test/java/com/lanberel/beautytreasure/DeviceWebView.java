/*
 * Replaces Robolectric's WebView shadow for setFrame only, so the call goes to View's own
 * implementation and the web view keeps the bounds that layout assigns it.
 */
package com.lanberel.beautytreasure;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's web view, as a phone's web engine lays it out: it takes the frame its parent gives it (Robolectric's
 * own leaves that to a web engine it has not, and stays 0x0). Named in robolectric.properties.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {

    @RealObject
    private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // The reflector's @Direct method calls the real View.setFrame and skips shadow
        // interception, so width and height follow left, top, right and bottom as for any View.
        return reflector(Frame.class, webView).setFrame(left, top, right, bottom);
    }

    /**
     * Bound to View rather than WebView, so the directly called method is the framework's base
     * layout setFrame.
     */
    @ForType(View.class)
    interface Frame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}

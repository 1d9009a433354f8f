// Stand-in for Tencent X5 (com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension), which Maven
// Central does not serve. The X5 core is never loaded here, so WebView.getX5WebViewExtension() returns null.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}

// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.WebResourceError), which Maven Central does not serve.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}

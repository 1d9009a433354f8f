// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslError), which Maven Central does not serve.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}

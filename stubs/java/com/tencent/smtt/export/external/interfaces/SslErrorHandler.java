// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslErrorHandler), which Maven Central does not serve.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}

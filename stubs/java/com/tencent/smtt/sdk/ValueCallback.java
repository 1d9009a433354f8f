// Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback), which Maven Central does not serve.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}

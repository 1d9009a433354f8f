// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener), which Maven Central does not serve.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

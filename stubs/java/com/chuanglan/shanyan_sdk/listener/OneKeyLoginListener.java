// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener), which Maven Central does not serve.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

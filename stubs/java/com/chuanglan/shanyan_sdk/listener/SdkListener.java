// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.listener.SdkListener), which Maven Central
// does not serve: the type ShanyanConfig holds; this app calls none of its members.
package com.chuanglan.shanyan_sdk.listener;

public interface SdkListener {
}

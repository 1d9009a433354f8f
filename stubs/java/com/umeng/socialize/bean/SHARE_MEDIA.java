// Stand-in for UMeng Share (com.umeng.socialize.bean.SHARE_MEDIA), which Maven Central does not serve:
// only the platforms this app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}

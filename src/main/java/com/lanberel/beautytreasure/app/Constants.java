/*
 * Holds app-wide constants and a few mutable static fields that screens share. The host fields
 * start from JVM system properties with a fallback, and App.setAppComponent later reassigns HOST
 * and HTML_HOST from saved preferences. HTML_HOST, WEBSITE_HOST and QN_HOST are derived only at
 * class initialisation, so a later change to HOST does not reach them. The rest are preference
 * keys, intent extra keys with their int codes, and runtime flags that different screens write and
 * read.
 */
package com.lanberel.beautytreasure.app;

import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.lanberel.beautytreasure.mvp.model.bean.YlAreaBean;

import java.io.File;

/**
 * 常量
 */
public class Constants {

    /* ---------------- 服务器地址 ---------------- */

    /**
     * 接口地址：Retrofit 的 baseUrl，相对路径的图片也拼在它后面。
     * 默认指向本机的后台替身，可用 -Dbeautytreasure.host=... 改掉
     */
    public static String HOST = System.getProperty("beautytreasure.host", "http://127.0.0.1:8099/");

    /**
     * H5 页面地址，页面名直接拼在后面（如 HTML_HOST + "client_index"）
     */
    public static String HTML_HOST = System.getProperty("beautytreasure.html_host", HOST);

    /**
     * 分享小程序时的网页地址
     */
    public static String WEBSITE_HOST = HTML_HOST;

    /**
     * 七牛图片地址，上传后的 key 直接拼在后面；以 "https://qn" 开头的地址才会加图片处理参数。
     * 默认指向后台替身存放上传图片的地址，可用 -Dbeautytreasure.qn_host=... 改掉
     */
    public static String QN_HOST = System.getProperty("beautytreasure.qn_host", HOST + "files/");

    /* ---------------- 路径 ---------------- */

    public static final String PATH_DATA = System.getProperty("java.io.tmpdir") + File.separator + "data";

    /**
     * 网络缓存
     */
    public static final String PATH_CACHE = PATH_DATA + File.separator + "NetCache";

    /**
     * 图片保存
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "beautytreasure" + File.separator + "pictures";

    /**
     * FileProvider 的 authority
     */
    public static final String APP_PACKAGE = "com.lanberel.beautytreasure";

    /* ---------------- 第三方 ---------------- */

    public static final String WX_APPID = "YOUR_WX_APPID";

    /**
     * 分享的微信小程序的原始 id
     */
    public static final String WX_MINI_ID = "YOUR_WX_MINI_ID";

    /**
     * Package names in the form that SimpleActivity.shareType expects for its installed-app check.
     */
    public static final String WX_PACKAGE = "com.tencent.mm";

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static final String QQ_PACKAGE1 = "com.tencent.tim";

    /**
     * 极光推送设置标签的序号
     */
    public static final int JPUSH_SEQUENCE = 1;

    /**
     * 客服电话
     */
    public static final String SERVER_PHONE = "400-000-0000";

    /* ---------------- SharedPreferences 的 key ---------------- */

    public static final String SP_ACCOUNT = "account";
    /**
     * Preference keys; all the values are different, so two settings never share a slot.
     */
    public static final String SP_NICK_NAME = "nick_name";
    public static final String SP_AVATAR_URL = "avatar_url";
    public static final String SP_LEVEL = "level";
    public static final String SP_IMAGE_PATH = "image_path";
    public static final String SP_ACCOUNT_NAME = "account_name";
    public static final String SP_BANK_NAME = "bank_name";
    public static final String SP_PER_ID = "per_id";
    public static final String SP_BANK_NO = "bank_no";
    public static final String SP_ID = "id";
    public static final String SP_IS_EXAMINE = "is_examine";
    public static final String SP_IS_SECURE = "is_secure";
    public static final String SP_COOKIE = "cookie";
    public static final String SP_WEB_COOKIE = "web_cookie";
    public static final String SP_WEB_ID = "web_id";
    public static final String SP_PAY_STATE = "pay_state";
    public static final String SP_HOST_URL = "host_url";
    public static final String SP_HTML_HOST_URL = "html_host_url";
    public static final String SP_VOIDC_STATE = "voice_state";
    public static final String SP_TOKEN = "token";
    /**
     * Further preference keys, even though they lack the SP_ prefix.
     */
    public static final String UNIONPAY_STATUS = "unionpay_status";
    public static final String MM_STEP = "mm_step";

    /**
     * 未保存时的默认值
     */
    public static final String ACCOUNT_NAME = "";
    public static final String BANK_NAME = "";

    /* ---------------- Intent 的 key ---------------- */

    public static final String ORDER_ID = "order_id";
    /**
     * Intent extra names; the sender and the receiver must use the same constant.
     */
    public static final String ORDER_NO = "order_no";
    public static final String BULK_ORDER_ID = "bulk_order_id";
    public static final String INFO_ID = "info_id";
    public static final String R_ID = "r_id";
    public static final String SEARCH_KEY = "search_key";
    public static final String DATA_TIME = "data_time";
    public static final String TYPE = "type";
    public static final String VERIFI_CONSUMER = "verifi_consumer";

    /**
     * 修改类型（int）：修改密码、修改银行卡、忘记密码、修改手机号
     */
    public static final String CHANGE_TYPE = "change_type";
    /**
     * Values for the CHANGE_TYPE extra, 1 to 4; the receiving screen compares the extra against
     * these to choose its mode.
     */
    public static final int CHANGE_PWD = 1;
    public static final int CHANGE_BANK = 2;
    public static final int FORGET_PWD = 3;
    public static final int CHANGE_PHONE = 4;

    /**
     * 订单类型（int）：核销、商品、拼团、收款、会员卡
     */
    public static final String ORDER_TYPE = "order_type";
    /**
     * Values for the ORDER_TYPE extra, 1 to 5.
     */
    public static final int ORDER_TYPE_VERIFY = 1;
    public static final int ORDER_TYPE_OBJECT = 2;
    public static final int ORDER_TYPE_BULK = 3;
    public static final int ORDER_TYPE_PAY = 4;
    public static final int ORDER_TYPE_CARD = 5;

    /* ---------------- 其它 ---------------- */

    /**
     * 拍照的请求码
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * 图片按 宽/IMG_RATE、高/IMG_RATE 加载
     */
    public static final int IMG_RATE = 2;

    /**
     * 支付结果轮询的间隔（秒）和次数
     */
    public static final int PAY_COUNT = 5;

    /**
     * 七牛图片处理参数：type 为 imageView2 的模式，size 为宽
     */
    public static String getQiNiuImgType(int type, int size) {
        // Example: getQiNiuImgType(2, 300) returns "?imageView2/2/w/300", which is appended to an
        // image URL.
        return "?imageView2/" + type + "/w/" + size;
    }

    /* ---------------- 运行时状态 ---------------- */

    /**
     * 登录后接口返回的 cookie
     */
    public static String COOKIE = "";

    /**
     * 网页 cookie 的状态，初始为 0（登录后置 -1，为 3 时按保存的支付状态提示结果）
     */
    public static int WEB_COOKIE = 0;

    /**
     * 登录已失效
     */
    public static boolean IS_NO_LOGIN = false;

    /**
     * 有新的推送
     */
    public static boolean IS_JPUSH = false;

    /**
     * 当前店铺的版本
     */
    public static int VERSION_INDEX = 0;

    /**
     * 当前定位
     */
    public static AMapLocation AMAPLOCATION;

    /**
     * 银联开户选择的省、市、区
     */
    public static YlAreaBean YL_PROVINCE_ID;
    /**
     * These hold the whole chosen YlAreaBean objects, not bare ids, and stay null until a choice
     * is made.
     */
    public static YlAreaBean YL_CITY_ID;
    public static YlAreaBean YL_AREA_ID;
}

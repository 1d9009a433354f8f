/*
 * Holds process-wide settings and shared state in public static fields. The fields range from
 * fixed endpoint, agreement and log-tag strings and type and operator codes to mutable flags,
 * counters, timestamps and a listener that any code in the process can read or replace. The atomic
 * fields support compare-and-set from several threads, while the plain boolean and long fields
 * give no atomicity beyond what callers add.
 */
package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

import com.chuanglan.shanyan_sdk.listener.SdkListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ShanyanConfig {
    /**
     * A single static slot, so assigning a new listener replaces the earlier one for every user.
     */
    public static SdkListener listener;
    //远端URL
    public static final String ACCOUNT_INIT_URL = "https://flash.253.com/flash/accountInit/v3";
    //远端URL
    public static final String FDR_URL = "https://ulflash.253.com/flash/fdr/v3";
    /**
     * The base and path constants concatenate to the same strings as the two full endpoint
     * constants above.
     */
    private static final String BASE_URL = "https://flash.253.com/";
    private static final String UL_BASE_URL = "https://ulflash.253.com/";
    //ACCOUNT_INIT_URL 的路径
    private static final String ACCOUNT_INIT_URL_PATH = "flash/accountInit/v3";
    //FDR_URL 的路径
    private static final String FDR_URL_PATH = "flash/fdr/v3";
    //协议名称和协议URL
    public static final String AGREEMENT_NAME_A = "天翼服务及隐私协议";
    public static final String CTCC_AGRENENT_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static final String AGREEMENT_NAME_C = "中国移动认证服务条款";
    public static final String CMCC_AGREEMENT_URL = "http://wap.cmpassport.com/resources/html/contract.html";
    public static final String AGREEMENT_NAME_E = "中国联通认证服务协议";
    public static final String OAUTH_PROTOCOL_URL = "https://ms.zzx9.cn/html/oauth/protocol.html";
    //数据加密参数
    public static final String ENCRYPTION_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
    /**
     * Starts false; like sdkEnabled and autoLogin it is a plain non-volatile static, so a write on
     * one thread is not guaranteed visible on another without synchronization.
     */
    public static boolean initialized = false;
    //异常任务的tag
    public static final String EXCEPTION_TASK_TAG = "ExceptionTask";
    //Activity生命周期的tag
    public static final String ACTIVITY_LIFECYCLE_TAG = "ActivityLifecycleLogger";
    //过程日志的tag
    public static final String PROCESS_LOGGER_TAG = "ProcessLogger";
    //跟踪日志的tag
    public static final String TRACE_LOGGER_TAG = "TraceLogger";
    public static final String VERSION = "2.3.0.2";
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ELEVEN = 11;

    public static final String CMCC_OPERATOR = "CMCC";
    public static final String CUCC_OPERATOR = "CUCC";
    public static final String CTCC_OPERATOR = "CTCC";

    public static boolean sdkEnabled = true;
    public static int retryLimit = 4;
    /**
     * Each timestamp is taken once, when the class is first initialized, and keeps that value
     * until reassigned. Wall-clock fields follow System.currentTimeMillis, which jumps if the
     * clock is changed. Uptime fields count milliseconds since boot and only move forward.
     */
    public static long initTime = System.currentTimeMillis();
    /**
     * Of the long fields, only initUptime is volatile, so only its writes are guaranteed visible
     * across threads.
     */
    public static volatile long initUptime = SystemClock.uptimeMillis();
    public static long loginTime = System.currentTimeMillis();
    public static long loginUptime = SystemClock.uptimeMillis();
    public static long authTime = System.currentTimeMillis();
    public static long authUptime = SystemClock.uptimeMillis();
    public static long preAuthUptime = SystemClock.uptimeMillis();
    public static long cacheTime = System.currentTimeMillis();
    public static long cacheUptime = SystemClock.uptimeMillis();
    public static boolean loginInProgress = false;
    public static AtomicBoolean firstRunFlag = new AtomicBoolean(true);
    public static AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public static AtomicBoolean requestingFlag = new AtomicBoolean(false);
    public static AtomicBoolean cancelledFlag = new AtomicBoolean(false);
    public static boolean autoLogin = true;
    public static AtomicBoolean timeoutFlag = new AtomicBoolean(false);
    public static AtomicBoolean finishedFlag = new AtomicBoolean(false);
    /**
     * Starts at zero; incrementAndGet and similar calls keep concurrent updates from being lost.
     */
    public static AtomicInteger retryCounter = new AtomicInteger(0);
    /**
     * Unlike most flags here, it starts true, as firstRunFlag does.
     */
    public static AtomicBoolean readyFlag = new AtomicBoolean(true);
}

/*
 * Hands out one shared instance that builds an AMap location client for a caller's listener,
 * starts it, and later stops or tears it down. Each start or getLocationClient call creates a
 * fresh client and replaces mLocationClient, so onStop, unRegisterLocationListener and onDestroy
 * act only on the most recently built client and listener. Before any client is built, those three
 * methods do nothing.
 */
package com.lanberel.beautytreasure.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanberel.beautytreasure.app.App;

/**
 * Description  定位工具类
 */

public class LocationUtils {
    /**
     * Created lazily by getIns and then shared by every caller.
     */
    private static LocationUtils sLocationUtils = null;
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象,AMapLocationClientOption是用于设置发起定位请求的参数类
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Kept so unRegisterLocationListener removes the same listener that was registered on the
     * client.
     */
    private AMapLocationListener mMLocationListener;

    public static LocationUtils getIns() {
        //双重检查锁定，可以避免不必要的同步
        if (sLocationUtils == null) {
            synchronized (LocationUtils.class) {
                if (sLocationUtils == null) {
                    sLocationUtils = new LocationUtils();
                }
            }
        }
        return sLocationUtils;
    }

    //初始化定位参数
    public AMapLocationClient getLocationClient(AMapLocationListener mMLocationListener) {
        // Overwrites the stored listener and, below, the client, so a client from an earlier call
        // is no longer reached by onStop or onDestroy.
        this.mMLocationListener = mMLocationListener;
        //初始化定位
        mLocationClient = new AMapLocationClient(App.getInstance());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：该方法默认为false。
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mMLocationListener);

        return mLocationClient;
    }

    public void start(AMapLocationListener listener) {
        // Options and listener are set on the new client before startLocation, so the first fix
        // reaches this listener.
        getLocationClient(listener).startLocation();
    }

    /**
     * 停止定位
     * onStop 调用stopLocation()方法，在onDestroy方法中需要调用onDestroy()方法，停止定位并释放资源。
     **/
    public void onStop() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 移除定位监听
     */
    public void unRegisterLocationListener() {
        //移除定位回调
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mMLocationListener);
        }
    }

    /**
     * 最后在Activity 摧毁的时候释放自己对定位的开启
     */
    public void onDestroy() {
        if (null != mLocationClient) {
            // Destroys the client first, then removes the stored listener from that same client.
            mLocationClient.onDestroy();
            unRegisterLocationListener();
        }
    }
}

/*
 * Contract for the app, device and request fields of an ad request: each getter returns one field,
 * mostly as a String, and the getters that take a Context read their value from the running app or
 * device. DeviceBean and SplashAd implement it.
 */
package com.cyberia.test.ui.bean;

import android.content.Context;

public interface AdSplashData {

    String getAdType();

    String getApiVersion();
    String getAppId();

    String getAppName(Context context);
    String getPosition();
    String getRequestId();
    String getDeviceType();
    String getOs();
    String getPackgeName(Context context);
    String getDeviceId(Context context);
    String getImei(Context context);
    String getOsVersion();
    String getVendor();
    String getModel();
    String getLanguage();
    String getUserAgent();
    String getConnType(Context context);
    int getWidth();
    int getHeight();
    int getScreenWidth(Context context);
    int getScreenHeight(Context context);
    String getVersion();
    String getIp(Context context);
    String getStoreUrl();

}

/*
 * Implements AdSplashData by reading live values from Android and the app's utility classes where
 * a Context or the build is needed, and by returning fixed constants for the rest, among them the
 * 1080 by 1920 size, the request id, the store URL and the user agent. It differs from SplashAd
 * only in reporting the OS version as the SDK_INT API level and the vendor as Build.PRODUCT.
 */
package com.cyberia.test.ui.bean;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cyberia.test.utils.AppUtils;
import com.cyberia.test.utils.NetUtils;
import com.cyberia.test.utils.ScreenUtil;
import com.cyberia.test.utils.Utils;

import java.util.Locale;

public class DeviceBean implements AdSplashData {
    @Override
    public String getAppName(Context context) {
        return AppUtils.getAppName(context);
    }

    @Override
    public String getPackgeName(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getDeviceId(Context context) {
        // Looks up the ANDROID_ID key through the content resolver; the lookup returns null when
        // the setting is absent.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getImei(Context context) {
        return Utils.getIMEL(context);
    }

    @Override
    public String getOsVersion() {
        // Reports the API level as digits, e.g. "28", not the release name.
        return android.os.Build.VERSION.SDK_INT + "";
    }

    @Override
    public String getVendor() {
        // Build.PRODUCT is the product name; SplashAd reports Build.BRAND here instead.
        return Build.PRODUCT;
    }

    @Override
    public String getModel() {
        // Returns the device code name from Build.DEVICE.
        return Build.DEVICE;
    }

    @Override
    public String getLanguage() {
        Locale l = Locale.getDefault();
        // Lowercase ISO language code of the default locale, e.g. "en" or "zh", without the
        // country.
        return l.getLanguage();
    }

    @Override
    public String getConnType(Context context) {
        // Converts whatever getNetworkState returns to a String by concatenation.
        return NetUtils.getNetworkState(context) + "";
    }

    @Override
    public int getScreenWidth(Context context) {
        // A new ScreenUtil is built on every call, and the "width" key picks the dimension.
        return new ScreenUtil(context).getScreenSize("width");
    }

    @Override
    public int getScreenHeight(Context context) {
        return new ScreenUtil(context).getScreenSize("height");
    }

    @Override
    public String getIp(Context context) {
        return Utils.getIpAddress(context);
    }

    @Override
    public String getAdType() {
        return "3";
    }

    @Override
    public String getApiVersion() {
        return "1.0";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getDeviceType() {
        return "1";
    }

    @Override
    public int getHeight() {
        // Fixed height; it does not follow the real screen size from getScreenHeight.
        return 1920;
    }

    @Override
    public String getOs() {
        return "android";
    }

    @Override
    public String getPosition() {
        return "5";
    }

    @Override
    public String getRequestId() {
        return "867182039802366";
    }

    @Override
    public String getStoreUrl() {
        return "http://www.baidu.com";
    }

    @Override
    public String getUserAgent() {
        return "MQQBrowser/26 Mozilla/5.0 (Linux; U; Android 2.3.7; zh-cn; MB200 Build/GRJ22; CyanogenMod-7) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getWidth() {
        // Fixed width, paired with the fixed height of 1920.
        return 1080;
    }
}

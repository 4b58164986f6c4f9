/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * load() answers onAdLoaded later on the main thread; show() puts a plain view marked 广告 into
 * the container. It requests nothing and refreshes nothing.
 */
package com.iusmob.adklein.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdKleinBannerAd {
    private final Activity activity;
    private final ViewGroup container;
    private final AdKleinBannerAdListener listener;

    public AdKleinBannerAd(Activity activity, String adSlotId, ViewGroup container, AdKleinBannerAdListener listener, float width, float height) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    public void setAutoRefreshInterval(int seconds) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }

    public void show() {
        container.removeAllViews();
        container.addView(AdKleinNativeExpressAdData.adView(activity));
        listener.onAdShow();
    }
}

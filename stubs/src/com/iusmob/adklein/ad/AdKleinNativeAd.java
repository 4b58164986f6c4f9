/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * load(count) answers later on the main thread with count plain self-rendered ads.
 */
package com.iusmob.adklein.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdKleinNativeAd {
    private final AdKleinNativeAdListener listener;

    public AdKleinNativeAd(Activity activity, String adSlotId, AdKleinNativeAdListener listener, float width, float height) {
        this.listener = listener;
    }

    public void load(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<AdKleinNativeAdData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new AdKleinNativeAdData(listener));
            }
            listener.onAdLoaded(ads);
        });
    }
}

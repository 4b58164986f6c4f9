/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * load(count) answers later on the main thread with count plain express ads.
 */
package com.iusmob.adklein.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdKleinNativeExpressAd {
    private final Activity activity;
    private final AdKleinNativeExpressAdListener listener;

    public AdKleinNativeExpressAd(Activity activity, String adSlotId, AdKleinNativeExpressAdListener listener, float width, float height) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<AdKleinNativeExpressAdData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new AdKleinNativeExpressAdData(activity, listener));
            }
            listener.onAdLoaded(ads);
        });
    }
}

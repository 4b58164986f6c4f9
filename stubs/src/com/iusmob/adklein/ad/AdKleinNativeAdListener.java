/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * the self-rendered native ad's callbacks.
 */
package com.iusmob.adklein.ad;

import java.util.List;

public interface AdKleinNativeAdListener {
    void onAdLoaded(List<AdKleinNativeAdData> ads);

    void onError(AdKleinError adError);

    void onAdClicked();

    void onAdClose(AdKleinNativeAdData ads);

    void onAdShow();
}

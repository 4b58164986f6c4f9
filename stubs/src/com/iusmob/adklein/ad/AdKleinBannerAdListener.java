/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * the banner ad's callbacks.
 */
package com.iusmob.adklein.ad;

public interface AdKleinBannerAdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdShow();

    void onAdClose();

    void onError(AdKleinError error);
}

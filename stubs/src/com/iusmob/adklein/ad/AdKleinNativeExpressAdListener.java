/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * the express (template) ad's callbacks.
 */
package com.iusmob.adklein.ad;

import java.util.List;

public interface AdKleinNativeExpressAdListener {
    void onAdLoaded(List<AdKleinNativeExpressAdData> ads);

    void onError(AdKleinError adError);

    void onAdClicked();

    void onAdShow();

    void onAdClose(AdKleinNativeExpressAdData ads);

    void onRenderFail(AdKleinNativeExpressAdData ads, AdKleinError adError);
}

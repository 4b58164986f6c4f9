/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * one self-rendered ad, always of type IMAGE_SINGLE_SMALL, with a plain title, text and one
 * (empty) image address. bindView() puts the app's ad view into the container; destroy() reports
 * the ad closed.
 */
package com.iusmob.adklein.ad;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class AdKleinNativeAdData {
    public enum AdType {
        IMAGE_SINGLE_SMALL, IMAGE_SINGLE_LARGE, IMAGE_THREE_SMALL, VIDEO
    }

    private final AdKleinNativeAdListener listener;

    AdKleinNativeAdData(AdKleinNativeAdListener listener) {
        this.listener = listener;
    }

    public AdType getType() {
        return AdType.IMAGE_SINGLE_SMALL;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "广告";
    }

    public List<String> getImages() {
        return Collections.singletonList("");
    }

    public void bindView(AdKleinNativeAdData data, ViewGroup container, View adView, ViewGroup videoContainer, List<View> clickableViews) {
        container.removeAllViews();
        container.addView(adView);
        for (View v : clickableViews) {
            v.setOnClickListener(c -> listener.onAdClicked());
        }
        listener.onAdShow();
    }

    public void destroy(AdKleinNativeAdData data) {
        listener.onAdClose(data);
    }
}

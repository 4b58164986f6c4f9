/*
 * List item carrying an AdKlein ad for the adapter's type 2 rows: it holds a self-rendered native
 * ad or an express template ad, and type tells the adapter which one to draw. Its inherited
 * inforType starts as ad, so setInforType("ads") is needed for the item to be laid out as a type 2
 * row.
 */
package com.cyberia.test.ui.bean;

import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;

public class AdKleinBean extends InforTypeData {
    //原生自渲染广告
    public AdKleinNativeAdData adKleinNativeAd;

    public AdKleinNativeExpressAdData getAdKleinNativeExpressAd() {
        return adKleinNativeExpressAd;
    }

    public void setAdKleinNativeExpressAd(AdKleinNativeExpressAdData adKleinNativeExpressAd) {
        this.adKleinNativeExpressAd = adKleinNativeExpressAd;
    }

    //模板广告
    public AdKleinNativeExpressAdData adKleinNativeExpressAd;

    public AdKleinNativeAdData getAdKleinNativeAd() {
        return adKleinNativeAd;
    }

    public void setAdKleinNativeAd(AdKleinNativeAdData adKleinNativeAd) {
        this.adKleinNativeAd = adKleinNativeAd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 1, so a bean whose type is never set is drawn through the express path and must
     * have its express ad set; only 0 selects the native path.
     */
    public int type = 1;//类型  0 原生自渲染 1 模板
}

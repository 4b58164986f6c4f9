/*
 * Runs a native (information-feed) ad request. start() gets the shared AdUtils, creates the
 * AdPresenter once, and asks for the network IP with the handler as its callback. A handler
 * message with what 17 carries the slot id and triggers requestInforAd through the presenter,
 * whose answer comes back through result() or showToast(). Every failure reaches the
 * NativeListener as onAdError with a numeric code and a message.
 */
package com.renvetia.sdk.ad_api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.renvetia.sdk.bean.AdSlotBean;
import com.renvetia.sdk.contract.AdContract$IView;
import com.renvetia.sdk.listener.NativeListener;
import com.renvetia.sdk.presenter.AdPresenter;
import com.renvetia.sdk.util.AdUtils;

public class NativeApiAd implements AdContract$IView {


    public AdPresenter presenter;
    public AdUtils adUtils;
    public Activity activity;
    public NativeListener listener;

    public int minWidth = -999;
    public int minHeight = -999;
    public int maxWidth = -999;
    public int maxHeight = -999;

    public float widthRatio = -999;
    public float heightRatio = -999;

    public float marginLeft = -999;
    public float marginTop = -999;

    public int adType = 3;

    public NativeApiAd(Activity activity, NativeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void result(AdSlotBean adSlot) {

        // A null slot is reported with code 100000 and stops here.
        if (adSlot == null) {
            listener.onAdError(100000, "参数返回有误,请重新获取广告");
            return;
        }
        WebView mWebView = new WebView(activity);
        mWebView.getSettings().getUserAgentString();

        // Only code 0 looks at the data. A code-0 slot without data is reported with code 100000.
        if (adSlot.getCode() == 0) {

            if (adSlot.getData() != null) {

                adSlot.getData().getAds();
                throw new NullPointerException();

            } else {
                listener.onAdError(100000, "参数返回有误,请重新获取广告");
            }
        } else {
            // Any non-zero code is passed on unchanged together with the slot's message.
            if (listener != null && adSlot != null) {
                listener.onAdError(adSlot.getCode(), adSlot.getMsg());
            }
        }
    }

    @Override
    public void showToast(String msg) {
        if (msg == null) {
            // Network failures always use code 6000, with the given message, or a fixed text when
            // the message is null.
            listener.onAdError(6000, "网络异常，请求失败");
        } else {
            listener.onAdError(6000, msg);
        }
    }

    /**
     * Bound to the creating thread's looper. It acts only on what 17, and it relies on start()
     * having already set adUtils.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                String adSlotId = (String) msg.obj;
                adUtils.requestInforAd(adSlotId, presenter);
            }
        }
    };

    public void start() {
        adUtils = AdUtils.getInstance(activity);
        // Repeated start() calls reuse the existing presenter.
        if (presenter == null) {
            presenter = new AdPresenter(activity, this);
        }
        adUtils.getNetIp(0, handler);
    }
}

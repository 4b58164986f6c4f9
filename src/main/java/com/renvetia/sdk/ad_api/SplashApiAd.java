/*
 * Runs a splash ad request and its countdown. start() gets the shared AdUtils, creates the
 * AdPresenter once, and asks for the network IP. The handler then receives the slot id under what
 * 17 and requests a splash ad, whose answer comes back through result() or showToast(). The
 * countdown lives in tickTask. Each run sleeps at least a second and keeps sleeping while paused,
 * then on the UI thread lowers secondsLeft and reports it. At 1 or below it cancels the timer and
 * dismisses the ad.
 */
package com.renvetia.sdk.ad_api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renvetia.sdk.bean.AdSlotBean;
import com.renvetia.sdk.contract.AdContract$IView;
import com.renvetia.sdk.listener.SplashListener;
import com.renvetia.sdk.presenter.AdPresenter;
import com.renvetia.sdk.util.AdUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashApiAd implements AdContract$IView {

    public AdPresenter presenter;
    public AdUtils adUtils;
    public Activity activity;
    public ViewGroup container;
    public SplashListener listener;
    public View skipView;
    public Timer countdownTimer;
    /**
     * Read by the tick task off the UI thread and reset on the UI thread. While it is true, the
     * countdown holds.
     */
    public boolean paused;

    public int minWidth = -999;
    public int maxWidth = -999;
    public int minHeight = -999;
    public int maxHeight = -999;

    public float widthRatio = -999;
    public float heightRatio = -999;

    public float marginLeft = -999;
    public float marginTop = -999;


    public SplashApiAd(Activity activity, ViewGroup container, SplashListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }


    @Override
    public void result(AdSlotBean adSlot) {
        if (adSlot == null) {
            // A null slot is reported as no ad and stops here.
            listener.onNoAD( "参数返回有误,请重新获取广告");
            return;
        }
        WebView mWebView = new WebView(activity);
        mWebView.getSettings().getUserAgentString();

        // A non-zero code passes the slot's message to onNoAD. A code-0 slot without data gets a
        // fixed message.
        if (adSlot.getCode() == 0) {
            if (adSlot != null && adSlot.getData() != null) {

                adSlot.getData().getAds();
                throw new NullPointerException();

            } else {
                listener.onNoAD("广告加载失败，请重新获取");
            }
        } else {
            listener.onNoAD(adSlot.getMsg());
        }


    }

    @Override
    public void showToast(String msg) {
        // Whatever the message, including null, the listener only gets onTimeout.
        listener.onTimeout();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                String adSlotId = (String) msg.obj;
                // The slot id arrives in obj under what 17. adUtils must already be set by
                // start().
                adUtils.requestSplashAd(adSlotId, presenter);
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

    /**
     * Starts at 5, and each tick lowers it by one before reporting it.
     */
    public int secondsLeft = 5;

    /**
     * Example: starting from 5, four runs report 4, 3, 2 and 1, and the fourth run also dismisses
     * the ad.
     */
    public TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            // wait at least one second, then keep waiting while paused
            do {
                try {
                    // An interrupt only cuts this sleep short. The loop still checks paused
                    // afterwards.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
            } while (paused);
            // The counter change and every listener call happen on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    --secondsLeft;
                    listener.onADTick(secondsLeft);
                    if(secondsLeft <= 1){
                        // Stops further ticks before dismissing, and resets paused to false.
                        countdownTimer.cancel();
                        tickTask.cancel();
                        paused = false;
                        listener.onADDismissed();
                    }
                }
            });
        }
    };
    public int displayMode = 1;


    public void setSkipView(View skipView) {
        this.skipView = skipView;
    }
}

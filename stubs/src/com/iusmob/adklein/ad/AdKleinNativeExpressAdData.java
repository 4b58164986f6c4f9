/*
 * Plain stand-in for the AdKlein ad SDK (not served by any registry; an ad SDK is not rebuilt):
 * one express ad whose view is a plain label marked 广告; render() shows it, release() takes it
 * out of its parent.
 */
package com.iusmob.adklein.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdKleinNativeExpressAdData {
    private final View view;
    private final AdKleinNativeExpressAdListener listener;

    AdKleinNativeExpressAdData(Context context, AdKleinNativeExpressAdListener listener) {
        this.listener = listener;
        view = adView(context);
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener(v -> listener.onAdClicked());
    }

    static TextView adView(Context context) {
        TextView label = new TextView(context);
        label.setText("广告");
        label.setPadding(24, 24, 24, 24);
        return label;
    }

    public View getView() {
        return view;
    }

    public void render() {
        view.setVisibility(View.VISIBLE);
        listener.onAdShow();
    }

    public void release() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
